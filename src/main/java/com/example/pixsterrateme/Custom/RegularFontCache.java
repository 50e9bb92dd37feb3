/*
 * Keeps one static map from asset path to Typeface, so each font file is read from the app's
 * assets only on its first request and the same object is returned afterwards.
 */
package com.example.pixsterrateme.Custom;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

class RegularFontCache {
    private static Map<String, Typeface> fontMap = new HashMap<String, Typeface>();

    public static Typeface getFont(Context context, String fontPath) {
        Typeface font = null;
        if (fontMap.containsKey(fontPath)) {
            font = fontMap.get(fontPath);
        } else {
            font = Typeface.createFromAsset(context.getAssets(), fontPath);
            fontMap.put(fontPath, font);
        }
        return font;
    }
}
