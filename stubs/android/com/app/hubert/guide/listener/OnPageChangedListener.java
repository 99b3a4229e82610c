package com.app.hubert.guide.listener;

/**
 * Stand-in for com.app.hubert.guide.listener.OnPageChangedListener (huburt-Hu NewbieGuide 2.x,
 * JitPack only, not served): told the index of each guide page as it is shown. Shrunk form in
 * callers: b.e with a(int) = OnPageChangedListener.onPageChanged.
 */
public interface OnPageChangedListener {
    void onPageChanged(int page);
}
