/*
 * Supplies one fragment page per subject, created by reflection from the given class. Each new
 * fragment gets a Bundle holding the directory id, paper type, subject id and test mode. Page
 * titles come from the subject names, with "未知" as the fallback. Because getItemPosition always
 * returns POSITION_NONE, notifyDataSetChanged makes the pager drop every page and ask for it
 * again.
 */
package com.zalronix.fakao.adapter3;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.zalronix.fakao.httpbean.ZYSubjectLanMuBean;

import java.util.List;

public class SubjectFragmentPagerAdapter<T extends Fragment> extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * Cache keyed by subject id rather than page index.
     */
    private SparseArray<T> fragments = new SparseArray<>();
    private List<ZYSubjectLanMuBean.DataBean> subjects;
    private Class<T> fragmentClass;
    private int paperType;
    private int directoryId;
    private int subjectMode;

    public SubjectFragmentPagerAdapter(androidx.fragment.app.FragmentManager fm, int directoryId, int paperType, int mode, List<ZYSubjectLanMuBean.DataBean> subjects, Class<T> clazz) {
        super(fm);
        this.directoryId = directoryId;
        this.paperType = paperType;
        this.fragmentClass = clazz;
        this.subjectMode = mode;
        // A null list leaves subjects null, and getCount then reports 0 pages.
        if (subjects != null) {
            this.subjects = subjects;
        }
    }

    @Override
    public int getCount() {
        return this.subjects == null ? 0 : subjects.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of the list gets the fallback title instead of a lookup.
        if (subjects.size() > position) {
            String title = subjects.get(position).getName();
            return TextUtils.isEmpty(title) ? "未知" : title;
        }
        return "未知";
    }

    /**
     * Fragments are cached by subject id, not by position. A subject that moves to another
     * position gets back its cached fragment and the arguments set when it was made, unless
     * that fragment is still added, in which case a new one is made and cached.
     */
    @Override
    public T getItem(int position) {
        int id = subjects.get(position).getSubjectID();
        T fragment = fragments.get(id);
        if (fragment == null || fragment.isAdded()) {
            fragment = newFragment(fragmentClass);
            Bundle args = new Bundle();
            args.putInt("key_directory_id", directoryId);
            args.putInt("key_paper_type", paperType);
            args.putInt("key_subject_id", id);
            args.putInt("key_kaoshi_moshi", subjectMode);
            fragment.setArguments(args);
            fragments.put(id, fragment);
        }
        return fragment;
    }

    /**
     * Requires a public no-argument constructor; any exception during instantiation is swallowed
     * and null is returned.
     */
    public T newFragment(Class<T> clazz) {
        T fragment = null;
        try {
            fragment = clazz.newInstance();
        } catch (Exception e) {
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as changed, so a data refresh recreates all pages rather than
        // keeping the old ones.
        return POSITION_NONE;
    }
}
