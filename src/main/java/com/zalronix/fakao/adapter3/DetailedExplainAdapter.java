/*
 * Lists a question's explanation entries in a RecyclerView and shows each row as text or as an
 * image according to its qType. getItemViewType turns qType into a view type, and
 * onCreateViewHolder picks the layout from it. onBindViewHolder either fills the text with the
 * shared size level and highlight colour or hands the content to the image loader.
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

public class DetailedExplainAdapter extends RecyclerView.Adapter {
    private ImageLoaderUtils imageLoader;
    private List<QuestionsBean.ExplainListBean> explains;
    private LayoutInflater inflater;
    private Context context;
    private boolean highlight;
    private int fontSize;

    public DetailedExplainAdapter(Context context, ImageLoaderUtils imageLoader,
                                  List<QuestionsBean.ExplainListBean> explains, boolean highlight,
                                  int fontSize) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.imageLoader = imageLoader;
        this.explains = explains;

        this.highlight = highlight;
        this.fontSize = fontSize;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty qType counts as text (1); otherwise the string is parsed, so "2" gives
        // 2, and a non-numeric value throws NumberFormatException.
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
        // Only type 1 gets the text layout; every other type, not just 2, gets the image layout.
        if (viewType == 1) {
            View layout = inflater.inflate(R.layout.item_dati_answer_layout, null);
            viewHolder = new DetailedExplainAdapter.TextHolder(layout);
        } else {
            View layout = inflater.inflate(R.layout.item_dati_answer_image_layout, null);
            viewHolder = new DetailedExplainAdapter.ImageHolder(layout);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Nothing is bound when the content is empty; for image rows the content string itself is
        // passed to the loader as the image source.
        String str = explains.get(i).getQContent();
        if (!TextUtils.isEmpty(str)) {
            // The type is worked out again from the same entry, so it matches the holder class
            // that onCreateViewHolder built for this row.
            if (getItemViewType(i) == 1) {
                DetailedExplainAdapter.TextHolder textHolder = (DetailedExplainAdapter.TextHolder) holder;
                textHolder.textView.setText(str);
                // fontSize is a level that ListUtils applies, and highlight selects the title text
                // colour.
                ListUtils.setTextSizeLevel(context, textHolder.textView, fontSize);
                ListUtils.setTitleTextColor(textHolder.textView, highlight);
            } else {
                DetailedExplainAdapter.ImageHolder imageHolder = (DetailedExplainAdapter.ImageHolder) holder;

                imageLoader.loadImage(imageHolder.imageView, str);
            }
        }
    }

    @Override
    public int getItemCount() {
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
