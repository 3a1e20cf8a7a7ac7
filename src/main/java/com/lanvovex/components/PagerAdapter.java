/*
 * Gives a view pager one page per fragment of the list it holds, in list order.
 */
package com.lanvovex.components;

import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

import java.util.List;

/**
 * One page per fragment of the given list, in its order.
 */
public class PagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // Keeps the caller's list itself, so getItem and getCount always read its current
        // contents.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be below getCount, or List.get throws.
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
