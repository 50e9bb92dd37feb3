/*
 * A TextView whose setTypeface ignores the typeface passed in and always applies the asset font at
 * its fixed path, loaded once through NormalFontCache, so any typeface set on it ends up as that
 * font.
 */
package com.example.pixsterrateme.Custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomNormalTextView extends TextView {

    public CustomNormalTextView(Context context) {
        super(context);
    }

    public CustomNormalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNormalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setTypeface(Typeface tf) {

        super.setTypeface(NormalFontCache.getFont(getContext(), "fonts/Avenir-Book.ttf"));
    }

}
