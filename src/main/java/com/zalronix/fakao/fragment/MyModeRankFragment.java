/*
 * Shows the user's ranking for one exam mode and lets them share a result card as an image.
 * SubjectPresenter loads the ranking for the int "key" argument, and onSuccess2 fills the
 * RecyclerView and four summary lines with highlighted numbers. Tapping tvShare asks the presenter
 * for share data, and onSuccess2 opens a card dialog from that reply. The card's share button
 * saves a snapshot of the card in shareBitmap and opens shareDialog. shareListener later reads
 * both fields, so they must be set before it runs. initView must create the presenter before any
 * click reaches onViewClicked.
 */
package com.zalronix.fakao.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalronix.fakao.customview.nicedialog.DialogController;
import com.zalronix.fakao.customview.nicedialog.NiceDialogBuilder;
import com.zalronix.fakao.customview.nicedialog.ViewConvertListener;
import com.zalronix.fakao.customview.nicedialog.DialogViewHolder;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.MyRankAdapter;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.customview.share.ShareDialog;
import com.zalronix.fakao.customview.share.ShareBean;
import com.zalronix.fakao.customview.share.ShareItemClickListener;
import com.zalronix.fakao.httpbean.ModeShareBean;
import com.zalronix.fakao.httpbean.MyModeRankBean;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.presenter.SubjectPresenter;
import com.zalronix.fakao.utils.DialogHelper;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.ShareUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.ArrayList;

public class MyModeRankFragment extends BaseFragment {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tvAllCount)
    TextView tvAllCount;
    @BindView(R.id.tvAllTime)
    TextView tvAllTime;
    @BindView(R.id.tvBestResult)
    TextView tvBestResult;
    @BindView(R.id.tvBeatAll)
    TextView tvBeatAll;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rvMyRank)
    RecyclerView rvMyRank;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tvShare)
    TextView tvShare;
    /**
     * Holds the ButterKnife binding from onCreateView so that onDestroyView can release the view
     * fields.
     */
    Unbinder binding;
    private MyRankAdapter adapter;
    /**
     * This is the same list object that is handed to the adapter, so onSuccess2 must change it in
     * place and not replace it.
     */
    private ArrayList<MyModeRankBean.DataBean.OrderBean> orderList;
    private SubjectPresenter presenter;
    /**
     * Parsed with Color.parseColor each time a span is built in onSuccess2.
     */
    private String highlightColor = "#FA9E03";
    /**
     * Set by the card dialog's share button and read by shareListener; it is null until the first
     * share click.
     */
    private Bitmap shareBitmap;
    /**
     * Created anew on each share click so that shareListener can dismiss the dialog that is
     * currently open.
     */
    private ShareDialog shareDialog;

    /**
     * Runs when a target is picked in shareDialog. The image is shared only from inside the
     * DialogHelper callback, while shareDialog is dismissed right after the helper dialog is
     * shown, not after a choice is made.
     */
    private ShareItemClickListener shareListener = new ShareItemClickListener() {
        @Override
        public void onShareItemClick(final ShareBean bean) {
            DialogHelper.show(getActivity(), 8, new DialogHelper.DialogCallback() {
                @Override
                public void onSelected(int type) {
                    if (shareBitmap == null) {
                        ToastHelper.showToast("请重试");
                    }
                    // Each of the four item names maps to a channel index from 0 to 3 for
                    // ShareUtils.shareImage; a name outside those four shares nothing.
                    switch (bean.getName()) {
                        case "QQ":
                            ShareUtils.shareImage(activity, 0, shareBitmap);
                            break;
                        case "QQ空间":
                            ShareUtils.shareImage(activity, 1, shareBitmap);
                            break;
                        case "微信":
                            ShareUtils.shareImage(activity, 2, shareBitmap);
                            break;
                        case "朋友圈":
                            ShareUtils.shareImage(activity, 3, shareBitmap);
                            break;
                    }
                }
            });
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

    };

    /**
     * Stores the mode key in the arguments; isFastClick reads it back for every presenter request.
     */
    public static MyModeRankFragment newInstance(int key) {
        Bundle bundle = new Bundle();
        MyModeRankFragment fragment = new MyModeRankFragment();
        bundle.putInt("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the int that newInstance stored under "key". Callers append "" to it to get the
     * string parameter the presenter takes.
     */
    private int isFastClick() {
        assert getArguments() != null;
        return getArguments().getInt("key");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_mode_rank;
    }

    @Override
    public void initView() {
        //用来加载数据的list
        orderList = new ArrayList<>();
        //通过Presenter，导入模拟考试或练习排名信息到list中，准备进行recycleView加载
        presenter = new SubjectPresenter(this);
        rvMyRank.setLayoutManager(new LinearLayoutManager(activity));
        //创建adapter
        adapter = new MyRankAdapter(activity, orderList, R.layout.item_rank_my);
        //把适配器赋值给recycleView
        rvMyRank.setAdapter(adapter);
        //加载练习和模考的接口
        presenter.loadSubjects(isFastClick() + "");


    }

    @Override
    public void onPairResult(Object o, Object o1) {

    }

    /**
     * Both presenter replies arrive here and are told apart by their class: MyModeRankBean for the
     * ranking from loadSubjects, and ModeShareBean for the share data from loadNotes.
     */
    @Override
    public void onSuccess2(ZYBaseHttpBean bean) {
        if (bean instanceof MyModeRankBean) {
            MyModeRankBean bean1 = (MyModeRankBean) bean;
            // An empty or missing order list skips the table and the summary and goes to the empty
            // state below.
            if (ListUtils.isCollectionNotEmpty(bean1.getData().getOrder())) {
                // Clearing and then refilling the list replaces the rows without breaking the
                // adapter's reference to it.
                orderList.clear();
                orderList.addAll(bean1.getData().getOrder());
                adapter.notifyDataSetChanged();
                multipleStatusView.showContent();
                if (ListUtils.isCollectionNotEmpty(orderList)) {
                    // Each span starts at a fixed index in the formatted resource string and runs
                    // for the length of the inserted value. For example, a count of "12" colors
                    // characters 9 to 10 of the modeAllCount text. Changing the wording of a
                    // string resource moves that start index.
                    SpannableStringBuilder builder = new SpannableStringBuilder(String.format(getResources().getString(R.string.modeAllCount), bean1.getData().getCount()));
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), 9, 9 + bean1.getData().getCount().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvAllCount.setText(builder);
                    SpannableStringBuilder builder1 = new SpannableStringBuilder(String.format(getResources().getString(R.string.modeAllTime), bean1.getData().getSumThour()));
                    builder1.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), 3, 3 + bean1.getData().getSumThour().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvAllTime.setText(builder1);
                    SpannableStringBuilder builder2 = new SpannableStringBuilder(String.format(getResources().getString(R.string.modeBestResult), bean1.getData().getGoodOne()));
                    builder2.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), 7, 7 + bean1.getData().getGoodOne().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvBestResult.setText(builder2);
                    SpannableStringBuilder builder3 = new SpannableStringBuilder(String.format(getResources().getString(R.string.modeBeatAll), bean1.getData().getJiBai()));
                    builder3.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), 4, 5 + bean1.getData().getJiBai().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvBeatAll.setText(builder3);
                } else {
                    tvAllCount.setText(String.format(getResources().getString(R.string.modeAllCount), "0"));
                    tvAllTime.setText(String.format(getResources().getString(R.string.modeAllTime), "0"));
                    tvBestResult.setText(String.format(getResources().getString(R.string.modeBestResult), "0"));
                    tvBeatAll.setText(String.format(getResources().getString(R.string.modeBeatAll), "0"));
                }
            } else {
                // The summary TextViews are left as they were; only the status view changes to
                // empty with a white background.
                multipleStatusView.showEmpty();
                multipleStatusView.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else if (bean instanceof ModeShareBean) {
            ModeShareBean bean1 = (ModeShareBean) bean;
            // Only the exact string "true" counts as success; any other result shows the error
            // toast and opens no dialog.
            if (bean1.getResult().equals("true")) {
                showShareDialog(bean1);
            } else {
                ToastHelper.showToast("分享出错");
            }
        }

    }


    /**
     * Builds the result card from the share data and shows it through the activity's fragment
     * manager. A null bean shows nothing.
     */
    private void showShareDialog(final ModeShareBean bean) {
        if (bean == null) return;
        NiceDialogBuilder.init().setLayoutId(R.layout.dialog_mode_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(DialogViewHolder holder, final DialogController dialog) {
                        // The rank is shown with a "NO." prefix; getJiBai is joined with "" to
                        // turn it into text.
                        holder.setText(R.id.tvRank, "NO." + bean.getData().getMinCi());
                        holder.setText(R.id.tvBeat, bean.getData().getJiBai() + "");
                        holder.setText(R.id.tvZhengQueLv, bean.getData().getAccuracys());
                        // This layout is the area whose drawing cache becomes the shared image, so
                        // the image shows only what is inside rlBG.
                        final RelativeLayout layout = (RelativeLayout) holder.getView(R.id.rlBG);
                        holder.setOnClickListener(R.id.tvShare, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareDialog = new ShareDialog(activity);
                                shareDialog.setOnShareItemClickListener(shareListener);
                                // The bitmap is taken from the card's drawing cache while the card
                                // is still on screen. The card dialog is dismissed only after
                                // that, at dialog.dismiss() below.
                                layout.setDrawingCacheEnabled(true);
                                layout.buildDrawingCache();
                                // The bitmap is kept in a field because shareListener reads it
                                // later, after this dialog is gone.
                                shareBitmap = Bitmap.createBitmap(layout.getDrawingCache());
                                shareDialog.show();
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.ivClose, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setMargin(27)
                .setOutCancel(false)
                .show(getActivity().getSupportFragmentManager());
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
        // Calling unbind sets the bound view fields back to null, so code that runs later must not
        // touch them.
        binding.unbind();
    }

    /**
     * Requests the share data for the same key; the reply reaches onSuccess2 as a ModeShareBean,
     * which then opens the card dialog.
     */
    @OnClick(R.id.tvShare)
    public void onViewClicked() {
        presenter.loadNotes(isFastClick() + "");
    }
}
