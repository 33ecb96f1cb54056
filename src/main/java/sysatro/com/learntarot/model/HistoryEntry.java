/*
 * Serializable value for one History row, filled field by field by TarotDatabase.getHistory from
 * History joined with Spreads. id is the row's _id, which deleteHistory takes as its argument.
 * spreadName is null when no Spreads row matches, and cardId and bits hold the stored text
 * unchanged.
 */
package sysatro.com.learntarot.model;

import java.io.Serializable;

public class HistoryEntry implements Serializable
{

    public int getId() {
        return id;
    }

    public void setId(int aId) {
        id = aId;
    }

    private int id;
    private int spreadId;
    private String spreadName;
    private String name;
    private String question;
    private String timestamp;
    private String cardId;
    private String bits;

    public void setBits(String aBits)
    {
        bits = aBits;
    }
    public String getBits()
    {
        return bits;
    }
    public void setSpreadId(int aId)
    {
        spreadId = aId;
    }
    public void setSpreadName(String aName)
    {
        spreadName = aName;
    }

    public int getSpreadId()
    {
        return spreadId;
    }
    public void setName(String aName)
    {
        name = aName;
    }

    public String getSpreadName()
    {
        return spreadName;
    }
    public void setQuestion(String aQuestion)
    {
        question = aQuestion;
    }

    public String getQuestion()
    {
        return question;
    }
    public void setTimestamp(String aTimestamp)
    {
        timestamp = aTimestamp;
    }

    public String getTimestamp()
    {
        return timestamp;
    }
    public void setCardId(String aCardId)
    {
        cardId = aCardId;
    }

    public String getName()
    {
        return name;
    }
    public String getCardId()
    {
        return cardId;
    }
}
