/*
 * Shows the free lessons of one subject, plays the chosen lesson in a ZPlayer, and saves lesson
 * records and download state for caching. initViews starts two presenter requests. showPackage
 * stores the playback site settings in AppPrefs2. showFreeAuditions fills the list, gives the
 * player a matching playlist, starts lesson 0 through checkNetworkAndPlay, and writes one
 * CourseRecord per lesson on a single-thread pool. Playback positions live in SpUtils under
 * playPositionKey and are written when the lesson changes and in onStop. timerHandler keeps a
 * per-second play-time count for logged-in users and a countdown that closes the page, and each
 * resume-to-pause span is logged through TrackingStore.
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
import android.os.PowerManager;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.edge.pcdn.PcdnManager;
import com.zalronix.fakao.R;
import com.zalronix.fakao.ZPlayer;
import com.zalronix.fakao.adapter.FreeAuditionAdapter;
import com.zalronix.fakao.analytics.DeviceInfoUtils;
import com.zalronix.fakao.analytics.TrackingEvent;
import com.zalronix.fakao.analytics.TrackingStore;
import com.zalronix.fakao.callback.PositionListener;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.AddressDeleteContract2;
import com.zalronix.fakao.contract.FreeAuditionsContract;
import com.zalronix.fakao.contract.PackageContract;
import com.zalronix.fakao.flycotablayout.SlidingTabLayout;
import com.zalronix.fakao.fragment.ZYFreeAuditonsFragment;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYAddressDelete;
import com.zalronix.fakao.httpbean.ZYFreeAuditionsBean;
import com.zalronix.fakao.httpbean.ZYPackage;
import com.zalronix.fakao.httpbean.ZYPlayerListBean;
import com.zalronix.fakao.httpbean.event.VideoEvent;
import com.zalronix.fakao.httpbean.event.VideoEvent2;
import com.zalronix.fakao.presenter.AddressDeletePresenter2;
import com.zalronix.fakao.presenter.FreeCoursePresenter;
import com.zalronix.fakao.presenter.PackagePresenter;
import com.zalronix.fakao.service.CourseDao;
import com.zalronix.fakao.service.CourseRecord;
import com.zalronix.fakao.service.ZYDownloadService;
import com.zalronix.fakao.utils.CheckUtils;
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
 * Receives presenter results through showPackage, showFreeAuditions and showAddressDelete, and
 * player network-state callbacks through the PlayerCallback methods.
 */
public class ZYFreeAuditionsActivity extends BaseActivity implements ZPlayer.PlayerCallback,
        PackageContract.View2, FreeAuditionsContract.View2, AddressDeleteContract2.View2 {

    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title_auditions)
    TextView titleAuditions;
    @BindView(R.id.tvFeedback)
    TextView tvFeedback;
    @BindView(R.id.free_layout)
    LinearLayout freeLayout;
    @BindView(R.id.view_super_player)
    ZPlayer viewSuperPlayer;
    @BindView(R.id.free_recycle)
    RecyclerView freeRecycle;
    @BindView(R.id.free_backImage)
    ImageView freeBackImage;
    @BindView(R.id.free_relative)
    RelativeLayout freeRelative;
    @BindView(R.id.activity_free_audition_zx)
    TextView activityFreeAuditionZx;
    /**
     * Looked up in initViews with the same id as titleAuditions, so both fields refer to the same
     * view.
     */
    TextView titleText;
    /**
     * Holds the response list itself. It stays null until showFreeAuditions succeeds, and
     * itemClick indexes into it.
     */
    private List<ZYFreeAuditionsBean.DataBean> dataBeanList;
    private ArrayList<Fragment> fragments;
    /**
     * Backing list shared with lessonAdapter; positions passed around the class are indexes into
     * it.
     */
    private List<ZYFreeAuditionsBean.DataBean> lessonList;
    private FreeCoursePresenter directoryPresenter;
    private int subjectId;
    private FreeAuditionAdapter lessonAdapter;
    private String subjectName;
    private String directoryId;
    private int courseId;
    private int resumePosition;
    /**
     * SpUtils key for the lesson now playing. It is null until the first lesson starts, so the
     * first switch has nothing to save.
     */
    private String playPositionKey;
    private int currentPosition;
    private SimpleDateFormat dateFormat;
    private Date startDate, endDate;
    private int cachedStatus;
    private String currentDateTime;
    /**
     * Holds "data", the page-open time, and "shichang", the tick count as a string. It is
     * rewritten to the "PlayTime" pref each second and sent on the next page open.
     */
    private JSONObject playJson;
    private int currentLessonId;
    private PowerManager.WakeLock wakeLock;
    private com.zalronix.fakao.presenter.PackagePresenter auditionsPresenter;
    private AddressDeletePresenter2 playTimePresenterField;
    /**
     * Countdown value. onPlayTime overwrites it and each MSG_COUNTDOWN tick decrements it; when it
     * reaches 0 the activity finishes.
     */
    private long remainingSeconds;
    /**
     * 0 means no span is being timed. onResume sets it only when it is 0, and uploadStudyDuration
     * resets it.
     */
    private long pageStartTime;
    private String shareUrl;
    /**
     * Read once from the "Backstage" pref. When true, onResume and onPause don't forward to the
     * player.
     */
    private boolean backstageEnabled;

    /**
     * One worker, so the per-lesson database writes from showFreeAuditions run off the main thread
     * one at a time in list order.
     */
    private ExecutorService threadPool = Executors.newFixedThreadPool(1);
    private int examId;
    private boolean isLoaded = false;
    private ZYDownloadService.DownloadBinder downloadBinder;
    /**
     * 0 means none. Set when startDownload runs before the service binder arrives, and consumed in
     * onServiceConnected.
     */
    private int pendingLessonId;
    public static final int MSG_DOWNLOAD = 4;
    /**
     * Given to lessonAdapter in initViews. It expects MSG_DOWNLOAD messages carrying an int
     * "server_id" and a string "examId".
     */
    @SuppressLint("HandlerLeak")
    private Handler downloadHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == MSG_DOWNLOAD) {
                Bundle bundle = message.getData();
                if (bundle != null) {
                    startDownload(bundle.getInt("server_id"));
                    // Integer.parseInt throws NumberFormatException when "examId" is absent (null)
                    // or not numeric.
                    examId = Integer.parseInt(bundle.getString("examId"));
                }
            }
        }
    };

    //获得全局刷新界面方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClick(VideoEvent flag) {
        // EventBus delivers this on the main thread. Type 1 plays the given position, type 2
        // queues a MSG_DOWNLOAD message with the position as "server_id", and other types are
        // ignored.
        switch (flag.getType()) {
            case 1:
                playLesson(flag.getPosition());
                // Runs after playLesson and takes the id from dataBeanList, which comes from the
                // same response as lessonList, at the same index.
                currentLessonId = dataBeanList.get(flag.getPosition()).getLessonId();
                break;
            case 2:
                Message message = timerHandler.obtainMessage();
                message.what = MSG_DOWNLOAD;
                Bundle bundle = new Bundle();
                bundle.putInt("server_id", flag.getPosition());
                message.setData(bundle);
                timerHandler.sendMessage(message);
                break;

            default:
                break;
        }
    }

    /**
     * Lesson switch for EventBus type 1. It saves the old lesson's position, restores the new
     * one's, and builds three URLs through PcdnManager.PCDNAddress. On Wi-Fi it plays at once; on
     * other networks the dialog's continue button goes through playLessonNow instead.
     */
    private void playLesson(int position) {
        if (CommonUtils.isNetworkConnected(activity)) {
            currentPosition = viewSuperPlayer.getCurrentPosition();
            if (playPositionKey != null) {
                SpUtils.put(activity, playPositionKey, currentPosition);
            }
            // The key here is the bare lesson id, while playLessonNow prefixes the user table id,
            // so the two paths read and write separate entries.
            playPositionKey = Integer.toString(lessonList.get(position).getLessonId());
            // SpUtils.get returns an Object cast to int. A stored 0 or a missing key both mean
            // start from the beginning; a stored 93000 passes 93000 to play().
            if (((int) SpUtils.get(activity, playPositionKey, 0)) > 0) {
                resumePosition = (int) SpUtils.get(activity, playPositionKey, 0);
                Toast.makeText(activity, "继续上一次播放", Toast.LENGTH_SHORT).show();
            } else {
                resumePosition = 0;
            }
            String mMediaTitle = lessonList.get(position).getLessonName();
            // The low-quality stream is tsTopUrl plus "/low.m3u8", while the high and super URLs
            // use highPath and midPath unchanged.
            String tpURLs = this.lessonList.get(position).getTsTopUrl().trim();
            String thighURL = PcdnManager.PCDNAddress("vod", AppPrefs2.getSiteBofangProtocol() + "://" + AppPrefs2.getSiteBofangValue() + "/" + this.lessonList.get(position).getHighPath());
            String tsuperURL = PcdnManager.PCDNAddress("vod", AppPrefs2.getSiteBofangProtocol() + "://" + AppPrefs2.getSiteBofangValue() + "/" + this.lessonList.get(position).getMidPath());
            viewSuperPlayer.setHighUrl(thighURL);
            viewSuperPlayer.setSuperURL(tsuperURL);
            String url = PcdnManager.PCDNAddress("vod", AppPrefs2.getSiteBofangProtocol() + "://" + AppPrefs2.getSiteBofangValue() + "/" + tpURLs + "/low.m3u8");
            if (CommonUtils.isWifiConnected(this)) {
                viewSuperPlayer.setTitle((CharSequence) mMediaTitle).play(url, resumePosition);
                viewSuperPlayer.start();
            } else {
                showNonWifiDialog(position, url);
            }
        } else {
            Toast.makeText(activity, "请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reuses the login popup layout and relabels its text and two buttons. Stop only dismisses;
     * continue dismisses and then calls playLessonNow.
     */
    public void showNonWifiDialog(final int position, final String url) {
        View inflate = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_mainlogin, null);
        final PopupWindow popupWindow = new PopupWindow(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(inflate);
        TextView netType = inflate.findViewById(R.id.information);
        netType.setText("你正在使用非wifi网络");
        TextView cancelLogin = inflate.findViewById(R.id.cancel_login);
        cancelLogin.setText("停止播放");
        TextView goLogin = inflate.findViewById(R.id.go_login);
        goLogin.setText("继续播放");
        //动画样式
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        //获取焦点
        popupWindow.setFocusable(true);
        //设置可触摸弹出框以外的区域
        popupWindow.setOutsideTouchable(false);

        // Listeners are attached after showing; this is still in time because clicks are handled
        // on this same thread only after the method returns.
        popupWindow.showAtLocation(freeLayout, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.4 dimming that checkNetworkAndPlay applies, whichever way the popup
                // closes.
                setWindowAlpha(1f);
            }
        });
        cancelLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        goLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                playLessonNow(position);
            }
        });
    }

    /**
     * 设置窗口透明度
     *
     * @param alpha 透明度
     */
    private void setWindowAlpha(float alpha) {
        // Alpha on the window attributes fades the whole activity window; it takes effect only
        // once written back with setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * One title, matching the single fragment that showFreeAuditions adds before calling
     * setViewPager.
     */
    private String[] getTabTitles() {
        String[] tabTitles = new String[1];
        tabTitles[0] = "课程目录";
        return tabTitles;
    }


    /**
     * 初始化状态栏颜色
     */
    @Override
    protected void initStatusBar() {
        // Lollipop and newer tint the status bar. Older versions make it translucent and size the
        // top_statusbar placeholder to the status bar height, showing it only in portrait.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.setColor(this, R.color.colorPrimary);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            StatusBarUtils.setTranslucent(this);
            View statusBarView = findViewById(R.id.top_statusbar);
            // 动态获取statusBar的高度，并赋值View的高度
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            layoutParams.height = CommonUtils.getStatusBarHeight(this);
            statusBarView.setLayoutParams(layoutParams);
            int orientation = getResources().getConfiguration().orientation;
            statusBarView.setVisibility(orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void initViews() {
        fragments = new ArrayList<Fragment>();
        EventBus.getDefault().register(this);//加这个是全局刷新
        ZYApplicationLike.getInstance().addActivity(this);
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (powerManager != null) {
            // FULL_WAKE_LOCK keeps the screen on while it is held.
            wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
        }
        titleText = (TextView) findViewById(R.id.title_auditions);
        backstageEnabled = (boolean) SpUtils.get(activity, "Backstage", false);
        playJson = new JSONObject();
        // Stamps the page-open time as "yyyy-MM-dd HH:mm:ss" under "data"; it stays the same for
        // the page's lifetime.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        currentDateTime = sdf.format(curDate);
        try {
            playJson.put("data", currentDateTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without the extra, subjectId falls back to 0; the two string extras become null.
        subjectId = getIntent().getIntExtra("key_free_subjectid", 0);
        subjectName = getIntent().getStringExtra("key_free_name");
        directoryId = getIntent().getStringExtra("key_directory_id");
        playTimePresenterField = new AddressDeletePresenter2(this, this);
        titleText.setText(subjectName);
        if (UserPrefs.isLoggedIn()) {
            // A "PlayTime" JSON left by an earlier page is uploaded first, because the timer
            // started below overwrites that pref on its first tick.
            if (!SpUtils.get(activity, "PlayTime", "").equals("")) {
                playTimePresenterField.confirmDelete((String) SpUtils.get(this, "PlayTime", ""));
            }
            // 开始累计播放时长
            timerHandler.sendEmptyMessage(0);
        }

        lessonList = new ArrayList<>();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        freeRecycle.setLayoutManager(linearLayoutManager);
        // The adapter keeps a reference to lessonList, so the addAll and notifyDataSetChanged in
        // showFreeAuditions are enough to show the lessons.
        lessonAdapter = new FreeAuditionAdapter(lessonList, this, freeLayout);
        freeRecycle.setAdapter(lessonAdapter);
        lessonAdapter.setHandler(downloadHandler);
        directoryPresenter = new FreeCoursePresenter(this);
        // Results come back through showFreeAuditions and showPackage. URLs built later read
        // AppPrefs2 at call time, so they use whatever site values showPackage has stored by then.
        directoryPresenter.loadFreeCourses(directoryId, subjectId);
        auditionsPresenter = new PackagePresenter(this);
        auditionsPresenter.submitPackage();
        /*ZPlayer部份*/
        viewSuperPlayer.setLive(false).setShowTopControl(false).setShowNavIcon(false).
                setPlayerCallback(this).
                setScaleType("fitXY").
                setPlayTimeListener(progressListener).
                setPositionListener(itemClickListener).//播放列表
                setNetChangeListener(true).
                setPlayerWH(0, (int) getResources().getDimension(R.dimen.height_212)).
                onComplete(new Runnable() {
                    @Override
                    public void run() {
                    }
                }).
                setPlayerStartListener(new ZPlayer.PlayerStartListener() {
                    @Override
                    public void onPlayerStart(int link, int lesson) {

                    }
                }).
                setPlayerErrorListener(new ZPlayer.PlayerErrorListener() {
                    @Override
                    public void onPlayerError(int link, int lesson) {

                    }
                }).
                setFullScreenListener(new ZPlayer.FullScreenListener() {
                    // Entering full screen sets FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS, and
                    // leaving clears both. On KitKat the top_statusbar placeholder is also hidden
                    // and shown, because initStatusBar drew it there.
                    @Override
                    public void onFullScreenChanged(boolean isFullScreen) {
                        if (isFullScreen) {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                            getWindow().setAttributes(lp);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                findViewById(R.id.top_statusbar).setVisibility(View.GONE);//4.4全屏隐藏状态栏
                            }
                        } else if (!isFullScreen) {
                            WindowManager.LayoutParams attr = getWindow().getAttributes();
                            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            getWindow().setAttributes(attr);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                findViewById(R.id.top_statusbar).setVisibility(View.VISIBLE);//4.4退出全屏显示状态栏
                            }
                        }
                    }
                });
        // Row taps take the same route as the player's own playlist (itemClickListener): network
        // check, then possibly the dialog.
        lessonAdapter.setOnSelectListener(new FreeAuditionAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                checkNetworkAndPlay(position);
            }
        });
        // Stores the app's internal files directory path in AppPrefs2.
        AppPrefs2.setInnerStorage(getFilesDir().getAbsolutePath());
    }

    /**
     * Has three outcomes: no network shows a toast, Wi-Fi plays at once, and other networks show
     * the confirm dialog with the window dimmed to 0.4. It runs for position 0 right after the
     * list loads, so on mobile data the dialog appears when the page opens.
     */
    public void checkNetworkAndPlay(final int position) {
        if (CommonUtils.isNetworkConnected(activity)) {
            if (CommonUtils.isWifiConnected(this)) {
                playLessonNow(position);
            } else {
                showNonWifiDialog(position, "");
                setWindowAlpha(0.4f);
            }
        } else {
            ToastHelper.showToast("请检查网络");
        }
    }

    /**
     * Highlights the row and reports the play through directoryPresenter. It saves the position of
     * the lesson being left, looks up the saved position of the new one, swaps the placeholder
     * layout for the player, then hands over the URLs and starts playback.
     */
    private void playLessonNow(int position) {
        lessonAdapter.selectPosition(position);
        directoryPresenter.reportLessonPlay(lessonList.get(position).getLessonId());

        // Saved before the key is replaced, so the position is stored under the lesson being left.
        currentPosition = viewSuperPlayer.getCurrentPosition();
        if (playPositionKey != null) {
            SpUtils.put(activity, playPositionKey, currentPosition);
        }
        // Concatenated as strings: user table id "7" and lesson 52 give the key "752".
        playPositionKey = AppPrefs2.getUserTableId() + "" + lessonList.get(position).getLessonId();
        if (((int) SpUtils.get(activity, playPositionKey, 0)) > 0) {
            resumePosition = (int) SpUtils.get(activity, playPositionKey, 0);
            ToastHelper.showToast("继续上一次播放");
        } else {
            resumePosition = 0;
        }
        freeRelative.setVisibility(View.GONE);
        viewSuperPlayer.setVisibility(View.VISIBLE);
        // The share URL is set only for a non-null, non-empty midPath. Otherwise setShareUrl isn't
        // called and shareUrl keeps its previous value.
        if (lessonList.get(position).getMidPath() != null) {
            if (!lessonList.get(position).getMidPath().equals("")) {
                shareUrl = AppPrefs2.getSiteBofangProtocol() + "://" + AppPrefs2.getSiteBofangValue() + "/" + lessonList.get(position).getMidPath();
                viewSuperPlayer.setShareUrl(shareUrl);
            }
        }
        // topUrl is the direct address, while mMediaUrl is the same string passed through
        // PCDNAddress; the player receives both.
        String topUrl = AppPrefs2.getSiteBofangProtocol() + "://" + AppPrefs2.getSiteBofangValue() + "/" + lessonList.get(position).getTsTopUrl() + "/low.m3u8";
        String mMediaUrl = PcdnManager.PCDNAddress("vod", AppPrefs2.getSiteBofangProtocol() + "://" + AppPrefs2.getSiteBofangValue() + "/" + lessonList.get(position).getTsTopUrl() + "/low.m3u8");
        String thighURL = PcdnManager.PCDNAddress("vod", AppPrefs2.getSiteBofangProtocol() + "://" + AppPrefs2.getSiteBofangValue() + "/" + lessonList.get(position).getHighPath());
        String tsuperURL = PcdnManager.PCDNAddress("vod", AppPrefs2.getSiteBofangProtocol() + "://" + AppPrefs2.getSiteBofangValue() + "/" + lessonList.get(position).getMidPath());
        viewSuperPlayer.setTpUrl(topUrl);
        viewSuperPlayer.setHighUrl(thighURL);
        viewSuperPlayer.setSuperURL(tsuperURL);
        viewSuperPlayer.setUrl(mMediaUrl);
        viewSuperPlayer.setTitle((CharSequence) lessonList.get(position).getLessonName()).play(mMediaUrl, resumePosition);
        viewSuperPlayer.start();
    }

    /**
     * what 0 drives the play-time count and 1 stops it. MSG_COUNTDOWN counts remainingSeconds down
     * and finishes the page at 0, and 3 cancels the countdown.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 累计播放时长
                case 0:
                    // Dropping any queued tick first keeps a single one-second chain. Without it,
                    // a second 0 message would add a parallel chain and count two per second.
                    timerHandler.removeMessages(0);
                    // Ticks run from initViews until onDestroy, whether or not the player is
                    // playing.
                    playSeconds++;
                    try {
                        playJson.put("shichang", Integer.toString(playSeconds));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The whole JSON is written each second; after 42 ticks "shichang" is "42".
                    SpUtils.put(ZYFreeAuditionsActivity.this, "PlayTime", playJson.toString());
                    //每隔一秒执行一次
                    timerHandler.sendEmptyMessageDelayed(0, 1000);
                    break;
                // 停止累计播放时长
                case 1:
                    timerHandler.removeMessages(0);
                    break;
                // Each pass removes the pending tick, decrements, and re-posts. From 3 it goes to
                // 2, 1 and then 0 over three seconds, and the next pass calls finish().
                case MSG_COUNTDOWN:
                    if (remainingSeconds > 0) {
                        timerHandler.removeMessages(MSG_COUNTDOWN);
                        remainingSeconds--;
                        //每秒执行一次
                        timerHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                    } else {
                        finish();
                    }
                    break;
                // 取消定时关闭
                case 3:
                    timerHandler.removeMessages(3);
                    timerHandler.removeMessages(MSG_COUNTDOWN);
                    break;

            }
        }
    };
    //记录播放总时长
    private int playSeconds = 0;
    //定时关闭倒计时所需
    public static final int MSG_COUNTDOWN = 2;
    /**
     * Every nonzero value, including the 1800 and 3600 branches, posts MSG_COUNTDOWN at once and
     * so takes one second off immediately. Only 0 posts 3 to cancel.
     */
    private ZPlayer.PlayTimeListener progressListener = new ZPlayer.PlayTimeListener() {
        @Override
        public void onPlayTime(long progress) {
            remainingSeconds = progress;
            if (remainingSeconds == 1800) {
                timerHandler.sendEmptyMessage(MSG_COUNTDOWN);
            } else if (remainingSeconds == 3600) {
                timerHandler.sendEmptyMessage(MSG_COUNTDOWN);
            } else if (remainingSeconds == 0) {
                timerHandler.sendEmptyMessage(3);
            } else {
                timerHandler.sendEmptyMessage(MSG_COUNTDOWN);
            }
        }
    };

    /**
     * Playlist picks made inside the player take the same path as adapter taps.
     */
    private PositionListener itemClickListener = new PositionListener() {
        @Override
        public void onPositionSelected(int position) {
            checkNetworkAndPlay(position);
        }
    };

    @Override
    public void showFreeAuditions(final ZYFreeAuditionsBean response) {
        if (response.getResult().equals("true")) {
            fragments.add(ZYFreeAuditonsFragment.newInstance(response.getData()));
            if (ListUtils.isCollectionNotEmpty(response.getData())) {
                currentLessonId = response.getData().get(0).getLessonId();
            }
            dataBeanList = response.getData();
            //设置下 tabLayout的事件
            slTab.setViewPager(viewPager, getTabTitles(), this, fragments, 0);
            slTab.getTitleView(0).getPaint().setFakeBoldText(true);
            if (response.getData() != null && response.getData().size() > 0) {
                // Marks the first lesson, mirroring the setRecod(true) given to playlist entry 0
                // below.
                response.getData().get(0).setRecod(true);
                lessonList.addAll(response.getData());
                lessonAdapter.notifyDataSetChanged();
                if (viewSuperPlayer != null) {
                    // Playlist positions equal lessonList indexes only while lessonList was empty
                    // before the addAll, as on the first response.
                    List<ZYPlayerListBean> playListBeans = new ArrayList<>();
                    for (int i = 0; i < response.getData().size(); i++) {
                        ZYPlayerListBean listBean = new ZYPlayerListBean();
                        if (i == 0)
                            listBean.setRecod(true);
                        listBean.setLessonName(response.getData().get(i).getLessonName());
                        listBean.setPostion(i);
                        playListBeans.add(listBean);
                    }
                    viewSuperPlayer.setPlayerList(playListBeans);
                }
                // Playback starts with the first lesson automatically.
                checkNetworkAndPlay(0);

                for (int i = 0; i < response.getData().size(); i++) {
                    // The anonymous Runnable needs a final copy of the loop index, and the final
                    // response parameter is required for the same reason.
                    final int in = i;
                    threadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            downloadLesson(response.getData().get(in));
                        }
                    });
                }
            } else {
                ToastHelper.showToast("暂无视频");
            }
        } else {
            // Any result other than "true" shows the server's message.
            ToastHelper.showToast(response.getErrMsg());
        }
    }

    /**
     * Runs on the threadPool worker. It writes a record with empty download and play URLs,
     * inserting when no record matches the lesson id, examId and classId and updating otherwise.
     * classId takes courseId, which keeps its default 0 here.
     */
    public void downloadLesson(ZYFreeAuditionsBean.DataBean bean) {
        CourseRecord classRecord = new CourseRecord();
        classRecord.serverId = bean.getLessonId();
        classRecord.examId = examId;
        classRecord.classId = courseId;
        classRecord.name = bean.getLessonName();
        classRecord.downloadUrl = "";
        classRecord.playUrl = "";
        classRecord.tstopUrl = bean.getTsTopUrl();
        // lessonType must be numeric; Integer.parseInt throws NumberFormatException otherwise.
        classRecord.orderId = Integer.parseInt(bean.getLessonType());
        classRecord.remark = UserPrefs.getUserGroupId();
        if (!CourseDao.hasCourse(activity, classRecord.serverId, examId, classRecord.classId))
            classRecord.insertRecord(activity);
        else
            classRecord.updateRecord(activity);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("service disconnected", name + "");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Binding is asynchronous; a lesson requested before this point is waiting in
            // pendingLessonId.
            downloadBinder = (ZYDownloadService.DownloadBinder) service;
            // a lesson tapped before the binder came is started now
            if (pendingLessonId != 0) {
                downloadBinder.startTask(pendingLessonId);
                pendingLessonId = 0;
            }
        }
    };

    /**
     * Binds on every call, then toggles the lesson. If its tstopUrl is already a key in
     * downloadTasks it stops there; otherwise stored status 1 pauses and any other status starts.
     * Example: stored 3 is first rewritten to 2, and since the in-memory value is still 3 it then
     * becomes 1 and starts.
     */
    private void startDownload(final int lessonId) {

        // Binding happens asynchronously, so on the first call downloadBinder is usually still
        // null; the lesson is then started when the service connects.
        bindDownloadService();
        // The bind request above has already been made even when this early return fires.
        if (CommonUtils.getDownloadDir() == null) {
            ToastHelper.showToast("未检测到有SD卡不能缓存视频");
            return;
        }

        //设置数据库下载信息
        CourseRecord classRecord = CourseDao.getCourseRecord(activity, lessonId);
        String downLoadUrl = classRecord.tstopUrl;
        if (downLoadUrl.length() > 0) {
            if (ZYDownloadService.downloadTasks.containsKey(downLoadUrl)) {

                return;
            }
            // These writes change the database only; classRecord.downloadStatus keeps the value
            // read above, which drives the branch below.
            if (classRecord.downloadStatus == 3) {
                CourseDao.setDownloadStatus(activity, lessonId, 2);
            } else {
                CourseDao.setDownloadStatus(activity, lessonId, 3);
            }
        }

        if (downloadBinder != null) {
            if (classRecord.downloadStatus == 1) {
                //取消下载
                downloadBinder.pauseTask(lessonId);
            } else {
                //开始下载
                CourseDao.setDownloadStatus(activity, lessonId, 1);
                downloadBinder.startTask(lessonId);
            }
        } else {
            // With no binder yet, only the latest lesson is remembered; an earlier pending id is
            // overwritten.
            pendingLessonId = lessonId;
        }
        // Posted in every case that reaches this point, including when the start is deferred.
        VideoEvent2 videoEvent2 = new VideoEvent2();
        EventBus.getDefault().post(videoEvent2);
    }

    private void bindDownloadService() {
        // Binds through the application context with BIND_AUTO_CREATE, which creates the service
        // if it is not running.
        Intent downloadIntent = new Intent(activity, ZYDownloadService.class);
        activity.getApplicationContext().bindService(downloadIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void showPackage(final ZYPackage packageOne) {
        if (!TextUtils.isEmpty(packageOne.getSiteBoFangValue())) {
            AppPrefs2.setSiteBofangValue(packageOne.getSiteBoFangValue());
        }
        if (!TextUtils.isEmpty(packageOne.getSiteDownValue())) {
            AppPrefs2.setSiteDownValue(packageOne.getSiteDownValue());
        }
        if (!TextUtils.isEmpty(packageOne.getSiteBoFangProtocol())) {
            AppPrefs2.setSiteBofangProtocol(packageOne.getSiteBoFangProtocol());
        }
        if (!TextUtils.isEmpty(packageOne.getSiteDownProtocol())) {
            AppPrefs2.setSiteDownProtocol(packageOne.getSiteDownProtocol());
        }
        if (!TextUtils.isEmpty(packageOne.getCloseDown())) {
            AppPrefs2.setCloseDownValue(packageOne.getCloseDown());
        }
        if (!TextUtils.isEmpty(packageOne.getSiteBoFangPCDN())) {
            AppPrefs2.setSiteBofangPcdn(packageOne.getSiteBoFangPCDN());
        }
        if (!TextUtils.isEmpty(packageOne.getSiteDownPCDN())) {
            AppPrefs2.setSiteDownPcdn(packageOne.getSiteDownPCDN());
        }
    }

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
        ToastHelper.showToast("无网络链接");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_free_auditions;
    }

    @SuppressLint("WakelockTimeout")
    @Override
    protected void onResume() {
        super.onResume();
        if (!backstageEnabled) {
            if (viewSuperPlayer != null) {
                viewSuperPlayer.onResume();
            }
        }

        if (wakeLock != null) wakeLock.acquire();

        if (pageStartTime == 0)
            pageStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!backstageEnabled) {
            if (viewSuperPlayer != null && !viewSuperPlayer.keepPlaying) {
                viewSuperPlayer.onPause();
            }
        }
        if (wakeLock != null) {
            wakeLock.release();
        }
        uploadStudyDuration();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves the position under the current lesson's key, so returning later can resume.
        int pos = viewSuperPlayer.getCurrentPosition();
        SpUtils.put(this, playPositionKey, pos);
    }

    @Override
    protected void onDestroy() {
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onDestroy();
        }
        // 停止累计播放时长
        timerHandler.sendEmptyMessage(1);
        timerHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);//加这个是全局刷新
        uploadStudyDuration();
        super.onDestroy();
    }

    private void uploadStudyDuration() {
        if (pageStartTime != 0) {
            // The int cast applies to the millisecond difference before the division, which
            // truncates: 125400 ms records 125.
            int duration = (int) (System.currentTimeMillis() - pageStartTime) / 1000;
            TrackingStore.add(new TrackingEvent(duration,
                    "G2002_free_course_details_page",
                    "G2002_free_course_details_page",
                    DeviceInfoUtils.getDeviceInfo()));
            pageStartTime = 0;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards configuration changes to the player.
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onConfigurationChanged(newConfig);

        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity closes only if there is no player or
        // it doesn't consume it.
        if (viewSuperPlayer == null || !viewSuperPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void showAddressDelete(ZYAddressDelete s) {
        // Only the string "false" shows the failure toast; any other result is silent.
        if (s.getResult().equals("false")) {
            ToastHelper.showToast("时间上传失败");
        }
    }

    @OnClick({R.id.free_backImage, R.id.tvFeedback})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.free_backImage:
                finish();
                break;
            case R.id.tvFeedback:
                startActivity(new Intent(ZYFreeAuditionsActivity.this, ZYFuntalkActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after super.onCreate.
        ButterKnife.bind(this);
    }
}
