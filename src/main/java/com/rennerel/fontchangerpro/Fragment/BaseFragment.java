package com.rennerel.fontchangerpro.Fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rennerel.fontchangerpro.Database.DataBaseHelper;

import java.io.IOException;

/**
 * A page of EmojiTabbed: a list whose tapped row goes back to the activity's caller as its result,
 * and the activity finishes.
 */
public class BaseFragment extends Fragment {

    /** The emoji database, open; built from its asset script the first time. */
    protected DataBaseHelper openDataBase() {
        DataBaseHelper dataBaseHelper = new DataBaseHelper(getActivity());
        try {
            dataBaseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        dataBaseHelper.openDataBase();
        return dataBaseHelper;
    }

    /** A list whose rows are single TextViews; a tap returns the row's text under key. */
    protected ListView pickList(ListAdapter adapter, final int resultCode, final String key) {
        ListView list = new ListView(getActivity());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra(key, ((TextView) view).getText().toString());
                getActivity().setResult(resultCode, data);
                getActivity().finish();
            }
        });
        return list;
    }
}
