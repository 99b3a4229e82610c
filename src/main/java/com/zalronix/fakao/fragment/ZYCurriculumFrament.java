/*
 * Shows the course list for the chosen directory, with paging and a two-tab directory switch at
 * the top. initView sets up the empty-state helper, registers a HomeBroadcastReceiver for
 * directory changes with this fragment as its StringPairListener, checks the tab that matches
 * UserPrefs, and prepares the RecyclerView and pull layout. A tab change broadcasts the chosen
 * directory; onStringPairChosen saves a value, re-checks the tab and reloads. Loading goes through
 * CurriculumPresenter in pages of 10. showCurriculum replaces the list on page 1 and appends on
 * later pages, and it clears hasNextPage when the response has no next page.
 */
package com.zalronix.fakao.fragment;

import com.zalronix.fakao.utils.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYCourseDetailsActivity;
import com.zalronix.fakao.activity.ZYFuntalkActivity;
import com.zalronix.fakao.activity.ZYMyCurriculumActivity;
import com.zalronix.fakao.adapter.CurriculumAdapter;
import com.zalronix.fakao.callback.StringPairListener;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.CurriculumContract;
import com.zalronix.fakao.customview.PtrClassicListFooter;
import com.zalronix.fakao.customview.PtrClassicListHeader;
import com.zalronix.fakao.httpbean.ZYCurriculumBean;
import com.zalronix.fakao.presenter.CurriculumPresenter;
import com.zalronix.fakao.service.HomeBroadcastReceiver;
import com.zalronix.fakao.status.EmptyStatusHelper;
import com.zalronix.fakao.utils.PtrClassicRefreshLayout;
import com.zalronix.fakao.utils.SpUtils;
import com.zalronix.fakao.utils.ToastHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.c_2;

import java.util.ArrayList;
import java.util.List;

public class ZYCurriculumFrament extends BaseFragment implements RadioGroup.OnCheckedChangeListener, StringPairListener, CurriculumContract.View2 {

    private List<ZYCurriculumBean.DataBean.APIKeChengAllListBean> courseList;
    private CurriculumAdapter courseAdapter;
    private EmptyStatusHelper stateView;
    /**
     * Page last requested; while it is 1, the next result replaces the list instead of being
     * appended.
     */
    private int pageIndex = 1;
    /**
     * Set to false when a response reports no next page, and set back to true on every reload.
     */
    private boolean hasNextPage = true;
    /**
     * Set from UserPrefs in loadCourses and passed to the presenter and to the detail and
     * my-course screens; it stays null until loadCourses first runs.
     */
    private String directoryId;
    /**
     * 监听目录切换的广播
     */
    private HomeBroadcastReceiver homeReceiver;
    /**
     * Created in loadCourses; the next-page handler calls it directly, so loadCourses must have
     * run before that handler fires.
     */
    private CurriculumPresenter presenter;
    @BindView(R.id.home_top_one)
    RadioButton homeTopOne;
    @BindView(R.id.home_top_two)
    RadioButton homeTopTwo;
    @BindView(R.id.xiahua_two)
    ImageView xiahuaTwo;
    @BindView(R.id.xiahua_one)
    ImageView xiahuaOne;
    @BindView(R.id.home_directory_layout)
    RadioGroup homeDirectoryLayout;
    @BindView(R.id.top_bar_layout)
    View topLayout;
    @BindView(R.id.consultation_listview)
    RecyclerView consultationListview;
    @BindView(R.id.fragment_consultation_ptr)
    PtrClassicRefreshLayout fragmentConsultationPtr;
    @BindView(R.id.my_kecheng)
    TextView myKecheng;
    @BindView(R.id.fragment_questions_service)
    ImageView fragmentQuestionsService;
    @BindView(R.id.no_class_linear)
    LinearLayout noClassLinear;

    @Override
    public void initView() {
        // Built before any load, because the presenter is given this helper when it is created.
        stateView = new EmptyStatusHelper(consultationListview);
        registerDirectoryReceiver();
        initDirectory();
        // The top bar grows by the status bar height and is padded by the same amount, e.g. a 48
        // px bar with a 24 px status bar becomes 72 px with 24 px top padding.
        int statusBarHeight = CommonUtils.getStatusBarHeight((Context) activity);
        ViewGroup.LayoutParams layoutParams = topLayout.getLayoutParams();
        layoutParams.height += statusBarHeight;
        topLayout.setLayoutParams(layoutParams);
        topLayout.setPadding(0, statusBarHeight, 0, 0);
        initList();
    }

    private void initDirectory() {
        homeDirectoryLayout.setOnCheckedChangeListener(this);
        // The stored int maps 2 to the first tab and 1 to the second. The listener is set first,
        // so checking a tab here can fire onCheckedChanged.
        String directory = Integer.toString(UserPrefs.getDirectoryType());
        if (directory.equals("2")) {
            homeTopOne.setChecked(true);
        } else if (directory.equals("1")) {
            homeTopTwo.setChecked(true);
        } else {
            if (directory.equals("") && TextUtils.isEmpty(directory)) {
                SpUtils.put(activity, "Builder", "1");
                homeTopTwo.setChecked(true);
            }
        }
    }

    private void initList() {
        courseList = new ArrayList<>();
        courseAdapter = new CurriculumAdapter(getContext(), courseList);
        consultationListview.setLayoutManager(new LinearLayoutManager(getContext()));
        consultationListview.setAdapter(courseAdapter);
        courseAdapter.setClickListener(new CurriculumAdapter.CurriculumClickListener() {
            @Override
            public void onItemAction(int position) {
                // Passes the tapped row's package fields and the current directoryId to the detail
                // screen.
                Intent intent = new Intent(activity, ZYCourseDetailsActivity.class);
                String packageTypeName = courseList.get(position).getPackageTypeName();
                int packageId = courseList.get(position).getPackageId();
                intent.putExtra("packageTypeName", packageTypeName);
                intent.putExtra("mIsGouMai", courseList.get(position).getIsGouMai());
                intent.putExtra("packageId", packageId);
                intent.putExtra("imageUrl", courseList.get(position).getPackageLaoShiimg());
                intent.putExtra("Price", courseList.get(position).getPackagePrice());
                intent.putExtra("key_directory_id",directoryId);
                startActivity(intent);
            }
        });
        fragmentConsultationPtr.setMode(PtrFrameLayout.b_2.BOTH);
        PtrClassicListFooter footer = new PtrClassicListFooter(activity);
        // Header and footer each serve as both the view and a UI handler, so they receive the
        // layout's progress callbacks.
        footer.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(footer);
        fragmentConsultationPtr.addPtrUIHandler(footer);
        PtrClassicListHeader header = new PtrClassicListHeader(activity);
        header.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(header);
        fragmentConsultationPtr.addPtrUIHandler(header);
        fragmentConsultationPtr.setPtrHandler(new c_2() {
            @Override
            public void b(PtrFrameLayout frame) {
                // The pull animation ends at once and the next page is requested without waiting;
                // showCurriculum appends it because pageIndex is no longer 1, e.g. after page 1
                // this asks for page 2 with size 10.
                fragmentConsultationPtr.refreshComplete();
                if (hasNextPage) {
                    pageIndex++;
                    presenter.submitCurriculum(directoryId, pageIndex + "", "10");
                } else {
                    // Once a response has reported no next page, further pulls only show this
                    // toast until a reload.
                    ToastHelper.showToast("到底了~~");
                }
            }

            @Override
            public void a(PtrFrameLayout frame) {
                fragmentConsultationPtr.refreshComplete();
                // Resets paging and empties the visible list right away, then loadCourses requests
                // page 1 again.
                pageIndex = 1;
                hasNextPage = true;
                courseList.clear();
                courseAdapter.notifyDataSetChanged();
                loadCourses();
            }
        });
    }

    private void registerDirectoryReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_INTENT_DIRECTORY");
        homeReceiver = new HomeBroadcastReceiver();
        homeReceiver.setListener(this);
        // Registered on the host activity; onDestroy unregisters it, so the two calls must stay
        // paired.
        activity.registerReceiver(homeReceiver, filter);
    }

    @Override
    public void onStringPairChosen(String key, String value) {
        UserPrefs.setDirectory(value);
        // value is the directory text. The SpUtils key Builder gets 2 only when value equals the
        // strZhiYeXiYao string, otherwise 1. The tab is then re-checked and page 1 is reloaded.
        SpUtils.put(activity, "Builder", value.equals(activity.getResources().getString(R.string.strZhiYeXiYao)) ? "2" : "1");
        initDirectory();
        loadCourses();
    }

    public void loadCourses() {
        // Re-read on each load, so every load and later screen uses the directory currently stored
        // in UserPrefs.
        directoryId = Integer.toString(UserPrefs.getDirectoryType());
        pageIndex = 1;
        hasNextPage = true;
        if (presenter == null) {
            presenter = new CurriculumPresenter(this, stateView);
        }
        // Asks for page 1 with size 10, both sent as strings, the same page size the next-page
        // handler uses.
        presenter.submitCurriculum(directoryId, "1", "10");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The analytics page starts only when the fragment is resumed, visible and prepared; every
        // other call, including becoming visible before being prepared, ends the page.
        if (isResumed() && isVisibleToUser && isPrepared) {
            MobclickAgent.onPageStart(ZYCurriculumFrament.class.getSimpleName());
        } else {
            MobclickAgent.onPageEnd(ZYCurriculumFrament.class.getSimpleName());
        }
    }


    @Override

    public void showCurriculum(ZYCurriculumBean info) {
        // result is compared as a string; anything other than true shows the empty message and the
        // server's error text.
        if (info.getResult().equals("true")) {
            if (info.getData() != null && info.getData().size() > 0) {
                if (info.getData().get(0).getAPI_KeChengAllList() != null && info.getData().get(0).getAPI_KeChengAllList().size() > 0) {
                    // A HaveNextPage of 0 ends paging; nothing in this method sets hasNextPage
                    // back to true.
                    if (info.getData().get(0).getHaveNextPage() == 0) {
                        hasNextPage = false;
                    }
                    // The first page replaces the list; later pages are appended to it.
                    if (pageIndex == 1) {
                        courseList.clear();
                    }
                    courseList.addAll(info.getData().get(0).getAPI_KeChengAllList());
                    courseAdapter.notifyDataSetChanged();
                    stateView.restore();
                    noClassLinear.setVisibility(View.GONE);
                    fragmentConsultationPtr.setVisibility(View.VISIBLE);
                } else {
                    // A successful but empty page hides the list even when earlier pages were
                    // shown, e.g. page 3 returning no items.
                    stateView.showMessage("暂无数据");
                    noClassLinear.setVisibility(View.VISIBLE);
                    fragmentConsultationPtr.setVisibility(View.GONE);
                }
            } else {
                // With no data block, the error is toasted and the no-course panel shown, but
                // stateView is left as it was.
                ToastHelper.showToast(info.getErrMsg());
                noClassLinear.setVisibility(View.VISIBLE);
                fragmentConsultationPtr.setVisibility(View.GONE);
            }
        } else {
            stateView.showMessage("暂无数据");
            ToastHelper.showToast(info.getErrMsg());
            noClassLinear.setVisibility(View.VISIBLE);
            fragmentConsultationPtr.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.my_kecheng, R.id.fragment_questions_service})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.my_kecheng://我的课程
                intent = new Intent(activity, ZYMyCurriculumActivity.class);
                intent.putExtra("key_directory_id", directoryId);
                startActivity(intent);
                break;
            case R.id.fragment_questions_service://疑问解答
                intent = new Intent(activity, ZYFuntalkActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        String directoryStr;
        Intent intent;
        switch (i) {
            case R.id.home_top_two:
                // Shows the indicator under the chosen tab and hides the other; INVISIBLE keeps
                // its space, so the layout does not shift.
                xiahuaOne.setVisibility(View.INVISIBLE);
                xiahuaTwo.setVisibility(View.VISIBLE);
                // The broadcast is sent only while the group is not pressed. Its directory extra
                // is 1 for this tab and 2 for the other, the same codes initDirectory maps back to
                // tabs.
                if (!radioGroup.isPressed()) {
                    directoryStr = homeTopTwo.getText().toString().trim();
                    intent = new Intent("ACTION_INTENT_DIRECTORY");
                    intent.putExtra("directory","1");
                    intent.putExtra("directoryStr", directoryStr);
                    activity.sendBroadcast(intent);
                }
                break;

            case R.id.home_top_one:
                xiahuaOne.setVisibility(View.VISIBLE);
                xiahuaTwo.setVisibility(View.INVISIBLE);
                if (!radioGroup.isPressed()) {
                    directoryStr = homeTopOne.getText().toString().trim();
                    intent = new Intent("ACTION_INTENT_DIRECTORY");
                    intent.putExtra("directory","2");
                    intent.putExtra("directoryStr", directoryStr);
                    activity.sendBroadcast(intent);
                }
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consultation;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; unlike the completed-downloads screen, this
        // happens in onDestroy, not onDestroyView.
        activity.unregisterReceiver(homeReceiver);
    }
}
