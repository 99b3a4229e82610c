/*
 * Lists the question sets related to a string "key" argument, loaded through
 * ProgressPresenter.fetchPosition. Every result is appended to subjectList. Tapping a row opens
 * ZYDatiActivity with that row's paper id, name and exam id, along with a fixed set of mode
 * extras. loadData starts the fetch, and onSuccess2 receives the reply.
 */
package com.zalronix.fakao.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYDatiActivity;
import com.zalronix.fakao.adapter.SubjectAdapter;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.httpbean.PlaySubjectBean;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.presenter.ProgressPresenter;
import com.zalronix.fakao.contract.IndexContract;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.customview.adapter.ItemClickListener;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class PlayRelatedDataFragment extends BaseFragment implements IndexContract.View2 {

    ProgressPresenter presenter;
    @BindView(R.id.rvSubject)
    RecyclerView rvSubject;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private SubjectAdapter adapter;
    private ArrayList<PlaySubjectBean.ResultDataBean> subjectList;
    /**
     * The page number sent with each fetch; nothing in this class changes it, so every request
     * asks for page 1.
     */
    private int pageIndex = 1;

    /**
     * The string is stored under "key" and is later used as the presenter's lookup value.
     */
    public static PlayRelatedDataFragment newInstance(String bean) {
        Bundle bundle = new Bundle();
        PlayRelatedDataFragment fragment = new PlayRelatedDataFragment();
        bundle.putString("key", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取传入的key
     */
    private String isFastClick() {
        if (getArguments() == null) {
            return "";
        } else {
            return getArguments().getString("key");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_related_data;
    }

    @Override
    public void initView() {

        presenter = new ProgressPresenter(this);
        subjectList = new ArrayList<>();
        adapter = new SubjectAdapter(activity, subjectList, R.layout.item_subject);
        rvSubject.setLayoutManager(new LinearLayoutManager(activity));
        rvSubject.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object object, int pos) {
                // The adapter gives back the row object without a type, so it is cast to the type
                // this list holds.
                PlaySubjectBean.ResultDataBean bean = (PlaySubjectBean.ResultDataBean) object;
                Intent intent = new Intent(activity, ZYDatiActivity.class);

                intent.putExtra("key_paper_id", bean.getPaperId());
                intent.putExtra("key_paper_name", bean.getPaperName());
                // These extras are fixed numbers passed to ZYDatiActivity without change; only the
                // paper id, paper name and exam id come from the tapped row.
                intent.putExtra("key_paper_type", 3);
                intent.putExtra("key_mode", 2);
                intent.putExtra("key_lanmuid", bean.getEExamId());
                intent.putExtra("key_kaoshi_moshi", 3);
                intent.putExtra("key_redo", 1);
                intent.putExtra("key_clear", 1);
                intent.putExtra("key_subject_type", 3);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Only null leads to the empty state; an empty string still sends a request.
        if (isFastClick() != null) {
            presenter.fetchPosition(isFastClick(), pageIndex);
        } else {
            multipleStatusView.showEmpty();
        }
    }

    @Override
    public void onSuccess2(ZYBaseHttpBean object) {
        // Every reply is cast to PlaySubjectBean, so this presenter must deliver no other bean
        // type to this fragment.
        PlaySubjectBean bean = (PlaySubjectBean) object;
        // An empty result changes nothing, so the status view stays as it was.
        if (ListUtils.isCollectionNotEmpty(bean.getResultData())) {
            // Results are added to the end, not swapped in, so calling loadData again puts
            // duplicate rows in the list.
            subjectList.addAll(bean.getResultData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPairResult(Object m1, Object m2) {

    }
}
