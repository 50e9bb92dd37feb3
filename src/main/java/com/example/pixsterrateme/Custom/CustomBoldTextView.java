/*
 * A TextView whose setTypeface ignores the typeface passed in and always applies the asset font at
 * its fixed path, loaded once through BoldFontCache, so any typeface set on it ends up as that
 * font.
 */
package com.example.pixsterrateme.Custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomBoldTextView extends TextView {

    public CustomBoldTextView(Context context) {
        super(context);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(BoldFontCache.getFont(getContext(), "fonts/Avenir-Black.ttf"));
    }
}
