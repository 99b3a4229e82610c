/*
 * Looks up the views of a ZYSeeding2Activity screen under a root view and stores them in the
 * activity's fields: a document view, a video view, volume and brightness overlays, a chat list,
 * an emotion input and several containers. Clicks on btn_back, btn_full, btn_change and tvSeeMy
 * are sent to target.onClick. Those four views are also kept in private fields so that unbind can
 * clear their listeners. Binding expects the full layout to be present, and unbind may run only
 * once.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.EmotionKeyBoard.EmotionEditText;

public class ZYSeeding2Activity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are gone.
     */
    private ZYSeeding2Activity target;

    /**
     * Only the four click-bound views are remembered, because they are the only ones with
     * listeners to detach.
     */
    private View btnBackView;
    private View btnFullView;
    private View btnChangeView;
    private View tvSeeMyView;

    @UiThread
    public ZYSeeding2Activity_ViewBinding(ZYSeeding2Activity target) {
        // Uses the window's decor view as the search root, so it must run after the content view
        // is set, or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYSeeding2Activity_ViewBinding(final ZYSeeding2Activity target, View source) {
        // Every lookup below is required. A missing id throws IllegalStateException with the
        // description string, and a view of the wrong class fails the cast, so the layout must
        // provide every id with a matching type.
        this.target = target;

        View view;
        // The document view and the video view are cast to their own view classes, so the layout
        // must declare exactly these types or subclasses of them.
        target.gsDocView = Utils.findRequiredViewAsType(source, R.id.gs_doc_view, "field 'gsDocView'", GSDocViewGx.class);
        target.gsVideoView = Utils.findRequiredViewAsType(source, R.id.gs_video_view, "field 'gsVideoView'", GSVideoView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // Routes the click through the library's debouncing listener, which drops a repeat click
        // that arrives before the previous one has been dispatched. onClick receives the clicked
        // View and has to branch on it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_full, "field 'btnFull' and method 'onClick'");
        target.btnFull = Utils.castView(view, R.id.btn_full, "field 'btnFull'", ImageView.class);
        btnFullView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
        target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", ImageView.class);
        btnChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The volume and brightness views are bound without listeners, so the activity drives them
        // itself.
        target.videoVolumeIcon = Utils.findRequiredViewAsType(source, R.id.app_video_volume_icon, "field 'videoVolumeIcon'", ImageView.class);
        target.videoVolume = Utils.findRequiredViewAsType(source, R.id.app_video_volume, "field 'videoVolume'", TextView.class);
        target.videoVolumeBox = Utils.findRequiredViewAsType(source, R.id.app_video_volume_box, "field 'videoVolumeBox'", LinearLayout.class);
        target.videoBrightness = Utils.findRequiredViewAsType(source, R.id.app_video_brightness, "field 'videoBrightness'", TextView.class);
        target.videoBrightnessBox = Utils.findRequiredViewAsType(source, R.id.app_video_brightness_box, "field 'videoBrightnessBox'", LinearLayout.class);
        target.viewSuperPlayerCenter = Utils.findRequiredViewAsType(source, R.id.view_super_player_center, "field 'viewSuperPlayerCenter'", RelativeLayout.class);
        target.listViewChat = Utils.findRequiredViewAsType(source, R.id.list_view_chat, "field 'listViewChat'", ListView.class);
        target.emotionEditText = Utils.findRequiredViewAsType(source, R.id.emotion_edit_text, "field 'emotionEditText'", EmotionEditText.class);
        target.ll_char = Utils.findRequiredViewAsType(source, R.id.ll_char, "field 'll_char'", LinearLayout.class);
        target.layoutMax = Utils.findRequiredViewAsType(source, R.id.layout_max, "field 'layoutMax'", FrameLayout.class);
        // The field lin_min is bound to the id layout_min, not to an id of the same name.
        target.lin_min = Utils.findRequiredViewAsType(source, R.id.layout_min, "field 'lin_min'", FrameLayout.class);
        // view_min is taken as a plain View with no cast, so any view type satisfies it.
        target.view_min = Utils.findRequiredView(source, R.id.view_min, "field 'view_min'");
        target.seed_number = Utils.findRequiredViewAsType(source, R.id.seed_number, "field 'seed_number'", TextView.class);
        // tvSeeMy is bound after the other plain fields but otherwise follows the same click
        // pattern as the three buttons.
        view = Utils.findRequiredView(source, R.id.tvSeeMy, "field 'tvSeeMy' and method 'onClick'");
        target.tvSeeMy = Utils.castView(view, R.id.tvSeeMy, "field 'tvSeeMy'", TextView.class);
        tvSeeMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before nulling the member. A repeat call finds null and
        // throws IllegalStateException.
        ZYSeeding2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all nineteen view fields on the activity, whether or not the view had a listener.
        target.gsDocView = null;
        target.gsVideoView = null;
        target.btnBack = null;
        target.btnFull = null;
        target.btnChange = null;
        target.videoVolumeIcon = null;
        target.videoVolume = null;
        target.videoVolumeBox = null;
        target.videoBrightness = null;
        target.videoBrightnessBox = null;
        target.viewSuperPlayerCenter = null;
        target.listViewChat = null;
        target.emotionEditText = null;
        target.ll_char = null;
        target.layoutMax = null;
        target.lin_min = null;
        target.view_min = null;
        target.seed_number = null;
        target.tvSeeMy = null;

        // Each listener captures target. Removing it before the reference is dropped keeps the
        // view from holding on to the activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnFullView.setOnClickListener(null);
        btnFullView = null;
        btnChangeView.setOnClickListener(null);
        btnChangeView = null;
        tvSeeMyView.setOnClickListener(null);
        tvSeeMyView = null;
    }
}
