/*
 * Builds the emoji page of EmojiTabbed. It opens the emoji database, reads every emoji text in
 * category and then _id order, and closes the database. It then returns a plain list whose tapped
 * row goes back as emojiStyle with RESULT_OK.
 */
package com.rennerel.fontchangerpro.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.rennerel.fontchangerpro.Database.DataBaseHelper;
import com.rennerel.fontchangerpro.Database.DataBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji page: every emoji text; a tap returns it as "emojiStyle" with RESULT_OK.
 */
public class FragmentEmoji extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataBaseHelper dataBaseHelper = openDataBase();
        List<String> texts = new ArrayList<>();
        for (DataBaseModel model : dataBaseHelper.getEmojiText()) {
            texts.add(model.getText_emoji_characters());
        }
        // The texts are already copied into plain strings, so the database can close before the
        // list is built.
        dataBaseHelper.close();
        return pickList(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, texts),
                Activity.RESULT_OK, "emojiStyle");
    }
}
