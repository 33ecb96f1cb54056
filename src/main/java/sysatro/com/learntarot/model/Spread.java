/*
 * Holds a spread's id, name and card count, as loaded by TarotDatabase.getSpreads. Once loadCards
 * runs, it also holds the drawn cards, each with a flag from TarotUtils.randomBoolean. setFlags
 * reapplies stored flag values to those cards. getFlagsText and getCardIdsText render the flags
 * and the drawn ids as list text. loadCards must run before getCardIdsText, because cardIds starts
 * null and only loadCards sets it.
 */
package sysatro.com.learntarot.model;

import android.content.Context;

import sysatro.com.learntarot.Util.TarotUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class Spread implements Serializable
{

	private int id;
	private String name;
	private String label;
	private int cardCount;
	public boolean locked = false;
	private int sortOrder;
	public boolean reversed = false;
	private ArrayList cards = new ArrayList();
    private ArrayList flags = new ArrayList();
    private ArrayList positions = new ArrayList();


    public String getLabel() {
        return label;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public void loadCards(Context aContext)
	{
		// The loop reads cardCount entries from cardIds and casts each to Integer, so this list
		// must hold at least cardCount Integer values. Clearing first keeps cards from an earlier
		// draw out of the list.
		cardIds = TarotUtils.getRandomCardIndices(cardCount);
        cards.clear();
		for(int i = 0; i < cardCount; i++)
		{
			cards.add(TarotUtils.getCardById(((Integer) cardIds.get(i)).intValue(), aContext));
			((TarotCard) cards.get(i)).setFlag(TarotUtils.randomBoolean());
		}
	}

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCards(ArrayList cards) {
        this.cards = cards;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositions(ArrayList positions) {
        this.positions = positions;
    }

    public int getCardCount() {
        return cardCount;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    ArrayList cardIds =null;


    public int getId() {
        return id;
    }

    public void setFlags(ArrayList flags)
    {
        this.flags = flags;
        // Iterates over cards, so flags needs at least cards.size() Integer entries, and cards
        // must be loaded first. A value of 1 sets the flag and any other value clears it: [1, 0]
        // makes the first card true and the second false.
        for(int i = 0; i < cards.size(); i++)
            if(((Integer) this.flags.get(i)).intValue() == 1)
                ((TarotCard) cards.get(i)).setFlag(true);
            else
                ((TarotCard) cards.get(i)).setFlag(false);

    }

    public int getSortOrder() {
        return sortOrder;
    }

    public ArrayList getCards() {
        return cards;
	}
    
    public String getFlagsText()
    {
    
        // Follows ArrayList.toString, so cards flagged true then false give "[1, 0]", the form
        // setFlags reads back.
        ArrayList lista = new ArrayList();
            for (int i = 0; i < cards.size(); i++)
            {
                if (((TarotCard) cards.get(i)).isFlag())
                    lista.add(1);
                else
                    lista.add(0);
            }
        
        return lista.toString();
    }

    public ArrayList getPositions()
    {
        return positions;
    }

    public String getCardIdsText()
    {
        return cardIds.toString();

    }

}
