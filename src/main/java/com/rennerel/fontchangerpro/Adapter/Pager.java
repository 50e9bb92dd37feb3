/*
 * Supplies fragments for a ViewPager: position 0 gets a FragmentEmoji and position 1 a
 * FragmentTextDecoration, with the page count fixed by the caller at construction. As a state
 * pager adapter it may destroy off-screen fragments and ask getItem again, so each call builds a
 * new instance.
 */
package com.rennerel.fontchangerpro.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.rennerel.fontchangerpro.Fragment.BaseFragment;
import com.rennerel.fontchangerpro.Fragment.FragmentEmoji;
import com.rennerel.fontchangerpro.Fragment.FragmentTextDecoration;

public class Pager extends FragmentStatePagerAdapter {
    int pageCount;

    public Pager(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {

        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new FragmentEmoji();
                break;
            case 1:
                fragment = new FragmentTextDecoration();
                break;

        }
        return fragment;
    }
}
