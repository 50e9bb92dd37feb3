/*
 * Runs the main editing screen, where the user types into an EditText above a list of font style
 * names read from a FontDatabase cursor. Taps on list rows, images and labels go to listener
 * classes that each receive this activity. Picker screens return through onActivityResult, which
 * either appends an emoji string or wraps the current text in a decoration pattern, detaching the
 * text watcher while it edits. The database is opened in onCreate, reopened in onStart and
 * onResume, and closed in onPause and onDestroy.
 */
package com.rennerel.fontchangerpro;

import adapters.FontListAdapter;
import data.FontColumns;
import data.FontDatabase;
import data.FontEntry;
import data.FontLoader;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The activity itself implements OnKeyListener and is registered on the editor in onCreate.
 */
public class ChangeFont extends AppCompatActivity implements View.OnKeyListener {

    ListView fontList, savedList;
    ArrayList listItemsC;
    ArrayList listItemsD;
    int unusedCount;
    ArrayAdapter listAdapter;
    /**
     * Style names read from the font cursor in onCreate, in cursor order; below Android 5.0 some
     * entries are removed before the adapter gets the list.
     */
    ArrayList fontNames;
    ArrayList storedFontNames;
    FontDatabase database;
    FontLoader fontHelper;
    private Cursor fontCursor;
    Cursor savedCursor;
    TextView newFontLabel, saveLabel, noDataLabel, copyLabel;
    LinearLayout bottomLayout;
    EditText editText;
    TextWatcher textWatcher;
    String emptyText = "";
    /**
     * Holds the editor text captured just before a picker result is inserted; the decoration
     * branch substitutes it into the pattern.
     */
    String previousText;
    private String decorationText;
    private String emojiText;
    /**
     * Bundle of the most recent picker result, or null when that result carried no extras.
     */
    private Bundle extras;
    ArrayList fontNameList;

    private FontListAdapter fontAdapter;
    private SessionTracker sessionTracker;

    private ImageView image1, image2, image3, image4, image5;

    /*************************** Loading the available fonts from the database ******************/

    public void loadFontNames() {
        List fonts = null;
        // A createDatabase failure is only printed, so execution still opens the database and
        // reads whatever entries it returns.
        try {
            database.createDatabase();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        database.openDatabase();
        fonts = database.getFontEntries();

        // A fresh list on each call, so repeated calls don't accumulate duplicate names.
        fontNameList = new ArrayList();
        Iterator iterator = fonts.iterator();
        while (iterator.hasNext()) {
            // getFontEntries returns a raw List, hence the cast of each element to FontEntry.
            FontEntry fontEntry = (FontEntry) iterator.next();
            String fontName = fontEntry.getFontName();
            fontNameList.add(fontName);
        }
    }

    public void showFirstRunNote() {

        // Restore preferences
        SharedPreferences settings = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        boolean firstRun = settings.getBoolean("firstrun", true);

        // second argument is the default to use if the preference can't be
        // found
        if (firstRun) {
            // show() doesn't block, so the flag below is written as soon as the dialog appears,
            // before OK is tapped; leaving without tapping OK still marks the first run as done.
            AlertDialog.Builder alert = new AlertDialog.Builder(this);

            alert.setTitle("Note");

            alert.setMessage("1) This application greatly works with version 5.0 and above.\n\n2) Some of the style doesn't work with version lower than 5.0");
            alert.setPositiveButton("OK", new FirstRunOkListener(this));

            alert.show();

            // Edit preferences
            getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit()
                    .putBoolean("firstrun", false).commit();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pickers are told apart only by resultCode, not requestCode: RESULT_OK brings an emoji
        // and RESULT_FIRST_USER (1) a decoration, and any other code, such as RESULT_CANCELED,
        // changes nothing.
        super.onActivityResult(requestCode, resultCode, data);

        // Result Code is -1 send from Selecting Emojii
        if (resultCode == RESULT_OK) {

            // Get String data from Intent
            extras = data.getExtras();

            // Hiding the lists, copy label and bottom bar leaves the editor as the main view while
            // the keyboard is forced open.
            fontList.setVisibility(View.GONE);
            savedList.setVisibility(View.GONE);
            copyLabel.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);

            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            if (extras != null) {
                emojiText = extras.getString("emojiStyle");

                // The watcher is detached during the append so the inserted emoji doesn't reach it
                // as a typed change, then reattached.
                editText.removeTextChangedListener(textWatcher);
                previousText = editText.getText().toString();
                editText.append(emojiText);
                editText.addTextChangedListener(textWatcher);

                // Moving the selection to the end puts the caret after the inserted text; for
                // example, "hi" plus a 3-character string leaves the caret at 5.
                int pos = editText.getText().length();
                Selection.setSelection(editText.getText(), pos);
            }

            // Looks up the same editor view by id again before focusing it and asking the input
            // method to show the keyboard.
            editText = (EditText) findViewById(R.id.edit_text);
            editText.requestFocus();
            editText.setCursorVisible(true);

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT is a request the input method may ignore; the ALWAYS_VISIBLE
            // soft-input mode set above is the other route to the keyboard.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }

        else if (resultCode == RESULT_FIRST_USER) {

            // Get String data from Intent
            extras = data.getExtras();

            fontList.setVisibility(View.GONE);
            savedList.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            copyLabel.setVisibility(View.GONE);

            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            if (extras != null) {
                decorationText = extras.getString("decorationStyle");

                editText.removeTextChangedListener(textWatcher);
                previousText = editText.getText().toString();

                // When won't choose any old text and choose the decoration text
                if (previousText == null) {

                    // Appends the pattern as given, with its TEXT placeholder and brackets.
                    editText.append(decorationText);
                    editText.addTextChangedListener(textWatcher);

                    int pos = editText.getText().length();
                    Selection.setSelection(editText.getText(), pos);
                }

                // When user choose old text then choose decoration style for the
                // old text
                else if (previousText != null) {

                    // Every occurrence of TEXT is replaced by the current text; for example,
                    // pattern "[~TEXT~]" with text "hi" gives "[~hi~]", and stripping the brackets
                    // gives "~hi~".
                    String decoratedText = decorationText.replace("TEXT",
                            previousText);

                    // Remove '[' and ']' from the text
                    String finalText = decoratedText.replace("[", "").replace("]", "");

                    // Brackets are stripped after substitution, so any "[" or "]" the user typed
                    // is removed too; setText replaces the whole content while the watcher is
                    // still detached.
                    editText.setText(finalText);
                    editText.addTextChangedListener(textWatcher);

                    int pos = editText.getText().length();
                    Selection.setSelection(editText.getText(), pos);
                }
            }

            editText = (EditText) findViewById(R.id.edit_text);
            editText.requestFocus();
            editText.setCursorVisible(true);

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_font);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Fonts");
        getSupportActionBar().setElevation(0.0F);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Keep the keyboard hidden at the starting of the activity
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Check for the first run
        showFirstRunNote();

        sessionTracker = new SessionTracker(this);

        try {
            database = new FontDatabase(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        fontHelper = new FontLoader(getApplicationContext());

        editText = (EditText) findViewById(R.id.edit_text);

        // Edit Text Animation
        Animation editTextAnimation = new TranslateAnimation(-400.0f, 0.0f, 0.0f, 0.0f);
        // TranslateAnimation(-400, 0, 0, 0) moves the view from 400 pixels left of its place back
        // to it over 1.7 s; with a repeat count of 0 it plays once, so the repeat mode has no
        // visible effect.
        editTextAnimation.setDuration(1700);
        editTextAnimation.setRepeatCount(0);
        editTextAnimation.setRepeatMode(Animation.RESTART);

        editText.startAnimation(editTextAnimation);

        image1 = (ImageView) findViewById(R.id.image1);
        image2 = (ImageView) findViewById(R.id.image2);
        image3 = (ImageView) findViewById(R.id.image3);
        image4 = (ImageView) findViewById(R.id.image4);
        image5 = (ImageView) findViewById(R.id.image5);

        // Image Animation
        Animation imageAnimation = new TranslateAnimation(-400.0f, 0.0f, 0.0f, 0.0f);
        imageAnimation.setDuration(1700);
        imageAnimation.setRepeatCount(0);
        imageAnimation.setRepeatMode(Animation.RESTART);

        // One Animation instance drives all five images, so they slide in together.
        image1.startAnimation(imageAnimation);
        image2.startAnimation(imageAnimation);
        image3.startAnimation(imageAnimation);
        image4.startAnimation(imageAnimation);
        image5.startAnimation(imageAnimation);

        // Find the Lists
        fontList = (ListView) findViewById(R.id.list);
        savedList = (ListView) findViewById(R.id.savelist);

        // Find the Texts
        newFontLabel = (TextView) findViewById(R.id.textnew);
        saveLabel = (TextView) findViewById(R.id.textsave);
        noDataLabel = (TextView) findViewById(R.id.nodata);
        copyLabel = (TextView) findViewById(R.id.txt_copy);

        // Find the LinearLayout
        bottomLayout = (LinearLayout) findViewById(R.id.l3);

        fontNames = new ArrayList();

        storedFontNames = new ArrayList();

        listItemsC = new ArrayList();

        listItemsD = new ArrayList();

        fontNameList = new ArrayList();

        // load the animation
        Animation animFadein = AnimationUtils.loadAnimation(this,
                R.anim.listview_animation);

        // Start Font list animation
        fontList.startAnimation(animFadein);
        fontList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // This is the same create-then-open sequence as loadFontNames; the cursor must come from
        // an opened database.
        try {
            database.createDatabase();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        database.openDatabase();
        fontCursor = database.getFontCursor();

        // moveToFirst is false for an empty result, leaving fontNames empty; otherwise each pass
        // reads the name column and advances, and the isAfterLast check ends the loop after the
        // last row.
        if (fontCursor.moveToFirst()) {
            do {

                if (fontCursor.isAfterLast()) {

                    break;

                }
                String s = fontCursor.getString(fontCursor
                        .getColumnIndex(FontColumns.COLUMN_NAME));

                fontNames.add(s);
                fontCursor.moveToNext();
            } while (true);
        }
        // The names are already copied into fontNames, so the cursor can be closed before the
        // adapter is built.
        fontCursor.close();

        // LOLLIPOP is API 21, Android 5.0, the same threshold as the first-run note.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fontAdapter = new FontListAdapter(getApplicationContext(), fontNames);
            fontList.setAdapter(fontAdapter);

        } else {
            // Drop the styles that don't render below 5.0
            fontNames.remove(7);
            // Indices count in the list as already shortened: after remove(7), every later name
            // has shifted down by one, so this 12 is original position 13. Each repeated index,
            // such as the two 26s, drops two neighbouring names.
            fontNames.remove(12);
            fontNames.remove(26);
            fontNames.remove(26);
            fontNames.remove(27);
            fontNames.remove(27);
            fontNames.remove(27);
            fontNames.remove(28);
            fontNames.remove(31);
            fontNames.remove(31);
            fontNames.remove(31);
            fontNames.remove(42);
            fontNames.remove(43);
            fontNames.remove(47);
            fontNames.remove(47);
            fontNames.remove(50);
            fontNames.remove(53);
            fontNames.remove(57);
            fontNames.remove(54);
            fontNames.remove(62);
            // By this call 20 names are gone, so index 63 needs at least 84 names from the cursor;
            // with fewer, remove throws IndexOutOfBoundsException. The int literals select
            // remove(int index) on the raw list, not remove(Object).
            fontNames.remove(63);
            fontNames.remove(54);


            // Both branches give the adapter the same fontNames list and differ only in which
            // entries remain.
            fontAdapter = new FontListAdapter(getApplicationContext(), fontNames);
            fontList.setAdapter(fontAdapter);
        }

        // Builds storedFontNames from each FontEntry's stored name, replacing the empty list
        // created earlier.
        if (!fontList.isPressed()) {

            List storedFonts = database.getStoredFonts();
            storedFontNames = new ArrayList();
            Iterator iterator = storedFonts.iterator();
            while (iterator.hasNext()) {
                FontEntry fontEntry = (FontEntry) iterator.next();
                String font = fontEntry.getStoredFontName();
                storedFontNames.add(font);
            }
        }

        // The On Item Click Listener for the font list
        fontList.setOnItemClickListener(new FontItemClickListener(this));

        textWatcher = new FontTextWatcher(this);

        editText = (EditText) findViewById(R.id.edit_text);
        editText.addTextChangedListener(textWatcher);
        // setText runs after the watcher is attached, so the watcher is notified of this empty
        // initial text.
        editText.setText("");
        editText.setOnClickListener(new EditTextClickListener(this));
        editText.setOnKeyListener(this);

        image1.setOnClickListener(new Image1ClickListener(this));

        image2.setOnClickListener(new Image2ClickListener(this));

        image3.setOnClickListener(new Image3ClickListener(this));

        image4.setOnClickListener(new Image4ClickListener(this));

        image5.setOnClickListener(new Image5ClickListener(this));

        newFontLabel.setOnClickListener(new NewTextClickListener(this));

        copyLabel.setOnClickListener(new CopyClickListener(this));

        saveLabel.setOnClickListener(new SaveClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_change_font, menu);

        // Unlike the other screens, returning true here lets the menu and its About item show.
        return true;
    }

    @Override
    public void onDestroy() {
        database.close();
        super.onDestroy();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only the delete key gets a toast; returning false leaves the event to default handling,
        // so the deletion still happens.
        if (keyCode == KeyEvent.KEYCODE_DEL) {

            Toast.makeText(getApplicationContext(), "HI", Toast.LENGTH_SHORT)
                    .show();

        }

        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Hide the soft keyboard
        InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden for every menu item before dispatch, including items passed on to
        // the superclass.
        mgr.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        switch (item.getItemId()) {

            case android.R.id.home:
                // navigateUpTo brings back Home and finishes this activity in the process.
                NavUtils.navigateUpTo(this, new Intent(this,
                        Home.class));
                overridePendingTransition(R.anim.slide_in_activity, R.anim.slide_out_activity);
                return true;

            // Action for the About Us Activity in menu
            case R.id.about:
                // AboutApp is started with startActivity rather than startActivityForResult, so
                // the result it sets on close is not delivered to onActivityResult here.
                startActivity(new Intent(this, AboutApp.class));
                overridePendingTransition(R.anim.slide_in_activity, R.anim.slide_out_activity);
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // super.onPause runs first, then the database closes; onResume reopens it.
        database.close();
    }

    @Override
    protected void onResume() {
        super.onResume();

        sessionTracker.resumeSession();
        database.openDatabase();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart and onResume both call openDatabase, so a fresh start opens it twice in a row
        // before any pause.
        sessionTracker.startSession();
        database.openDatabase();
    }

}
