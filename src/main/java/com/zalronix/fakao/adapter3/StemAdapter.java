/*
 * Renders a question's stem as a RecyclerView list of parts, each one text or an image according
 * to its qType. The constructor makes sure there is at least one part and a non-empty type label.
 * createStemHolder builds the single item_dati_tigan_layout holder used by every row, and
 * bindStemHolder fills it. In text parts each <HH> marker becomes a line break; other parts hide
 * the text and load the content as an image.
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

import java.util.ArrayList;
import java.util.List;

public class StemAdapter extends RecyclerView.Adapter {

    private ImageLoaderUtils imageLoader;
    private int paperType;
    private List<QuestionsBean.SbjSubContentListBean.SbjContentListBeanX> stems;
    private int paperMode;
    private LayoutInflater inflater;
    private Context context;
    private String typeLabel;
    private boolean highlight;
    private int fontSize;


    public StemAdapter(Context context, int paperType, String typeLabel, ImageLoaderUtils imageLoader
            , List<QuestionsBean.SbjSubContentListBean.SbjContentListBeanX> stems
            , int paperMode, boolean highlight, int fontSize) {
        this.context = context;
        this.paperType = paperType;
        inflater = LayoutInflater.from(this.context);
        this.imageLoader = imageLoader;
        this.typeLabel = typeLabel;
        this.paperMode = paperMode;
        this.stems = stems;
        this.highlight = highlight;
        this.fontSize = fontSize;
        // A null or empty label is replaced with a fixed placeholder string.
        if (TextUtils.isEmpty(this.typeLabel)) {
            this.typeLabel = "未知题型";
        }
        // Null or empty input gets one text part with empty content, so the list always has a row;
        // when an empty list is passed in, that same list receives the part.
        if (stems == null || stems.size() == 0) {
            if (this.stems == null) {
                this.stems = new ArrayList<>();
            }
            QuestionsBean.SbjSubContentListBean.SbjContentListBeanX stem = new QuestionsBean.SbjSubContentListBean.SbjContentListBeanX();
            stem.setQType("1");
            stem.setQContent("");
            this.stems.add(stem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return createStemHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        bindStemHolder((StemHolder) holder, i);
    }

    /**
     * The view type is ignored: every row uses the same layout and holder.
     */
    public StemHolder createStemHolder(ViewGroup viewGroup, int i) {
        //意思就是这个view其实就相当于一个viewholder，这里我们直接创建一个view，没直接new，是因为调用这个函数的一定是要给新view的时候。所以这里直接创建了一个新的view；这里从布局中填充
        View view = inflater.inflate(R.layout.item_dati_tigan_layout, null);
        StemHolder stemHolder = new StemHolder(view);
        return stemHolder;
    }

    public void bindStemHolder(StemHolder holder, int position) {

        // Size and colour are set before the branch, so every row gets them whichever kind of part
        // it shows.
        ListUtils.setTextSizeLevel(context, holder.stemText, fontSize);
        ListUtils.setTitleTextColor(holder.stemText, highlight);

        QuestionsBean.SbjSubContentListBean.SbjContentListBeanX stem = stems.get(position);

        String qtype = stem.getQType();
        String qcontent = stem.getQContent();

        // The first part always keeps the text view visible; for an image part it is set to an
        // empty string, which clears text left over from a recycled row.
        if (position == 0) {
            holder.stemText.setVisibility(View.VISIBLE);
            StringBuilder stemBuilder = new StringBuilder();

            if ("1".equals(qtype)) {
                holder.stemLayout.setVisibility(View.GONE);

                // Example: "Line one<HH>Line two" becomes two lines.
                stemBuilder.append(qcontent.replace("<HH>", "\n"));
            } else {
                holder.stemLayout.setVisibility(View.VISIBLE);
                imageLoader.loadImage(holder.stemImage, qcontent);
            }
            holder.stemText.setText(stemBuilder);
        } else {

            // Later parts show exactly one of the text view or the image layout.
            if ("1".equals(qtype)) {
                holder.stemText.setVisibility(View.VISIBLE);
                holder.stemLayout.setVisibility(View.GONE);
                holder.stemText.setText(qcontent.replace("<HH>", "\n"));
            } else {
                holder.stemText.setVisibility(View.GONE);
                holder.stemLayout.setVisibility(View.VISIBLE);
                imageLoader.loadImage(holder.stemImage, qcontent);
            }
        }

    }

    @Override
    public int getItemCount() {
        return stems == null ? 0 : stems.size();
    }

    /**
     * stemLayout is the view whose visibility switches the image part on or off.
     */
    public class StemHolder extends RecyclerView.ViewHolder {
        View stemLayout;
        TextView stemText;
        ImageView stemImage;

        public StemHolder(View itemView) {
            super(itemView);
            stemText = (TextView) itemView.findViewById(R.id.item_tigan_textview);
            stemImage = (ImageView) itemView.findViewById(R.id.item_tigan_imageview);
            stemLayout = itemView.findViewById(R.id.item_tigan_layout);
        }
    }
}
