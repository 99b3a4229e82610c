/*
 * Shows a ranking screen for one mode index, which newInstance stores and the presenter receives
 * as a string. initView starts the rank load, and a tap on the share text starts the share load.
 * onSuccess2 handles both replies by their type. Rank data fills up to three podium slots, the
 * list below and the user's own row. Share data opens a dialog whose content is captured as a
 * bitmap and passed to a share target picker. ButterKnife binds the views in onCreateView and
 * releases them in onDestroyView.
 */
package com.zalronix.fakao.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalronix.fakao.customview.nicedialog.ViewConvertListener;
import com.zalronix.fakao.customview.nicedialog.DialogController;
import com.zalronix.fakao.customview.nicedialog.NiceDialogBuilder;
import com.zalronix.fakao.customview.nicedialog.DialogViewHolder;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.AllModeRankAdapter;
import com.zalronix.fakao.customview.share.ShareBean;
import com.zalronix.fakao.customview.share.ShareDialog;
import com.zalronix.fakao.customview.share.ShareItemClickListener;
import com.zalronix.fakao.httpbean.AllModeRankBean;
import com.zalronix.fakao.httpbean.ModeShareBean;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.presenter.SubjectPresenter;
import com.zalronix.fakao.utils.DialogHelper;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.ShareUtils;
import com.zalronix.fakao.utils.ToastHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AllModeRankFragment extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;


    @BindView(R.id.iv2)
    CircleImageView iv2;
    @BindView(R.id.llRank2)
    LinearLayout llRank2;
    @BindView(R.id.iv1)
    CircleImageView iv1;
    @BindView(R.id.llRank1)
    LinearLayout llRank1;
    @BindView(R.id.iv3)
    CircleImageView iv3;
    @BindView(R.id.llRank3)
    LinearLayout llRank3;
    @BindView(R.id.rlThree)
    LinearLayout rlThree;
    @BindView(R.id.tvRank2)
    TextView tvRank2;
    @BindView(R.id.tvSubjectCount2)
    TextView tvSubjectCount2;
    @BindView(R.id.tvYear2)
    TextView tvYear2;
    @BindView(R.id.tvRank1)
    TextView tvRank1;
    @BindView(R.id.tvSubjectCount1)
    TextView tvSubjectCount1;
    @BindView(R.id.tvYear1)
    TextView tvYear1;
    @BindView(R.id.tvRank3)
    TextView tvRank3;
    @BindView(R.id.tvSubjectCount3)
    TextView tvSubjectCount3;
    @BindView(R.id.tvYear3)
    TextView tvYear3;
    @BindView(R.id.llRank)
    LinearLayout llRank;
    @BindView(R.id.rvAllRank)
    RecyclerView rvAllRank;
    @BindView(R.id.tvMyRank)
    TextView tvMyRank;
    @BindView(R.id.ivUserHead)
    CircleImageView ivUserHead;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.tvSubjectCount)
    TextView tvSubjectCount;
    @BindView(R.id.tvCurrentTitle)
    TextView tvCurrentTitle;
    @BindView(R.id.tvCorrect)
    TextView tvCorrect;
    @BindView(R.id.rlCurrent)
    RelativeLayout rlCurrent;
    @BindView(R.id.rlMyRank)
    RelativeLayout rlMyRank;
    @BindView(R.id.tvShare)
    TextView tvShare;
    /**
     * shareBitmap holds the last capture of the share dialog's content. It stays null until that
     * dialog's share button is tapped, and shareListener reads it.
     */
    private ShareDialog shareDialog;
    private Bitmap shareBitmap;

    private SubjectPresenter presenter;
    /**
     * The backing list is handed to the adapter once; onSuccess2 refills it in place and removes
     * the podium entries, so the adapter shows only rank four onward.
     */
    private ArrayList<AllModeRankBean.DataBean.OrderBean> rankList;
    private AllModeRankAdapter rankAdapter;

    /**
     * Stores the index under the argument key "key"; isFastClick reads it back.
     */
    public static AllModeRankFragment newInstance(int index) {
        Bundle args = new Bundle();
        AllModeRankFragment fragment = new AllModeRankFragment();
        args.putInt("key", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the index stored by newInstance. The assert only runs when assertions are enabled,
     * so a fragment created without arguments throws a NullPointerException here.
     */
    private int isFastClick() {
        assert getArguments() != null;
        int index = getArguments().getInt("key");
        return index;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_mode_rank;
    }

    /**
     * The adapter is attached before the load is requested, so the reply can be shown through
     * rankAdapter.
     */
    @Override
    public void initView() {
        rankList = new ArrayList<>();
        presenter = new SubjectPresenter(this);
        rvAllRank.setLayoutManager(new LinearLayoutManager(activity));
        rankAdapter = new AllModeRankAdapter(activity, rankList, R.layout.item_mode_all_rank);
        rvAllRank.setAdapter(rankAdapter);
        presenter.loadCollections("" + isFastClick());
    }

    public void onEmptyEvent(Object value, Object value2) {

    }

    /**
     * Dispatches on the reply type, because the same presenter callback serves both the rank load
     * and the share load.
     */
    @Override
    public void onSuccess2(ZYBaseHttpBean baseBean) {
        if (baseBean instanceof AllModeRankBean) {
            AllModeRankBean rankBean = (AllModeRankBean) baseBean;
            // The list is cleared first so that a repeated reply does not append the entries
            // twice.
            rankList.clear();
            rankList.addAll(rankBean.getData().getOrder());
            // Each branch fills as many podium slots as there are entries and then removes them
            // from the front. For example, 5 entries fill slots 1 to 3 and leave 2 for the
            // adapter. With 2 entries, slots 1 and 2 are filled and slot 3 keeps whatever text it
            // had.
            if (ListUtils.isCollectionNotEmpty(rankList)) {
                if (rankList.size() == 1) {
                    ListUtils.loadClassImage(activity, iv1, rankList.get(0).getImg());
                    tvRank1.setText("第一名" + rankList.get(0).getAccuracy() + "%");
                    tvYear1.setText(rankList.get(0).getXueYuanDate());
                    tvSubjectCount1.setText(rankList.get(0).getCount() + "道题");
                    rankList.remove(0);
                } else if (rankList.size() == 2) {
                    tvRank1.setText("第一名" + rankList.get(0).getAccuracy() + "%");
                    tvYear1.setText(rankList.get(0).getXueYuanDate());
                    tvSubjectCount1.setText(rankList.get(0).getCount() + "道题");
                    ListUtils.loadClassImage(activity, iv1, rankList.get(0).getImg());
                    tvRank2.setText("第二名" + rankList.get(1).getAccuracy() + "%");
                    tvYear2.setText(rankList.get(1).getXueYuanDate());
                    tvSubjectCount2.setText(rankList.get(1).getCount() + "道题");
                    ListUtils.loadClassImage(activity, iv2, rankList.get(1).getImg());
                    // Removing index 0 twice drops the first two entries, because each removal
                    // shifts the rest to the left.
                    for (int i = 0; i < 2; i++) {
                        rankList.remove(0);
                    }
                } else if (rankList.size() >= 3) {
                    tvRank1.setText("第一名" + rankList.get(0).getAccuracy() + "%");
                    tvYear1.setText(rankList.get(0).getXueYuanDate());
                    tvSubjectCount1.setText(rankList.get(0).getCount() + "道题");
                    ListUtils.loadClassImage(activity, iv1, rankList.get(0).getImg());
                    tvRank2.setText("第二名" + rankList.get(1).getAccuracy() + "%");
                    tvYear2.setText(rankList.get(1).getXueYuanDate());
                    tvSubjectCount2.setText(rankList.get(1).getCount() + "道题");
                    ListUtils.loadClassImage(activity, iv2, rankList.get(1).getImg());
                    tvRank3.setText("第三名" + rankList.get(2).getAccuracy() + "%");
                    tvYear3.setText(rankList.get(2).getXueYuanDate());
                    tvSubjectCount3.setText(rankList.get(2).getCount() + "道题");
                    ListUtils.loadClassImage(activity, iv3, rankList.get(2).getImg());
                    for (int i = 0; i < 3; i++) {
                        rankList.remove(0);
                    }
                }
            }
            // Notifies only after the podium entries are removed, so the list shows just the
            // remainder.
            rankAdapter.notifyDataSetChanged();
            // Checks the bean's own order list rather than rankList, since rankList has lost its
            // podium entries; only a reply with no entries at all hides the podium and the list.
            if (!ListUtils.isCollectionNotEmpty(rankBean.getData().getOrder())) {
                llRank1.setVisibility(View.GONE);
                llRank2.setVisibility(View.GONE);
                llRank3.setVisibility(View.GONE);
                llRank.setVisibility(View.GONE);
            }
            // Only the first myorder entry is shown. Without one, rlMyRank becomes INVISIBLE, so
            // it still takes up its space.
            if (ListUtils.isCollectionNotEmpty(rankBean.getData().getMyorder())) {
                AllModeRankBean.DataBean.OrderBean myRank = rankBean.getData().getMyorder().get(0);
                tvMyRank.setText(myRank.getMing());
                ListUtils.loadClassImage(activity, ivUserHead, myRank.getImg());
                tvCorrect.setText(myRank.getAccuracy() + "%");
                tvSubjectCount.setText(myRank.getCount() + "道题");
            } else {
                rlMyRank.setVisibility(View.INVISIBLE);
            }
        } else if (baseBean instanceof ModeShareBean) {
            ModeShareBean modeShareBean = (ModeShareBean) baseBean;
            // Only the exact string "true" opens the dialog; any other result shows an error
            // toast.
            if (modeShareBean.getResult().equals("true")) {
                showShareDialog(modeShareBean);
            } else {
                ToastHelper.showToast("分享出错");
            }
        }
    }

    /**
     * Binds the views to the root view that the superclass returns. The unbinder kept here must be
     * released in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Requests share data for the same index; the reply arrives in onSuccess2 as a ModeShareBean.
     */
    @OnClick(R.id.tvShare)
    public void onViewClicked() {
        presenter.loadNotes("" + isFastClick());
    }

    private void showShareDialog(ModeShareBean modeShareBean) {
        if (modeShareBean == null) {
            return;
        }
        NiceDialogBuilder.init()
                .setLayoutId(R.layout.dialog_mode_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(DialogViewHolder holder, DialogController dialog) {
                        holder.setText(R.id.tvRank, "NO." + modeShareBean.getData().getMinCi());
                        holder.setText(R.id.tvBeat, "" + modeShareBean.getData().getJiBai());
                        holder.setText(R.id.tvZhengQueLv, modeShareBean.getData().getAccuracys());
                        RelativeLayout layout = (RelativeLayout) holder.getView(R.id.rlBG);
                        // Each tap creates a new ShareDialog. The rlBG layout is captured through
                        // its drawing cache into shareBitmap before this dialog is dismissed, so
                        // the capture is taken while the view is still shown.
                        holder.setOnClickListener(R.id.tvShare, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                shareDialog = new ShareDialog(activity);
                                shareDialog.setOnShareItemClickListener(shareListener);
                                layout.setDrawingCacheEnabled(true);
                                layout.buildDrawingCache();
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

    /**
     * Runs when a target is picked in the ShareDialog. The captured bitmap is shared only inside
     * the DialogHelper callback, but the picker is dismissed straight away without waiting for
     * that callback.
     */
    private ShareItemClickListener shareListener = new ShareItemClickListener() {
        @Override
        public void onShareItemClick(final ShareBean shareBean) {
            DialogHelper.showDialog(getActivity(), 8, new DialogHelper.DialogCallback() {
                @Override
                public void onDialogResult(int dialogType) {
                    // A missing bitmap only shows a toast; the switch below still runs.
                    if (shareBitmap == null) {
                        ToastHelper.showToast("请重试");
                    }

                    // The item names map to ShareUtils target codes 2, 3, 0 and 1, and any other
                    // name shares nothing.
                    switch (shareBean.getName()) {
                        case "微信":
                            ShareUtils.shareImage(activity, 2, shareBitmap);
                            break;
                        case "朋友圈":
                            ShareUtils.shareImage(activity, 3, shareBitmap);
                            break;
                        case "QQ":
                            ShareUtils.shareImage(activity, 0, shareBitmap);
                            break;
                        case "QQ空间":
                            ShareUtils.shareImage(activity, 1, shareBitmap);
                            break;
                    }
                }
            });
            if(null != shareDialog){
                shareDialog.dismiss();
            }
        }
    };
}
