/*
 * Binds course package cards through BaseRecyclerAdapter's convert hook. Each card shows the
 * title, a buyer count, the price and a purchased badge, plus a horizontal nested list of teacher
 * avatars and names. Every bind builds a fresh LinearLayoutManager and a fresh anonymous adapter
 * over that package's teacher list. Both therefore match whichever package is bound to the
 * recycled row.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;
import com.zalronix.fakao.customview.adapter.BaseRecyclerAdapter;
import com.zalronix.fakao.httpbean.ZYClassBean;
import com.zalronix.fakao.utils.ListUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class CourseComboAdapter extends BaseRecyclerAdapter<ZYClassBean.DataBean.TaoCanBean> {

    public CourseComboAdapter(Context context, ArrayList<ZYClassBean.DataBean.TaoCanBean> list, int ItemLayoutId) {
        super(context, list, ItemLayoutId);
    }

    @Override
    public void convert(CommonViewHolder helper, ZYClassBean.DataBean.TaoCanBean item, int position) {
        TextView class_name = helper.getView(R.id.class_name);
        TextView tvPeople = helper.getView(R.id.tvPeople);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        RecyclerView rvImg = helper.getView(R.id.rvImg);
        ImageView class_yi_gou = helper.getView(R.id.class_yigou);
        // FangXiang and PackageName are joined with no separator between them.
        class_name.setText(item.getFangXiang() + item.getPackageName());
        // The buyer line is only written above 100; otherwise it is cleared.
        if (item.getBuyCount() > 100) {
            // For a BuyCount of 150, Html.fromHtml renders 已有 in grey, 150 in purple, then 人购买 in
            // grey.
            tvPeople.setText(Html.fromHtml("<font color=\"#999999\">已有</font><font color=\"#6E64FC\">" + item.getBuyCount() + "</font> <font color=\"#999999\">人购买</font>"));
        } else {
            tvPeople.setText("");
        }
        // The price is prefixed with a full-width yen sign and otherwise shown as returned.
        tvPrice.setText("￥" + item.getPrice());
        String state = item.getState();
        // "1".equals is null-safe, so a null or any other state hides the badge. Both branches set
        // the visibility, so a recycled row never keeps a stale badge.
        if ("1".equals(state)) {
            class_yi_gou.setVisibility(View.VISIBLE);
        } else {
            class_yi_gou.setVisibility(View.GONE);
        }
        rvImg.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The inner convert's item parameter shadows the package item and refers to one
        // TeacherBean.
        rvImg.setAdapter(new BaseRecyclerAdapter<ZYClassBean.DataBean.TaoCanBean.TeacherBean>(context, item.getTeacher(), R.layout.item_head_img) {

            @Override
            public void convert(@NotNull CommonViewHolder helper, ZYClassBean.DataBean.TaoCanBean.TeacherBean item, int position) {
                ImageView iv_1 = helper.getView(R.id.iv1);
                TextView tv_1 = helper.getView(R.id.tv1);
                // Avatar loading is handed to ListUtils.loadHeadImage with the teacher's image
                // URL.
                ListUtils.loadHeadImage(context, iv_1, item.getTeacherImage());
                tv_1.setText(item.getTeacherName());
            }
        });
    }
}
