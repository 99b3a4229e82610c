/*
 * Base for question views that may host a video player and move it between an inline container and
 * full screen. The fields activity, player, container and coverImage are left for subclasses to
 * set, and the methods here treat a null player as no video and do nothing. Turning to landscape
 * moves the player into the activity's full-screen layout, and turning back returns it to the
 * inline container. releasePlayer tears the player down and shows the cover again.
 */
package com.zalronix.fakao.customview.subject;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalronix.fakao.R;
import com.zalronix.fakao.ZPlayer;
import com.zalronix.fakao.adapter3.DatiPagerAdapter;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.callback.RangeStringListener;
import com.zalronix.fakao.listener.question.ItemListener;
import com.zalronix.fakao.utils.ImageLoaderUtils;

public abstract class BaseSubjectView extends RelativeLayout implements ZPlayer.PlayerCallback {

    protected Activity activity;
    protected ZPlayer player;
    protected ViewGroup container;
    protected ImageView coverImage;
    protected int paperType;
    protected ItemListener choiceListener;

    public BaseSubjectView(Context context) {
        super(context);
    }


    public BaseSubjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSubjectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void renderSubject(QuestionsBean mBigTiGan, QuestionsBean.SbjSubContentListBean model, int contentPosition,
                                       int shoucangCount, String paperId, String shoucangPaperTpye,
                                       ImageLoaderUtils helper, DatiPagerAdapter.AnswerListener listener, String CollectionID, String tagCouTiID, int tiType,
                                       RangeStringListener mWrongAnswerListener, String mode, boolean isWrong, int fromPaperTypeId);

    public abstract void resetTopHeight();
    
    public void setOnSubjectChoiceClickListener(ItemListener itemListener) {
        this.choiceListener = itemListener;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    /**
     * 返回键：横屏全屏播放时先退回竖屏(由 onConfigurationChanged 把播放器放回原位)，已处理返回 true
     */
    public boolean onBackPressed() {
        if (player != null && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    public void pausePlayer() {
        if (player != null) player.pause();
    }

    public void resumePlayer() {
        if (player != null) player.resume();
    }

    public void stopPlayer() {
        if (player != null) {
            player.stop();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * The player callbacks are empty hooks here that subclasses may override.
     */
    @Override
    public void onPlayerPause() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.clearAnimation();
            // A view can have only one parent, so the player is detached from wherever it is
            // before being added to its new host. Adding it while it is still attached would
            // throw.
            ViewGroup vp = (ViewGroup) player.getParent();
            if (vp != null) {
                vp.removeView(player);
            }
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                container.addView(player);
            } else {
                ViewGroup playerContainer = (ViewGroup) activity.findViewById(R.id.dati_layout);
                // -1 is MATCH_PARENT for both sides, so the player fills the full-screen host.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
                playerContainer.addView(player, lp);
            }
        }
    }

    @Override
    public void onPlayerError() {

    }

    @Override
    public void onPlayerStart() {

    }

    @Override
    public void onPlayerComplete() {
    }

    public void releasePlayer() {
        if (player != null) {
            player.reset();
            player.release();
            // The player is already reset and released before this block and is nulled after it,
            // even if restoring the container or cover image throws. Such failures are only
            // printed.
            try {
                container.removeView(player);
                container.setBackgroundResource(R.mipmap.teacher);
                coverImage.setVisibility(VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Nulling the field turns later pause, resume, stop and isPlaying calls into no-ops
            // until a new player is assigned.
            player = null;
        }
    }

    /**
     * 绑定数据
     */
    public void bindQuestion(QuestionsBean question, int paperType, String presentMode) {

    }
}
