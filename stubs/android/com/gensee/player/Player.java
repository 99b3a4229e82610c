package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

/**
 * Stand-in for com.gensee.player.Player (Gensee live SDK, not served; live video is a remote
 * service). join reports a successful join (JOIN_OK) on the main thread; no stream, audio or
 * document ever starts, so the room stays empty. A public chat message is accepted (its OnTaskRet
 * answers true) so the screen shows it as sent; nobody else is in the room to answer. leave and
 * release stop any callback still pending.
 */
public class Player {
    private static final String TAG = "GenseePlayer";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPlayListener playListener;
    private OnChatListener chatListener;
    private boolean joined;

    public void setGSVideoView(GSVideoView videoView) {
    }

    public void setGSDocViewGx(GSDocViewGx docView) {
    }

    public void setOnChatListener(OnChatListener listener) {
        this.chatListener = listener;
    }

    public void join(Context context, InitParam initParam, OnPlayListener listener) {
        this.playListener = listener;
        Log.i(TAG, "join live " + initParam.getLiveId() + " (stand-in: no stream)");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playListener != null) {
                    joined = true;
                    playListener.onJoin(OnPlayListener.JOIN_OK);
                }
            }
        });
    }

    public boolean chatToPublic(ChatMsg msg, final OnTaskRet taskRet) {
        // Read when called, so a message sent before the posted join callback has run is refused.
        final boolean ok = joined;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (taskRet != null) {
                    taskRet.onTaskRet(ok, 0, ok ? "" : "not joined");
                }
            }
        });
        return ok;
    }

    public void audioSet(boolean mute) {
    }

    public void videoSet(boolean mute) {
    }

    public void leave() {
        joined = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void release(Context context) {
        leave();
        playListener = null;
        chatListener = null;
    }
}
