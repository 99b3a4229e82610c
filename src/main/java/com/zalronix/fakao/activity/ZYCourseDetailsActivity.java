/*
 * Shows one course package: the title, price and image URL come from the launching Intent, and a
 * two-tab pager holds an introduction fragment and a teacher fragment. imageUrl and packageId are
 * stored before the pager is built, so they are already set when those fragments call the public
 * getters.
 */
package com.zalronix.fakao.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.TabFragmentAdapter;
import com.zalronix.fakao.fragment.ZYIntroductionFragment;
import com.zalronix.fakao.fragment.ZYTeacherFragment;
import com.zalronix.fakao.golbal.ZYApplicationLike;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情：课程介绍和讲师两页（两个页面在 onAttach 时读 getImageUrl / getCourseId），底部显示价格或已购买。
 */
public class ZYCourseDetailsActivity extends BaseActivity {

    private String imageUrl;
    private int packageId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        imageUrl = getIntent().getStringExtra("imageUrl");
        // A missing packageId extra becomes 0, so getCourseId then returns "0".
        packageId = getIntent().getIntExtra("packageId", 0);
        String packageTypeName = getIntent().getStringExtra("packageTypeName");
        ((TextView) findViewById(R.id.top_title_content_tv)).setText(TextUtils.isEmpty(packageTypeName) ? "课程详情" : packageTypeName);
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView priceView = (TextView) findViewById(R.id.course_details_price);
        // Only a mIsGouMai value of exactly 1 shows the bought label. Otherwise the integer Price
        // extra is shown: 99 gives ¥99, and a missing extra gives ¥0.
        if (getIntent().getIntExtra("mIsGouMai", 0) == 1) {
            priceView.setText("已购买");
        } else {
            priceView.setText("¥" + getIntent().getIntExtra("Price", 0));
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ZYIntroductionFragment());
        fragments.add(new ZYTeacherFragment());
        ViewPager viewPager = (ViewPager) findViewById(R.id.course_details_pager);
        // The title array's order matches the fragment list: introduction first, teacher second.
        viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"课程介绍", "讲师介绍"}));
        ((TabLayout) findViewById(R.id.course_details_tab)).setupWithViewPager(viewPager);
    }

    /** 课程介绍图 */
    public String getImageUrl() {
        return imageUrl;
    }

    /** 套餐（课程）id */
    public String getCourseId() {
        // Returns the int id as a decimal string.
        return String.valueOf(packageId);
    }
}
