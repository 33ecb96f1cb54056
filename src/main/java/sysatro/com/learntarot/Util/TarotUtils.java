/*
 * Static helpers for a tarot app, covering three kinds of work. Menu, category, card-name and
 * article lists are built fresh in memory on every call as ArticleItem lists, so callers may
 * change them freely. Card, spread, history, hexagram and person data go through a new
 * TarotDatabase made on each call and kept in one shared static field, and most of these calls log
 * failures and return a fallback instead of throwing. A private preferences file named storage
 * holds the database-created flag, the three-card spread with its save date, and an on/off flag.
 * So createDatabase must run before isDatabaseCreated reports true, and saveSpread must run before
 * loadSpread or isCardOfTheDayToday see any data.
 */
package sysatro.com.learntarot.Util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ShareActionProvider;

import com.google.android.gms.analytics.HitBuilders;

import sysatro.com.learntarot.TarotAcademyApp;
import sysatro.com.learntarot.db.TarotDatabase;
import sysatro.com.learntarot.model.ArticleItem;
import sysatro.com.learntarot.model.Person;
import sysatro.com.learntarot.model.Hexagram;
import sysatro.com.learntarot.model.Section;
import sysatro.com.learntarot.model.TarotCard;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Random;

public class TarotUtils
{
    public static String spreadIme = "SpreadIme";
    public static String karta = "Karta";
    public static String minorMajor = "MinorMajor";
    public static String index = "Index";
    public static String isCardOfTheDay = "IsCardOfTheDay";

    /**
     * One generator is shared by getRandomCardIndices and randomBoolean; because
     * getRandomCardIndices reseeds it from the clock, later randomBoolean results continue from
     * that seed.
     */
    private static Random random = new Random();
    /**
     * Every database helper below overwrites this with a fresh TarotDatabase, so it only refers to
     * the instance made by the most recent call; no helper reads the value left by an earlier one.
     */
    private static TarotDatabase database = null;

    /**
     * Generates random list of cardIndexes
     * @param amount how many numbers to return
     */
    public static ArrayList getRandomCardIndices(int amount)
    {
        // Raw list holding boxed Integer indices.
        ArrayList kartice = new ArrayList();
        // Seeding from the current time in milliseconds makes each call's draw sequence depend on
        // when it runs.
        random.setSeed(GregorianCalendar.getInstance().getTimeInMillis());
        int a = 0;
        // The loop test comes after the body, so even an amount of 0 or less yields one index;
        // amount 3 keeps drawing until three distinct values, such as 41, 7 and 63, are collected.
        do
        {
            // Draws from 0 to 77 inclusive.
            int rez = random.nextInt(78);
            // contains compares the boxed Integer by value, so a repeated draw is dropped and the
            // counter does not advance; amount must not exceed 78, or the loop can never finish.
            if (!kartice.contains(rez))
            {
                kartice.add(rez);
                a++;
            }
        }
        while (a < amount);
        // Collections.shuffle uses its own random source, not the reseeded field, and reorders the
        // already random draw order once more.
        Collections.shuffle(kartice);
        return kartice;
    }

    /**
     * @return
     *          a random boolean.
     */
    public static boolean randomBoolean()
    {
        return random.nextBoolean();
    }

    /**
     * Returns the main menu categories
     * @return
     */
    public static ArrayList getMenuItems()
    {
        // Each entry carries a title, a subtitle with a leading space, the Section it stands for,
        // and the fully qualified name of an activity class as a string; the list keeps insertion
        // order.
        ArrayList items = new ArrayList();

        items.add(new ArticleItem("Tarot reading", " Free tarot reading", Section.Tarot_reading, "sysatro.com.learntarot.TarotReadingActivity"));
        items.add(new ArticleItem("Major Arcana", " 22 cards of Major Arcana", Section.Major_Arcana, "sysatro.com.learntarot.ArcanaActivity"));
        // The four suit entries share one title and differ by subtitle and Section, while all of
        // them, plus People, name the same activity class string.
        items.add(new ArticleItem("Minor Arcana", " The Swords suite", Section.Minor_arcana_swords, "sysatro.com.learntarot.ArcanaActivity"));
        items.add(new ArticleItem("Minor Arcana", " The Wands suite", Section.Minor_arcana_wands, "sysatro.com.learntarot.ArcanaActivity"));
        items.add(new ArticleItem("Minor Arcana", " The Cups suite", Section.Minor_arcana_cups, "sysatro.com.learntarot.ArcanaActivity"));
        items.add(new ArticleItem("Minor Arcana", " The Pentacles suite", Section.Minor_arcana_pentacles, "sysatro.com.learntarot.ArcanaActivity"));

        items.add(new ArticleItem("People", " Important people in history of Tarot", Section.People, "sysatro.com.learntarot.ArcanaActivity"));
        items.add(new ArticleItem("Articles", " ", Section.Articles, "sysatro.com.learntarot.ArticlesActivity"));

        items.add(new ArticleItem("Card Of The Day", " Today's influences", Section.Card_of_the_day, "sysatro.com.learntarot.CardOfTheDayActivity"));
        items.add(new ArticleItem("History", " Up to 50 saved readings", Section.History, "sysatro.com.learntarot.HistoryActivity"));
        items.add(new ArticleItem("Birth cards calculator", " Discover your personal tarot cards", Section.BirthDayCard, "sysatro.com.learntarot.BirthCardsCalculatorActivity"));
        items.add(new ArticleItem("I Ching", " Ancient divination technique", Section.IChing, "sysatro.com.learntarot.IChing.IChingTransitionActivity"));

        return items;
    }

    /**
     * @param section
     * @return
     *          The cards of the given category.
     */
    public static ArrayList getCardsForCategory(Section section)
    {
        // Each suit section is passed straight through, so the built items carry that section;
        // only six sections have a list.
        if (section == Section.Major_Arcana)
        {
            return getMajorArcanaCards();
        }
        else if (section == Section.Minor_arcana_cups)
        {
            return getMinorArcanaCards(Section.Minor_arcana_cups);
        }
        else if (section == Section.Minor_arcana_pentacles)
        {
            return getMinorArcanaCards(Section.Minor_arcana_pentacles);
        }
        else if (section == Section.Minor_arcana_swords)
        {
            return getMinorArcanaCards(Section.Minor_arcana_swords);
        }
        else if (section == Section.Minor_arcana_wands)
        {
            return getMinorArcanaCards(Section.Minor_arcana_wands);
        }
        else if(section== Section.People)
        {
            return getPeopleEntries();
        }

        // Any other section, including menu-only ones such as Tarot_reading or History, gets an
        // empty list rather than null.
        return new ArrayList();
    }

    /**
     * @return
     *      All Major Arcana card titles.
     */
    private static ArrayList getMajorArcanaCards()
    {
        // Position i holds the card whose numeral is i, from 0 for The Fool to 21 for The World,
        // 22 entries in all; the class-name field is left empty.
        ArrayList cards = new ArrayList();

        cards.add(new ArticleItem("0 The Fool", "Major Arcana card", Section.Major_Arcana,""));

        cards.add(new ArticleItem("I The Magician", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("II The High Priestess", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("III The Empress", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("IV The Emperor", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("V The Hierophant", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("VI The Lovers", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("VII The Chariot", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("VIII Strength", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("IX The Hermit", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("X Wheel of Fortune", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("XI Justice", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("XII The Hanged Man", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("XIII Death", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("XIV The Temperance", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("XV The Devil", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("XVI The Tower", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("XVII The Star", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("XVIII The Moon", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("XIX The Sun", "Major Arcana card", Section.Major_Arcana,""));
        cards.add(new ArticleItem("XX Judgement", "Major Arcana card",Section.Major_Arcana,""));
        cards.add(new ArticleItem("XXI The World", "Major Arcana card", Section.Major_Arcana,""));

        return cards;
    }

    /**
     * Returns list of Minor arcana cards
     * @param section
     * @return
     */
    private static ArrayList getMinorArcanaCards(Section section)
    {
        // The same fourteen ranks, Ace to Ten and then Page, Knight, Queen and King, are built for
        // every suit; only the section differs, and the title holds the rank without the suit
        // name, which getCardNames appends.
        ArrayList<ArticleItem> cards = new ArrayList<>();

        cards.add(new ArticleItem("Ace","Ace", section,""));
        cards.add(new ArticleItem("Two", "Two", section,""));
        cards.add(new ArticleItem("Three", "Three", section, ""));
        cards.add(new ArticleItem("Four", "Four", section, ""));
        cards.add(new ArticleItem("Five", "Five", section, ""));
        cards.add(new ArticleItem("Six", "Six", section, ""));
        cards.add(new ArticleItem("Seven", "Seven", section, ""));
        cards.add(new ArticleItem("Eight", "Eight", section, ""));
        cards.add(new ArticleItem("Nine", "Nine", section, ""));
        cards.add(new ArticleItem("Ten", "Ten", section, ""));

        cards.add(new ArticleItem("Page", "Page", section, ""));
        cards.add(new ArticleItem("Knight", "Knight", section, ""));
        cards.add(new ArticleItem("Queen", "Queen", section, ""));
        cards.add(new ArticleItem("King", "King", section, ""));

        return cards;
    }

    /**
     * Returns list of important people in the history of Tarot
     * @return
     */
    private static ArrayList getPeopleEntries()
    {
        ArrayList people = new ArrayList();

        people.add(new ArticleItem("Eliphas Levi", "People", Section.People, ""));
        people.add(new ArticleItem("A. E. Waite", "People", Section.People, ""));
        people.add(new ArticleItem("Oswald Wirth", "People", Section.People, ""));
        people.add(new ArticleItem("Pamela Colman Smith", "People", Section.People, ""));
        people.add(new ArticleItem("G\u00e9rard Anaclet Vincent Encausse - Papus", "People", Section.People, ""));
        people.add(new ArticleItem("Paul Foster Case", "People", Section.People, ""));
        people.add(new ArticleItem("Francesco Marcolini", "People", Section.People, ""));
        people.add(new ArticleItem("Jean-Baptiste Alliette - Etteilla", "People", Section.People, ""));
        people.add(new ArticleItem("Antoine Court de G\u00e9belin", "People", Section.People, ""));

        return people;
    }

    /**
     * Returns the card names of the given category (Major/Minor Arcana, People).
     * @param section
     * @return
     */
    public static ArrayList getCardNames(Section section)
    {
        // Names come from the same builders as getCardsForCategory, so their order and count match
        // that method's list for the same section; sections without a list give an empty list.
        ArrayList cardNames = new ArrayList();

        if (section == Section.Major_Arcana)
        {
            ArrayList cards = getMajorArcanaCards();
            for (int i = 0; i < cards.size(); i++)
                cardNames.add(((ArticleItem) cards.get(i)).title);
        }
        else if (section == Section.Minor_arcana_swords || section == Section.Minor_arcana_cups || section == Section.Minor_arcana_wands || section == Section.Minor_arcana_pentacles)
        {
            // Exactly one of the following tests matches, because the outer branch admits only the
            // four suits; for example, Minor_arcana_cups turns the rank Queen into Queen of Cups.
            String suit="";
            if(section== Section.Minor_arcana_swords)
            {
                suit=" of Swords";
            }
            if(section== Section.Minor_arcana_cups)
            {
                suit=" of Cups";
            }
            if(section== Section.Minor_arcana_wands)
            {
                suit=" of Wands";
            }
            if(section== Section.Minor_arcana_pentacles)
            {
                suit=" of Pentacles";
            }
            ArrayList cards = getMinorArcanaCards(section);
            for (int i = 0; i < cards.size(); i++)
                cardNames.add(((ArticleItem) cards.get(i)).title + suit);
        }
        else if(section== Section.People)
        {
            ArrayList cards = getPeopleEntries();
            for (int i = 0; i < cards.size(); i++)
                cardNames.add(((ArticleItem) cards.get(i)).title);
        }
        return cardNames;
    }

    /**
     * Return the key of the selected suite or category
     * @param section
     * @return
     */
    public static String getSuiteKey(Section section)
    {
        // Cups gives c, Pentacles p, Swords s, Wands w and People also p; every other section,
        // including Major_Arcana, gives an empty string.
        return section == Section.Minor_arcana_cups ? "c" : section == Section.Minor_arcana_pentacles ? "p" : section == Section.Minor_arcana_swords ? "s" : section == Section.Minor_arcana_wands ? "w" : section == Section.People ? "p":"";
    }

    /**
     * @param section
     * @return
     *          Returns Size of the card category.
     */
    public static int getCategoryCount(Section section)
    {
        // Counts by building the matching list, so the values follow the builders: 22 for
        // Major_Arcana, 14 for each suit, 9 for People, and a fixed 50 for any other section.
        return section == Section.Major_Arcana ? getMajorArcanaCards().size() : section == Section.Minor_arcana_cups ? getMinorArcanaCards(section).size() : section == Section.Minor_arcana_pentacles ? getMinorArcanaCards(section).size() : section == Section.Minor_arcana_swords ? getMinorArcanaCards(section).size() : section == Section.Minor_arcana_wands ? getMinorArcanaCards(section).size() : section == Section.People ? getPeopleEntries().size() : 50;
    }
    /**
     * Returns the title name of selected category
     * @param section
     * @return
     */
    public static String getCategoryTitle(Section section)
    {
        // Covers more sections than the card lists do, including Card_of_the_day, Articles,
        // Settings and Help; any unmatched section, such as Tarot_reading or History, yields an
        // empty string.
        return section == Section.Major_Arcana ? "Major Arcana" : section == Section.Minor_arcana_cups ? "Minor Arcana - Cups suite" : section == Section.Minor_arcana_pentacles ? "Minor Arcana - Pentacles suite" : section == Section.Minor_arcana_swords ? "Minor Arcana - Swords suite" : section == Section.Minor_arcana_wands ? "Minor Arcana - Wands suite" : section == Section.People ? "People"
                    : section == Section.Card_of_the_day ? "Card of the Day" : section == Section.Articles ? "Articles" : section == Section.Settings ? "Settings" : section == Section.Help ? "Help" : "";
    }


    /**
     * Track an event in Google Analytics.
     * @param category
     * @param action
     * @param label
     */
    public static void trackEvent(String category,String action,String label)
    {

        // Relies on the application class's static tracker being set up before any event is sent;
        // each call builds and sends one event hit from the three strings.
        TarotAcademyApp.tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    /**
     * Setup the Intent for ShareActionProvider
     * @param shareIt
     * @param source
     * @return the ShareActionProvider
     */
    public static ShareActionProvider setupShareProvider(MenuItem shareIt,String source)
    {
        // The menu item must carry an android.widget ShareActionProvider or the cast fails; the
        // provider returned is the same object that is attached to the item.
        ShareActionProvider mShareActionProvider = (ShareActionProvider) shareIt.getActionProvider();
        Intent intent = new Intent();
        // Builds a plain-text SEND intent carrying a fixed subject and a recommendation message as
        // extras; the provider offers this intent to the share targets it lists.
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Tarot academy");
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("\nLet me recommend you this application\n\n");
        stringbuilder.append("https://play.google.com/store/apps/details?id=sysatro.com.learntarot" + " \n\n");
        intent.putExtra(Intent.EXTRA_TEXT, stringbuilder.toString());
        mShareActionProvider.setShareIntent(intent);
        // Each call attaches a new listener holding source, so share events are labelled with
        // whatever source string this caller passed.
        mShareActionProvider.setOnShareTargetSelectedListener(new ShareTargetListener(source));

        return mShareActionProvider;
    }

    /**
     * Reduces the digit sum of the birth date to a single digit
     * and returns the matching Major Arcana cards.
     */
    public static ArrayList getBirthCards(String birthDate,Context context)
    {
        // Every character must be a digit, since each is parsed on its own; a separator such as a
        // slash or dash throws NumberFormatException.
        char[] karta = birthDate.toCharArray();
        int suma = 0;
        ArrayList birthCards = new ArrayList();

        for (int i = 0; i < karta.length; i++)
        {
            suma += Integer.parseInt(String.valueOf(karta[i]));
        }

        // Up to two more passes reduce the sum to one digit; for example, 19850714 sums to 35, and
        // 3+5 then gives 8.
        if (suma > 9)
        {
            char[] dodaj = String.valueOf(suma).toCharArray();
            suma = 0;

            for (int i = 0; i < dodaj.length; i++)
            {
                suma += Integer.parseInt(String.valueOf(dodaj[i]));
            }
        }

        // A second pass is needed when the first still exceeds 9: a total of 19 reduces to 10, and
        // only this pass turns that into 1.
        if (suma > 9)
        {
            char[] zadnji = String.valueOf(suma).toCharArray();
            suma = 0;

            for (int i = 0; i < zadnji.length; i++)
            {
                suma += Integer.parseInt(String.valueOf(zadnji[i]));
            }
        }

        // Each digit from 1 to 9 selects fixed ids passed to getCardById: 1 gives three cards (1,
        // 10, 19) and every other digit gives two, so 8 gives ids 8 and 17; a sum of 0 matches no
        // branch and the list stays empty.
        if (suma == 1)
        {
            birthCards.add(TarotUtils.getCardById(1,context));
            birthCards.add(TarotUtils.getCardById(10,context));
            birthCards.add(TarotUtils.getCardById(19,context));
        }
        if (suma == 2)
        {
            birthCards.add(TarotUtils.getCardById(2,context));
            birthCards.add(TarotUtils.getCardById(20,context));
        }
        if (suma == 3)
        {
            birthCards.add(TarotUtils.getCardById(3,context));
            birthCards.add(TarotUtils.getCardById(21,context));
        }
        if (suma == 4)
        {
            birthCards.add(TarotUtils.getCardById(4,context));
            birthCards.add(TarotUtils.getCardById(13,context));
        }
        if (suma == 5)
        {
            birthCards.add(TarotUtils.getCardById(5,context));
            birthCards.add(TarotUtils.getCardById(14,context));
        }
        if (suma == 6)
        {
            birthCards.add(TarotUtils.getCardById(6,context));
            birthCards.add(TarotUtils.getCardById(15,context));
        }
        if (suma == 7)
        {
            birthCards.add(TarotUtils.getCardById(7,context));
            birthCards.add(TarotUtils.getCardById(16,context));
        }
        if (suma == 8)
        {
            birthCards.add(TarotUtils.getCardById(8,context));
            birthCards.add(TarotUtils.getCardById(17,context));
        }
        if (suma == 9)
        {
            birthCards.add(TarotUtils.getCardById(9,context));
            birthCards.add(TarotUtils.getCardById(18,context));
        }

        return birthCards;
    }

    //
    //**************************Database methods***************************
    //


    /**
     * @param id
     * @param context
     * @return One tarot card full instance
     */
    public static TarotCard getCardById(int id, Context context)
    {
        TarotCard card;
        // Opens a new TarotDatabase for this call, replacing the shared field.
        database = new TarotDatabase(context);
        try
        {
            card = database.getCardById(id);
        }
        catch (Exception e)
        {
            Log.e("Learn Tarot", "getCardint id, Context context) = " + e.toString());
            // A failure is logged and replaced by a card whose seven string fields are single
            // spaces, so no exception reaches the caller.
            card = new TarotCard(" ", " ", " ", " ", " ", " ", " ");
        }
        return card;
    }

    /**
     * @param rez
     * @param context
     *            TarotCard.rez name of card
     * @return all card properties
     */
    public static TarotCard getCardByName(String rez, Context context)
    {
        TarotCard card;
        database = new TarotDatabase(context);

        // Same fallback as getCardById, but looked up by a name string instead of an id.
        try
        {
            card = database.getCardByRez(rez);
        }
        catch (Exception e)
        {
            Log.e("Learn Tarot", "getCard(String rez, Context context) = " + e.toString());
            card = new TarotCard(" ", " ", " ", " ", " ", " ", " ");
        }

        return card;
    }

    /**
     * @param context
     *            Get all spreads from the database.
     */

    public static ArrayList getSpreads(Context context)
    {
        // This starts as null and stays null if the lookup fails, so, unlike the other list
        // helpers here, callers must check for null.
        ArrayList spreads = null;
        database = new TarotDatabase(context);
        try
        {
            spreads = database.getSpreads();
        }
        catch (Exception e)
        {
            Log.e("Learn Tarot", "getSpreads(Context context) = " + e.toString());
        }
        return spreads;
    }

    /**
     * @param context
     *            Get one hexagram by its number
     * @param id
     *            hexagram number
     */

    public static Hexagram getHexagram(int id, Context context)
    {
        // There is no try block here, so any database exception reaches the caller.
        database = new TarotDatabase(context);
        return database.getHexagramByNumber(id);
    }

    /**
     * @param context
     *            Get number of saved history items
     */
    public static int getHistoryCount(Context context)
    {
        // The -1 survives only when counting fails, which lets callers tell an error apart from an
        // empty history of 0.
        int count = -1;
        database = new TarotDatabase(context);
        try
        {
            count = database.countHistory();

        }
        catch (Exception e)
        {
            Log.e("Learn Tarot", "getHistorycount(Context context) = " + e.toString());
        }

        return count;
    }

    /**
     * @param context
     *            Get all saved History items
     */
    public static ArrayList getHistory(Context context)
    {
        database = new TarotDatabase(context);
        ArrayList history;
        try
        {
            history = database.getHistory();
        }
        catch (Exception e)
        {
            Log.e("Learn Tarot", "getHistory(Context context) = " + e.toString());
            // On failure the caller gets an empty list, the same result as having no saved
            // readings.
            history = new ArrayList();
        }
        return history;
    }

    /**
     * @param context
     *            Delete one History item from database
     */
    public static void deleteHistory(int ID, Context context)
    {
        database = new TarotDatabase(context);
        try
        {
            // A failure is logged and swallowed, so the caller gets no signal that the row may
            // still exist.
            database.deleteHistory(ID);
        }
        catch (Exception e)
        {
            Log.e("Learn Tarot", "deleteHistory(Context context) = " + e.toString());
        }

    }

    /**
     * @param context
     * @return Returns list of hexagram names
     */
    public static ArrayList getHexagramNames(Context context)
    {
        database = new TarotDatabase(context);

        // As in getHexagram, exceptions are not caught.
        return database.getHexagramNames();

    }

    /**
     * Save History item to the database
     * @param context
     * @param spread
     */
    @SuppressWarnings("null")
    public static void saveHistory(Context context, String karte, String ime, String pitanje, int spread, String bits)
    {
        database = new TarotDatabase(context);
        try
        {
            // The arguments pass straight to addHistory; a failed save is only logged, so the
            // caller cannot detect it.
            database.addHistory(karte, ime, pitanje, spread, bits);
        }
        catch (Exception e)
        {
            Log.e("Learn Tarot", "saveHistory(Context context, String karte," + " String ime, String pitanje, int dijeljenje, String bits) = " + e.toString());
        }
    }

    /**
     * @param context
     *            Get one person from the History of Tarot.
     * @param id
     *            Person index.
     */
    public static Person getPerson(int id, Context context)
    {
        database = new TarotDatabase(context);
        // Pre-filled with an empty Person, which is what the caller gets if the lookup throws.
        Person oseba = new Person();
        try
        {
            oseba = database.getPerson(id);
        }
        catch (Exception e)
        {
            Log.e("Learn Tarot", "getPeople(int id, Context context) = " + e.toString());
        }

        return oseba;
    }



    /**
     * @param context
     *            Check if the database is created.
     */
    public static boolean isDatabaseCreated(Context context)
    {
        SharedPreferences complexPreferences = context.getSharedPreferences("storage", Context.MODE_PRIVATE);
        // True only when createDatabase has stored 1 under baza; a missing key reads as -1.
        if (complexPreferences.contains("baza") && complexPreferences.getInt("baza", -1) == 1)
            return true;
        else
            return false;
    }

    /**
     * @param context
     *            Create the database and mark it as created
     */
    public static void createDatabase(Context context)
    {
        database = new TarotDatabase(context);
        try
        {
            // Any IOException becomes an unchecked Error, so the flag below is written only after
            // creation succeeds.
            database.createDatabase();
        }
        catch (IOException e)
        {
            throw new Error("Unable to create database");
        }
        SharedPreferences complexPreferences = context.getSharedPreferences("storage", Context.MODE_PRIVATE);
        SharedPreferences.Editor complexEditor = complexPreferences.edit();
        complexEditor.putInt("baza", 1);
        // commit writes synchronously before returning, so an isDatabaseCreated call right after
        // this sees the flag.
        complexEditor.commit();
    }

    //
    //*********************************ARTICLES**********************************//
    //

    /**
     * @return
     * Returns a list of articles
     */
    public static ArrayList getArticles()
    {
        // Same item shape as getMenuItems, each naming an article activity class as a string.
        ArrayList items=new ArrayList();

        items.add(new ArticleItem("Why astrology works?", " ", Section.Articles, "sysatro.com.learntarot.Articles.WhyAstrologyWorksActivity"));
        items.add(new ArticleItem("Synchronicity", " ", Section.Articles, "sysatro.com.learntarot.Articles.SynchronicityActivity"));

        return items;
    }

    //
    //***************************************SPREAD*************************************//
    //
    /**
     * @param context
     *            Save the drawn three cards of the Spread
     */
    public static void saveSpread(TarotCard first, TarotCard second, TarotCard third, Context context)
    {
        // Calendar.MONTH counts from 0, and isCardOfTheDayToday compares against the same field,
        // so the offset cancels out; the year is not stored.
        Calendar rightNow = Calendar.getInstance();

        SharedPreferences complexPreferences = context.getSharedPreferences("storage", Context.MODE_PRIVATE);
        SharedPreferences.Editor complexEditor = complexPreferences.edit();
        complexEditor.putInt("Month", rightNow.get(Calendar.MONTH));
        complexEditor.putInt("Day", rightNow.get(Calendar.DAY_OF_MONTH));
        // Seven values are stored per card under keys ending in its position, 1, 2 or 3; every
        // getter is called, so none of the three cards may be null.
        complexEditor.putString("Ime1", first.getName());
        complexEditor.putString("Image1", first.getImage());
        complexEditor.putString("Upright1", first.getUprightMeaning());
        complexEditor.putString("Reversed1", first.getReversedMeaning());
        complexEditor.putString("General1", first.getGeneral());
        complexEditor.putBoolean("Uspravna1", first.isFlag());
        complexEditor.putString("Details1", first.getDetails());

        complexEditor.putString("Ime2", second.getName());
        complexEditor.putString("Image2", second.getImage());
        complexEditor.putString("Upright2", second.getUprightMeaning());
        complexEditor.putString("Reversed2", second.getReversedMeaning());
        complexEditor.putString("General2", second.getGeneral());
        complexEditor.putBoolean("Uspravna2", second.isFlag());
        complexEditor.putString("Details2", second.getDetails());

        complexEditor.putString("Ime3", third.getName());
        complexEditor.putString("Image3", third.getImage());
        complexEditor.putString("Upright3", third.getUprightMeaning());
        complexEditor.putString("Reversed3", third.getReversedMeaning());
        complexEditor.putString("General3", third.getGeneral());
        complexEditor.putBoolean("Uspravna3", third.isFlag());
        complexEditor.putString("Details3", third.getDetails());

        // One commit writes the date and all three cards together, synchronously.
        complexEditor.commit();
    }

    /**
     * @param context
     *            Load all three cards from the spread
     * @param first
     *            TarotCard
     * @param second
     *            TarotCard
     * @param third
     *            TarotCard
     */
    public static void loadSpread(TarotCard first, TarotCard second, TarotCard third, Context context)
    {
        // Fills the caller's three existing objects in place instead of returning new ones; keys
        // never written read as empty strings, and the orientation flag defaults to true.
        SharedPreferences complexPreferences = context.getSharedPreferences("storage", Context.MODE_PRIVATE);

        first.setName(complexPreferences.getString("Ime1", ""));
        first.setImage(complexPreferences.getString("Image1", ""));

        first.setGeneral(complexPreferences.getString("General1", ""));
        first.setUprightMeaning(complexPreferences.getString("Upright1", ""));
        first.setReversedMeaning(complexPreferences.getString("Reversed1", ""));
        first.setFlag(complexPreferences.getBoolean("Uspravna1", true));

        second.setName(complexPreferences.getString("Ime2", ""));
        second.setImage(complexPreferences.getString("Image2", ""));

        second.setGeneral(complexPreferences.getString("General2", ""));
        second.setUprightMeaning(complexPreferences.getString("Upright2", ""));
        second.setReversedMeaning(complexPreferences.getString("Reversed2", ""));
        second.setFlag(complexPreferences.getBoolean("Uspravna2", true));

        first.setDetails(complexPreferences.getString("Details1", ""));
        second.setDetails(complexPreferences.getString("Details2", ""));

        third.setName(complexPreferences.getString("Ime3", ""));
        third.setImage(complexPreferences.getString("Image3", ""));

        third.setGeneral(complexPreferences.getString("General3", ""));
        third.setUprightMeaning(complexPreferences.getString("Upright3", ""));
        third.setReversedMeaning(complexPreferences.getString("Reversed3", ""));
        third.setFlag(complexPreferences.getBoolean("Uspravna3", true));

        third.setDetails(complexPreferences.getString("Details3", ""));

    }

    /**
     * @param context
     *            Load second spread card to get Commentary and name data.
     */
    public static TarotCard loadSecondCard(Context context)
    {
        SharedPreferences complexPreferences = context.getSharedPreferences("storage", Context.MODE_PRIVATE);
        // Only the name, general text, image and orientation are restored; the other fields keep
        // whatever the no-argument constructor sets.
        TarotCard second = new TarotCard();

        second.setName(complexPreferences.getString("Ime2", ""));
        second.setGeneral(complexPreferences.getString("General2", ""));
        second.setImage(complexPreferences.getString("Image2", ""));
        second.setFlag(complexPreferences.getBoolean("Uspravna2", true));

        return second;
    }

    /**
     * @param context Get all positions of given spreadID.
     * @param spreadID
     *               id of the spread.
     * @return
     */
    public static ArrayList getSpreadPositions(int spreadID,Context context)
    {
        database = new TarotDatabase(context);
        ArrayList positions ;

        try
        {
            positions = database.getPositions(spreadID);
        }
        catch (Exception e)
        {
            Log.e("Learn Tarot", "getPositions(int id, Context context) = " + e.toString());
            // On failure the caller gets an empty list, as in getHistory.
            positions = new ArrayList();
        }
        return positions;
    }

    /**
     * True only when saveSpread last ran on today's month and day; if nothing was ever saved, the
     * contains checks fail and the result is false.
     */
    public static boolean isCardOfTheDayToday(Context context)
    {
        SharedPreferences complexPreferences = context.getSharedPreferences("storage", Context.MODE_PRIVATE);
        Calendar rightNow = Calendar.getInstance();
        if (complexPreferences.contains("Month") && complexPreferences.contains("Day") && complexPreferences.getInt("Day", -1) == rightNow.get(Calendar.DAY_OF_MONTH) && complexPreferences.getInt("Month", -1) == rightNow.get(Calendar.MONTH))
            return true;
        else
            return false;
    }

    /**
     * @param context
     * Returns the stored "on" flag
     */
    public static boolean isEnabled(Context context)
    {
        SharedPreferences complexPreferences = context.getSharedPreferences("storage", Context.MODE_PRIVATE);
        // A flag that was never written reads as false.
        return complexPreferences.getBoolean("on", false);

    }

    /**
     * Stores the flag that isEnabled reads; commit blocks until it is written.
     */
    public static void setOnFlag(boolean setOn,Context context)
    {
        SharedPreferences complexPreferences = context.getSharedPreferences("storage", Context.MODE_PRIVATE);
        complexPreferences.edit().putBoolean("on",setOn).commit();
    }
}
