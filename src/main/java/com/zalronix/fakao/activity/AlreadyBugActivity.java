/*
 * Shows the courses in one purchased package as an expandable list, with subjects as groups and
 * class types as children, both taken from AlreadyBugBean data. initViews ties the list to the
 * subjects field, then asks ReportedBugPresenter for the package named by the PackageId extra,
 * under the stored directory type. showAlreadyBug refills subjects and switches the empty view on
 * or off. Tapping a class type opens ZYPlayActivity with the subject id, the class type id and
 * name, and the same directory id.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.CourseExpandableAdapter2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.AlreadyBugContract;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.AlreadyBugBean;
import com.zalronix.fakao.presenter.ReportedBugPresenter;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购课程：一个已购套餐（"PackageId"）下按科目分组的班型，点班型进入录播播放。
 */
public class AlreadyBugActivity extends BaseActivity implements AlreadyBugContract.View2 {

    private ExpandableListView courseListView;
    private View noClassView;
    /**
     * Refilled in place and followed by notifyDataSetChanged, so the list object given to the
     * adapter at creation is never replaced.
     */
    private final List<AlreadyBugBean.DataBean> subjects = new ArrayList<>();
    private CourseExpandableAdapter2 courseAdapter;
    /**
     * Sent with the request and again with every class-type tap.
     */
    private String directoryId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_playback;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        findViewById(R.id.live_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String packageName = getIntent().getStringExtra("PackageName");
        // The title changes only when a non-empty package name is passed; otherwise the layout's
        // own text stays.
        if (!TextUtils.isEmpty(packageName)) {
            ((TextView) findViewById(R.id.live_text)).setText(packageName);
        }
        courseListView = (ExpandableListView) findViewById(R.id.live_exListview);
        noClassView = findViewById(R.id.no_class_linear);
        courseAdapter = new CourseExpandableAdapter2(subjects, this);
        courseListView.setAdapter(courseAdapter);
        courseListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                AlreadyBugBean.DataBean subject = subjects.get(groupPosition);
                AlreadyBugBean.DataBean.MyKeChengList1Bean classType = subject.getMyKeChengList1().get(childPosition);
                Intent intent = new Intent(AlreadyBugActivity.this, ZYPlayActivity.class);
                // Ids travel as strings, so subject 12 is sent as "12".
                intent.putExtra("subjectID", Integer.toString(subject.getSubjectID()));
                intent.putExtra("classTypeId", Integer.toString(classType.getClassTypeId()));
                intent.putExtra("subj", classType.getClassTypeName());
                intent.putExtra("key_directory_id", directoryId);
                startActivity(intent);
                // Returning false leaves the click unconsumed.
                return false;
            }
        });
        // The click listener reads this field only when tapped, so setting it after the listener
        // is attached still gives taps the value.
        directoryId = Integer.toString(UserPrefs.getDirectoryType());
        new ReportedBugPresenter(this).submitAlreadyBug(directoryId, getIntent().getStringExtra("PackageId"));
    }

    @Override
    public void showAlreadyBug(AlreadyBugBean bean) {
        // Only a result of "true" replaces the rows. A null bean or any other result keeps the old
        // rows and shows the empty view, and when a bean exists its errMsg is shown as a toast.
        if (bean != null && "true".equals(bean.getResult())) {
            subjects.clear();
            if (bean.getData() != null) {
                subjects.addAll(bean.getData());
            }
            courseAdapter.notifyDataSetChanged();
            // A successful reply with no data still shows the no-class view.
            noClassView.setVisibility(subjects.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            noClassView.setVisibility(View.VISIBLE);
            if (bean != null) {
                ToastHelper.showToast(bean.getErrMsg());
            }
        }
    }
}
