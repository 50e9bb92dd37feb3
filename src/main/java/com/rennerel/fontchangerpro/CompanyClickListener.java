package com.rennerel.fontchangerpro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * About's Company row: opens the company site, the host of the agreement page.
 */
class CompanyClickListener implements AdapterView.OnItemClickListener {

    private final AboutApp activity;

    CompanyClickListener(AboutApp activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Share.start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.appmaker.example/")));
    }
}
