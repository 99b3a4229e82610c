/*
 * Shows the logged-in user's recorded courses as an expandable list grouped by subject, inside a
 * pull-to-refresh layout, with a tappable login prompt and an empty-state layout. initView builds
 * the adapter over the shared dataList, the child-click handler, the presenter and the refresh
 * handler. loadData asks RecordingPresenter2 for the directory named in the fragment arguments,
 * and the presenter hands the result back through showRecording, which either refills dataList or
 * swaps in the empty-state layout. Tapping a child row opens ZYPlayActivity for that subject and
 * class type.
 */
package com.zalronix.fakao.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYFuntalkActivity;
import com.zalronix.fakao.activity.ZYPlayActivity;
import com.zalronix.fakao.adapter.RecordingExpandableAdapter;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.RecordingContract2;
import com.zalronix.fakao.customview.PtrClassicListHeader;
import com.zalronix.fakao.httpbean.ZYRecordingBean;
import com.zalronix.fakao.presenter.RecordingPresenter2;
import com.zalronix.fakao.utils.ToastHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ZYRecordingFragment extends BaseFragment implements RecordingContract2.View2 {

    @BindView(R.id.recording_expand)
    ExpandableListView recordingExpand;
    @BindView(R.id.recording_pullfresh)
    PtrClassicFrameLayout recordingPullfresh;
    @BindView(R.id.login_text)
    TextView login_text;
    @BindView(R.id.my_recording_xuanke)
    LinearLayout myRecordingXuanke;
    private List<ZYRecordingBean.DataBean> dataList;
    private RecordingExpandableAdapter adapter;
    private RecordingPresenter2 presenter;
    /**
     * Holds "1" until loadData replaces it from the arguments; the child-click handler forwards
     * whatever value it holds at tap time.
     */
    private String directoryId = "1";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recording;
    }


    @Override
    public void initView() {

        // The adapter keeps this same list instance, so showRecording must clear and refill it in
        // place rather than assign a new list, or notifyDataSetChanged would show stale rows.
        dataList = new ArrayList<>();
        adapter = new RecordingExpandableAdapter(dataList, getContext());
        recordingExpand.setAdapter(adapter);
        recordingExpand.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {
                // The group index selects the subject, and the child index selects the class type
                // inside that subject's getMyKeChengList1 list.
                String subjectId = Integer.toString(dataList.get(groupPosition).getSubjectID());
                final String classTypeId = Integer.toString(dataList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeId());
                Intent intent = new Intent(getContext(), ZYPlayActivity.class);
                intent.putExtra("subjectID", subjectId);
                intent.putExtra("classTypeId", classTypeId);
                intent.putExtra("subj",dataList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeName());
                intent.putExtra("key_directory_id", directoryId);
                startActivity(intent);
                // Returning false reports the click as not consumed, even though the activity has
                // already been started.
                return false;
            }
        });
        // loadData dereferences presenter, so it can only work after initView has run.
        presenter = new RecordingPresenter2(this);

        login_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ZYFuntalkActivity.class);
                startActivity(intent);
            }
        });

        PtrClassicListHeader header = new PtrClassicListHeader(context);
        header.setLastUpdateTimeRelateObject(this);
        recordingPullfresh.setHeaderView(header);
        recordingPullfresh.addPtrUIHandler(header);
        recordingPullfresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header is collapsed before the request starts, so the refresh animation does
                // not wait for the response.
                recordingPullfresh.refreshComplete();
                loadData();
            }
        });
    }


    @Override
    public void showRecording(ZYRecordingBean bean) {
        // The result is compared as the string "true"; any other value, including "false", takes
        // the error-toast branch, and a null result would throw here.
        if (bean.getResult().equals("true")) {
            // An empty data list hides the list and shows myRecordingXuanke instead, but leaves
            // the previous dataList contents in the adapter.
            if (bean.getData().size() == 0) {
                myRecordingXuanke.setVisibility(View.VISIBLE);
                recordingPullfresh.setVisibility(View.GONE);
            } else {
                myRecordingXuanke.setVisibility(View.GONE);
                recordingPullfresh.setVisibility(View.VISIBLE);
                dataList.clear();
                dataList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }
        } else {
            // On failure the server's error message is shown and the list keeps its current rows.
            ToastHelper.showToast(bean.getErrMsg());
        }

    }

    @Override
    public void loadData() {
        // Logged-out users send no request, so the list stays as it was.
        if (UserPrefs.isLoggedIn()) {
            // Bundle.getString returns null when the key is absent, and that null would then be
            // both requested and forwarded on later taps.
            directoryId = getArguments().getString("key_directory_id");
            presenter.loadRecording(directoryId);
        }
    }


}
