/*
 * Serves a list of fragments and titles to a ViewPager, and only the current page is resumed. The
 * setters replace both lists as a whole, and titles needs an entry for each fragment position that
 * is asked for. removeAllFragments removes the fragments this adapter added to a container from
 * the manager, so a caller can swap in a new list without the manager handing back old instances
 * by tag.
 */
package com.lanroza.cloudeye.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {


    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;

    public TabFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Rebuilds the tag FragmentPagerAdapter gives each page, "android:switcher:" plus the
     * container id and the item id, to find fragments that were already added; any tag not found
     * is skipped. For example, with the default item id, position 2 in container X gives
     * "android:switcher:X:2". The removal commits at once, even after state is saved, and the
     * transaction field is cleared so the next call starts a new transaction.
     */
    public void removeAllFragments(ViewGroup container) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        for (int i = 0; i < fragments.size(); i++) {
            long itemId = getItemId(i);
            String name = buildFragmentTag(container.getId(), itemId);
            Fragment fragment = fragmentManager.findFragmentByTag(name);
            if (null != fragment) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        transaction = null;
    }

    private String buildFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
