package com.rennerel.fontchangerpro.Database;

/**
 * One emoji text of the emoji database.
 */
public class DataBaseModel {
    private String textEmojiCharacters;

    public DataBaseModel(String textEmojiCharacters) {
        this.textEmojiCharacters = textEmojiCharacters;
    }

    public String getText_emoji_characters() {
        return textEmojiCharacters;
    }
}
