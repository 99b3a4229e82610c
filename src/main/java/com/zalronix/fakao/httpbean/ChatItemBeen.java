/*
 * Holds one chat line: an int type, a sender name and the message text, all set by the
 * constructor. The class offers getters but no setters.
 */
package com.zalronix.fakao.httpbean;

public class ChatItemBeen {
    int chatType;
    String chatName;
    String chatMessage;

    public ChatItemBeen(int chatType, String chatName, String chatMessage) {
        this.chatName = chatName;
        this.chatMessage = chatMessage;
        this.chatType = chatType;
    }

    public String getChatName() {
        return chatName;
    }

    public String getChatMessage() {
        return chatMessage;
    }

    public int getChatType() {
        return chatType;
    }
}
