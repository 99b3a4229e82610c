/*
 * Lists the parts of an answer explanation, each shown either as text or as an image. The view
 * type of each entry comes from its qType string; onCreateViewHolder picks a text or an image
 * holder from it, and onBindViewHolder writes qContent into the text view or hands it to the image
 * loader as the source.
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

import java.util.List;

/**
 * 模块：答案 -答案解析适配器
 */
public class ExplainAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<QuestionsBean.ExplainListBean> explainList;
    private ImageLoaderUtils imageTextLoader;

    public ExplainAdapter(Context context, ImageLoaderUtils imageLoader,
                          List<QuestionsBean.ExplainListBean> explainList) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.imageTextLoader = imageLoader;
        this.explainList = explainList;
    }

    @Override
    public int getItemViewType(int position) {
        // Empty or null qType counts as type 1 (text); e.g. "2" gives view type 2, and a
        // non-numeric qType makes parseInt throw.
        String qType = explainList.get(position).getQType();
        return TextUtils.isEmpty(qType) ? 1 : Integer.parseInt(qType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the text layout; every other type, e.g. 2 or 5, gets the image layout.
        if (viewType == 1) {
            return new TextHolder(inflater.inflate(R.layout.item_dati_answer_layout, null));
        } else {
            return new ImageHolder(inflater.inflate(R.layout.item_dati_answer_image_layout, null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String qContent = explainList.get(position).getQContent();
        // Empty content skips binding, so the holder's views are left as they were.
        if (!TextUtils.isEmpty(qContent)) {
            // Re-derives the view type so the cast matches the holder created for it.
            if (getItemViewType(position) == 1) {
                ((TextHolder) holder).textView.setText(qContent);
            } else {
                // qContent is used as the image source passed to the loader.
                imageTextLoader.loadImage(((ImageHolder) holder).imageView, qContent);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return explainList == null ? 0 : explainList.size();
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
