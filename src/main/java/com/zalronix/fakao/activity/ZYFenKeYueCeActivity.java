/*
 * Lists monthly test papers per subject. initViews asks BackTimePresenter for the subjects, and
 * showBackTime turns them into tabs. Selecting a tab requests that subject's papers by directory
 * id, and showFenKeYueCe puts them into the list. Tapping a paper copies its fields into a
 * PaperBean and opens ZYPaperDetailActivity. subjects and the tabs share the same index.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.contract.BackTimeContract;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.BackTimeBean;
import com.zalronix.fakao.httpbean.PaperBean;
import com.zalronix.fakao.httpbean.ZYFenKeYueCeListBean;
import com.zalronix.fakao.presenter.BackTimePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分科月测：科目标签，每科一组试卷；点试卷进入试卷详情（试卷类型 11）。
 */
public class ZYFenKeYueCeActivity extends BaseActivity implements BackTimeContract.View2 {

    private TabLayout tabLayout;
    private TextView emptyView;
    private BackTimePresenter presenter;
    /**
     * Kept in tab order, so a tab's position indexes its subject here.
     */
    private final List<BackTimeBean.DataBean> subjects = new ArrayList<>();
    /**
     * Backing list for PaperAdapter, replaced on each showFenKeYueCe.
     */
    private final List<ZYFenKeYueCeListBean.DataBean> papers = new ArrayList<>();
    private PaperAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fen_ke_yue_ce;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.top_title_content_tv)).setText(R.string.fenke_yuece);
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabLayout = (TabLayout) findViewById(R.id.fenke_tab);
        emptyView = (TextView) findViewById(R.id.fenke_empty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.fenke_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PaperAdapter();
        recyclerView.setAdapter(adapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Depends on subjects holding an entry for this position. showBackTime ensures
                // this by filling the list before it adds any tab.
                presenter.submitFenKeYueCe(subjects.get(tab.getPosition()).getDirectoryId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // presenter is set here, before showBackTime can add the first tab, so the selection
        // listener finds it ready.
        presenter = new BackTimePresenter(this);
        presenter.submitBackTime();
    }

    @Override
    public void showBackTime(BackTimeBean backTimeBean) {
        subjects.clear();
        // Old tabs are removed before the new subjects are added, so a repeated response does not
        // duplicate tabs.
        tabLayout.removeAllTabs();
        if (backTimeBean.getData() != null) {
            subjects.addAll(backTimeBean.getData());
        }
        // With no subjects, no tab is added and no paper request is made. The empty view is shown,
        // and papers keeps whatever it held.
        if (subjects.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // 加第一个标签时会选中它并加载该科试卷
        for (BackTimeBean.DataBean subject : subjects) {
            tabLayout.addTab(tabLayout.newTab().setText(subject.getDirectoryName()));
        }
    }

    @Override
    public void showFenKeYueCe(ZYFenKeYueCeListBean bean) {
        papers.clear();
        if (bean.getData() != null) {
            papers.addAll(bean.getData());
        }
        adapter.notifyDataSetChanged();
        // The empty view is shown only when this subject has no papers, and hidden otherwise.
        emptyView.setVisibility(papers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFailure(String msg) {
        // errCode 100：登录失效
        exitLogin(msg);
    }

    private void openPaper(ZYFenKeYueCeListBean.DataBean bean) {
        PaperBean paperBean = new PaperBean();
        // Numeric fields arrive as strings and go through toInt, so a missing or malformed value
        // becomes 0. For example, an isTrue of "1" marks the paper done, while "" or null gives 0
        // and not done.
        paperBean.setAllCount(toInt(bean.getKaoShiTiShu()));
        // String concatenation turns the value into text, and a null becomes the text null.
        paperBean.setPaperDec("" + bean.getPaperDec());
        paperBean.setDone(toInt(bean.getIsTrue()) != 0);
        paperBean.setHegeFen(bean.getHeGeFen());
        paperBean.setManFen(bean.getManFen());
        paperBean.setPaperId(toInt(bean.getPaperId()));
        paperBean.setPaperName(bean.getPaperName());
        paperBean.setTime(bean.getKaoShiTime());
        // The paper counts as recommended only when isrem equals true ignoring case, so null or
        // any other text gives false.
        paperBean.setTuiJian("true".equalsIgnoreCase(bean.getIsrem()));
        paperBean.setIsBaoCun(bean.getIsBaoCun());
        paperBean.setZuoTiMoShi(bean.getZuoTiMoShi());
        paperBean.setYiZuoTiMuShu(bean.getYiZuoTiMuShu());
        Intent intent = new Intent(this, ZYPaperDetailActivity.class);
        intent.putExtra("key_paper_type", 11);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_kaoshi_moshi", 2);
        intent.putExtra("key_paperbean", paperBean);
        startActivity(intent);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for non-numeric text, so
     * both return 0; "12" gives 12 and "12a" gives 0.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private class PaperAdapter extends RecyclerView.Adapter<PaperAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fen_ke_yue_ce, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final ZYFenKeYueCeListBean.DataBean bean = papers.get(position);
            holder.name.setText(bean.getPaperName());
            // Joins question count, full marks and taken count into one line. For example, 50, 100
            // and 3 give 50题  满分100  3人已做.
            holder.info.setText(bean.getKaoShiTiShu() + "题  满分" + bean.getManFen() + "  " + bean.getPaperYiZuo() + "人已做");
            // The listener is set again on every bind and captures this position's bean, so a
            // recycled row opens the paper it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPaper(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return papers.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView info;

            Holder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.fenke_paper_name);
                info = (TextView) itemView.findViewById(R.id.fenke_paper_info);
            }
        }
    }
}
