/*
 * Lists recorded course playback grouped by subject, for a directory id given in the launching
 * Intent. initViews asks RecordingPresenter for recordings and binds an ExpandableListView to an
 * adapter built on recordingList. showRecording is the presenter callback: it fills that list and
 * switches between the list and the no-class panel. Tapping a course opens ZYPlayActivity with the
 * chosen subject, class type, name and the same directory id.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.CourseExpandableAdapter;
import com.zalronix.fakao.contract.RecordingContract;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYRecordingBean;
import com.zalronix.fakao.presenter.RecordingPresenter;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class ZYLivePlaybackActivity extends BaseActivity implements RecordingContract.View2 {
    @BindView(R.id.live_image)
    ImageView liveImage;
    @BindView(R.id.live_text)
    TextView liveText;
    @BindView(R.id.live_exListview)
    ExpandableListView liveExListview;
    @BindView(R.id.no_class_linear)
    LinearLayout noClassLinear;
    private RecordingPresenter recordingPresenter;
    private List<ZYRecordingBean.DataBean> recordingList;
    private CourseExpandableAdapter recordingAdapter;
    /**
     * The "1" default is replaced in initViews by the Intent extra, which is null when the caller
     * passed none.
     */
    private String directoryId = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_playback;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        recordingPresenter = new RecordingPresenter(this);
        Intent intent = getIntent();
        directoryId = intent.getStringExtra("key_directory_id");
        recordingPresenter.submitRecording(directoryId);
        recordingList = new ArrayList<>();
        // recordingList is given to the adapter here and filled later by showRecording, followed
        // by notifyDataSetChanged.
        recordingAdapter = new CourseExpandableAdapter(recordingList, this);
        /*
         * 为ExpandableListView设置Adapter
         * ExpandableListAdapter实例
         */
        liveExListview.setAdapter(recordingAdapter);
        /*
         * 给ExpandableListView设置子项点击监听事件，
         * OnChildClickListener()子项点击监听器
         */
        liveExListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // groupPosition picks the subject and childPosition picks the course within that
                // subject's MyKeChengList1; both ids are sent on as strings.
                String classTypeName = recordingList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeName();
                String subjectID = Integer.toString(recordingList.get(groupPosition).getSubjectID());
                String classTypeId = Integer.toString(recordingList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeId());
                Intent intent = new Intent(ZYLivePlaybackActivity.this, ZYPlayActivity.class);
                intent.putExtra("subjectID", subjectID);
                intent.putExtra("classTypeId", classTypeId);
                intent.putExtra("subj", classTypeName);
                intent.putExtra("key_directory_id", directoryId);
                startActivity(intent);
                // Returning false reports the click as not handled by this listener.
                return false;
            }
        });

    }

    @OnClick(R.id.live_image)
    public void onClick() {
        finish();
    }

    @Override
    public void showRecording(ZYRecordingBean zyRecordingBean) {
        // Only a result string of exactly "true" counts as success; otherwise the error message is
        // shown as a toast and the empty panel replaces the list.
        if (zyRecordingBean.getResult().equals("true")) {
            if (null != zyRecordingBean.getData() && zyRecordingBean.getData().size() > 0) {
                liveExListview.setVisibility(View.VISIBLE);
                noClassLinear.setVisibility(View.GONE);
                // New items are appended, so a repeated response adds to the rows already shown
                // rather than replacing them.
                recordingList.addAll(zyRecordingBean.getData());
                recordingAdapter.notifyDataSetChanged();
            } else {
                noClassLinear.setVisibility(View.VISIBLE);
                liveExListview.setVisibility(View.GONE);
            }
        } else {
            noClassLinear.setVisibility(View.VISIBLE);
            liveExListview.setVisibility(View.GONE);
            ToastHelper.showToast(zyRecordingBean.getErrMsg());
        }
    }
}
