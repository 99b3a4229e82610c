/*
 * Lists past mock-exam papers for one tab, chosen by the "key" argument. When the key is "0", the
 * tab shows the first data entry's getYiCanYu list; for any other key it shows getWeiCanYu.
 * initView creates the presenter and starts the first request, and pull-to-refresh repeats it
 * through loadData. showMoKaoPrevious refills dataList in place and refreshes the adapter or the
 * empty state. A tap on a row either opens the report screen or asks for confirmation and then
 * opens ZYPaperDetailActivity, using the tapped position as an index into dataList.
 */
package com.zalronix.fakao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYPaperDetailActivity;
import com.zalronix.fakao.activity.ZYSubjectReportActivity;
import com.zalronix.fakao.adapter.MoKaoPreviousAdapter;
import com.zalronix.fakao.contract.MoKaoPreviousContract;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.customview.PromptDialog;
import com.zalronix.fakao.httpbean.PaperBean;
import com.zalronix.fakao.httpbean.ZYItemMoKaoPreviousBean;
import com.zalronix.fakao.presenter.PreviousPaperPresenter;
import com.zalronix.fakao.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 往期模考
 */
public class ZYItemMoKaoPreviousFragment extends BaseFragment implements MoKaoPreviousContract.View2 {
    @BindView(R.id.rvCourse)
    RecyclerView rvCourse;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    Unbinder unbinder;

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than reassigned.
     */
    private List<ZYItemMoKaoPreviousBean.MoKaoBean> dataList;
    private MoKaoPreviousAdapter adapter;
    private PreviousPaperPresenter presenter;


    /**
     * Keeps the tab key in the arguments bundle so it survives fragment recreation.
     */
    public static ZYItemMoKaoPreviousFragment newInstance(String str) {
        Bundle bundle = new Bundle();
        ZYItemMoKaoPreviousFragment contentFragment = new ZYItemMoKaoPreviousFragment();
        bundle.putString("key", str);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    /**
     * Returns the "key" argument, or "" when no arguments exist; this value picks the list in
     * showMoKaoPrevious and is also passed to the adapter.
     */
    private String isFastClick() {
        if (getArguments() != null) {
            return getArguments().getString("key");
        } else {
            return "";
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_mokao_previous;
    }

    @Override
    public void initView() {
        ListUtils.setupRefreshLayout(mRefreshLayout);
        presenter = new PreviousPaperPresenter(this);
        presenter.submitMoKaoPrevious();
        dataList = new ArrayList<>();
        adapter = new MoKaoPreviousAdapter(getActivity(), dataList, isFastClick());
        rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCourse.setAdapter(adapter);
        // A pull calls loadData to repeat the request, and onFinish2 later stops the refresh
        // animation.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        adapter.setListener(new MoKaoPreviousAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String type) {
                // Type "0" opens the report directly. Any other type first shows a PromptDialog,
                // and the paper opens only when the user confirms.
                if (TextUtils.equals(type, "0")) {
                    openReport(position, 4, 4);
                } else {
                    new PromptDialog(activity, "进入即开始计算,不能中断,参加补考不会统计排名", "稍后再说", "开始补考", "确定要开始补考？") {
                        @Override
                        public void onDetermine() {
                            openPaperDetail(position, 4, 4);
                        }
                    }.show();
                }
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Re-requests the whole list; the answer arrives through showMoKaoPrevious.
        presenter.submitMoKaoPrevious();
    }

    public void onDataReady(Object o) {

    }

    public void onDataReady(Object o, Object o2) {

    }

    @Override
    public void onFinish2() {
        super.onFinish2();
        // Ends the pull-to-refresh animation once the presenter reports that the request has
        // finished.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = super.onCreateView(layoutInflater, viewGroup, bundle);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showMoKaoPrevious(ZYItemMoKaoPreviousBean zyItemMoKaoPreviousBean) {
        // When the result is not "true", the list and status view are left as they were.
        if (TextUtils.equals(zyItemMoKaoPreviousBean.getResult(), "true")) {

            // Only the first element of getData is read; a null or empty data list goes to the
            // empty state.
            if (zyItemMoKaoPreviousBean.getData() != null && zyItemMoKaoPreviousBean.getData().size() > 0) {
                if (TextUtils.equals(isFastClick(), "0")) {
                    List<ZYItemMoKaoPreviousBean.MoKaoBean> yiCanYu = zyItemMoKaoPreviousBean.getData().get(0).getYiCanYu();
                    if (yiCanYu != null && yiCanYu.size() > 0) {
                        // Clearing and adding keeps the adapter's list instance, and
                        // notifyDataSetChanged redraws every row.
                        dataList.clear();
                        dataList.addAll(zyItemMoKaoPreviousBean.getData().get(0).getYiCanYu());
                        adapter.notifyDataSetChanged();
                        multipleStatusView.showContent();
                    } else {
                        multipleStatusView.showEmpty();
                        // Each empty branch shows the empty layout and then hides its
                        // empty_xuanke_text; the view is found through the status view because the
                        // text belongs to its layout.
                        TextView textView = (TextView) multipleStatusView.findViewById(R.id.empty_xuanke_text);
                        textView.setVisibility(View.GONE);
                    }
                } else {
                    List<ZYItemMoKaoPreviousBean.MoKaoBean> weiCanYu = zyItemMoKaoPreviousBean.getData().get(0).getWeiCanYu();
                    if (weiCanYu != null && weiCanYu.size() > 0) {
                        dataList.clear();
                        dataList.addAll(zyItemMoKaoPreviousBean.getData().get(0).getWeiCanYu());
                        adapter.notifyDataSetChanged();
                        multipleStatusView.showContent();
                    } else {
                        multipleStatusView.showEmpty();
                        TextView textView = (TextView) multipleStatusView.findViewById(R.id.empty_xuanke_text);
                        textView.setVisibility(View.GONE);
                    }
                }
            } else {
                multipleStatusView.showEmpty();
                TextView textView = (TextView) multipleStatusView.findViewById(R.id.empty_xuanke_text);
                textView.setVisibility(View.GONE);
            }
        }
    }

    private void openPaperDetail(int position, int mode, int kaoshiMode) {
        // position comes from the adapter's click and indexes dataList directly.
        ZYItemMoKaoPreviousBean.MoKaoBean item = dataList.get(position);

        PaperBean bean = new PaperBean();
        // KaoShiTiShu, IsTrue and PaperId pass through Integer.parseInt, so they must be decimal
        // integer strings or NumberFormatException is thrown; for example, IsTrue "0" gives done
        // false and "2" gives true.
        bean.setAllCount(toInt(item.getKaoShiTiShu()));
        bean.setPaperDec(item.getPaperDec() + "");
        bean.setDone(toInt(item.getIsTrue()) != 0);
        bean.setHegeFen(item.getHeGeFen());
        bean.setManFen(item.getManFen());
        bean.setPaperId(toInt(item.getPaperId()));
        bean.setPaperName(item.getPaperName());
        bean.setTime(item.getKaoShiTime());
        // equalsIgnoreCase makes "true" or "TRUE" give true, and null or any other text give
        // false.
        bean.setTuiJian("true".equalsIgnoreCase(item.getIsrem()));
        bean.setIsBaoCun(item.getIsBaoCun());
        bean.setZuoTiMoShi(item.getZuoTiMoShi());
        bean.setYiZuoTiMuShu(item.getYiZuoTiMuShu());

        Intent intent = new Intent(activity, ZYPaperDetailActivity.class);
        // Paper type is always 4 on this screen; mode and kaoshiMode come from the caller, which
        // passes 4 for both.
        intent.putExtra("key_paper_type", 4);
        intent.putExtra("key_mode", mode);
        intent.putExtra("key_kaoshi_moshi", kaoshiMode);
        intent.putExtra("key_paperbean", bean);
        activity.startActivity(intent);
    }

    private void openReport(int position, int mode, int kaoshiMode) {
        ZYItemMoKaoPreviousBean.MoKaoBean item = dataList.get(position);
        Intent intent = new Intent(activity, ZYSubjectReportActivity.class);
        // The paper id is parsed here too, and key_mode is sent as 2 whatever mode was passed in.
        intent.putExtra("key_paper_id", Integer.parseInt(item.getPaperId()));
        intent.putExtra("key_paper_name", item.getPaperName());
        intent.putExtra("key_paper_type", 4);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_rid", item.getRId());
        intent.putExtra("key_kaoshi_moshi", kaoshiMode);
        startActivity(intent);

    }

    private int toInt(String s) {
        // Throws NumberFormatException for null or non-numeric text.
        return Integer.parseInt(s);
    }
}
