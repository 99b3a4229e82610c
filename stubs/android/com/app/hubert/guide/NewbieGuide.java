package com.app.hubert.guide;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

/**
 * Stand-in for com.app.hubert.guide.NewbieGuide (huburt-Hu NewbieGuide 2.x, JitPack only, not
 * served): the entry point of a first-use guide. Shrunk form in callers: b_2.a(fragment) = with.
 */
public class NewbieGuide {

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }
}
