/*
 * Renders chat messages in a ListView. Each row shows the sender name followed by message text
 * whose emoticon tags are turned into inline images. The avatar and bubble background are picked
 * from the message's chat type. Rows are recycled through a ChatViewHolder kept in the view tag,
 * so the three child views are looked up only when a row is first inflated.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.EmotionKeyBoard.EmotionTextParser;
import com.zalronix.fakao.customview.EmotionKeyBoard.EmotionUtils;
import com.zalronix.fakao.httpbean.ChatItemBeen;

import java.util.List;

public class ChatAdapter extends BaseAdapter {

    List<ChatItemBeen> chatList;
    private Context context;

    public ChatAdapter(List<ChatItemBeen> chatList, Context context) {
        this.chatList = chatList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report zero rows.
        if (chatList != null && chatList.size() > 0) {
            return chatList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        // An empty or null list yields null. For a non-empty list, an index outside its range
        // throws.
        if (chatList != null && chatList.size() > 0) {
            return chatList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ChatViewHolder chatViewHolder = null;

        // Only a fresh row is inflated and tagged. A recycled row reuses the holder stored in its
        // tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_chat_gs, null);
            chatViewHolder = new ChatViewHolder();
            chatViewHolder.contentText = (TextView) view.findViewById(R.id.tv_chat);
            chatViewHolder.bubbleLayout = (LinearLayout) view.findViewById(R.id.ll);
            chatViewHolder.avatarView = (ImageView) view.findViewById(R.id.iv_touxiang);
            view.setTag(chatViewHolder);
        } else {
            chatViewHolder = (ChatViewHolder) view.getTag();
        }


        // The message first has its tags converted by EmotionUtils.convertTagsToNames, then
        // EmotionTextParser.replaceEmotions builds the spannable for this row's TextView.
        ChatItemBeen chatItemBeean = chatList.get(i);
        //emoji图片处理
        SpannableString spannableString = EmotionTextParser.replaceEmotions(
                context, chatViewHolder.contentText, EmotionUtils.convertTagsToNames(chatItemBeean.getChatMessage()));
        //姓名颜色处理
        String chatName = chatItemBeean.getChatName();
        // The row text is built as name, a full-width colon, then the parsed message, so the name
        // spans start at index 0.
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(chatName).
                append("：").append(spannableString);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3a4652"));
        // The span applies Typeface.NORMAL, so the name keeps the regular weight and only changes
        // color.
        StyleSpan stBlod = new StyleSpan(android.graphics.Typeface.NORMAL);
        // The end index is the name length plus one so the colon is included. For example, a name
        // "ab" gives range 0 to 3 covering "ab：". Exclusive-exclusive means text inserted at
        // either edge does not extend the span.
        ssBuilder.setSpan(colorSpan, 0, chatName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体颜色
        ssBuilder.setSpan(stBlod, 0, chatName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体样式
        chatViewHolder.contentText.setText(ssBuilder);
        int chatType = chatItemBeean.getChatType();
        // Type 7 gets the ls avatar with the zb_ls_shape bubble. Type 50 gets zwd with
        // zb_qt_shape, and every other value gets yh with zb_qt_shape. Each branch sets both
        // views, so a recycled row never keeps the previous message's look.
        switch (chatType) {
            case 7:
                chatViewHolder.avatarView.setImageResource(R.drawable.ls);
                chatViewHolder.bubbleLayout.setBackground(context.getResources().getDrawable(R.drawable.zb_ls_shape));
                break;
            case 50:
                chatViewHolder.avatarView.setImageResource(R.drawable.zwd);
                chatViewHolder.bubbleLayout.setBackground(context.getResources().getDrawable(R.drawable.zb_qt_shape));
                break;
            default:
                chatViewHolder.avatarView.setImageResource(R.drawable.yh);
                chatViewHolder.bubbleLayout.setBackground(context.getResources().getDrawable(R.drawable.zb_qt_shape));
                break;
        }
        return view;
    }

    class ChatViewHolder {
        TextView contentText;
        LinearLayout bubbleLayout;
        ImageView avatarView;
    }
}
