package com.zalronix.fakao;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zalronix.fakao.callback.PositionListener;
import com.zalronix.fakao.httpbean.ZYPlayerListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放控件 (stand-in): keeps what the screens hand it (urls, title, playlist, listeners, start
 * position) and the play/pause state, and plays nothing. getDuration is 0 and the position stays
 * where play(url, position) put it.
 */
public class ZPlayer extends FrameLayout {

    /**
     * Player and network events for the screen that hosts the player.
     */
    public interface PlayerCallback {
        default void onWifiConnected() {
        }

        default void onMobileConnected() {
        }

        default void onNetworkDisconnected() {
        }

        default void onNetworkUnavailable() {
        }

        default void onPlayerStart() {
        }

        default void onPlayerPause() {
        }

        default void onPlayerComplete() {
        }

        default void onPlayerError() {
        }
    }

    /**
     * Sleep-timer value in seconds.
     */
    public interface PlayTimeListener {
        void onPlayTime(long seconds);
    }

    public interface PlayerStartListener {
        void onPlayerStart(int link, int lesson);
    }

    public interface PlayerStartListener2 {
        void onPrepared();
    }

    public interface PlayerErrorListener {
        void onPlayerError(int link, int lesson);
    }

    public interface FullScreenListener {
        default void onFullScreenChanged(boolean isFullScreen) {
            onFullScreen(isFullScreen);
        }

        default void onFullScreen(boolean isFullScreen) {
        }
    }

    /**
     * Set by the host to keep playing while the screen is paused (e.g. casting).
     */
    public boolean keepPlaying;

    private boolean live;
    private boolean playing;
    private int position;
    private CharSequence title;
    private String url;
    private String tpUrl;
    private String highUrl;
    private String superUrl;
    private String shareUrl;
    private final List<ZYPlayerListBean> playerList = new ArrayList<>();
    private PlayerCallback playerCallback;
    private PlayTimeListener playTimeListener;
    private PositionListener positionListener;
    private PlayerStartListener playerStartListener;
    private PlayerStartListener2 preparedListener;
    private PlayerErrorListener playerErrorListener;
    private FullScreenListener fullScreenListener;
    private Runnable completeAction;

    public ZPlayer(Activity activity) {
        super(activity);
    }

    public ZPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZPlayer setLive(boolean live) {
        this.live = live;
        return this;
    }

    public ZPlayer setAutoRotate(boolean autoRotate) {
        return this;
    }

    public ZPlayer setShowNavIcon(boolean show) {
        return this;
    }

    public ZPlayer setShowTopControl(boolean show) {
        return this;
    }

    public ZPlayer setShowCenterControl(boolean show) {
        return this;
    }

    public ZPlayer setShowControl(boolean show) {
        return this;
    }

    public ZPlayer setSupportGesture(boolean support) {
        return this;
    }

    public ZPlayer setPlayMode(int mode) {
        return this;
    }

    public ZPlayer setScaleType(String scaleType) {
        return this;
    }

    public ZPlayer setHintText(String hint) {
        return this;
    }

    public ZPlayer setLoop(boolean loop) {
        return this;
    }

    public ZPlayer setNetChangeListener(boolean listen) {
        return this;
    }

    public ZPlayer setPlayerSize(int width, int height) {
        return this;
    }

    public ZPlayer setPlayerWH(int width, int height) {
        return setPlayerSize(width, height);
    }

    public ZPlayer setOnNetChangeListener(PlayerCallback callback) {
        this.playerCallback = callback;
        return this;
    }

    public ZPlayer setPlayerCallback(PlayerCallback callback) {
        this.playerCallback = callback;
        return this;
    }

    public ZPlayer setPlayerListener(PlayerCallback callback) {
        this.playerCallback = callback;
        return this;
    }

    public ZPlayer setPlayTimeListener(PlayTimeListener listener) {
        this.playTimeListener = listener;
        return this;
    }

    public ZPlayer setPositionListener(PositionListener listener) {
        this.positionListener = listener;
        return this;
    }

    public ZPlayer setOnPreparedListener(PlayerStartListener2 listener) {
        this.preparedListener = listener;
        return this;
    }

    public ZPlayer setPlayerStartListener(PlayerStartListener listener) {
        this.playerStartListener = listener;
        return this;
    }

    public ZPlayer setPlayerErrorListener(PlayerErrorListener listener) {
        this.playerErrorListener = listener;
        return this;
    }

    public ZPlayer setFullScreenListener(FullScreenListener listener) {
        this.fullScreenListener = listener;
        return this;
    }

    public ZPlayer setOnFullScreenListener(FullScreenListener listener) {
        return setFullScreenListener(listener);
    }

    public ZPlayer setOnCompleteAction(Runnable action) {
        this.completeAction = action;
        return this;
    }

    public ZPlayer onComplete(Runnable action) {
        return setOnCompleteAction(action);
    }

    public ZPlayer setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTpUrl(String tpUrl) {
        this.tpUrl = tpUrl;
    }

    public void setHighUrl(String highUrl) {
        this.highUrl = highUrl;
    }

    public void setSuperURL(String superUrl) {
        this.superUrl = superUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setPlayerList(List<ZYPlayerListBean> list) {
        playerList.clear();
        if (list != null) {
            playerList.addAll(list);
        }
    }

    public ZPlayer play(String url) {
        return play(url, 0);
    }

    public ZPlayer play(String url, int position) {
        this.url = url;
        this.position = position;
        return this;
    }

    public void start() {
        if (url != null) {
            playing = true;
        }
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        start();
    }

    public void stop() {
        playing = false;
    }

    public void reset() {
        playing = false;
        position = 0;
    }

    public void release() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isLive() {
        return live;
    }

    public CharSequence getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getCurrentPosition() {
        return position;
    }

    public int getDuration() {
        return 0;
    }

    public void onResume() {
    }

    public void onPause() {
        pause();
    }

    public void onDestroy() {
        release();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The stand-in is never full screen, so back is left to the screen.
     */
    public boolean onBackPressed() {
        return false;
    }
}
