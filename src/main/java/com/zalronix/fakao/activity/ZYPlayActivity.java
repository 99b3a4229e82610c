/*
 * Plays a course's recorded lessons. It asks a presenter for the lesson list, fills a lesson list,
 * a two-tab pager and the player's own playlist, then starts the first lesson. Lesson changes come
 * from the player's position listener or from EventBus VideoEvent clicks. Each change checks the
 * network, builds the stream URLs and resumes from a position stored in SpUtils under a per-lesson
 * key. A main-thread Handler counts viewing seconds into a JSON string kept in SpUtils, uploads a
 * play record every 30 seconds and runs cache requests that bind ZYDownloadService to start or
 * pause a lesson download, while every lesson is also saved to the local course table on a
 * background thread.
 */
package com.zalronix.fakao.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.edge.pcdn.PcdnManager;
import com.zalronix.fakao.R;
import com.zalronix.fakao.ZPlayer;
import com.zalronix.fakao.adapter.DownloadListAdapter;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.callback.PositionListener;
import com.zalronix.fakao.contract.AddressDeleteContract2;
import com.zalronix.fakao.contract.PlayBackContract;
import com.zalronix.fakao.customview.dialog.ConfirmDialog;
import com.zalronix.fakao.flycotablayout.SlidingTabLayout;
import com.zalronix.fakao.fragment.PlayCourseCatalogueFragment;
import com.zalronix.fakao.fragment.PlayRelatedDataFragment;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYAddressDelete;
import com.zalronix.fakao.httpbean.ZYPlayLuBoBean;
import com.zalronix.fakao.httpbean.ZYPlayerListBean;
import com.zalronix.fakao.httpbean.event.VideoEvent;
import com.zalronix.fakao.httpbean.event.VideoEvent2;
import com.zalronix.fakao.presenter.AddressDeletePresenter2;
import com.zalronix.fakao.presenter.PlayBackPresenter;
import com.zalronix.fakao.service.CourseDao;
import com.zalronix.fakao.service.CourseRecord;
import com.zalronix.fakao.service.ZYDownloadService;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.SpUtils;
import com.zalronix.fakao.utils.StatusBarUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the player's callback for network-change toasts and as the view for the catalogue
 * presenter and the play-record presenter, whose responses arrive in showPlayBack and
 * showAddressDelete.
 */
public class ZYPlayActivity extends BaseActivity implements ZPlayer.PlayerCallback, PlayBackContract.View2,AddressDeleteContract2.View2 {

    @BindView(R.id.view_super_player)
            ZPlayer viewSuperPlayer;
    @BindView(R.id.top_statusbar)  View topStatusbar;
    @BindView(R.id.play_backImage) ImageView playBackImage;
    @BindView(R.id.plat_recyclerview)
    RecyclerView platRecyclerview;
    @BindView(R.id.play_linout)
    LinearLayout playLinout;
    @BindView(R.id.play_relative)
    RelativeLayout playRelative;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.play_text)
    TextView playText;
    @BindView(R.id.tvFeedback)
    TextView tvFeedback;

    /**
     * Binding runs through cacheLesson, and the binder it delivers is what lets later cache
     * requests start or pause tasks at once instead of being parked in pendingLessonId.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {                                     //  与服务进行连接
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("service disconnected", "" + name);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only valid when the bound service returns a ZYDownloadService.DownloadBinder; any
            // other IBinder would throw ClassCastException here.
            downloadBinder = (ZYDownloadService.DownloadBinder) service;
            // a lesson tapped before the binder came is started now
            if (pendingLessonId != 0) {
                downloadBinder.startTask(pendingLessonId);
                pendingLessonId = 0;
            }
        }
    };
    /**
     * Filled in showPlayBack as catalogue then related data, the same order as the tab titles from
     * onDismiss2.
     */
    private ArrayList<Fragment> fragments;
    /**
     * A single worker thread makes the per-lesson database writes from showPlayBack run one after
     * another in list order rather than concurrently.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);
    private PlayBackPresenter catalogPresenter;
    private DownloadListAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is appended to and never replaced,
     * and notifyDataSetChanged then shows the new rows.
     */
    private List<ZYPlayLuBoBean.DataBean> lessonList;
    /**
     * Points at the presenter's response list and stays null until showPlayBack runs, so the
     * selection and click handlers that index it depend on that response having arrived.
     */
    private List<ZYPlayLuBoBean.DataBean> dataList;
    private int currentLessonId;
    /**
     * Holds "data" (the time this screen opened) and "shichang" (seconds counted so far); its
     * string form is what gets stored and uploaded.
     */
    private JSONObject playTimeJson;
    private String openDateTime;
    /**
     * Remaining listening time reported by the player, counted down by one on each delayed message
     * 2.
     */
    private long remainingTime;
    private AddressDeletePresenter2 playRecordPresenter;
    private int tabIndex;
    private int classTypeId;
    private int packageId;
    private boolean isBackstage;
    private ZYDownloadService.DownloadBinder downloadBinder;
    /**
     * Lesson id waiting for the download binder; a newer request replaces an older one because
     * only one value is kept.
     */
    private int pendingLessonId;
    private int pageIndex;
    private int directoryId;
    /**
     * SpUtils key under which the current lesson's playback position is stored. playLesson uses
     * the lesson id alone, while playLessonAt prefixes the user table id, so the two paths read
     * and write different entries.
     */
    private String currentLessonKey;
    /**
     * Replaced in initViews by the intent extra, which gives null when the extra is absent.
     */
    private String directoryIdText = "4";

    private int playSeconds = 0;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Dropping any queued tick before posting the next one keeps a single
                    // one-second chain even if message 0 was sent twice.
                    handler.removeMessages(0);
                    playSeconds++;
                    try {
                        playTimeJson.put("shichang", Integer.toString(playSeconds));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The whole JSON is rewritten every second, so the last count survives leaving
                    // the screen and is uploaded on the next visit by initViews.
                    SpUtils.put(ZYPlayActivity.this, "PlayTime", playTimeJson.toString());
                    handler.sendEmptyMessageDelayed(0, 1000);
                    // For example ticks 30, 60 and 90 each send the player's duration, current
                    // position and the current lesson id to the record presenter.
                    if (playSeconds % 30 == 0) {
                        playRecordPresenter.uploadPlayRecord("",viewSuperPlayer.getDuration(),viewSuperPlayer.getCurrentPosition(),currentLessonId);
                    }
                    break;
                case 1:
                    handler.removeMessages(0);
                    break;
                case 2:
                    // While time remains, each message re-posts itself one second later and
                    // subtracts one; when it reaches zero the screen is closed.
                    if (remainingTime > 0) {
                        handler.removeMessages(2);
                        remainingTime--;
                        handler.sendEmptyMessageDelayed(2, 1000);
                    } else {
                        finish();
                    }
                    break;
                case 3:
                    // Cancels any queued countdown tick along with this stop message, which ends
                    // the chain started by message 2.
                    handler.removeMessages(3);
                    handler.removeMessages(2);
                    break;
                case 4:
                    // The bundle comes from itemClick type 2, or from the adapter, which was given
                    // this handler; the value under "server_id" is passed to cacheLesson as a
                    // server id.
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        cacheLesson(bundle.getInt("server_id"));
                    }
                    break;
            }
        }
    };

    /**
     * 剩余听课时长的回调
     */
    private ZPlayer.PlayTimeListener timeListener = new ZPlayer.PlayTimeListener() {

        @Override
        public void onPlayTime(long time) {
            // A report of 0 sends message 3 and stops the countdown; every other value, including
            // 1800 and 3600, sends message 2 and keeps or restarts it.
            remainingTime = time;
            if (remainingTime == 30 * 60) {
                handler.sendEmptyMessage(2);
            } else if (remainingTime == 60 * 60) {
                handler.sendEmptyMessage(2);
            } else if (remainingTime == 0) {
                handler.sendEmptyMessage(3);
            } else {
                handler.sendEmptyMessage(2);
            }
        }
    };

    private int currentPosition;
    /**
     * Playlist picks made inside the player go through the same network and Wi-Fi check as the
     * automatic first play.
     */
    private PositionListener playListener=new PositionListener() {
        @Override
        public void onPositionSelected(int position) {
            checkNetworkAndPlay(position);
        }
    };
    /**
     * Position to resume from, loaded from SpUtils for the lesson about to play; 0 means start
     * from the beginning.
     */
    private int savedPosition;

    /**
     * These four callbacks fire because the player is given this activity as its net-change
     * listener in initViews.
     */
    @Override
    public void onWifiConnected() {
        ToastHelper.showToast("当前网络环境是WIFI");
    }

    @Override
    public void onMobileConnected() {
        ToastHelper.showToast("当前网络环境是手机网络");
    }

    @Override
    public void onNetworkDisconnected() {
        ToastHelper.showToast("网络链接断开");
    }

    @Override
    public void onNetworkUnavailable() {
        ToastHelper.showToast("");
    }
    @Override
    protected void initStatusBar() {

        // From Lollipop the status bar is simply coloured. On KitKat it is made translucent and
        // the top_statusbar placeholder is sized to the status bar height so content is not drawn
        // under it, and the placeholder is hidden in landscape.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.setColor(this, R.color.colorPrimary);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.setTranslucent(this);
            View statusBarView = findViewById(R.id.top_statusbar);
            ViewGroup.LayoutParams statusBarViewLayoutParams = statusBarView.getLayoutParams();
            statusBarViewLayoutParams.height = CommonUtils.getStatusBarHeight(this);
            statusBarView.setLayoutParams(statusBarViewLayoutParams);
            statusBarView.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? View.GONE
                    : View.VISIBLE);
        }
    }

    /**
     * Registers for EventBus, starts the viewing-time record, requests the lesson list, configures
     * the player and builds the lesson list; the list response later fills the adapter and tabs.
     */
    @Override
    public void initViews() {
        fragments = new ArrayList<>();
        EventBus.getDefault().register(this);
        ZYApplicationLike.getInstance().addActivity(this);

        // When the "Backstage" preference is true, onResume and onPause no longer pause and resume
        // the player.
        isBackstage = (boolean) SpUtils.get(activity, "Backstage", false);
        playTimeJson = new JSONObject();                                                                            /*******************************************记录时间（start）************************************************************/
        // Pattern yyyy-MM-dd HH:mm:ss, formatted in the device's default locale and time zone.
        openDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());                              //进入播放界面时间
        try {
            playTimeJson.put("data", openDateTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        playRecordPresenter = new AddressDeletePresenter2(this,this);
        // Only logged-in users are timed. A non-empty stored record from the previous visit is
        // uploaded first, and the first tick then overwrites it with this visit's JSON starting
        // from one second.
        if (UserPrefs.isLoggedIn()) {
            //判断播放记录的数据是否为空
            if (!SpUtils.get(activity, "PlayTime", "").equals("")) {
                playRecordPresenter.uploadPlayTime((String) SpUtils.get(ZYPlayActivity.this, "PlayTime", ""));
            }
            handler.sendEmptyMessage(0);
        }
        /*******************************************记录时间（end）************************************************************/
        catalogPresenter = new PlayBackPresenter(this);

        // 获取传递过来的值
        Intent intent = getIntent();
        String subjectID = intent.getStringExtra("subjectID");                     //科目ID

        String classType = intent.getStringExtra("classTypeId");
        // A null extra gives 0, while a non-numeric one makes Integer.parseInt throw
        // NumberFormatException and crash the screen; the same holds for packageId.
        classTypeId = classType == null ? 0 : Integer.parseInt(classType);
        String subj = intent.getStringExtra("subj");                             //科目名称
        String packageId = intent.getStringExtra("packageId");
        this.packageId = packageId == null ? 0 : Integer.parseInt(packageId);
        directoryIdText = intent.getStringExtra("key_directory_id");
        playText.setText(subj);
        // Runs asynchronously and answers through showPlayBack; the raw string extras are passed,
        // not the parsed ints.
        catalogPresenter.getPlayBack(subjectID,classType,packageId);

        lessonList = new ArrayList<>();
        viewSuperPlayer.setLive(false).setAutoRotate(false).setShowNavIcon(false)
                .setOnNetChangeListener(ZYPlayActivity.this).setHintText("").setPlayTimeListener(timeListener).setPositionListener(playListener)
                .setLoop(false).setPlayerSize(0, viewSuperPlayer.getMeasuredHeight())
                .setOnPreparedListener(new ZPlayer.PlayerStartListener2() {
                    @Override
                    public void onPrepared() {
                        // The back-arrow overlay is hidden once a stream is prepared and shown
                        // again when playback completes.
                        playBackImage.setVisibility(View.GONE);
                    }
                }).setOnCompleteAction(new Runnable() {
            @Override
            public void run() {
                playBackImage.setVisibility(View.VISIBLE);
            }
        }).setPlayerStartListener(new ZPlayer.PlayerStartListener() {
            @Override
            public void onPlayerStart(int part, int finish) {

            }
        }).setPlayerErrorListener(new ZPlayer.PlayerErrorListener() {
            @Override
            public void onPlayerError(int part, int finish) {

            }
        }).setFullScreenListener(new ZPlayer.FullScreenListener() {
            @Override
            public void onFullScreenChanged( boolean isFullScreen) {
                // Full screen sets FLAG_FULLSCREEN and lets the layout extend past the system
                // bars, and leaving it clears both; the KitKat-only placeholder view is hidden or
                // shown to match.
                if (isFullScreen) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getWindow().setAttributes(attrs);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    if (android.os.Build.VERSION.SDK_INT == 19) {
                        findViewById(R.id.top_statusbar).setVisibility(View.GONE);
                    }
                } else if (!isFullScreen) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().setAttributes(attrs);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    if (Build.VERSION.SDK_INT == 19) {
                        findViewById(R.id.top_statusbar).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The handler lets the adapter post message 4 cache requests that are handled like
        // itemClick type 2.
        adapter = new DownloadListAdapter(this, lessonList,playLinout);
        adapter.setHandler(handler);
        platRecyclerview.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        platRecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        platRecyclerview.setLayoutManager(linearLayoutManager);
        adapter.setSelectListener(new DownloadListAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Selection index is applied to dataList, so it must line up with the adapter
                // rows, which hold the same items.
                currentLessonId= dataList.get(index).getLessonId();
            }
        });
        AppPrefs2.setInnerStorage(getFilesDir().getAbsolutePath());
    }
    /**
     * Type 1 plays the given row directly, and type 2 posts a message 4 to the handler so the
     * cache request runs through the same path as adapter requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClick(VideoEvent event) {
        switch (event.getType()) {
            case 1:
                playLesson(event.getPosition());
                // Updated after playLesson so the 30-second record upload refers to the lesson
                // just chosen.
                currentLessonId=dataList.get(event.getPosition()).getLessonId();
                break;
            case 2:
                Message msg = handler.obtainMessage();
                msg.what = 4;
                Bundle bundle = new Bundle();
                bundle.putInt("server_id", event.getPosition());
                msg.setData(bundle);
                handler.sendMessage(msg);
                break;
        }
    }

    private void playLesson(int position) {
        if (CommonUtils.isNetworkConnected(activity)) {
            // 保存当前播放的位置
            currentPosition = viewSuperPlayer.getCurrentPosition();
            if (currentLessonKey != null) {
                SpUtils.put(activity, currentLessonKey, currentPosition);
            }
            // 获取新课程的播放位置，并设定播放
            currentLessonKey =Integer.toString(lessonList.get(position).getLessonId());
            // A stored value of 0 or below counts as "no saved position", so the lesson starts
            // from the beginning without the resume toast.
            if ((int)SpUtils.get(activity,currentLessonKey,0)>0){
                savedPosition=(int)SpUtils.get(activity,currentLessonKey,0);
                Toast.makeText(activity,"继续上一次播放",Toast.LENGTH_SHORT).show();
            }else {
                savedPosition = 0;
            }
            String lessonName=lessonList.get(position).getLessonName();
            String mTopUrl=lessonList.get(position).getTsTopUrl().trim();
            String mHighPath=lessonList.get(position).getHighPath();
            String mExamPath=lessonList.get(position).getMidPath();
            String mHighUrl = PcdnManager.PCDNAddress("",AppPrefs2.getSiteBofangProtocol()+"://"+AppPrefs2.getSiteBofangValue()+"/"+ mHighPath );
            String mSuperUrl = PcdnManager.PCDNAddress("",AppPrefs2.getSiteBofangProtocol()+"://"+AppPrefs2.getSiteBofangValue()+"/"+  mExamPath );
            viewSuperPlayer.setHighUrl(mHighUrl);
            viewSuperPlayer.setSuperURL(mSuperUrl);
            String tsurl = PcdnManager.PCDNAddress("",AppPrefs2.getSiteBofangProtocol()+"://"+AppPrefs2.getSiteBofangValue()+"/"+mTopUrl+"");
            if (CommonUtils.isWifiConnected(ZYPlayActivity.this)) {
                viewSuperPlayer.setTitle(lessonName).play(tsurl,savedPosition);
                viewSuperPlayer.start();
            } else {
                // Unlike checkNetworkAndPlay, this path does not dim the window behind the popup.
                showNoWifiPopup(position, tsurl);
            }
        } else {
            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 播放Wi-Fi提示的弹出窗口
     * @param position 实际点击播放的index
     */
    public void showNoWifiPopup(final int position, final String url) {
        // Confirms playback on a mobile network. Stopping only dismisses the popup, while
        // continuing dismisses it and plays the row through playLessonAt, which rebuilds the URLs
        // from the lesson list.
        final View contentView = LayoutInflater.from(ZYPlayActivity.this).inflate(R.layout.popuwindow_mainlogin, null);
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        ((TextView) contentView.findViewById(R.id.information)).setText("你正在使用非wifi网络");
        TextView tv_cancel_login = (TextView) contentView.findViewById(R.id.cancel_login);
        tv_cancel_login.setText("停止播放");
        TextView tv_go_login = (TextView) contentView.findViewById(R.id.go_login);
        tv_go_login.setText("继续播放");
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setFocusable(true);
        // Focusable but not closed by outside touches, so the user has to pick one of the two
        // buttons.
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(playLinout, Gravity.CENTER, 0, 0);

        // Undoes the 0.4 dimming applied in checkNetworkAndPlay whichever button closes the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        //取消
        tv_cancel_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //继续播放
        tv_go_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                playLessonAt(position);
            }
        });
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.alpha = alpha;
        getWindow().setAttributes(attrs);
    }

    /**
     * Runs on the executor thread. It inserts the lesson into the local course table, or updates
     * it when CourseDao already has one for the same server id, class type and package, and remark
     * ends up as the user group id.
     */
    public void downloadLesson(ZYPlayLuBoBean.DataBean lesson) {                                                   //   保存课程记录
        CourseRecord record = new CourseRecord();
        record.serverId = lesson.getLessonId();
        record.classtypeId = classTypeId;
        record.classId = packageId;
        record.name = lesson.getLessonName();
        record.remark = "";
        record.tstopUrl = lesson.getTsTopUrl();
        record.orderId = lesson.getLessonType();
        record.remark = UserPrefs.getUserGroupId();

        if (!CourseDao.hasCourse(activity, record.serverId, classTypeId, record.classId)) {
            record.insertRecord(activity);
        } else {
            record.updateRecord(activity);
        }
    }

    /**
     * The status number is flipped between 3 and 2, then set to 1 and started unless it was 1, in
     * which case the task is paused. All checks read the record loaded at the start, so a record
     * at status 0 with the binder bound goes to 3, then to 1 and is started.
     */
    private void cacheLesson( int serverId) {
        // Binding is asynchronous and its callback runs later on this same main thread, so on a
        // first request downloadBinder is still null here and the id is parked in pendingLessonId.
        bindDownloadService();      //  绑定服务
        if (CommonUtils.getDownloadDir() == null) {
            ToastHelper.showToast("未检测到有SD卡不能缓存课件");
            return;
        }
        // 查询本地课程记录
        CourseRecord savedRecord = CourseDao.getCourseRecord(activity, serverId);
        // 判断任务是否存在
        String downloadUrl = savedRecord.tstopUrl;
        if(downloadUrl.length() >0) {
            // A URL already in the service's task map means the download is queued or running, so
            // nothing changes and no event is posted.
            if (ZYDownloadService.downloadTasks.containsKey(downloadUrl)) {
                return;
            }
            if (savedRecord.downloadStatus == 3) {
                CourseDao.setDownloadStatus(activity, serverId, 2);
            } else {
                CourseDao.setDownloadStatus(activity, serverId, 3);
            }
        }
        if (downloadBinder != null) {
            if (savedRecord.downloadStatus == 1) {
                downloadBinder.pauseTask(serverId);
            } else {
                CourseDao.setDownloadStatus(activity, serverId, 1);
                downloadBinder.startTask(serverId);
            }
        } else {
            pendingLessonId = serverId;
        }
        // Tells EventBus subscribers that a lesson's download status changed.
        EventBus.getDefault().post(new VideoEvent2());
    }

    private void bindDownloadService() {
        final Intent intent = new Intent(activity, ZYDownloadService.class);
        // Binds through the application context, so the binding is not tied to this activity
        // instance.
        activity.getApplicationContext().bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }
    /**
     * Wi-Fi plays immediately, a mobile network shows the confirmation popup over a window dimmed
     * to 0.4, and no network shows a toast.
     */
    public void checkNetworkAndPlay(int position) {
        if (CommonUtils.isNetworkConnected(activity)) {
            if (CommonUtils.isWifiConnected(ZYPlayActivity.this)) {
                playLessonAt(position);
            } else {
                showNoWifiPopup(position, "");
                setWindowAlpha(0.4f);
            }
        } else {
            ToastHelper.showToast("");
        }
    }
    /**
     * Marks the row as selected, saves the outgoing lesson's position, resumes the new one from
     * its saved position, and hands the player its URLs. Only the tp URL skips
     * PcdnManager.PCDNAddress.
     */
    private void playLessonAt(int position) {
        adapter.selectItem(position);
        currentPosition = viewSuperPlayer.getCurrentPosition();
        if (currentLessonKey != null) {
            SpUtils.put(activity, currentLessonKey, currentPosition);
        }
        // The key is user table id followed by lesson id, e.g. user 12 and lesson 345 give
        // "12345".
        currentLessonKey =String.valueOf(AppPrefs2.getUserTableId())+lessonList.get(position).getLessonId();
        if ((int)SpUtils.get(activity,currentLessonKey,0)> 0){
            savedPosition=(int)SpUtils.get(activity,currentLessonKey,0);
            ToastHelper.showToast("继续上一次播放");
        }else {
            savedPosition = 0;
        }
        String lessonName=lessonList.get(position).getLessonName();
        String mTopUrl=lessonList.get(position).getTsTopUrl().trim();
        String mHighPath=lessonList.get(position).getHighPath();
        String mExamPath=lessonList.get(position).getMidPath();
        String mHighUrl = PcdnManager.PCDNAddress("",AppPrefs2.getSiteBofangProtocol()+"://"+AppPrefs2.getSiteBofangValue()+"/"+ mHighPath );
        String mSuperUrl = PcdnManager.PCDNAddress("",AppPrefs2.getSiteBofangProtocol()+"://"+AppPrefs2.getSiteBofangValue()+"/"+  mExamPath );
        String mtpUrl=AppPrefs2.getSiteBofangProtocol()+"://"+AppPrefs2.getSiteBofangValue()+"/"+lessonList.get(position).getTsTopUrl()+"";
        viewSuperPlayer.setTpUrl(mtpUrl);
        viewSuperPlayer.setHighUrl(mHighUrl);
        viewSuperPlayer.setSuperURL(mSuperUrl);
        String tsurl = PcdnManager.PCDNAddress("",AppPrefs2.getSiteBofangProtocol()+"://"+AppPrefs2.getSiteBofangValue()+"/"+mTopUrl+"");

        viewSuperPlayer.setTitle(lessonName).play(tsurl,savedPosition);

        viewSuperPlayer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With "Backstage" set, the player keeps its own state across pause and resume instead of
        // being paused and resumed with the screen.
        if (!isBackstage) {
            if (viewSuperPlayer != null) {
                viewSuperPlayer.onResume();
            }
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (!isBackstage) {
            if (viewSuperPlayer != null) {
                viewSuperPlayer.onPause();
            }
        }
    }
    /**
     * Saves the current lesson's position so the next playLesson or playLessonAt call for it
     * resumes there.
     */
    @Override
    protected void onStop() {                           // 退出这个页面记录播放的时间
        super.onStop();
        int currentPosition = viewSuperPlayer.getCurrentPosition();
        SpUtils.put(this, currentLessonKey, currentPosition);
    }

    /**
     * Message 1 stops the viewing tick, then removeCallbacksAndMessages clears every queued
     * message, including countdown ticks, before EventBus is unregistered.
     */
    @Override
    protected void onDestroy() {
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onDestroy();
        }
        handler.sendEmptyMessage(1);
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onConfigurationChanged(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * When the player handles back itself it returns true and the screen stays open; otherwise the
     * activity closes normally.
     */
    @Override
    public void onBackPressed() {
        if (viewSuperPlayer != null && viewSuperPlayer.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Tab titles; their order must match the fragments list built in showPlayBack.
     */
    private String[] onDismiss2() {
        return new String[]{"目录", "资料"};
    }
    /**
     * Only a result string of exactly "true" is accepted. Any other result, or an empty lesson
     * list, shows a dialog whose right button closes the screen.
     */
    @Override
    public void showPlayBack(ZYPlayLuBoBean bean) {
        if (bean.getResult().equals("true")) {
            fragments.add(PlayCourseCatalogueFragment.newInstance(bean.getData()));               /******************************************目录*****************************************************************************************************/
            if (ListUtils.isCollectionNotEmpty(bean.getData())) {
                // The related-data tab opens on the first lesson's material; with no lessons it
                // gets an empty fragment.
                fragments.add(PlayRelatedDataFragment.newInstance("" + bean.getData().get(0).getLessonId()));      /******************************************资料******************************************************************************************************/
            } else {
                fragments.add(new PlayRelatedDataFragment());                       /******************************************资料******************************************************************************************************/
            }
            if (ListUtils.isCollectionNotEmpty(bean.getData())) {
                currentLessonId = bean.getData().get(0).getLessonId();
            }
            dataList = bean.getData();
            // Tab 0 is selected first and its title is drawn in fake bold.
            slTab.setViewPager(viewPager, onDismiss2(), this, fragments, 0);
            slTab.getTitleView(0).getPaint().setFakeBoldText(true);                                 /**********************************描粗字体***********************************************************************************************/

            if (bean.getData() != null && bean.getData().size() > 0) {
                // The first lesson is flagged both in the adapter data and in the player's
                // playlist so both lists mark the lesson that is about to auto-play.
                bean.getData().get(0).setRecod(true);
                lessonList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
                if (viewSuperPlayer != null) {
                    List<ZYPlayerListBean> playerLists=new ArrayList<>();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        ZYPlayerListBean  playerListBean=new ZYPlayerListBean();
                        if (i==0){
                            playerListBean.setRecod(true);
                        }
                        playerListBean.setLessonName(bean.getData().get(i).getLessonName());
                        playerListBean.setPostion(i);
                        playerLists.add(playerListBean);
                    }
                    viewSuperPlayer.setPlayerList(playerLists);
                }
                // Auto-plays the first lesson through the same Wi-Fi check as any later selection.
                checkNetworkAndPlay(0);
                final List<ZYPlayLuBoBean.DataBean> data = bean.getData();
                // One executor task per lesson; index is copied into a final local because the
                // anonymous Runnable cannot capture the changing loop variable.
                for (int i = 0; i < data.size(); i++) {
                    final int index = i;
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            downloadLesson(data.get(index));
                        }
                    });
                }
            } else {
                ConfirmDialog.show("", "", "", "")
                        .setRightClickListener(new ConfirmDialog.ButtonClickListener() {

                            @Override
                            public void onClick2() {
                                finish();
                            }
                        }).showDialog(getBaseFragmentManager());
            }

        } else {
            ConfirmDialog.show("", "", "", "")
                    .setRightClickListener(new ConfirmDialog.ButtonClickListener() {

                        @Override
                        public void onClick2() {
                            finish();
                        }
                    }).showDialog(getBaseFragmentManager());
        }
    }


    /**
     * Responses from the play-record presenter are not acted on.
     */
    @Override
    public void showAddressDelete(ZYAddressDelete bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play;
    }

    @OnClick(R.id.play_backImage)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity after the layout is
        // set by the base class.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.tvFeedback)
    public void onViewClicked() {
        // Opens the feedback screen without closing playback.
        startActivity(new Intent(this,ZYFuntalkActivity.class));
    }
}
