/*
 * Gives the app access to a prebuilt SQLite file bundled as the asset tarot.db, whose schema and
 * content come from that file rather than from onCreate. createDatabase copies the asset into the
 * app's database path when no database can be opened there, and onUpgrade deletes and recopies it
 * when an older stored version is found. Each query method opens a database through the helper,
 * turns rows into the model types or writes History rows, and closes it before returning, so calls
 * share no open connection. The database field keeps only the latest handle, which close() closes.
 */
package sysatro.com.learntarot.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import sysatro.com.learntarot.model.Hexagram;
import sysatro.com.learntarot.model.HistoryEntry;
import sysatro.com.learntarot.model.Person;
import sysatro.com.learntarot.model.Spread;
import sysatro.com.learntarot.model.TarotCard;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TarotDatabase extends SQLiteOpenHelper {

    /**
     * Reassigned by most methods on each call; getPositions and getHistory use a local variable
     * instead, so close() never sees those handles.
     */
    private SQLiteDatabase database;
    private final Context context;
    private static String DATABASE_NAME = "tarot.db";
    /**
     * Raising this makes the helper call onUpgrade on devices holding an older file, which
     * replaces the whole file from the asset.
     */
    private static final int DATABASE_VERSION = 5;

    public TarotDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;

    }

    /**
     * Left empty because the tables come from the copied asset, not from SQL run here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
//NOOP
    }

    /**
     * Used to determine if database exists
     *
     * @return true if database exists, false otherwise
     */
    private boolean isDatabaseCreated() {
        // Opening read-only throws SQLiteException when no usable file exists at the path; the
        // handle is closed at once, and only whether it was obtained matters.
        SQLiteDatabase checkDB = null;
        try {
            String myPath = context.getDatabasePath(DATABASE_NAME).getPath();
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
// NOOP
        }

        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB == null ? false : true;
    }

    /**
     * Used to copy database
     *
     * @throws IOException
     */
    private void copyDatabase() throws IOException {
        // Overwrites any file at the database path with the asset bytes, copied in 1024-byte
        // chunks until read signals the end.
        InputStream myInput = context.getAssets().open(DATABASE_NAME);
        String outFileName = context.getDatabasePath(DATABASE_NAME).getPath();
        OutputStream myOutput = new FileOutputStream(outFileName);

//Transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

//Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    public TarotCard getCardById(int id) {

// open the database
        database = this.getWritableDatabase();

        // Column 0 is read but not used; columns 1 to 7 go in order to the general, upright,
        // reversed, details, image, rez and ime constructor parameters. A row with this _id must
        // exist, since values are read straight from the first row. Example: id 5 makes the clause
        // WHERE _id = 5.
        String selectQuery = "SELECT _id, general, upright, reversed, details, image, rez, ime FROM Karte WHERE _id = " + id;
        Cursor cursorCards = database.rawQuery(selectQuery, null);
        if (cursorCards != null)
        {
            cursorCards.moveToFirst();
        }

        TarotCard card = new TarotCard(cursorCards.getString(1), cursorCards.getString(2), cursorCards.getString(3),
                cursorCards.getString(4), cursorCards.getString(5), cursorCards.getString(6), cursorCards.getString(7));
        cursorCards.close();
        database.close();
        return card;
    }

    public TarotCard getCardByRez(String aRez) {

// open the database
        database = this.getWritableDatabase();

        // rez is not selected here: the caller's aRez is passed as the card's rez, and column 6 is
        // ime. The value is bound as a ? argument, and a matching row must exist.
        String selectQuery = "SELECT _id, general, upright, reversed, details, image, ime FROM Karte WHERE rez= ?";
        Cursor cursorCards = database.rawQuery(selectQuery, new String[]{aRez});
        if (cursorCards != null)
            cursorCards.moveToFirst();

        TarotCard tempCard = new TarotCard(cursorCards.getString(1), cursorCards.getString(2), cursorCards.getString(3),
                cursorCards.getString(4), cursorCards.getString(5), aRez, cursorCards.getString(6));

        cursorCards.close();
        database.close();
        return tempCard;
    }

    /**
     * check database existence, if it does not exist, copy database from asset
     */
    public void createDatabase() throws IOException {
            // getReadableDatabase lets the helper create the database file and its directory, so
            // the FileOutputStream in copyDatabase has a path to write to; the copy then replaces
            // that file. An IOException from copying is rethrown as Error, so handlers for
            // IOException do not catch it.
            if (!isDatabaseCreated()) {
                getReadableDatabase();
                try {
                    copyDatabase();

                } catch (IOException e) {
                    throw new Error("Error copying database");
                }
            }
        }

    /**
     * Adds new history entry
     *
     * @param aCardId
     * @param aName
     * @param aQuestion
     * @param aSpreadId
     */
    public void addHistory(String aCardId, String aName, String aQuestion, int aSpreadId, String aBits) {

        SQLiteStatement stmt = null;
        database = this.getWritableDatabase();
        try {
// compile sql statement
            stmt = database.compileStatement("INSERT INTO History (idKarta, idspread, timestamp, ime, question, bits) VALUES (?,?,datetime('NOW'),?,?,?)");
            stmt.bindString(1, aCardId);
            stmt.bindLong(2, aSpreadId);
            stmt.bindString(3, aName);
            stmt.bindString(4, aQuestion);
            stmt.bindString(5, aBits);
            stmt.execute();

        } catch (Exception e) {
              Log.e("TarotDb", e.toString());

        } finally {
            database.close();
        }
    }

    /**
     * Gets hexagram symbol and name based on pattern string
     *
     * @param aPattern pattern string
     * @return hexagram object or null if hexagram is invalid
     */
    public Hexagram getHexagramByPattern(String aPattern)
    {
        Hexagram hex = null;
        database = this.getWritableDatabase();
        // Returns null when no row has this pattern; with several matches only the first is used.
        // Column ime becomes the name, heks the symbol and br the number.
        String selectQuery = "SELECT heks, ime, br FROM heksagrami WHERE pattern = ?";
        Cursor cursorHex = database.rawQuery(selectQuery, new String[]{aPattern});

        if (cursorHex != null)
        {
            cursorHex.moveToFirst();
            if(cursorHex.getCount() != 0)
            {
                hex = new Hexagram(cursorHex.getString(1), cursorHex.getString(0), aPattern, cursorHex.getInt(2));
            }
            cursorHex.close();
            database.close();
        }
        return hex;
    }

    /**
     * Lists all spreads
     */
    public ArrayList getSpreads() {
        ArrayList spreadList = new ArrayList();
        database = this.getWritableDatabase();
// Select All Query
        String selectQuery = "SELECT  * FROM Spreads";

        // SELECT * relies on the Spreads column order. Index 0 is parsed as the id, 1 is the name
        // and 2 is parsed as the card count, so a non-numeric value there throws
        // NumberFormatException. An empty table gives an empty list.
        Cursor cursor = database.rawQuery(selectQuery, null);
// looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Spread spr = new Spread();
                spr.setId(Integer.parseInt(cursor.getString(0)));
                spr.setName(cursor.getString(1));
                spr.setCardCount(Integer.parseInt(cursor.getString(2)));
                spreadList.add(spr);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return spreadList;
    }

    public ArrayList getPositions(int aSpread) {
        ArrayList spreadList = new ArrayList();
        // Collects column 2 of every Pozicije row whose Spread equals aSpread, in the order SQLite
        // returns them, since there is no ORDER BY.
        String selectQuery = "SELECT  * FROM Pozicije WHERE Spread = " + aSpread;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                spreadList.add(cursor.getString(2));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return spreadList;
    }

    public ArrayList getHistory() {
        ArrayList historyList = new ArrayList();
        SQLiteDatabase db = this.getWritableDatabase();
        // The LEFT JOIN keeps History rows whose idspread has no Spreads row; for those rows the
        // spread name is null. The _id set as each entry's id is the value deleteHistory expects.
        String selectQuery = "SELECT History._id, idKarta, idspread, timeStamp, History.ime, question, Spreads.ime, History.bits from History LEFT JOIN Spreads ON History.idspread = Spreads._id";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                HistoryEntry his = new HistoryEntry();
                his.setId(cursor.getInt(0));
                his.setCardId(cursor.getString(1));
                his.setSpreadId(Integer.parseInt(cursor.getString(2)));
                his.setTimestamp(cursor.getString(3));
                his.setName(cursor.getString(4));
                his.setQuestion(cursor.getString(5));
                his.setSpreadName(cursor.getString(6));
                his.setBits(cursor.getString(7));
                historyList.add(his);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return historyList;
    }


    public void deleteHistory(int aIndex) {
        try {
            database = this.getWritableDatabase();
            // aIndex is the History _id, as returned by HistoryEntry.getId, not a position in the
            // getHistory list. Failures are logged under TarotDb and not rethrown.
            String deleteQuery = "DELETE FROM History WHERE _id=" + aIndex;
            database.execSQL(deleteQuery);
            database.close();
        } catch (Exception e) {
              Log.e("TarotDb", e.toString());
        }
    }

    @Override
    public synchronized void close() {

        // Only the handle last stored in the database field is closed here; the query methods have
        // usually closed it already.
        if (database != null)
            database.close();

        super.close();

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Replacing the file with the asset discards any History rows written since the last copy.
        // A copy failure is rethrown as Error.
        this.context.deleteDatabase(DATABASE_NAME);
        try {
            copyDatabase();
        } catch (Exception e) {
            throw new Error(e.toString());
        }
    }

    public int countHistory() {
// open the database
        database = this.getWritableDatabase();
// prepare the SQL
        String countQuery = "SELECT  count(*) FROM History";
        // count(*) always yields one row, so moveToFirst succeeds, and an empty History table
        // returns 0.
        Cursor cursor = database.rawQuery(countQuery, null);
        cursor.moveToFirst();
        int i = cursor.getInt(0);
        cursor.close();
        database.close();
        return i;
    }

    public Person getPerson(int aId) {

// open the database
        database = this.getWritableDatabase();

// prepare the SQL
        String selectQuery = "SELECT _id, name, datum, txt, slika FROM People WHERE _id = " + aId;
        // Column 0 is not used; name goes to setName, datum to setDate, txt to setText and slika
        // to setImage. A row with aId must exist.
        Cursor cursorCards = database.rawQuery(selectQuery, null);
        if (cursorCards != null)
            cursorCards.moveToFirst();


        Person per = new Person();
        per.setImage(cursorCards.getString(4));
        per.setDate(cursorCards.getString(2));
        per.setName(cursorCards.getString(1));
        per.setText(cursorCards.getString(3));

        cursorCards.close();
        database.close();
        return per;
    }

    /**
     * Gets hexagram symbol and name based on its number
     *
     * @param aNumber hexagram number
     * @return hexagram object or null if hexagram is invalid
     */
    public Hexagram getHexagramByNumber(int aNumber)
    {
        Hexagram hex = null;
        database = this.getWritableDatabase();
        // Uses the three-argument Hexagram constructor, so the returned object's pattern stays
        // null. Returns null when no row has br equal to aNumber.
        String selectQuery = "SELECT heks, ime FROM heksagrami WHERE br = " + aNumber ;
        Cursor cursorHex = database.rawQuery(selectQuery, null);
        if (cursorHex != null)
        {
            cursorHex.moveToFirst();
            if(cursorHex.getCount() != 0)
            {
               hex = new Hexagram(cursorHex.getString(1), cursorHex.getString(0), aNumber);
            }
            cursorHex.close();
            database.close();
        }
        return hex;
    }

    /**
     * Get hexagram names
     *
     * @return Hexagram names
     */
    public ArrayList getHexagramNames()
    {
        ArrayList hexName= new ArrayList();
        database = this.getWritableDatabase();
// Select All Query
        String selectQuery = "SELECT  ime FROM heksagrami ORDER BY br ASC";
        // Rows come in ascending br, but the prefix is a counter that starts at 1 and rises by one
        // per row, not br itself: the first row becomes "1. " plus its ime, the second "2. " and
        // so on.
        Cursor cursorCards = database.rawQuery(selectQuery, null);
        int i =1;
        if (cursorCards.moveToFirst())
        {
            do
            {
                hexName.add(i+". "+ cursorCards.getString(0));
                i++;
            }
            while (cursorCards.moveToNext());
        }
        cursorCards.close();
        database.close();

        return hexName;
    }

    
}
