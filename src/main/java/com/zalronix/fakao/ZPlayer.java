/*
 * Wraps one VideoView that fills this FrameLayout, and keeps the values screens hand it: urls,
 * title, playlist and listeners, most of them set through setters that return this for chaining.
 * play(url, position) stores the url and position, loads the url into the VideoView and seeks when
 * the position is above zero, but it does not start playback; start() does that. The playing flag
 * and the saved position are shared by start, pause, stop, the screen hooks onPause/onResume and
 * getCurrentPosition, so a paused or stopped player still reports where it left off. The
 * VideoView's prepared, completion and error events are forwarded to the listeners registered
 * here.
 */
package com.zalronix.fakao;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.zalronix.fakao.callback.PositionListener;
import com.zalronix.fakao.httpbean.ZYPlayerListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放控件: the app's player view, written over Android's VideoView. It keeps what the screens
 * hand it (urls, title, playlist, listeners) and plays the url given to play(url, position) from
 * that position; prepared, completion and error are reported to the screen's listeners.
 */
public class ZPlayer extends FrameLayout {

    /**
     * Player and network events for the screen that hosts the player.
     */
    public interface PlayerCallback {
        /**
         * Every method has an empty default, so a screen overrides only the events it needs;
         * within this class onPlayerStart is sent on prepare, onPlayerComplete on completion and
         * onPlayerError on error.
         */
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
        /**
         * Called from the VideoView's prepared event, just before PlayerCallback.onPlayerStart.
         */
        void onPrepared();
    }

    public interface PlayerErrorListener {
        /**
         * The error hook in init fills link with MediaPlayer's what code and lesson with its extra
         * code.
         */
        void onPlayerError(int link, int lesson);
    }

    public interface FullScreenListener {
        /**
         * Forwards to onFullScreen by default, so an implementer can override either method and
         * receive the same flag.
         */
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
    /**
     * Tracked here rather than asked of the VideoView: start() sets it only when a url is present,
     * and pause, stop, reset, release, completion and error clear it. onPause leaves it set, which
     * is how onResume knows to restart.
     */
    private boolean playing;
    /**
     * Milliseconds. It holds the start offset from play(), then the position saved by pause,
     * onPause and stop, and reset() sets it back to zero; getCurrentPosition falls back to it
     * whenever the VideoView reports zero or less.
     */
    private int position;
    private CharSequence title;
    private String url;
    private String tpUrl;
    private String highUrl;
    private String superUrl;
    private String shareUrl;
    /**
     * setPlayerList clears this list and adds the caller's elements into it, so later changes to
     * the caller's list do not reach it.
     */
    private final List<ZYPlayerListBean> playerList = new ArrayList<>();
    private PlayerCallback playerCallback;
    private PlayTimeListener playTimeListener;
    private PositionListener positionListener;
    private PlayerStartListener playerStartListener;
    private PlayerStartListener2 preparedListener;
    private PlayerErrorListener playerErrorListener;
    private FullScreenListener fullScreenListener;
    /**
     * Run on completion, before PlayerCallback.onPlayerComplete.
     */
    private Runnable completeAction;
    private VideoView videoView;

    public ZPlayer(Activity activity) {
        super(activity);
        init(activity);
    }

    public ZPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called by every constructor. It adds a centred VideoView that fills this layout and hooks
     * its prepared, completion and error events. The hooks read the listener fields when an event
     * fires, so listeners set after construction still receive events.
     */
    private void init(Context context) {
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
                if (playerCallback != null) {
                    playerCallback.onPlayerStart();
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Cleared first, so completeAction and the callback see a stopped player; if
                // completeAction calls start(), the flag goes back to true.
                playing = false;
                if (completeAction != null) {
                    completeAction.run();
                }
                if (playerCallback != null) {
                    playerCallback.onPlayerComplete();
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Cleared before notifying, so listeners that ask isPlaying see false.
                playing = false;
                if (playerErrorListener != null) {
                    playerErrorListener.onPlayerError(what, extra);
                }
                if (playerCallback != null) {
                    playerCallback.onPlayerError();
                }
                // Returning true tells VideoView the error is handled, so it shows no error dialog
                // of its own and MediaPlayer does not go on to call the completion listener.
                return true;
            }
        });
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

    /**
     * This method, setPlayerCallback and setPlayerListener all write the same playerCallback
     * field, so whichever is called last replaces the others.
     */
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

    /**
     * A null list just empties the playlist.
     */
    public void setPlayerList(List<ZYPlayerListBean> list) {
        playerList.clear();
        if (list != null) {
            playerList.addAll(list);
        }
    }

    public ZPlayer play(String url) {
        return play(url, 0);
    }

    /**
     * Example: play(url, 30000) loads the url and seeks to 30000 ms, and getCurrentPosition
     * returns 30000 until the VideoView reports a position of its own; call start() to begin
     * playing.
     */
    public ZPlayer play(String url, int position) {
        this.url = url;
        this.position = position;
        videoView.setVideoURI(Uri.parse(url));
        // Zero or negative positions skip the seek, so play(url) begins at the start.
        if (position > 0) {
            videoView.seekTo(position);
        }
        return this;
    }

    public void start() {
        // With no url there is nothing loaded, so the call does nothing and playing keeps its
        // value.
        if (url != null) {
            videoView.start();
            playing = true;
        }
    }

    public void pause() {
        // The position is saved only while playing; pausing an already paused player keeps the
        // earlier saved value.
        if (playing) {
            position = getCurrentPosition();
            videoView.pause();
        }
        playing = false;
    }

    public void resume() {
        start();
    }

    public void stop() {
        // Read before stopPlayback, because afterwards the VideoView reports 0 and
        // getCurrentPosition falls back to this saved value.
        position = getCurrentPosition();
        videoView.stopPlayback();
        playing = false;
    }

    public void reset() {
        videoView.stopPlayback();
        playing = false;
        // Unlike stop and release, this forgets the position, so getCurrentPosition returns 0
        // until a new play().
        position = 0;
    }

    public void release() {
        videoView.stopPlayback();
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

    /** Where playback is, in milliseconds; before playing starts, the position play() was given. */
    public int getCurrentPosition() {
        // With no url the VideoView is not consulted. A reading of 0 or less, as before
        // preparation, gives the saved position: after play(url, 5000) it returns 5000 until
        // playback reports something later.
        int now = url == null ? 0 : videoView.getCurrentPosition();
        return now > 0 ? now : position;
    }

    /** The media's length in milliseconds, 0 while it is not known. */
    public int getDuration() {
        // VideoView reports -1 while the length is unknown, and Math.max turns that into 0.
        return url == null ? 0 : Math.max(0, videoView.getDuration());
    }

    public void onResume() {
        // Restarts only a player that was playing when the screen paused, because onPause pauses
        // the video but leaves playing true.
        if (playing) {
            videoView.start();
        }
    }

    public void onPause() {
        // With keepPlaying set, the video runs on while the screen is paused.
        if (!keepPlaying && playing) {
            position = getCurrentPosition();
            videoView.pause();
        }
    }

    public void onDestroy() {
        // Same as release: playback stops and the playing flag is cleared, while url and position
        // are kept.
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
