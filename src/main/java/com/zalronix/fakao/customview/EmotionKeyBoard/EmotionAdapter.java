/*
 * A grid adapter that turns a list of emotion names into square ImageViews, one per name, and adds
 * a delete button as the final cell. Each cell's image comes from EmotionUtils.getEmotionResId for
 * its name.
 */
package com.zalronix.fakao.customview.EmotionKeyBoard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalronix.fakao.R;

import java.util.List;

public class EmotionAdapter extends BaseAdapter {

    private Context context;
    // emotion name list
    private List<String> emotions;
    private int emotionSize;

    @Override
    public Object getItem(int position) {
        return getEmotion(position);
    }

    /**
     * emotionSize is the side length in pixels of every cell.
     */
    public EmotionAdapter(Context context, List<String> emotions, int emotionSize) {
        this.context = context;
        this.emotions = emotions;
        this.emotionSize = emotionSize;
    }

    @Override
    public int getCount() {
        // the last one is delete button for emotion view
        return emotions.size() + 1;
    }

    public String getEmotion(int position) {
        return emotions.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new ImageView is built on each call, and convertView is never reused.
        ImageView imageView = new ImageView(context);
        // One eighth of the side goes to each padding edge; for example, a 96 px cell keeps a 72
        // px image area with 12 px on each side.
        imageView.setPadding(emotionSize / 8, emotionSize / 8, emotionSize / 8, emotionSize / 8);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(emotionSize, emotionSize);
        imageView.setLayoutParams(params);
        // With three names getCount is 4, so position 3 gets the delete drawable and positions 0
        // to 2 get emotions.
        if (position == getCount() - 1) {
            imageView.setImageResource(R.drawable.compose_emotion_delete);
        } else {
            // here reset the emotion image resource
            imageView.setImageResource(EmotionUtils.getEmotionResId(emotions.get(position)));
        }
        return imageView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
