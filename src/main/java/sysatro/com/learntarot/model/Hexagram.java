/*
 * Serializable holder for a hexagram's name, symbol and number as read by TarotDatabase. pattern
 * is set only by the four-argument constructor and has no getter.
 */
package sysatro.com.learntarot.model;

import java.io.Serializable;

public class Hexagram implements Serializable
{
	private String name;
	private String symbol;
	int number;
	String pattern;
	
	public Hexagram()
	{
		
	}
	
	public Hexagram(String aName, String aSym, int aId) {
		name = aName;
		symbol = aSym;
        number = aId;
	}
	
	public Hexagram(String aName, String aSym, String aPatt, int aId) {
		name = aName;
		symbol = aSym;
		pattern = aPatt;
        number = aId;
	}

	public String getName() {
		return name;
	}

	public String getSymbol() {
		return symbol;
	}
    
    public int getNumber()
    {
        return number;
    }
	
   
}
