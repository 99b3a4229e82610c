/*
 * Lists the user's orders for the string "key" argument, using a pull-to-refresh RecyclerView.
 * OrderPresenter.loadMyOrder runs on every onResume and on every pull. The presenter then sends
 * the result to showOrders and calls onFinish2 to stop the refresh spinner. The same key is passed
 * to OrderAdapter, so it also controls how the rows are shown.
 */
package com.zalronix.fakao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.OrderAdapter;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.httpbean.ZYMyOrder;
import com.zalronix.fakao.presenter.OrderPresenter;
import com.zalronix.fakao.contract.MyOrderContract;
import com.zalronix.fakao.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment implements MyOrderContract.View2 {

    @BindView(R.id.activity_my_order_rv)
    RecyclerView activityMyOrderRv;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder binding;
    private OrderAdapter adapter;
    private OrderPresenter presenter;
    /**
     * This is the list object the adapter holds; showOrders refills it in place.
     */
    private ArrayList<ZYMyOrder.DataBean.OrderBean> orderList;


    /**
     * The key is both the request parameter and the adapter's type; it is read back by
     * isFastClick.
     */
    public static MyOrderFragment newInstance(String key) {
        Bundle bundle = new Bundle();
        MyOrderFragment fragment = new MyOrderFragment();
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 实现方法来获取当前页面的type
     */
    private String isFastClick() {
        if (getArguments() != null) {
            return getArguments().getString("key");
        }
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void initView() {
        orderList = new ArrayList<>();
        // The shared helper sets up the refresh layout before the refresh listener below is
        // attached.
        ListUtils.setupRefreshLayout(mRefreshLayout);
        presenter = new OrderPresenter(this);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull repeats the same load that onResume runs; the spinner is stopped in
                // onFinish2.
                presenter.loadMyOrder(isFastClick());
            }
        });
        activityMyOrderRv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new OrderAdapter(activity, orderList, isFastClick());
        activityMyOrderRv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadMyOrder(isFastClick());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    /**
     * If the views are not bound, the adapter does not exist yet, or the list is empty, the empty
     * state is shown. In that case the old rows stay in orderList and are only hidden.
     */
    @Override
    public void showOrders(List<ZYMyOrder.DataBean.OrderBean> orderBeans) {
        if (activityMyOrderRv == null || adapter == null || orderBeans.size() <= 0) {
            if (multipleStatusView != null) {
                multipleStatusView.showEmpty();
            }
            return;
        }
        // The rows are replaced in place and not appended, so each load shows exactly the latest
        // result.
        orderList.clear();
        orderList.addAll(orderBeans);
        multipleStatusView.showContent();
        adapter.notifyDataSetChanged();
    }

    /**
     * The null check matters because the request can finish after onDestroyView has cleared the
     * bound fields.
     */
    @Override
    public void onFinish2() {
        super.onFinish2();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    public void onMessage(Object message) {

    }

    @Override
    public void onPairResult(Object m1, Object m2) {

    }
}
