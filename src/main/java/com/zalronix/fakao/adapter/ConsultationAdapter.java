/*
 * Shows a news feed as a RecyclerView: position 0 is a header with an image banner and a scrolling
 * marquee of recommendations, and each later position is one consultation row. Callers fill the
 * three lists through the setters, and binding reads them at display time. Each row, marquee entry
 * or banner page opens a detail screen when tapped, with the link and id from the matching list
 * element. The header is rebuilt from the current lists each time it is bound.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYConsultationDetailsActivity;
import com.zalronix.fakao.activity.ZYWebViewActivity;
import com.zalronix.fakao.httpbean.ZYFragmentConsultation;
import com.zalronix.fakao.httpbean.ZYInformationCarousel;
import com.zalronix.fakao.httpbean.ZYRecommendation;
import com.zalronix.fakao.utils.UPMarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the banner's click listener, so OnBannerClick receives banner page taps for
 * the header.
 */
public class ConsultationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnBannerListener {
    private Context context;
    /**
     * TYPE_ITEM is 1, and getItemCount also adds it as the one extra slot taken by the header.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_BANNER = 0;

    private List<ZYFragmentConsultation.DataBean.ZiXunListBean> consultations;
    private List<ZYRecommendation.DataBean> recommendations;
    private List<ZYInformationCarousel.DataBean> carousels;
    /**
     * Built from carousels on each header bind, in the same order, so banner index i matches
     * carousels index i.
     */
    private List<String> imageUrls;
    /**
     * Written only by the loop in buildMarqueeViews, where it holds the index being built.
     */
    private int position;

    /**
     * Filled by buildMarqueeViews and given to the marquee view. There is one view per
     * recommendation, in list order.
     */
    List<View> marqueeViews = new ArrayList<>();

    public ConsultationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_BANNER) {
            // View type 0 is only ever returned for position 0, so this layout is inflated for the
            // header alone.
            View headerView = LayoutInflater.from(context).inflate(R.layout.fragment_consultation_ll, null);
            return new ConsultationHeaderHolder(headerView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_consulata, null);
            return new ConsultationItemHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ConsultationItemHolder) {
            ConsultationItemHolder itemHolder = (ConsultationItemHolder) holder;
            // Subtracting 1 skips the header: adapter position 1 reads consultations index 0, and
            // position 5 reads index 4.
            itemHolder.contentText.setText(consultations.get(position - 1).getBiaoTi());
            itemHolder.timeText.setText(consultations.get(position - 1).getCreateTime());
            com.squareup.picasso.Picasso.with(context)
                    .load(consultations.get(position - 1).getFengMianTu())
                    .error(R.color.lightgray)
                    .placeholder(R.color.lightgray)
                    .config(Bitmap.Config.RGB_565)
                    .into(itemHolder.coverImage);
            // The listener captures the position it was bound at. A row that moves without being
            // rebound would still open its old item.
            itemHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ZYConsultationDetailsActivity.class);
                    intent.putExtra("Url", consultations.get(position - 1).getXiangQingLianJie());
                    // The id is concatenated into a String, so the detail screen receives it under
                    // "RelationId" as text.
                    intent.putExtra("RelationId", "" + consultations.get(position - 1).getRelationId());
                    intent.putExtra("Title", "资讯详情");
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof ConsultationHeaderHolder) {
            final ConsultationHeaderHolder headerHolder = (ConsultationHeaderHolder) holder;

            // With a null or empty recommendation list the marquee is not touched and keeps
            // whatever views it had before.
            if (recommendations != null && recommendations.size() > 0) {
                // marqueeViews is replaced before each build, so each rebind of the header shows
                // every recommendation once.
                marqueeViews = new ArrayList<>();
                buildMarqueeViews(recommendations);
                headerHolder.marqueeView.setViews(marqueeViews);
                //设置监听
                headerHolder.marqueeView.setOnUPMarqueeViewItemClickListener(new UPMarqueeView.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int position, View view) {
                        Intent intent = new Intent(context, ZYConsultationDetailsActivity.class);
                        // The modulo maps a marquee index back onto the recommendation list, which
                        // has one view per recommendation.
                        intent.putExtra("Url", recommendations.get(position % recommendations.size()).getXiangQingLianJie());
                        intent.putExtra("RelationId", "" + recommendations.get(position % recommendations.size()).getRelationId());
                        intent.putExtra("Title", "推荐详情");
                        context.startActivity(intent);
                    }
                });
            }
            // The banner is set up only when carousels is not null. An empty list still starts it
            // with no images.
            if (carousels != null) {
                imageUrls = new ArrayList<>();
                for (int i1 = 0; i1 < carousels.size(); i1++) {
                    imageUrls.add(carousels.get(i1).getNewImage());
                }
                // The URL list is also passed as the title list, and pages advance every 3000 ms
                // on their own.
                headerHolder.banner
                        //设置banner样式
                        .setBannerStyle(1)
                        //设置图片加载器
                        .setImageLoader(new BannerImageLoader())
                        //设置图片集合
                        .setImages(imageUrls)
                        //设置banner动画效果
                        .setBannerAnimation(Transformer.Default)
                        //设置标题集合（当banner样式有显示title时）
                        .setBannerTitles(imageUrls)
                        .setDelayTime(3000)
                        .isAutoPlay(true)
                        //设置指示器位置（当banner模式中有指示器时）
                        .setIndicatorGravity(6)
                        //设置点击事件
                        .setOnBannerListener(this)
                        //banner设置方法全部调用完毕时最后调用
                        .start();
            }
        }
    }

    /**
     * Adapts the banner's image callback to Picasso, with a light gray placeholder and error
     * image.
     */
    private class BannerImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, View imageView) {
            loadImage(context, path, (ImageView) imageView);
        }

        public void loadImage(Context context, Object url, ImageView imageView) {
            // Banner paths are taken to be String URLs. Any other object type fails this cast.
            com.squareup.picasso.Picasso.with(context).load((String) url).placeholder(R.color.lightgray).error(R.color.lightgray).into(imageView);
        }

        /**
         * Does nothing, so an empty banner shows no fallback image.
         */
        @Override
        public void onEmpty(Context context, ImageView iv) {
        }
    }

    /**
     * The banner position indexes carousels directly. This works because imageUrls was built from
     * carousels in order. The link and title go to the web view under lowercase keys.
     */
    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent(context, ZYWebViewActivity.class);
        intent.putExtra("url", carousels.get(position).getNewSrc());
        intent.putExtra("title", carousels.get(position).getNewTitle());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The header only exists while consultations is set. With null the count is 0, so neither
        // banner nor marquee shows. Five consultations give 6 positions.
        return consultations == null ? 0 : consultations.size() + TYPE_ITEM;
    }

    /**
     * None of the setters notify the adapter, so the caller must trigger a refresh afterwards.
     */
    public void setConsultations(List<ZYFragmentConsultation.DataBean.ZiXunListBean> consultations) {
        this.consultations = consultations;
    }

    public void setRecommendations(List<ZYRecommendation.DataBean> recommendations) {
        this.recommendations = recommendations;
    }

    public void setCarousels(List<ZYInformationCarousel.DataBean> carousels) {
        this.carousels = carousels;
    }

    @Override
    public int getItemViewType(int position) {

        // Only the first position is the header. Every other position is a consultation row.
        if (position == 0) {
            return TYPE_BANNER;
        } else {
            return TYPE_ITEM;
        }
    }

    class ConsultationItemHolder extends RecyclerView.ViewHolder {
        TextView contentText;
        TextView timeText;
        ImageView coverImage;
        RelativeLayout itemLayout;

        public ConsultationItemHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.item_consultation_content);
            timeText = (TextView) itemView.findViewById(R.id.item_consultation_time);
            coverImage = (ImageView) itemView.findViewById(R.id.item_consultation_tv);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_consultation_ll);
        }
    }

    class ConsultationHeaderHolder extends RecyclerView.ViewHolder {

        Banner banner;
        TextView popularText;
        UPMarqueeView marqueeView;
        LinearLayout marqueeContainer;

        /**
         * Looks up the banner, the marquee and their container in the header layout. Only banner
         * and marqueeView are used during binding.
         */
        public ConsultationHeaderHolder(View headerView) {
            super(headerView);
            popularText = (TextView) headerView.findViewById(R.id.Popular_text);
            banner = (Banner) headerView.findViewById(R.id.consultation_banner);
            marqueeView = (UPMarqueeView) headerView.findViewById(R.id.fragment_consultation_up);
            marqueeContainer = (LinearLayout) headerView.findViewById(R.id.fragment_consultation_ll);
        }
    }

    /**
     * 创建的循环View
     */
    private void buildMarqueeViews(final List<ZYRecommendation.DataBean> list) {

        // Each recommendation gets one inflated row holding its title, added in list order. This
        // gives the one-to-one mapping that the click modulo depends on.
        for (int i = 0; i < list.size(); i++) {
            position = i;
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_view, null);
            TextView tv = (TextView) view.findViewById(R.id.tv1);
            tv.setText(list.get(position).getBiaoTi());
            marqueeViews.add(view);
        }
    }
}
