/*
 * Shows the text handed in through the intent extras: the tempText extra followed by the text
 * extra, each read as empty when its key is absent.
 */
package com.rennerel.fontchangerpro.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.rennerel.fontchangerpro.R;

/**
 * Shows the tempText it is given followed by the picked text.
 */
public class DashBoard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        Bundle extras = getIntent().getExtras();
        TextView text = (TextView) findViewById(R.id.txt_dashboard);
        // The two parts are joined with no separator, so tempText "ab" and text "cd" show "abcd".
        text.setText(extras.getString("tempText", "") + extras.getString("text", ""));
    }
}
