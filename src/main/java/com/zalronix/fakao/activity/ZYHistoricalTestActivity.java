/*
 * Shows past test records grouped by subject tabs. initViews reads the exam mode and paper type
 * from the intent, picks a juan index from saved directory prefs, and asks ExercisePresenter for
 * the subject list. onSuccess3 then builds one ZYTestHistoryFragment page per named subject, while
 * onMessage or an empty list shows the no-data text. The edit button toggles editMode and pushes
 * it to the current page, which can end editing through setEditMode. editMode is shared by the
 * activity's label and whichever page is current.
 */
package com.zalronix.fakao.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter3.SubjectFragmentPagerAdapter;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.fragment.ZYTestHistoryFragment;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.httpbean.ZYSubjectLanMuBean;
import com.zalronix.fakao.presenter.ExercisePresenter;
import com.zalronix.fakao.status.EmptyStatusHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史测试：每个科目一页 ZYTestHistoryFragment，考试模式来自 "key_kaoshi_moshi"（2 或 3）；“编辑”让当前页进入勾选删除。
 */
public class ZYHistoricalTestActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private EmptyStatusHelper emptyView;
    private ExercisePresenter subjectPresenter;
    /**
     * Either 1 or 2. It is passed to both the presenter and the pager adapter.
     */
    private int juanIndex;
    private int paperType;
    private int kaoshiMoshi;
    private boolean editMode;
    private TextView editView;
    private SubjectFragmentPagerAdapter<ZYTestHistoryFragment> pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_year_topic;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.questions_title)).setText("历史测试");
        findViewById(R.id.lnzt_jt_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabLayout = (TabLayout) findViewById(R.id.year_topic_tablayout);
        viewPager = (ViewPager) findViewById(R.id.year_topic_viewpager);
        emptyView = new EmptyStatusHelper(findViewById(R.id.paper_list_layout));
        // When the extras are absent, the mode defaults to 3 and the paper type to 2.
        kaoshiMoshi = getIntent().getIntExtra("key_kaoshi_moshi", 3);
        paperType = getIntent().getIntExtra("key_paper_type", 2);
        // 卷的选择与章节练习页相同
        if (getResources().getString(R.string.juanTwo).equals(UserPrefs.getDefaultDirectoryTwo())
                && !getResources().getString(R.string.juanOne).equals(UserPrefs.getDirectory())) {
            // The second juan is used only when the default directory is juanTwo and the chosen
            // directory is not juanOne. Every other combination, including prefs that return null,
            // gives 1.
            juanIndex = 2;
        } else {
            juanIndex = 1;
        }
        // 编辑/取消：当前科目页有记录时进入或退出勾选删除
        editView = (TextView) findViewById(R.id.year_topic_edit);
        editView.setVisibility(View.VISIBLE);
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pagerAdapter stays null until the subjects arrive, so taps before then do
                // nothing.
                ZYTestHistoryFragment page = pagerAdapter == null ? null
                        : (ZYTestHistoryFragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
                // Entering edit mode needs a page with records, but leaving is always allowed.
                // This lets the label return to 编辑 even if the page has emptied meanwhile.
                if (page != null && (editMode || page.hasItems())) {
                    setEditMode(!editMode);
                    page.setEditMode(editMode);
                }
            }
        });
        subjectPresenter = new ExercisePresenter(this);
        subjectPresenter.loadExercise(juanIndex, paperType);
    }

    @Override
    public void onSuccess3(ZYBaseHttpBean bean) {
        if (bean instanceof ZYSubjectLanMuBean) {
            List<ZYSubjectLanMuBean.DataBean> data = ((ZYSubjectLanMuBean) bean).getData();
            // Subjects with empty names are dropped. For example, three entries with one blank
            // name give two tabs.
            List<ZYSubjectLanMuBean.DataBean> subjects = new ArrayList<>();
            if (data != null) {
                for (ZYSubjectLanMuBean.DataBean item : data) {
                    if (!TextUtils.isEmpty(item.getName())) {
                        subjects.add(item);
                    }
                }
            }
            if (subjects.size() > 0) {
                emptyView.restore();
                // The offscreen limit equals the subject count, so every page stays created and
                // keeps its state while the user switches tabs.
                viewPager.setOffscreenPageLimit(subjects.size());
                pagerAdapter = new SubjectFragmentPagerAdapter<>(getSupportFragmentManager(), juanIndex, paperType, kaoshiMoshi, subjects, ZYTestHistoryFragment.class);
                viewPager.setAdapter(pagerAdapter);
                // The tabs are linked only after the adapter is set, so they can take their titles
                // from it.
                tabLayout.setupWithViewPager(viewPager);
            } else {
                emptyView.showMessage(getString(R.string.strNoData));
            }
        }
    }

    @Override
    public void onMessage(String message) {
        // Any presenter message is shown as the same no-data text.
        emptyView.showMessage(getString(R.string.strNoData));
    }

    /** 子页删除完成后退出编辑状态 */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        editView.setText(editMode ? "取消" : "编辑");
    }
}
