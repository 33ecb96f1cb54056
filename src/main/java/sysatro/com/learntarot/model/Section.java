/*
 * Lists the app's sections with indices 0 to 14 in declaration order, so getIndex equals ordinal()
 * for each constant.
 */
package sysatro.com.learntarot.model;

public enum Section
{
	Tarot_reading (0), Major_Arcana (1), Minor_arcana_swords (2), Minor_arcana_cups (3),
	Minor_arcana_wands (4), Minor_arcana_pentacles (5), Articles (6), Help (7), Settings (8), People (9),
	Card_of_the_day (10), Entry (11), History (12), BirthDayCard (13), IChing (14);

	private int index;
	
	Section(int aIndex)
	{
		index = aIndex;
	}
	
	public int getIndex()
	{
		return index;
	}
}
