/*
 * Shows the course-agreement screen as two tabs, each an OrderCourseAgreementFragment given an
 * "agreement_type" argument, with a mailbox button acting on the current tab. The button and
 * AgreementEvenBusBeen events both act on the fragment at the ViewPager's current index: event
 * type 1 shows or hides the button, while type 2 and a button tap toggle that fragment's edit
 * mode. Registration on the default EventBus happens in initViews and is undone in onDestroy.
 * onDismiss2 builds the tabs and must run before any event or click uses fragments or viewPager.
 */
package com.zalronix.fakao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.TabFragmentAdapter;
import com.zalronix.fakao.flycotablayout.utils.SlidingTabLayout;
import com.zalronix.fakao.fragment.order.OrderCourseAgreementFragment;
import com.zalronix.fakao.httpbean.AgreementEvenBusBeen;
import com.zalronix.fakao.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZYMineCourseAgreementActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_course_agreement_mailbox)
    TextView tvCourseAgreementMailbox;
    @BindView(R.id.setting_back)
    ImageView settingBack;
    /**
     * 分多个页面的fragment
     */
    private List<Fragment> fragments;
    /**
     * 切换的TabLayout
     */
    private SlidingTabLayout tabLayout;
    /**
     * VIewPage 用于放置fragment
     */
    private ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_course_agreement;
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        onDismiss2();
    }

    public void onDismiss2() {
        fragments = new ArrayList<>();
        tabLayout = findViewById(R.id.agreementIndicator);
        viewPager = findViewById(R.id.vpAgreementManager);
        // Tab 0 gets agreement type 0 and tab 1 gets type 4; the loop index is used directly only
        // for the first tab.
        for (int i = 0; i < 2; i++) {
            OrderCourseAgreementFragment orderCourseAgreementFragment = new OrderCourseAgreementFragment();
            Bundle bundle = new Bundle();
            if (i == 1) {
                bundle.putInt("agreement_type", 4);
            } else {
                bundle.putInt("agreement_type", i);
            }
            orderCourseAgreementFragment.setArguments(bundle);
            fragments.add(orderCourseAgreementFragment);
        }
        //设置ViewPage的数据
        String[] tabs = {getResources().getString(R.string.agreement_normal_title),
                getResources().getString(R.string.agreement_service_title)};
        // Titles are in the same order as fragments, so the first title labels the type-0 tab.
        TabFragmentAdapter fragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments,
                tabs, true);
        viewPager.setAdapter(fragmentAdapter);
        // Starts on the first tab.
        tabLayout.setViewPager(viewPager, tabs, 0);

        tvCourseAgreementMailbox.setOnClickListener(this);
        settingBack.setOnClickListener(this);
    }

    /**
     * Both data callbacks are left empty; this screen reacts to EventBus events and clicks.
     */
    @Override
    public void onDataLoaded(Object event) {

    }

    @Override
    public void onDataPairLoaded(Object event, Object arg1) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRemind(AgreementEvenBusBeen item) {
        // Other event types are ignored; the index check skips the toggle when the current page
        // has no matching fragment.
        if (item.getEvenBusType() == 1) {
            tvCourseAgreementMailbox.setVisibility(item.isShow() ? View.VISIBLE : View.INVISIBLE);
        } else if (item.getEvenBusType() == 2) {
            if (fragments != null && fragments.size() > viewPager.getCurrentItem()) {
                ((OrderCourseAgreementFragment) fragments.get(viewPager.getCurrentItem())).toggleEditMode(tvCourseAgreementMailbox);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_back: {
                finish();
                break;
            }
            case R.id.tv_course_agreement_mailbox: {
                if (fragments != null && fragments.size() > viewPager.getCurrentItem()) {
                    // A null agreement list stops the toggle with a toast; a non-null list, even
                    // an empty one, lets it through.
                    if (((OrderCourseAgreementFragment) fragments.get(viewPager.getCurrentItem())).getAgreementList() == null) {
                        ToastUtils.showLayoutToast(getApplicationContext(), "暂无协议，无法发送至邮箱");
                        return;
                    }
                    ((OrderCourseAgreementFragment) fragments.get(viewPager.getCurrentItem())).toggleEditMode(tvCourseAgreementMailbox);
                }
                break;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
