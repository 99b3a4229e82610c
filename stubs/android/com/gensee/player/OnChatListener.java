package com.gensee.player;

import com.gensee.entity.ChatMsg;

/**
 * Stand-in for com.gensee.player.OnChatListener (Gensee live SDK, not served): chat events of a
 * live room.
 */
public interface OnChatListener {
    void onChatWithPerson(ChatMsg msg);

    void onChatWithPublic(ChatMsg msg);

    void onMute(boolean isMute);

    void onRoomMute(boolean isMute);

    void onReconnection();

    void onPublish(boolean isPlaying);

    void onChatcensor(String type, String id);
}
