/*
 * Extends FragmentStateAdapter, the ViewPager2 adapter that calls createFragment for each page
 * position and getItemCount for the page total.
 */
package com.sysaza.cleaner.app.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.Metadata;

// Stub: every member throws.
public final class HomePagerAdapter extends FragmentStateAdapter {
    public HomePagerAdapter() {
        super((Fragment) null);
        throw null;
    }

    @Override
    public final Fragment createFragment(int position) {
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }
}
