/*
 * Shows the user's coupons on three swipeable pages, each a RecyclerView with its own list and
 * CouponAdapter. initViews builds the pages, connects the pager to the sliding tab strip, then
 * creates an ActiveListPresenter around couponView and calls refresh. A YouHuiQBean that reaches
 * onSuccess3 is split across the three pages by fill, which empties each list in place and
 * notifies its adapter.
 */
package com.zalronix.fakao.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.CouponAdapter;
import com.zalronix.fakao.contract.ReloadContract;
import com.zalronix.fakao.customview.CouponDialog;
import com.zalronix.fakao.flycotablayout.SlidingTabLayout;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.YouHuiQBean;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.presenter.ActiveListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券：未使用、已使用、已过期三页，数据来自一次优惠券列表请求。
 */
public class YouHuiQuanActivity extends BaseActivity {

    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.ivNotice)
    ImageView ivNotice;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The number of captions sets how many pages, lists and adapters initViews creates. Their
     * order fixes which index fill uses for each coupon state.
     */
    private final String[] titles = {"未使用", "已使用", "已过期"};
    /** 页序与 titles 相同；CouponAdapter 的 style 0 为可用，其余置灰 */
    private final List<ArrayList<YouHuiQBean.DataBean.YouHuiQData>> pages = new ArrayList<>();
    /**
     * Holds each page's adapter at the same index as pages, so fill can call notifyDataSetChanged
     * after it changes that page's list.
     */
    private final List<CouponAdapter> adapters = new ArrayList<>();
    private ActiveListPresenter presenter;
    /** 优惠券请求的回调，交给本页（ReloadContract.View2 是不带类型参数的 ViewCallback） */
    private final ReloadContract.View2 couponView = new ReloadContract.View2() {
        @Override
        public void onSuccess2(Object bean) {
            // Every callback is forwarded to the activity's method of the same name. Beans are
            // cast to ZYBaseHttpBean, so a bean of any other type throws ClassCastException here.
            YouHuiQuanActivity.this.onSuccess2((ZYBaseHttpBean) bean);
        }

        @Override
        public void onSuccessTagged(Object tag, Object bean) {
            YouHuiQuanActivity.this.onSuccessTagged(tag, (ZYBaseHttpBean) bean);
        }

        @Override
        public void onError2(String msg) {
            YouHuiQuanActivity.this.onError2(msg);
        }

        @Override
        public void onMessage(String msg) {
            YouHuiQuanActivity.this.onMessage(msg);
        }

        @Override
        public void onWarning(String msg) {
            YouHuiQuanActivity.this.onWarning(msg);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            return YouHuiQuanActivity.this.dispatchTouchEvent(event);
        }

        @Override
        public void onStateChanged(int flag) {
            YouHuiQuanActivity.this.onStateChanged(flag);
        }

        @Override
        public void onStart2() {
            YouHuiQuanActivity.this.onStart2();
        }

        @Override
        public void onFinish2() {
            YouHuiQuanActivity.this.onFinish2();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_you_hui_quan;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        // The three RecyclerViews are built up front and kept for the whole screen. The pager adds
        // and removes these same instances rather than creating new ones.
        final List<RecyclerView> lists = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Each page's list is handed to its adapter and also stored in pages, so fill later
            // changes this same list object.
            ArrayList<YouHuiQBean.DataBean.YouHuiQData> page = new ArrayList<>();
            CouponAdapter adapter = new CouponAdapter(this, page, R.layout.item_you_hui_quan, i);
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(adapter);
            pages.add(page);
            adapters.add(adapter);
            lists.add(list);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return lists.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are keyed by the view itself: instantiateItem returns the RecyclerView it
                // added, so an identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(lists.get(position));
                return lists.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setViewPager(viewPager, titles, 0);
        // The presenter is created only after pages and adapters hold all three entries. fill
        // indexes them by 0, 1 and 2 and would throw IndexOutOfBoundsException on empty lists.
        presenter = new ActiveListPresenter(couponView);
        presenter.refresh();
    }

    @Override
    public void onSuccess3(ZYBaseHttpBean bean) {
        // Beans of any other type are ignored and leave the pages unchanged.
        if (bean instanceof YouHuiQBean) {
            List<YouHuiQBean.DataBean> data = ((YouHuiQBean) bean).getData();
            // Only the first DataBean is read. A null or empty data list gives null here, and then
            // every page is cleared. For example, data with two entries fills all three pages from
            // entry 0 and ignores entry 1.
            YouHuiQBean.DataBean coupons = data != null && data.size() > 0 ? data.get(0) : null;
            fill(0, coupons == null ? null : coupons.getWeiShiYong());
            fill(1, coupons == null ? null : coupons.getYiShiYong());
            fill(2, coupons == null ? null : coupons.getYiGuoQi());
        }
    }

    private void fill(int page, List<YouHuiQBean.DataBean.YouHuiQData> items) {
        // page must be 0 to 2. The list is cleared first, so a null items leaves the page empty
        // instead of keeping the previous response.
        pages.get(page).clear();
        if (items != null) {
            pages.get(page).addAll(items);
        }
        adapters.get(page).notifyDataSetChanged();
    }

    @OnClick({R.id.top_title_back, R.id.ivNotice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.ivNotice:
                // 优惠券使用说明
                new CouponDialog(this).show();
                break;
        }
    }
}
