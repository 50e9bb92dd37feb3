/*
 * Handles About's last rows: position 0 toasts the installed version name, and any other position
 * opens AgreementActivity with the slide animations.
 */
package com.rennerel.fontchangerpro;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * About's last rows: Verion shows the app's version name, Agreement opens AgreementActivity.
 */
class VersionClickListener implements AdapterView.OnItemClickListener {

    private final AboutApp activity;

    VersionClickListener(AboutApp activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            try {
                // Looks up this app's own package; on NameNotFoundException the trace is printed
                // and no toast is shown.
                String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                Toast.makeText(activity, "Version " + version, Toast.LENGTH_SHORT).show();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // Every position other than 0 opens the agreement screen.
            activity.startActivity(new Intent(activity, AgreementActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_activity, R.anim.slide_out_activity);
        }
    }
}
