/*
 * Download cache screen with two pages in a sliding tab bar, completed first and in-progress
 * second. An edit label switches both fragments between edit and normal mode together.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.PagerFragmentAdapter;
import com.zalronix.fakao.flycotablayout.SlidingTabLayout;
import com.zalronix.fakao.fragment.ZYCompletedFragment;
import com.zalronix.fakao.fragment.ZYDownloadsFragment;
import com.zalronix.fakao.golbal.ZYApplicationLike;

import java.util.ArrayList;

public class ZYCacheActivity extends BaseActivity {
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.vpPager)
    ViewPager vpPager;
    private ArrayList<Fragment> fragments;
    /**
     * Titles pair by index with the fragments list, so their order must match the order initViews
     * adds them.
     */
    private String[] tabTitles = {"已完成", "下载中"};
    private ZYDownloadsFragment downloadsFragment;
    private ZYCompletedFragment completedFragment;
    private PagerFragmentAdapter pagerAdapter;
    private TextView editButton;
    @BindView(R.id.cache_image)
    ImageView cacheImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cache;
    }

    @Override
    public void initViews() {

        ZYApplicationLike.getInstance().addActivity(this);
        fragments = new ArrayList<>();
        // The edit label is looked up by hand rather than through a binding, so it is non-null
        // only after initViews.
        editButton = (TextView) findViewById(R.id.download_bianji);

        downloadsFragment = new ZYDownloadsFragment();//下载中
        completedFragment = new ZYCompletedFragment();//已完成
        fragments.add(completedFragment);            //先加载已完成
        fragments.add(downloadsFragment);

        // Hands the pager, titles and fragments to the tab bar, and the first tab's title is then
        // drawn bold.
        slTab.setViewPager(vpPager,tabTitles,this,fragments,0);
        slTab.getTitleView(0).getPaint().setFakeBoldText(true);


        //设置编辑按钮编辑状态或取消状态
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDismiss2();
            }
        });


    }


    /**
     * Toggles by the label text: "编辑" puts both fragments in edit mode and relabels to "取消", and
     * any other text takes both out and restores "编辑". Both fragments always change together.
     */
    public void onDismiss2() {
        if (editButton.getText().equals("编辑")) {
            editButton.setText("取消");
            downloadsFragment.setEditMode(true);
            completedFragment.setEditMode(true);
        } else {
            downloadsFragment.setEditMode(false);
            completedFragment.setEditMode(false);
            editButton.setText("编辑");
        }
    }


    /** 删除后退出编辑状态（ZYDownloadsFragment 调用；此时处于编辑状态，切换即退出） */
    public void resetEditState() {
        onDismiss2();
    }

    /**
     * The cache image acts as the back button.
     */
    @OnClick({R.id.cache_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cache_image:
                finish();
                break;
        }
    }
}
