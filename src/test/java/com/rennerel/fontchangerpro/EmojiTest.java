/*
 * Covers the emoji picker and the emoji category screens. A helper opens ChangeFont, types text
 * and presses image1, which queues an EmojiTabbed request; pick builds the picker from that
 * request, taps the first row of the chosen page or presses Up, and hands the picker's result code
 * and intent back to the editor. Other tests build category adapters and SubEmojiActivity
 * directly, follow a picked text to DashBoard, check that the box keeps a single watcher, and
 * check that building rows never signals a data change.
 */
package com.rennerel.fontchangerpro;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rennerel.fontchangerpro.Activity.DashBoard;
import com.rennerel.fontchangerpro.Activity.SubEmojiActivity;
import com.rennerel.fontchangerpro.Adapter.CategoryAdapter;
import com.rennerel.fontchangerpro.Adapter.DecorationStyleAdapter;
import com.rennerel.fontchangerpro.Adapter.EmojiAdapter;
import com.rennerel.fontchangerpro.Fragment.FragmentEmoji;
import com.rennerel.fontchangerpro.Fragment.FragmentTextDecoration;
import com.rennerel.fontchangerpro.Model.ModelEmoji;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmojiTest {

    /** Opens the picker from ChangeFont's first image, with text in the box. */
    private ChangeFont editorWith(String text) {
        ChangeFont editor = Robolectric.buildActivity(ChangeFont.class).setup().get();
        editor.editText.setText(text);
        editor.findViewById(R.id.image1).performClick();
        return editor;
    }

    /** Taps the first row of one of the picker's pages and hands its result back to the editor. */
    private void pick(ChangeFont editor, Class<? extends Fragment> page) {
        // Each call consumes the request queued by the latest image1 press, which is why the
        // watcher test presses image1 again before its second pick.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        EmojiTabbed picker = Robolectric.buildActivity(EmojiTabbed.class, request.intent).setup().get();
        for (Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
            if (page != null && page.isInstance(fragment)) {
                // Each picker page's root view is a ListView; tapping its row 0 makes that item
                // the result.
                shadowOf((ListView) fragment.getView()).performItemClick(0);
            }
        }
        if (page == null) {
            // With no page given, Up is pressed instead, and the picker still finishes.
            picker.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        }
        assertEquals(true, picker.isFinishing());
        // receiveResult passes the picker's result code and intent to the editor's
        // onActivityResult, matched to the original request intent.
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void pickedEmojiIsAppendedAndATapOnTheBoxBringsTheListsBack() {
        ChangeFont editor = editorWith("ab");
        pick(editor, FragmentEmoji.class);
        // The emoji is appended after the existing text, and the style list and bottom bar hide
        // after the pick.
        assertEquals("ab(◕‿◕)", editor.editText.getText().toString());
        assertEquals(View.GONE, editor.fontList.getVisibility());
        assertEquals(View.GONE, editor.bottomLayout.getVisibility());

        // A tap on the box brings both back, along with the copy label.
        editor.editText.performClick();
        assertEquals(View.VISIBLE, editor.fontList.getVisibility());
        assertEquals(View.VISIBLE, editor.bottomLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.copyLabel.getVisibility());
    }

    @Test
    public void pickedDecorationWrapsTheTextWithoutBrackets() {
        ChangeFont editor = editorWith("ab");
        pick(editor, FragmentTextDecoration.class);
        // A decoration goes on both sides of the text instead of being appended.
        assertEquals("★彡ab彡★", editor.editText.getText().toString());
    }

    @Test
    public void upOnThePickerLeavesTheBoxAsItWas() {
        ChangeFont editor = editorWith("ab");
        // With no pick, the box keeps its text and the style list stays visible.
        pick(editor, null);
        assertEquals("ab", editor.editText.getText().toString());
        assertEquals(View.VISIBLE, editor.fontList.getVisibility());
    }

    @Test
    public void categoryListsItsEmojiTextsAndATapOpensDashBoardAfterTheTempText() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A single category row, built straight through the adapter's view-holder methods with a
        // FrameLayout parent; clicking it starts SubEmojiActivity.
        EmojiAdapter categories = new EmojiAdapter(host, Collections.singletonList(new ModelEmoji(3, "Sad", "0")));
        EmojiAdapter.MyViewHolder row = categories.onCreateViewHolder(new FrameLayout(host), 0);
        categories.onBindViewHolder(row, 0);
        ((RecyclerView.ViewHolder) row).itemView.performClick();
        Intent category = shadowOf(host).getNextStartedActivity();
        assertEquals(SubEmojiActivity.class.getName(), category.getComponent().getClassName());

        // DashBoard later puts this stored tempText, trailing space included, in front of the
        // picked text.
        host.getSharedPreferences("fontStyle", 0).edit().putString("tempText", "𝐡𝐢 ").commit();
        SubEmojiActivity sub = Robolectric.buildActivity(SubEmojiActivity.class, category).setup().get();
        RecyclerView texts = (RecyclerView) sub.findViewById(R.id.rvEmojiText);
        // This category lists four texts; tapping the second sends it in the text extra.
        assertEquals(4, texts.getAdapter().getItemCount());
        texts.getChildAt(1).performClick();

        Intent picked = shadowOf(sub).getNextStartedActivity();
        assertEquals("ಥ_ಥ", picked.getStringExtra("text"));
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class, picked).setup().get();
        assertEquals("𝐡𝐢 ಥ_ಥ", ((TextView) dashBoard.findViewById(R.id.txt_dashboard)).getText().toString());

        // A cat_id with no texts yields an empty list rather than a failure.
        SubEmojiActivity empty = Robolectric.buildActivity(SubEmojiActivity.class, new Intent().putExtra("cat_id", 9)).setup().get();
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.rvEmojiText)).getAdapter().getItemCount());
    }

    @Test
    public void theBoxKeepsOneWatcherAfterEachPick() {
        ChangeFont editor = editorWith("ab");
        int[] edits = {0};
        // The original watcher is removed before the counting one goes in, so only the counter
        // sees edits.
        editor.editText.removeTextChangedListener(editor.textWatcher);
        editor.textWatcher = new FontTextWatcher(editor) {
            @Override
            public void afterTextChanged(Editable s) {
                edits[0]++;
                super.afterTextChanged(s);
            }
        };
        editor.editText.addTextChangedListener(editor.textWatcher);

        pick(editor, FragmentEmoji.class);
        editor.editText.append("c");
        // The pick changed the text, yet the count is 1 after one append, so the pick's own write
        // went uncounted and exactly one copy of the watcher is attached afterward.
        assertEquals(1, edits[0]);
        // A fresh image1 press queues the next picker request; after the second pick, one append
        // again adds exactly one.
        editor.findViewById(R.id.image1).performClick();
        pick(editor, FragmentTextDecoration.class);
        editor.editText.append("d");
        assertEquals(2, edits[0]);
    }

    @Test
    public void rowsAreBuiltWithoutSignallingADataChange() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<ModelEmoji> items = new ArrayList<>(Collections.singletonList(new ModelEmoji(1, "Happy", "0")));
        int[] changes = {0};
        DataSetObserver counter = new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        };
        // Each adapter gets the counting observer and builds row 0 with no recycled view; any
        // notifyDataSetChanged during getView would raise the count.
        for (BaseAdapter adapter : new BaseAdapter[]{new DecorationStyleAdapter(host, items), new CategoryAdapter(host, items)}) {
            adapter.registerDataSetObserver(counter);
            adapter.getView(0, null, new ListView(host));
        }
        assertEquals(0, changes[0]);
    }
}
