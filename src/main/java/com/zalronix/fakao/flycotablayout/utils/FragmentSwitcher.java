/*
 * Keeps a fixed list of fragments in one container and shows one at a time. The constructor adds
 * every fragment hidden, each in its own committed transaction, then shows index 0. Later
 * showFragment calls hide all the others and record the position, which getSelectedIndex and
 * getCurrentFragment read back.
 */
package com.zalronix.fakao.flycotablayout.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * An utils that help you to switch between {@link Fragment}s.
 */
public class FragmentSwitcher {

    /**
     * Fragment Manager
     */
    private FragmentManager fragmentManager;

    /**
     * the container layout Id.
     */
    private int containerId;

    /**
     * The list of {@link Fragment}.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Index of selected {@link Fragment}.
     */
    private int selectedIndex;


    public FragmentSwitcher(FragmentManager fragmentManager, int containerId,
                            ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        initFragments();
    }

    private void initFragments() {
        for (Fragment fragment : fragments) {
            fragmentManager.beginTransaction().add(containerId, fragment).hide(fragment)
                    .commit();
        }
        showFragment(0);
    }

    /**
     * Commits one transaction per fragment rather than one for all of them. A position outside the
     * list hides every fragment but is still stored as selectedIndex.
     */
    public void showFragment(int position) {
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            transaction.commit();
        }
        selectedIndex = position;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public Fragment getCurrentFragment() {
        return fragments.get(selectedIndex);
    }
}
