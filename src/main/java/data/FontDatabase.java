/*
 * Keeps the font styles and the user's saved texts in fonts.db, which is built from the fonts.sql
 * asset on first use. The static createFromScript also builds the emoji database. createDatabase
 * must run before openDatabase, which opens read-write so inserts work. The queries and the insert
 * all need that open handle.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The font styles and the texts the user saved, in a database built from assets/fonts.sql.
 */
public class FontDatabase {
    private static final String DATABASE_NAME = "fonts.db";

    private final Context context;
    private SQLiteDatabase database;

    public FontDatabase(Context context) throws IOException {
        this.context = context;
    }

    /**
     * Builds a database from an asset script, one statement a line, the first time; later calls
     * find the file and leave it as it is.
     */
    public static void createFromScript(Context context, String databaseName, String script) throws IOException {
        File file = context.getDatabasePath(databaseName);
        // Only the file's existence is checked, so the script never reruns over an existing file,
        // and a changed asset takes effect only after the file is removed.
        if (file.exists()) {
            return;
        }
        // openOrCreateDatabase needs the databases directory, which may not exist on a first run.
        file.getParentFile().mkdirs();
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(script), "UTF-8"));
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // One transaction commits the whole script together; endTransaction without
        // setTransactionSuccessful rolls everything back.
        db.beginTransaction();
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Blank lines are skipped, and every other line must be one complete statement,
                // because execSQL runs a single statement.
                if (line.trim().length() > 0) {
                    db.execSQL(line);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            // Runs whether the script succeeded or threw, so the handle and the asset stream are
            // closed either way.
            db.endTransaction();
            db.close();
            reader.close();
        }
    }

    public void createDatabase() throws IOException {
        createFromScript(context, DATABASE_NAME, "fonts.sql");
    }

    public void openDatabase() {
        if (database == null || !database.isOpen()) {
            database = SQLiteDatabase.openDatabase(context.getDatabasePath(DATABASE_NAME).getPath(), null,
                    SQLiteDatabase.OPEN_READWRITE);
        }
    }

    public void close() {
        // Does nothing if openDatabase never ran.
        if (database != null) {
            database.close();
        }
    }

    public Cursor getFontCursor() {
        return database.rawQuery("SELECT * FROM " + FontColumns.TABLE_FONTS + " ORDER BY _id", null);
    }

    public List<FontEntry> getFontEntries() {
        List<FontEntry> fonts = new ArrayList<>();
        Cursor cursor = getFontCursor();
        while (cursor.moveToNext()) {
            // Columns are found by name, so their order in the script does not matter.
            fonts.add(new FontEntry(cursor.getString(cursor.getColumnIndex(FontColumns.COLUMN_NAME)),
                    cursor.getString(cursor.getColumnIndex(FontColumns.COLUMN_CAPITALS))));
        }
        cursor.close();
        return fonts;
    }

    public List<FontEntry> getStoredFonts() {
        List<FontEntry> stored = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT " + FontColumns.COLUMN_NAME + " FROM " + FontColumns.TABLE_STORED
                + " ORDER BY _id", null);
        while (cursor.moveToNext()) {
            // Built with the one-argument constructor, so only getStoredFontName is set on these
            // entries.
            stored.add(new FontEntry(cursor.getString(0)));
        }
        cursor.close();
        return stored;
    }

    public void insertStoredFont(String text) {
        ContentValues values = new ContentValues();
        values.put(FontColumns.COLUMN_NAME, text);
        // Only the name column is supplied, so the other columns take whatever defaults the
        // script's schema gives them.
        database.insert(FontColumns.TABLE_STORED, null, values);
    }
}
