/*
 * Shows the explanations of one sub-question in a RecyclerView, with each ExplainBean drawn as a
 * text row or an image row according to its qType. The value from getItemViewType decides both
 * which layout onCreateViewHolder inflates and which holder onBindViewHolder casts to. The two
 * must therefore agree that 1 means text.
 */
package com.zalronix.fakao.adapter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.utils.ImageLoaderUtils;
import com.zalronix.fakao.utils.ListUtils;

import java.util.List;

public class ExplainAdapter2 extends RecyclerView.Adapter {
    private ImageLoaderUtils imageLoader;
    private List<QuestionsBean.SbjSubContentListBean.ExplainBean> explains;
    private LayoutInflater inflater;
    private Context context;
    private boolean highlight;
    private int fontSize;

    public ExplainAdapter2(Context context, ImageLoaderUtils imageLoader,
                           List<QuestionsBean.SbjSubContentListBean.ExplainBean> explains
            , boolean highlight, int fontSize) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.imageLoader = imageLoader;
        this.explains = explains;

        this.highlight = highlight;
        this.fontSize = fontSize;
    }

    @Override
    public int getItemViewType(int position) {
        // Defaults to 1 (text) when qType is null or empty; for example "3" parses to 3 and is
        // shown as an image, while "x" throws NumberFormatException.
        int type = 1;
        String qType = explains.get(position).getQType();
        if (!TextUtils.isEmpty(qType)) {
            type = Integer.parseInt(qType);
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any type other than 1 falls through to the image layout and ImageHolder.
        if (viewType == 1) {
            View layout = inflater.inflate(R.layout.item_dati_answer_layout, null);
            viewHolder = new TextHolder(layout);
        } else {
            View layout = inflater.inflate(R.layout.item_dati_answer_image_layout, null);
            viewHolder = new ImageHolder(layout);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Rows whose content is empty are left unbound.
        String str = explains.get(i).getQContent();
        if (!TextUtils.isEmpty(str)) {
            if (getItemViewType(i) == 1) {
                TextHolder textHolder = (TextHolder) holder;
                textHolder.textView.setText(str);
                // Text rows take the adapter-wide font size level and a colour that ListUtils
                // picks from highlight.
                ListUtils.setTextSizeLevel(context, textHolder.textView, fontSize);
                ListUtils.setTitleTextColor(textHolder.textView, highlight);
            } else {
                ImageHolder imageHolder = (ImageHolder) holder;

                // For image rows the content string is the source given to ImageLoaderUtils.
                imageLoader.loadImage(imageHolder.imageView, str);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return explains == null ? 0 : explains.size();
    }

    public class TextHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TextHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item_dati_answer_textview);
        }
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_dati_answer_imageview);
        }
    }
}
