/*
 * Builds a tabbed list of chapters. It reads the paper type from the launching intent and the
 * selected volume from UserPrefs, then asks ExercisePresenter for the chapter list. On success it
 * turns each named entry into a tab backed by a ZYZhangJieListFragment page. Both a presenter
 * message and an empty result replace the list area with a no-data message through
 * EmptyStatusHelper.
 */
package com.zalronix.fakao.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter3.SubjectFragmentPagerAdapter;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.fragment.ZYZhangJieListFragment;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.httpbean.ZYSubjectLanMuBean;
import com.zalronix.fakao.presenter.ExercisePresenter;
import com.zalronix.fakao.status.EmptyStatusHelper;

import java.util.ArrayList;
import java.util.List;

public class ZYChapterActivity extends BaseActivity {
    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.year_topic_tablayout)
    TabLayout yearTopicTablayout;
    @BindView(R.id.year_topic_viewpager)
    ViewPager yearTopicViewpager;
    @BindView(R.id.paper_list_layout)
    View mPaperListView;
    /**
     * Taken from the intent extra key_paper_type, defaulting to 2. A value of 2 picks the
     * Test_practice title and any other value picks the Questions_Canon title.
     */
    private int paperType;
    private EmptyStatusHelper emptyView;
    private ExercisePresenter chapterPresenter;
    /**
     * Volume index passed to the presenter and the pager adapter. Only 1 or 2 is ever assigned.
     */
    private int juanIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_year_topic;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        emptyView = new EmptyStatusHelper(mPaperListView);
        paperType = getIntent().getIntExtra("key_paper_type", 2);
        if (paperType == 2) {
            questionsTitle.setText(R.string.Test_practice);
        } else {
            questionsTitle.setText(R.string.Questions_Canon);
        }
        String juan1 = UserPrefs.getDirectory();
        String juanOne = getResources().getString(R.string.juanOne);
        String juan1two = UserPrefs.getDefaultDirectoryTwo();
        String juanTwo = getResources().getString(R.string.juanTwo);
        // The first directory setting wins. If it matches juanOne the index is 1, even when the
        // second setting also matches juanTwo. Only a miss on the first and a match on the second
        // gives 2, and a miss on both falls back to 1.
        if (juanOne.equals(juan1)) {
            juanIndex = 1;
        } else if (juanTwo.equals(juan1two)) {
            juanIndex = 2;
        } else {
            juanIndex = 1;
        }
        onDismiss2();
    }

    /**
     * Creates the presenter only on first use, so repeated calls reuse one instance, then requests
     * chapters for the current volume and paper type.
     */
    private void onDismiss2() {
        if (chapterPresenter == null) {
            chapterPresenter = new ExercisePresenter(this);
        }
        // 加载章节列表
        chapterPresenter.loadExercise(juanIndex, paperType);
    }

    @OnClick(R.id.lnzt_jt_image)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnzt_jt_image:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess3(ZYBaseHttpBean bean) {
        // Responses of any other bean type are ignored and leave the view unchanged.
        if (bean instanceof ZYSubjectLanMuBean) {
            List<ZYSubjectLanMuBean.DataBean> data = ((ZYSubjectLanMuBean) bean).getData();
            if (data != null && data.size() > 0) {
                List<ZYSubjectLanMuBean.DataBean> listName = new ArrayList<>();
                emptyView.restore();
                for (int i = 0; i < data.size(); i++) {
                    ZYSubjectLanMuBean.DataBean newbean = new ZYSubjectLanMuBean.DataBean();
                    ZYSubjectLanMuBean.DataBean dataBean = data.get(i);
                    // Entries with a null or empty name get no tab and no page. For example, three
                    // entries with one nameless give two tabs and a two-item listName.
                    if (TextUtils.isEmpty(dataBean.getName()) || dataBean.getName().equals("")) {
                        continue;
                    }
                    newbean.setName(dataBean.getName());
                    newbean.setSubjectID(dataBean.getSubjectID());
                    listName.add(newbean);
                    yearTopicTablayout.addTab(yearTopicTablayout.newTab().setText(dataBean.getName()));
                }
                // Sized from the full response, skipped entries included. In the example above the
                // limit is 3 for 2 pages, so every page stays alive.
                yearTopicViewpager.setOffscreenPageLimit(data.size());
                SubjectFragmentPagerAdapter adapter = new SubjectFragmentPagerAdapter(getSupportFragmentManager(), juanIndex, paperType, 2, listName, ZYZhangJieListFragment.class);
                yearTopicViewpager.setAdapter(adapter);
                //将TabLayout和ViewPager关联起来
                yearTopicTablayout.setupWithViewPager(yearTopicViewpager);
            } else {
                emptyView.showMessage(getString(R.string.strNoData));
            }
        }
    }


    /**
     * Any message from the presenter is replaced by the same no-data text that the empty-list case
     * shows.
     */
    @Override
    public void onMessage(String message) {
        emptyView.showMessage(getString(R.string.strNoData));
    }

}
