/*
 * Gives read-only access to emoji.db, which FontDatabase.createFromScript builds once from the
 * emoji.sql asset. Callers must run createDataBase, then openDataBase, then the queries, then
 * close. Querying before openDataBase fails because database is still null. Each query turns
 * cursor rows into model objects and closes its cursor before returning.
 */
package com.rennerel.fontchangerpro.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennerel.fontchangerpro.Model.ModelEmoji;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import data.FontDatabase;

/**
 * The emoji database, built from assets/emoji.sql: emoji texts by category id, and the decoration
 * styles, each holding [TEXT].
 */
public class DataBaseHelper {
    private static final String DATABASE_NAME = "emoji.db";

    private final Context context;
    private SQLiteDatabase database;

    public DataBaseHelper(Context context) {
        this.context = context;
    }

    public void createDataBase() throws IOException {
        FontDatabase.createFromScript(context, DATABASE_NAME, "emoji.sql");
    }

    public void openDataBase() {
        // A new connection opens only when none exists or the last one was closed, so repeated
        // calls reuse one handle.
        if (database == null || !database.isOpen()) {
            database = SQLiteDatabase.openDatabase(context.getDatabasePath(DATABASE_NAME).getPath(), null,
                    SQLiteDatabase.OPEN_READONLY);
        }
    }

    public void close() {
        // Precondition: openDataBase has run, because database is not null-checked here.
        database.close();
    }

    /** The emoji texts of one category, in their order. */
    public List<DataBaseModel> getSubEmojiText(int categoryId) {
        // The category id is bound as a query argument rather than spliced into the SQL, and rows
        // come back in _id order.
        return emojiTexts("SELECT text_emoji_characters FROM emoji_text WHERE cat_id = ? ORDER BY _id",
                new String[]{String.valueOf(categoryId)});
    }

    /** Every emoji text, category by category. */
    public List<DataBaseModel> getEmojiText() {
        // Sorting by cat_id and then _id keeps each category's texts together and in order.
        return emojiTexts("SELECT text_emoji_characters FROM emoji_text ORDER BY cat_id, _id", null);
    }

    public ArrayList<ModelEmoji> getDecorationStyles() {
        ArrayList<ModelEmoji> styles = new ArrayList<>();
        // Each style row becomes one ModelEmoji, in _id order.
        Cursor cursor = database.rawQuery("SELECT style FROM decoration ORDER BY _id", null);
        while (cursor.moveToNext()) {
            styles.add(new ModelEmoji(cursor.getString(0)));
        }
        cursor.close();
        return styles;
    }

    /**
     * Shared by both emoji-text queries; args is null when the SQL has no placeholders, and only
     * the first column is read.
     */
    private List<DataBaseModel> emojiTexts(String sql, String[] args) {
        List<DataBaseModel> texts = new ArrayList<>();
        Cursor cursor = database.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            texts.add(new DataBaseModel(cursor.getString(0)));
        }
        cursor.close();
        return texts;
    }
}
