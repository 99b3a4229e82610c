/*
 * Binds live class cards with the class name, participant count, teacher name and avatar, and a
 * short start-to-end time range. The status badge's text, background, text color and animated GIF
 * visibility are chosen from the code ListUtils.compareTimeStatus returns for the start and end
 * times. The bound position is not used.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;
import com.zalronix.fakao.customview.adapter.BaseRecyclerAdapter;
import com.zalronix.fakao.httpbean.APIKeChengAllListBean;
import com.zalronix.fakao.utils.ListUtils;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class LiveCourseAdapter2 extends BaseRecyclerAdapter<APIKeChengAllListBean> {

    public LiveCourseAdapter2(Context context, ArrayList<APIKeChengAllListBean> list, int ItemLayoutId) {
        super(context, list, ItemLayoutId);
    }

    @Override
    public void convert(CommonViewHolder helper, APIKeChengAllListBean item, int position) {
        TextView nameText = helper.getView(R.id.class_name);
        TextView timeText = helper.getView(R.id.class_time);
        TextView stateText = helper.getView(R.id.class_zhibi_type);
        GifImageView liveImage = helper.getView(R.id.class_zhibo_dong);
        ImageView teacherImage1 = helper.getView(R.id.class_image1);
        TextView teacherText1 = helper.getView(R.id.class_image_text1);
        TextView countText = helper.getView(R.id.class_goumai_text);
        LinearLayout statusLinear = helper.getView(R.id.class_linear);
        nameText.setText(item.getLiveClaaName());
        // A YuYuanCount of 12 renders as 12 in purple followed by 人参与 in grey.
        countText.setText(Html.fromHtml("<font color=\"#6E64FC\">" + item.getYuYuanCount() + "</font> <font color=\"#999999\">人参与</font>"));
        teacherText1.setText(item.getZhiBoLaoShi());
        ListUtils.loadHeadImage(context, teacherImage1, item.getLaoShiImgURL());
        // Both the displayed range and the status code below come from the same start and end time
        // strings.
        timeText.setText("直播时间：" + ListUtils.formatShortDateRange(item.getStartTime(), item.getEndTime()));
        int time = ListUtils.compareTimeStatus(item.getStartTime(), item.getEndTime());
        // Code 1 shows the 正在直播 badge with the GIF visible. Code 2 shows 直播结束 with the GIF hidden.
        // Code 0 shows a booking badge.
        switch (time) {
            case 1:
                stateText.setText("正在直播");
                statusLinear.setBackgroundResource(R.drawable.shape_zhibo_zhong);
                stateText.setTextColor(Color.parseColor("#FEFEFE"));
                liveImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                stateText.setText("直播结束");
                statusLinear.setBackgroundResource(R.drawable.shape_zhibo_jieshu);
                stateText.setTextColor(Color.parseColor("#FEFEFE"));
                liveImage.setVisibility(View.GONE);
                break;
            case 0:
                // The IsYuYue count selects 已预约 when above zero and 立即预约 otherwise. Both share the
                // same background and purple color and differ only in text.
                if (item.getIsYuYue() > 0) {
                    stateText.setText("已预约");
                    statusLinear.setBackgroundResource(R.drawable.shape_zhibo_yuyue);
                    stateText.setTextColor(Color.parseColor("#6E64FC"));
                    liveImage.setVisibility(View.GONE);
                } else {
                    stateText.setText("立即预约");
                    statusLinear.setBackgroundResource(R.drawable.shape_zhibo_yuyue);
                    stateText.setTextColor(Color.parseColor("#6E64FC"));
                    liveImage.setVisibility(View.GONE);
                }
                break;
            // Any other status code leaves the badge untouched, so a recycled row keeps the
            // previous item's status text, background and GIF visibility.
            default:
                break;
        }
    }
}
