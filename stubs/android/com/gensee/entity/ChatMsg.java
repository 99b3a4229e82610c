package com.gensee.entity;

/**
 * Stand-in for com.gensee.entity.ChatMsg (Gensee live SDK, not served): one chat message, its
 * text, rich text, type, id and sender.
 */
public class ChatMsg {
    private final String content;
    private final String richText;
    private final int chatMsgType;
    private final String id;
    private String sender;

    public ChatMsg(String content, String richText, int chatMsgType, String id) {
        this.content = content;
        this.richText = richText;
        this.chatMsgType = chatMsgType;
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public int getChatMsgType() {
        return chatMsgType;
    }

    public String getSender() {
        return sender;
    }
}
