package data;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes plain text in a style: a–z take the style's own letters (its name), A–Z its capitals,
 * and anything else is kept.
 */
public class FontLoader {
    private final Context context;
    private Map<String, String> capitals;

    public FontLoader(Context context) {
        this.context = context;
    }

    public String toFont(String text, String fontName) {
        String[] small = letters(fontName);
        String[] capital = letters(capitals().get(fontName));
        StringBuilder styled = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= 'a' && c <= 'z') {
                styled.append(small[c - 'a']);
            } else if (c >= 'A' && c <= 'Z') {
                styled.append(capital[c - 'A']);
            } else {
                styled.append(c);
            }
        }
        return styled.toString();
    }

    /** The 26 letters of a style, each one code point, some outside the 16-bit range. */
    private static String[] letters(String style) {
        String[] letters = new String[26];
        for (int i = 0, at = 0; i < letters.length; i++) {
            int end = style.offsetByCodePoints(at, 1);
            letters[i] = style.substring(at, end);
            at = end;
        }
        return letters;
    }

    /** Each style's capitals by its name, read from the font database once. */
    private Map<String, String> capitals() {
        if (capitals == null) {
            capitals = new HashMap<>();
            try {
                FontDatabase database = new FontDatabase(context);
                database.createDatabase();
                database.openDatabase();
                for (FontEntry entry : database.getFontEntries()) {
                    capitals.put(entry.getFontName(), entry.getCapitals());
                }
                database.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return capitals;
    }
}
