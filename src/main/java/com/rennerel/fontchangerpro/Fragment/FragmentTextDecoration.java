package com.rennerel.fontchangerpro.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennerel.fontchangerpro.Adapter.DecorationStyleAdapter;
import com.rennerel.fontchangerpro.Database.DataBaseHelper;

/**
 * The decoration page: every decoration style, each holding [TEXT]; a tap returns it as
 * "decorationStyle" with RESULT_FIRST_USER.
 */
public class FragmentTextDecoration extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataBaseHelper dataBaseHelper = openDataBase();
        DecorationStyleAdapter adapter = new DecorationStyleAdapter(getActivity(), dataBaseHelper.getDecorationStyles());
        dataBaseHelper.close();
        return pickList(adapter, Activity.RESULT_FIRST_USER, "decorationStyle");
    }
}
