/*
 * Displays the stem of a question as a list in which each content entry is either text or an
 * image. An entry whose type is "1" is shown as text, with every "<HH>" marker turned into a line
 * break. Any other type shows the image container and passes the content string to the image
 * helper. The constructor stores the display settings that every bind reads: night mode, font
 * level and the colors picked from them. It also adds a blank text entry when the list is empty,
 * so the stem area always has a row to bind.
 */
package com.zalronix.fakao.adapter3;

import android.content.Context;
import android.text.SpannableString;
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

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.QuestionTextViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<QuestionsBean.SbjContentListBean> contentList;
    private ImageLoaderUtils helper;
    private String typeTitle;
    private int mode;
    private int paperType;
    private boolean isNightMode;
    private int fontSize;

    public ContentAdapter(Context context, int paperType, String title, ImageLoaderUtils helper,
                          List<QuestionsBean.SbjContentListBean> contentList, int mode, boolean isNightMode, int fontSize) {
        this.isNightMode = isNightMode;
        this.fontSize = fontSize;
        this.context = context;
        this.paperType = paperType;
        this.inflater = LayoutInflater.from(this.context);
        this.helper = helper;
        this.typeTitle = title;
        this.contentList = contentList;
        this.mode = mode;
        // An empty or null title is replaced by the fixed fallback label, so typeTitle is never
        // empty after construction.
        if (TextUtils.isEmpty(typeTitle)) {
            this.typeTitle = "未知题型";
        }
        // An empty list gets one text entry with empty content, so getItemCount returns 1 and row
        // 0 binds blank text. The entry is added to the caller's own list, because
        // this.contentList refers to the same object. A null list stays null and getItemCount
        // returns 0.
        if (contentList == null || contentList.size() == 0) {
            QuestionsBean.SbjContentListBean listBean = new QuestionsBean.SbjContentListBean();
            listBean.setQType("1");
            listBean.setQContent("");
            if (contentList != null) {
                contentList.add(listBean);
            }
        }
    }

    @Override
    public QuestionTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(QuestionTextViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public QuestionTextViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout attributes are not resolved against
        // the RecyclerView.
        View v = inflater.inflate(R.layout.item_dati_tigan_layout, null);
        return new QuestionTextViewHolder(v);
    }

    public void bindItem(QuestionTextViewHolder holder, int position) {
        // qContent must be non-null for type "1" rows, because replace is called on it directly.
        QuestionsBean.SbjContentListBean bean = contentList.get(position);
        String qtype = bean.getQType();
        String qContent = bean.getQContent();
        // Color and size are applied first; row 0 then sets its color again below according to
        // night mode.
        ListUtils.setTitleTextColor(holder.contentView, isNightMode);
        ListUtils.setTextSizeLevel(context, holder.contentView, fontSize);
        // Row 0 always keeps the text view visible. For an image entry the builder stays empty, so
        // the text view shows an empty string above the image.
        if (position == 0) {
            holder.contentView.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            if ("1".equals(qtype)) {
                holder.layoutView.setVisibility(View.GONE);
                stringBuilder.append(qContent.replace("<HH>", "\n"));
            } else {
                holder.layoutView.setVisibility(View.VISIBLE);
                helper.loadImage(holder.imageView, qContent);
            }
            if (isNightMode) {
                holder.contentView.setText(stringBuilder.toString());
                holder.contentView.setTextColor(this.context.getResources().getColor(R.color.color_title_night));
            } else {
                SpannableString ss = new SpannableString(stringBuilder.toString());
                holder.contentView.setText(ss);
                holder.contentView.setTextColor(this.context.getResources().getColor(R.color.title_color));
            }
        } else {
            // Rows after the first show either the text or the image container, never both.
            if ("1".equals(qtype)) {
                holder.contentView.setVisibility(View.VISIBLE);
                holder.layoutView.setVisibility(View.GONE);
                holder.contentView.setText(qContent.replace("<HH>", "\n"));
            } else {
                holder.contentView.setVisibility(View.GONE);
                holder.layoutView.setVisibility(View.VISIBLE);
                helper.loadImage(holder.imageView, qContent);
            }
        }
    }

    @Override
    public int getItemCount() {
        return contentList == null ? 0 : contentList.size();
    }

    /**
     * Looks the three views up once per inflated row; layoutView is the container toggled for
     * image entries.
     */
    public class QuestionTextViewHolder extends RecyclerView.ViewHolder {
        TextView contentView;
        ImageView imageView;
        View layoutView;

        public QuestionTextViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.item_tigan_textview);
            imageView = itemView.findViewById(R.id.item_tigan_imageview);
            layoutView = itemView.findViewById(R.id.item_tigan_layout);
        }
    }
}
