/*
 * Looks up the views of a ZYSeedingActivity screen under a root view and assigns them to the
 * activity: document and video views, volume and brightness overlays, a chat list, an emotion
 * input and the max and min containers. btn_back, btn_full, btn_change and tvSeeMy forward clicks
 * to target.onClick, and their views are kept here so that unbind can remove those listeners. The
 * ids and field assignments are the same as those for ZYSeeding2Activity, so both activities must
 * declare fields with these names and types. unbind is meant for a single call.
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

public class ZYSeedingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null, which is how a double unbind is detected.
     */
    private ZYSeedingActivity target;

    /**
     * References to the views that carry listeners, kept so they stay reachable after the
     * activity's fields are cleared.
     */
    private View btnBackView;
    private View btnFullView;
    private View btnChangeView;
    private View tvSeeMyView;

    @UiThread
    public ZYSeedingActivity_ViewBinding(ZYSeedingActivity target) {
        // Binds against the decor view, so every id is searched in the whole window, and the
        // content view has to be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYSeedingActivity_ViewBinding(final ZYSeedingActivity target, View source) {
        // Each required lookup throws IllegalStateException naming the field if the id is missing,
        // and each cast throws if the type differs.
        this.target = target;

        View view;
        target.gsDocView = Utils.findRequiredViewAsType(source, R.id.gs_doc_view, "field 'gsDocView'", GSDocViewGx.class);
        target.gsVideoView = Utils.findRequiredViewAsType(source, R.id.gs_video_view, "field 'gsVideoView'", GSVideoView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // With the library's debouncing listener, a second click is ignored until the first has
        // been dispatched. onClick gets the View and decides by it which action to take.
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
        // The overlay views take no listener here, so the activity must handle any interaction
        // with them itself.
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
        // The field lin_min is filled from the id layout_min, which is easy to miss when renaming
        // either one.
        target.lin_min = Utils.findRequiredViewAsType(source, R.id.layout_min, "field 'lin_min'", FrameLayout.class);
        // No cast is applied, so view_min can be any kind of view in the layout.
        target.view_min = Utils.findRequiredView(source, R.id.view_min, "field 'view_min'");
        target.seed_number = Utils.findRequiredViewAsType(source, R.id.seed_number, "field 'seed_number'", TextView.class);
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
        // Takes the target into a local and clears the member first. A second call throws rather
        // than writing to fields that are already null.
        ZYSeedingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field on the activity so that it keeps no view references after
        // unbinding.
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

        // The anonymous listeners reference target. Detaching them before dropping the view
        // references keeps the activity from staying reachable through its views.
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
