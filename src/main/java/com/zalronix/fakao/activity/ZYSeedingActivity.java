/*
 * Runs a live-class screen on top of the Gensee Player. initViews reads the join parameters from
 * the intent, builds the player and chat adapter, wires the drag and gesture listeners, and starts
 * the join; progress then arrives through the OnPlayListener callbacks. Those callbacks either
 * post to the inner Handler or wrap their work in runOnUiThread. Video and document views trade
 * places between a large frame and a draggable small window, and orientation changes switch the
 * full-screen layout. Chat is kept in three lists: all public messages, own messages, and the
 * displayed list, which mirrors one of the other two depending on the only-mine toggle.
 */
package com.zalronix.fakao.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gensee.common.ServiceType;
import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.LiveInfo;
import com.gensee.entity.PayInfo;
import com.gensee.entity.PingEntity;
import com.gensee.entity.RewardResult;
import com.gensee.player.OnChatListener;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.utils.GenseeLog;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gyf.immersionbar.ImmersionBar;
import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.LoadingDialog;
import com.zalronix.fakao.adapter.ChatAdapter;
import com.zalronix.fakao.contract.AddressDeleteContract2;
import com.zalronix.fakao.customview.EmotionKeyBoard.EmotionEditText;
import com.zalronix.fakao.customview.EmotionKeyBoard.EmotionUtils;
import com.zalronix.fakao.customview.PromptDialog;
import com.zalronix.fakao.httpbean.ChatItemBeen;
import com.zalronix.fakao.httpbean.ZYAddressDelete;
import com.zalronix.fakao.presenter.AddressDeletePresenter2;
import com.zalronix.fakao.utils.DensityUtils;
import com.zalronix.fakao.utils.KeyboardHelper;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 直播中心界面
 */
public class ZYSeedingActivity extends BaseActivity implements OnPlayListener, AddressDeleteContract2.View2 {
    private LoadingDialog loadingDialog;
    /**
     * Handler message ids start at 9 so they never collide with the Codes values 1 to 8, which go
     * through the same switch; a new id must stay outside both ranges.
     */
    private static final int MSG_SPARE_9 = 9;
    private static final int MSG_HIDE_CONTROLS = 10;
    private static final int MSG_GESTURE_END = 11;
    private static final int MSG_HIDE_GESTURE_BOX = 12;
    private static final int MSG_SPARE_13 = 13;
    private static final int MSG_REFRESH_CHAT = 14;
    private static final int MSG_REFRESH_RECEIVED = 15;


    private static final String LOG_TAG = "ZYSeedingActivity";
    private Player player;
    private ChatAdapter chatAdapter;
    private List<ChatItemBeen> chatItems;
    private List<ChatItemBeen> publicChatItems;
    private List<ChatItemBeen> myChatItems;
    private Date joinTime;
    private Date leaveTime;
    private Long pendingTime;
    private JSONObject jsonParams;
    private AddressDeletePresenter2 liveController;


    //表情输入框
    @BindView(R.id.emotion_edit_text)
    EmotionEditText emotionEditText;
    //全屏按钮
    @BindView(R.id.btn_full)
    ImageView btnFull;
    //切换按钮
    @BindView(R.id.btn_change)
    ImageView btnChange;
    //返回按钮
    @BindView(R.id.btn_back)
    ImageView btnBack;
    //分享
    private com.zalronix.fakao.customview.share.ShareDialog shareDialog;

    //大窗口
    @BindView(R.id.layout_max)
    FrameLayout layoutMax;
    //小窗口
    @BindView(R.id.layout_min)
    FrameLayout lin_min;
    //悬浮小条
    @BindView(R.id.view_min)
    View view_min;

    /**
     * Passed as the last ChatMsg constructor argument for every outgoing public message.
     */
    private static final String GIFT_ID = "GIFT-ID";
    //视频和文档切换参数
    private boolean videoInMax = true;
    // 演示文稿（PPT等格式）控件
    @BindView(R.id.gs_doc_view)
    GSDocViewGx gsDocView;
    // 视频（音频等）显示控件
    @BindView(R.id.gs_video_view)
    GSVideoView gsVideoView;
    // 在线人数
    @BindView(R.id.seed_number)
    TextView seed_number;

    // 手势控制区域
    @BindView(R.id.view_super_player_center)
    RelativeLayout viewSuperPlayerCenter;
    /**
     * The volume and brightness boxes are shown by adjustVolume and adjustBrightness and hidden
     * again 500 ms after a gesture ends, through MSG_HIDE_GESTURE_BOX.
     */
    @BindView(R.id.app_video_volume_icon)
    ImageView videoVolumeIcon;
    @BindView(R.id.app_video_brightness)
    TextView videoBrightness;
    @BindView(R.id.app_video_brightness_box)
    LinearLayout videoBrightnessBox;
    @BindView(R.id.app_video_volume)
    TextView videoVolume;
    @BindView(R.id.app_video_volume_box)
    LinearLayout videoVolumeBox;
    /**
     * Chat area; enterFullscreen hides it and exitFullscreen shows it again.
     */
    @BindView(R.id.ll_char)
    LinearLayout ll_char;
    //    聊天list
    @BindView(R.id.list_view_chat)
    ListView listViewChat;
    //    只看自己的
    @BindView(R.id.tvSeeMy)
    TextView tvSeeMy;
    // 获取系统声音控制权限
    private AudioManager audioManager;
    // 声音最大值
    private int maxVolume;
    // 亮度当前进度
    private float brightnessLevel = -1.0f;
    // 音量当前进度
    private int volumeLevel = -1;
    // 待处理时间
    private long pendingMessageTime = -1;
    // 显示隐藏
    private boolean controlsVisible;
    // 是否全屏
    private boolean isFullscreen = false;

    /**
     * Written by both onMute and onRoomMute, so the latest of the two callbacks wins;
     * sendChatMessage refuses to send while it is true.
     */
    private boolean muted = false;
    /**
     * Set only on the main thread through Codes.FOUR after a successful join, and cleared by
     * onLeave and releasePlayer; it keeps releasePlayer from leaving twice.
     */
    private boolean joined = false;

    /**
     * Set together with joinTime when onJoin reports success.
     */
    private boolean joinSucceeded = false;
    // 加入密码
    private String joinPwd;
    // 直播域名
    private String domain;
    // 直播id
    private String liveId;
    //    直播服务类型
    private String serviceType;
    /**
     * Sent as the join nickname and compared with each incoming public message's sender to tell
     * own messages from others.
     */
    private String nickName;


    //是否只看自己的
    private boolean showOnlyMine = false;

    /**
     * The activity itself, assigned in initViews before any dialog or gesture needs it.
     */
    private Context context;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seeding2;
    }

    @Override
    public void initViews() {

        myChatItems = new ArrayList<>();
        publicChatItems = new ArrayList<>();


        // Both branches enable dark status-bar text and keyboard handling; a black status-bar
        // colour is added only when dark text is not supported.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .keyboardEnable(true)
                    .fitsSystemWindows(true)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .keyboardEnable(true)
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        context = this;
        // 获取系统声音控制权限
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // 获取最大声音数值
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The loading dialog stays up until onJoin or onErr hides it.
        showLoading(true, getString(R.string.strLoading));

        jsonParams = new JSONObject();
        //初始化参数，获取传递过来的参数。域名，JoinPwd，直播编号
        readIntentExtras();// first

        //初始化播放控件
        initPlayer();


        // 声音滑动效果
        final GestureDetector gesture = new GestureDetector(this, new GestureListener());
        //视频和文档控件
        viewSuperPlayerCenter.setClickable(true);
        // The gesture detector sees every touch first; onGestureEnd runs on ACTION_UP only when
        // the detector did not consume that event.
        viewSuperPlayerCenter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (gesture.onTouchEvent(event)) {
                    return true;
                }
                // 处理手势结束
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        onGestureEnd();
                        break;
                }
                return false;
            }
        });

        gsDocView.setBackgroundColor(Color.parseColor("#32405c"));
        gsVideoView.setBackgroundColor(Color.parseColor("#32405c"));


        //拖动小窗口
        view_min.setOnTouchListener(touchListener);

        // Called after the player has its views and chat listener, so early callbacks find them in
        // place.
        joinRoom();

        // Controls start out visible and a hide message is queued 3000 ms later; onSingleTapUp
        // reschedules the same message.
        controlsVisible = true;
        handler.sendMessageDelayed(handler.obtainMessage(MSG_HIDE_CONTROLS), 3000);

        //初始化listener
        initListeners();

    }

    /**
     * Drags the small window by applying raw-pointer deltas to its current bounds. lastX and lastY
     * hold the previous pointer position and are updated after each move; paramX and paramY keep
     * the down point for the up check.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        int lastX, lastY;
        int paramX, paramY;


        @Override
        public boolean onTouch(View v, MotionEvent event) {

            //可见区域
            Rect rectangle = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
            //最大宽度
            int screenWidth = rectangle.width();
            //最大高度
            int screenHeight = rectangle.height();
            // Used as the upper limit for the small window's top edge, so the window cannot be
            // dragged over the large frame.
            int max = layoutMax.getHeight();//FrameLayout高度

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    paramX = (int) event.getRawX();
                    paramY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:

                    // Delta since the previous event, not since the down point, so each move
                    // shifts the window by only the latest step.
                    int dx = (int) (event.getRawX() - lastX);
                    int dy = (int) (event.getRawY() - lastY);
                    int left = lin_min.getLeft() + dx;
                    int top = lin_min.getTop() + dy;
                    int right = lin_min.getRight() + dx;
                    int bottom = lin_min.getBottom() + dy;

                    // Each side is clamped in turn and the opposite side is recomputed to keep the
                    // size. Example: visible width 1080, window 300 wide, new left 850 gives right
                    // 1150, which is clamped to 1080, so left becomes 780.
                    if (left < 0) {
                        left = 0;
                        right = left + lin_min.getWidth();
                    }

                    if (right > screenWidth) {
                        right = screenWidth;
                        left = right - lin_min.getWidth();
                    }

                    // The top edge may not rise above the large frame's height; the bottom may not
                    // pass the visible display height.
                    if (top < max) {
                        top = max;
                        bottom = top + lin_min.getHeight();
                    }

                    if (bottom > screenHeight) {
                        bottom = screenHeight;
                        top = bottom - lin_min.getHeight();
                    }
                    lin_min.layout(left, top, right, bottom);

                    Log.v("TAG", "left=" + left + "top" + top + "right" + right + "bottom" + bottom);
                    Log.v("TAG", "screenWidth=" + screenWidth + "screenHeight=" + screenHeight);
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();

                    break;
                case MotionEvent.ACTION_UP:
                    // A release more than 4 px from the down point on either axis counts as a
                    // drag; every path returns true, so the listener consumes all of the window's
                    // touches.
                    if ((((int) event.getRawX() - paramX) > 4 || ((int) event.getRawX() - paramX) < -4)
                            || (((int) event.getRawY() - paramY) > 4 || ((int) event.getRawY() - paramY) < -4)) {
                        return true;
                    }

                    break;
            }
            return true;
        }
    };


    @Override
    protected void onResume() {
        super.onResume();

        // The audio and video flags are set to false here and back to true in onPause, so the two
        // calls must stay paired.
        player.audioSet(false);
        player.videoSet(false);

    }

    @Override
    protected void onPause() {
        super.onPause();

        player.audioSet(true);
        player.videoSet(true);

    }

    /**
     * 点击事件
     *
     * @param view
     */

    @OnClick({R.id.btn_back, R.id.btn_full, R.id.btn_change, R.id.tvSeeMy})
    public void onClick(View view) {
        // Back in full screen rotates to portrait instead of leaving, and btn_full toggles
        // orientation; the layout itself changes in onConfigurationChanged.
        switch (view.getId()) {
            case R.id.btn_back:
                if (isFullscreen) {
                    onDismiss2();
                } else {
                    showExitDialog();
                }
                break;
            case R.id.btn_full:
                onDismiss2();
                break;
            case R.id.btn_change:
                swapVideoAndDoc();
                break;
            // The displayed list is cleared and refilled from the chosen source list, so toggling
            // never duplicates entries, and the label colour shows which mode is active.
            case R.id.tvSeeMy:
                showOnlyMine = !showOnlyMine;
                if (showOnlyMine) {
                    chatItems.clear();
                    chatItems.addAll(myChatItems);
                    chatAdapter.notifyDataSetChanged();
                    tvSeeMy.setTextColor(Color.parseColor("#2e8ff2"));
                } else {
                    chatItems.clear();
                    chatItems.addAll(publicChatItems);
                    chatAdapter.notifyDataSetChanged();
                    tvSeeMy.setTextColor(Color.parseColor("#333333"));
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Order matters: leave full screen first, then let an open emotion panel take the back
        // press, and only then ask to exit.
        if (isFullscreen) {
            onDismiss2();
        } else if (!emotionEditText.hideEmotionPanelIfShown()) {
            showExitDialog();
        }
    }

    /**
     * Runs only when joined is true, so a second call, or a call after onLeave, does nothing.
     */
    private void releasePlayer() {
        if (null != player && joined) {
            player.leave();
            player.release(this);
            joined = false;
        }
    }

    //全屏
    public void onDismiss2() {
        // Only requests the orientation; enterFullscreen or exitFullscreen runs when
        // onConfigurationChanged reports the new orientation.
        if (isFullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }


    }

    /**
     * Both views are removed before either is re-added, because a view may have only one parent.
     * Inserting at index 0 lets setMinVisibility and the full-screen branch below find them with
     * getChildAt(0).
     */
    private void swapVideoAndDoc() {
        if (videoInMax) {
            layoutMax.removeView(gsDocView);
            lin_min.removeView(gsVideoView);
            layoutMax.addView(gsVideoView, 0);
            lin_min.addView(gsDocView, 0);
        } else {
            layoutMax.removeView(gsVideoView);
            lin_min.removeView(gsDocView);
            layoutMax.addView(gsDocView, 0);
            lin_min.addView(gsVideoView, 0);
        }

        videoInMax = !videoInMax;

        // In full screen the large frame's content stays visible and the small window's content
        // stays hidden, whichever view now sits in each.
        if (isFullscreen) {
            layoutMax.getChildAt(0).setVisibility(View.VISIBLE);
            lin_min.getChildAt(0).setVisibility(View.GONE);
        }
    }

    /**
     * The mute check comes first, so a muted user gets the mute toast even with empty input; both
     * paths close the keyboard and emotion panel.
     */
    private void sendChatMessage(final String message) {
        if (muted) {
            ToastHelper.showToast("管理员已经开启禁言");
            emotionEditText.hideEmotionAndKeyboard();
            return;
        }
        if (TextUtils.isEmpty(message)) {
            ToastHelper.showToast("聊天内容不能为空");
        } else {
            ChatMsg msg = new ChatMsg(message, message, 0, GIFT_ID);
            // Lists change only after the server confirms, and on success the message goes into
            // all three lists whatever the toggle, since own messages belong in both views; the
            // refresh goes through the Handler because the callback thread is not guaranteed.
            player.chatToPublic(msg, new OnTaskRet() {
                @Override
                public void onTaskRet(boolean arg0, int arg1, String arg2) {
                    if (arg0) {
                        // Type 50 with the sender "我" is the same form onChatWithPublic uses for
                        // messages whose sender matches nickName.
                        myChatItems.add(new ChatItemBeen(50, "我", message));
                        publicChatItems.add(new ChatItemBeen(50, "我", message));
                        chatItems.add(new ChatItemBeen(50, "我", message));
                        handler.sendEmptyMessage(MSG_REFRESH_CHAT);
                    }
                }
            });
            emotionEditText.hideEmotionAndKeyboard();


        }
    }

    public void initListeners() {
        // 将表情布局和聊天的listview绑定在一起
        emotionEditText.setWeightedView(listViewChat);
        // The small window is hidden while the keyboard is open and shown again when it closes;
        // the emotion panel toggle below does the same.
        KeyboardHelper.setListener(this, new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardShow(int height) {
                // 键盘显示，隐藏
                lin_min.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide(int height) {
                // 键盘隐藏，显示
                lin_min.setVisibility(View.VISIBLE);

            }
        });

        emotionEditText.setEmotionEditTextListerner(new EmotionEditText.EmotionEditListener() {
            @Override
            public void onTextSend(String message) {
                // 将聊天内容中的表情名字转换成对应的标签
                String tag = EmotionUtils.convertNamesToTags(message);
                sendChatMessage(tag);
            }

            @Override
            public void onEmotionSelected(String tabType) {
                // Tab type "1" opens ZYFuntalkActivity instead of inserting an emotion.
                if ("1".equals(tabType)) {
                    startActivity(new Intent(context, ZYFuntalkActivity.class));
                }
            }

            @Override
            public void onEmotionToggle(boolean isShowing) {
                if (isShowing) {
                    lin_min.setVisibility(View.GONE);
                } else {
                    lin_min.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void showExitDialog() {
        // Confirming leaves the room and finishes the activity; onDestroy then calls leave and
        // release.
        PromptDialog exitDialog = new PromptDialog((Activity) context, "你确定要退出直播课堂吗？", "取消", "确定", "温馨提示") {
            @Override
            public void onDetermine() {
                player.leave();
                finish();
            }
        };
        exitDialog.show();
    }

    /**
     * true hides back and full and keeps change visible, false shows all three; controlsVisible
     * ends up as the opposite of the argument, and onSingleTapUp relies on that.
     */
    private void setControlsVisible(boolean state) {
        if (state) {
            btnBack.setVisibility(View.GONE);
            btnFull.setVisibility(View.GONE);
            btnChange.setVisibility(View.VISIBLE);
        } else {
            btnBack.setVisibility(View.VISIBLE);
            btnFull.setVisibility(View.VISIBLE);
            btnChange.setVisibility(View.VISIBLE);
        }
        controlsVisible = !state;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int mPortrait = Configuration.ORIENTATION_PORTRAIT;
        int orientation = newConfig.orientation;
        Configuration configuration = this.getResources().getConfiguration();
        // Portrait leaves full screen and any other orientation enters it.
        if (orientation == mPortrait) {
            exitFullscreen();
        } else {
            enterFullscreen();
        }
    }

    /**
     * 设置小窗口及其内容的可见性
     *
     * @param visibility 可见性
     */
    private void setMinVisibility(int visibility) {
        lin_min.setVisibility(visibility);
        // Child 0 is whichever view swapVideoAndDoc last placed in the small window.
        lin_min.getChildAt(0).setVisibility(visibility);
    }

    /**
     * Any extra that is missing stays null. joinRoom dereferences serviceType directly, so the
     * ServiceType extra must be supplied.
     */
    private void readIntentExtras() {
        joinPwd = getIntent().getStringExtra("JoinPwd");
        domain = getIntent().getStringExtra("Domain");
        liveId = getIntent().getStringExtra("Num");
        serviceType = getIntent().getStringExtra("ServiceType");
        nickName = getIntent().getStringExtra("NickName");
    }

    private void initPlayer() {
        player = new Player();
        player.setGSVideoView(gsVideoView);
        player.setGSDocViewGx(gsDocView);
        // The adapter is built from this same list, so later add and clear calls show up once
        // notifyDataSetChanged is called.
        chatItems = new ArrayList<>();
        player.setOnChatListener(new OnChatListener() {
            @Override
            public void onChatWithPublic(final ChatMsg chatMsg) {
                // Chat callbacks can arrive off the main thread, so the list update and refresh
                // run on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (chatMsg.getSender().equals(nickName)) {
                            chatItems.add(new ChatItemBeen(50, "我", chatMsg.getContent()));
                            myChatItems.add(new ChatItemBeen(50, "我", chatMsg.getContent()));
                            publicChatItems.add(new ChatItemBeen(50, "我", chatMsg.getContent()));
                        } else {
                            publicChatItems.add(new ChatItemBeen(chatMsg.getChatMsgType(), chatMsg.getSender(), chatMsg.getContent()));
                            if (!showOnlyMine) {
                                chatItems.add(new ChatItemBeen(chatMsg.getChatMsgType(), chatMsg.getSender(), chatMsg.getContent()));
                            }
                        }
                        chatAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onChatWithPerson(ChatMsg chatMsg) {
            }

            @Override
            public void onReconnection() {
            }

            @Override
            public void onMute(boolean arg0) {
                // Mute state arrives both per user and per room, and both write the same flag.
                muted = arg0;
            }

            @Override
            public void onChatcensor(String arg0, String arg1) {

            }

            @Override
            public void onPublish(boolean arg0) {

            }

            @Override
            public void onRoomMute(boolean arg0) {
                muted = arg0;
            }

        });

        chatAdapter = new ChatAdapter(chatItems, this);
        listViewChat.setAdapter(chatAdapter);

    }


    //进入直播间的流程
    public void joinRoom() {
        InitParam initParam = new InitParam();

        // 设置域名、直播id、服务类型、口令和昵称
        initParam.setDomain(domain);

        initParam.setLiveId(liveId);

        // Exactly "webcast" selects WEBCAST; any other value, empty included, selects TRAINING.
        if (serviceType.equals("webcast")) {
            initParam.setServiceType(ServiceType.WEBCAST);
        } else {
            initParam.setServiceType(ServiceType.TRAINING);

        }
        initParam.setJoinPwd(joinPwd);

        initParam.setNickName(nickName);

        //加入直播，过程通过OnPlayListener回调
        player.join(getApplicationContext(), initParam, this);

    }

    /**
     * 退出并释放房间
     */

    @Override
    protected void onDestroy() {
        // Leaves and releases the player on every destroy, whether or not the join succeeded.
        super.onDestroy();
        // 在onDestroy中leave、release房间
        player.leave();
        player.release(getApplicationContext());
    }

    /**
     * Created with the no-argument constructor while the activity is built, so messages are
     * handled on the main thread; callbacks post here to touch views safely.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Codes.FOUR:
                    // Sent by onJoin on success, so joined changes only on the main thread.
                    joined = true;
                    break;

                case MSG_HIDE_GESTURE_BOX:
                    videoVolumeBox.setVisibility(View.GONE);
                    videoBrightnessBox.setVisibility(View.GONE);
                    break;

                case MSG_HIDE_CONTROLS:
                    if (btnBack != null && btnFull != null) {
                        btnBack.setVisibility(View.GONE);
                        btnFull.setVisibility(View.GONE);
                        controlsVisible = false;
                    }
                    break;

                case MSG_REFRESH_CHAT:
                    chatAdapter.notifyDataSetChanged();
                    break;

                // Posted by onLeave when its reason is 2.
                case Codes.FIVE:
                    showExitDialog();
                    break;
                // Posted by onReconnecting and shows the loading dialog with a reconnecting
                // message.
                case Codes.EIGHT:
                    showLoading(true, "正在重连...");
                    break;
                case Codes.SEVEN:
                    showLoading(false, "");
                    break;

                case MSG_REFRESH_RECEIVED:
                    chatAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Callable from any thread. The dialog is created once with the first message and reused
     * afterwards: showing updates its text, and the false case only hides it.
     */
    private void showLoading(final boolean b, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(ZYSeedingActivity.this, msg, true, null);
                }
                if (b) {
                    loadingDialog.setMessage(msg);
                    loadingDialog.show();
                } else {
                    loadingDialog.hide();
                }
            }
        });
    }


    /**
     * 点击输入框外隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 点击聊天框外的空白处，聊天框消失
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Every ACTION_DOWN anywhere on the screen is tested, and the event is always
            // dispatched on, so the tap still reaches its target.
            if (isTouchOutside(emotionEditText, event)) {
                emotionEditText.hideEmotionAndKeyboard();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 判断触摸点是否在控件区域外
     *
     * @param view
     * @param event
     * @return
     */
    private boolean isTouchOutside(View view, MotionEvent event) {
        // Only FrameLayout views are tested; anything else, or null, counts as inside. Edges are
        // compared strictly, so a touch exactly on a border counts as outside. Example: a view at
        // y 1500 with height 120 and a touch at y 1400 gives true.
        if (view != null && view instanceof FrameLayout) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }

    //全屏
    private void enterFullscreen() {
        isFullscreen = true;
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //隐藏键盘
        emotionEditText.hideEmotionAndKeyboard();
        ll_char.setVisibility(View.GONE);
        setMinVisibility(View.GONE);
        btnFull.setImageResource(R.drawable.ztc);
        btnChange.setImageResource(R.drawable.qp_qh);

        // The large frame takes the full display size in pixels as read from the resources after
        // rotation.
        ViewGroup.LayoutParams layoutParams = layoutMax.getLayoutParams();
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = screenHeight;
        layoutParams.width = screenWidth;
        layoutMax.setLayoutParams(layoutParams);
        layoutMax.requestLayout();

    }

    //退出全屏
    private void exitFullscreen() {
        isFullscreen = false;
        //退出全屏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ll_char.setVisibility(View.VISIBLE);
        setMinVisibility(View.VISIBLE);
        btnFull.setImageResource(R.drawable.zqp);
        btnChange.setImageResource(R.drawable.bf_qh);

        ViewGroup.LayoutParams layoutParams = layoutMax.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Portrait returns the large frame to full width and a fixed 202 dp height.
        layoutParams.height = DensityUtils.dip2px(this, 202f);
        layoutMax.setLayoutParams(layoutParams);
        layoutMax.requestLayout();
    }


//-------------------------------实现播放控制手势

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Reset on every down, so the axis and side below are decided only once per gesture, from
         * its first scroll step.
         */
        private boolean firstScroll;
        /**
         * 记录是水平滑动，还是垂直滑动
         */
        private boolean verticalScroll;
        /**
         * 记录是左侧还是右侧滑动
         */
        private boolean rightSide;

        @Override
        public boolean onDown(MotionEvent e) {
            firstScroll = true;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float mOldX = e1.getX(), mOldY = e1.getY();
            float x = e1.getY() - e2.getY();
            float y = e2.getX() - e1.getX();

            if (firstScroll) {
                // True when the first step moved at least as far sideways as up or down;
                // adjustments run only when it is false, so only mostly vertical drags change
                // volume or brightness.
                verticalScroll = Math.abs(distanceX) >= Math.abs(distanceY);
                // The side is judged from the start point against half the display width, not half
                // the view width.
                rightSide = mOldX > context.getResources().getDisplayMetrics().widthPixels * 0.5f;
                firstScroll = false;
            }

            if (!verticalScroll) {
                // Measured from the gesture's start, not from the last step: the upward distance
                // divided by the large frame's height. Example: height 600, dragged 150 px up,
                // gives 0.25; dragging down gives a negative value.
                float percent = x / layoutMax.getHeight();
                if (rightSide) {
                    adjustVolume(percent);
                } else {
                    adjustBrightness(percent);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // While controls are marked visible a tap hides them; otherwise it shows them and
            // replaces any pending auto-hide with a fresh 3000 ms one.
            if (controlsVisible) {
                setControlsVisible(true);
            } else {
                setControlsVisible(false);
                //取消延时隐藏消息
                handler.removeMessages(MSG_HIDE_CONTROLS);
                handler.sendMessageDelayed(handler.obtainMessage(MSG_HIDE_CONTROLS), 3000);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Returning true consumes double taps, so they do nothing.
            return true;
        }
    }

    /**
     * 调节音量大小
     */
    private void adjustVolume(float percent) {
        // -1 means no baseline yet; the current stream volume is read once per gesture, and the
        // absolute percent is added to that starting value.
        if (volumeLevel == -1) {
            volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (volumeLevel < 0) {
                volumeLevel = 0;
            }
        }
        // Example: max 15, baseline 5, percent 0.25 gives (int)3.75 = 3, so 8; the label shows
        // (8/15)*100 = 53%. Results are clamped to 0..max, and 0 shows "off" with the muted icon.
        int mVolume = (int) (percent * maxVolume) + volumeLevel;
        if (mVolume > maxVolume) {
            mVolume = maxVolume;
        } else if (mVolume < 0) {
            mVolume = 0;
        }
        // Flag 0 changes the volume without showing the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mVolume, 0);
        int progress = (int) ((mVolume * 1.0 / maxVolume) * 100);
        String text = progress + "%";
        if (progress == 0) {
            text = "off";
        }
        videoVolumeIcon.setImageResource(progress == 0 ? R.drawable.ic_volume_off_white_36dp : R.drawable.ic_volume_up_white_36dp);
        videoBrightnessBox.setVisibility(View.GONE);
        videoVolumeBox.setVisibility(View.VISIBLE);
        videoVolume.setVisibility(View.VISIBLE);
        videoVolume.setText(text);
    }

    /**
     * 调节亮度
     */
    private void adjustBrightness(float percent) {
        // A negative value means no baseline yet. The window value is read once per gesture; a
        // value of 0 or less (negative is the system-default setting) starts at 0.5, and a tiny
        // positive value starts at 0.01.
        if (brightnessLevel < 0) {
            brightnessLevel = getWindow().getAttributes().screenBrightness;
            if (brightnessLevel <= 0.00f) {
                brightnessLevel = 0.50f;
            } else if (brightnessLevel < 0.01f) {
                brightnessLevel = 0.01f;
            }
        }
        Log.d(this.getClass().getSimpleName(), "brightness:" + brightnessLevel + ",percent:" + percent);
        videoBrightnessBox.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams lpa = getWindow().getAttributes();
        // The baseline is not updated here, so the percent is always applied to the gesture's
        // start. Example: 0.5 + 0.25 = 0.75, shown as 75%. The result is clamped to 0.01..1, so
        // the screen never goes fully dark.
        lpa.screenBrightness = brightnessLevel + percent;
        if (lpa.screenBrightness > 1.0f) {
            lpa.screenBrightness = 1.0f;
        } else if (lpa.screenBrightness < 0.01f) {
            lpa.screenBrightness = 0.01f;
        }
        videoBrightness.setText((int) (lpa.screenBrightness * 100) + "%");
        getWindow().setAttributes(lpa);
    }

    private void onGestureEnd() {
        // Clearing both baselines makes the next gesture read the current system volume and window
        // brightness again.
        volumeLevel = -1;
        brightnessLevel = -1f;
        if (pendingMessageTime >= 0) {
            handler.removeMessages(MSG_GESTURE_END);
            handler.sendEmptyMessage(MSG_GESTURE_END);
        }
        //隐藏
        handler.removeMessages(MSG_HIDE_GESTURE_BOX);
        handler.sendEmptyMessageDelayed(MSG_HIDE_GESTURE_BOX, 500);
    }


    /**
     * 展示提示信息
     *
     * @param mes 提示信息
     */
    private void showToast(final String mes) {
        // Null messages are dropped. Showing is posted to the UI thread because player callbacks
        // may arrive on other threads.
        if (mes != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, mes, Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    private void showErrorDialog(final String errorMsg) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Confirming releases the player, which does nothing if it has already left, and
                // then finishes the activity.
                PromptDialog promptDialog = new PromptDialog((Activity) context, errorMsg + "!!!", "取消", "确定", "温馨提示") {
                    @Override
                    public void onDetermine() {
                        releasePlayer();
                        finish();
                    }
                };
                promptDialog.show();
            }
        });
    }

    @Override
    public void onJoin(int result) {
        //停止加载，根据返回码提示

        showLoading(false, "");

        // The loading dialog is hidden before any result is handled. Success records the join time
        // and posts Codes.FOUR; SEVEN only shows a toast; every other result, unknown ones
        // included, opens an error dialog that ends the screen on confirm.
        switch (result) {
            case Codes.SIX:
                joinTime = new Date(System.currentTimeMillis());// 设置加入时间
                joinSucceeded = true;
                handler.sendEmptyMessage(Codes.FOUR);
                showToast("加入成功");
                break;
            case Codes.SEVEN:
                showToast("正在加入");
                break;
            case Codes.EIGHT:
                showErrorDialog("连接失败");
                break;
            case 10:
                showErrorDialog("连接服务器失败");
                break;
            case 11:
                showErrorDialog("直播还未开始");
                break;
            case 12:
                showErrorDialog("人数已满");
                break;

            default:
                showErrorDialog("加入返回错误" + result);
                break;
        }
    }

    @Override
    public void onUserJoin(UserInfo userInfo) {
        // User events are posted with what values 1, 2 and 3, equal to Codes.ONE to THREE,
        // carrying the UserInfo as obj.
        handler.sendMessage(handler.obtainMessage(1, userInfo));
    }

    @Override
    public void onUserLeave(UserInfo userInfo) {
        handler.sendMessage(handler.obtainMessage(2, userInfo));
    }

    @Override
    public void onUserUpdate(UserInfo userInfo) {
        handler.sendMessage(handler.obtainMessage(3, userInfo));
    }

    @Override
    public void onRosterTotal(final int inLiveTotal) {
        GenseeLog.d(LOG_TAG, "onRosterTotal total = " + inLiveTotal);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The online count is written on the UI thread because this callback's thread is
                // not guaranteed.
                seed_number.setText(String.valueOf(inLiveTotal));
            }
        });
    }

    @Override
    public void onGetUserInfo(UserInfo[] userInfos) {

    }

    @Override
    public void onReconnecting() {
        // Shows the loading dialog through Codes.EIGHT on the main thread.
        handler.sendEmptyMessage(Codes.EIGHT);
    }

    @Override
    public void onLeave(int reason) {
        // Cleared first, so a later releasePlayer from a dialog does not leave again.
        joined = false;
        switch (reason) {
            case 1:
                showErrorDialog("您已经退出直播间");
                break;
            case 2:
                // Reason 2 queues the exit prompt through Codes.FIVE and also opens an error
                // dialog; reasons not listed change only the joined flag.
                handler.sendEmptyMessage(Codes.FIVE);
                showErrorDialog("您已被踢出直播间");
                break;
            case 3:
                showErrorDialog("连接超时，您已经退出直播间");
                break;
            case 4:
                showErrorDialog("直播已经停止");
                break;
            case 5:
                showErrorDialog("您已退出直播间，请检查网络、直播间等状态");
                break;
            case 14:
                showErrorDialog("被踢出直播间（相同用户在其他设备上加入）");
                break;
            default:
                break;
        }
    }

    @Override
    public void onVideoBegin() {

    }

    @Override
    public void onVideoEnd() {
        GenseeLog.d(LOG_TAG, "onVideoEnd");
        showToast("视频已停止");

        // Shows a toast and then a confirm dialog; cancelling keeps the screen open, and
        // confirming releases the player and finishes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PromptDialog promptDialog = new PromptDialog(ZYSeedingActivity.this, "确定退出直播???", "取消", "退出", "温馨提示") {
                    @Override
                    public void onDetermine() {
                        releasePlayer();
                        finish();
                    }
                };
                promptDialog.show();
            }
        });
    }

    @Override
    public void onAudioLevel(int level) {

    }

    @Override
    public void onVideoSize(int videoW, int videoH, boolean isFirstVideoOrRotateReset) {
        GenseeLog.d(LOG_TAG, "onVideoSize");
    }

    @Override
    public void onErr(int errCode) {
        String errorMsg;
        // Each known code maps to its own message, and unknown codes show the raw number; the
        // loading dialog is hidden before the error dialog opens.
        switch (errCode) {
            case 0:
                errorMsg = "编号不存在";
                break;
            // Codes.FOUR, FIVE and EIGHT are used here only as the plain numbers 4, 5 and 8.
            case Codes.FOUR:
                errorMsg = "口令错误";
                break;
            case Codes.FIVE://域名 密码登录错误
                errorMsg = "站点登录帐号或登录密码错误";
                break;
            case Codes.EIGHT:
                errorMsg = "直播还未开始";
                break;
            case -100:
                errorMsg = "域名domain不正确";
                break;
            case -101:
                errorMsg = "请求超时，稍后重试";
                break;
            case -103:
                errorMsg = "站点不可用，请联系客服或相关人员";
                break;
            case -104:
                errorMsg = "网络不可用，请检查网络连接正常后再试";
                break;
            case -106:
                errorMsg = "service  错误，请确认是webcast还是training";
                break;
            case -107:
                errorMsg = "initparam参数不全";
                break;
            case -108:
                errorMsg = "第三方认证失败";
                break;
            default:
                errorMsg = "错误：errCode = " + errCode;
                break;
        }



        showLoading(false, "");
        if (errorMsg != null) {
            showErrorDialog(errorMsg);
        }
    }

    @Override
    public void onSubject(String subject) {
        GenseeLog.d(LOG_TAG, "onSubject subject = " + subject);
    }


    @Override
    public void onDocSwitch(int pageId, String pageName) {

    }

    @Override
    public void onPageSize(int pageId, int width, int height) {

    }

    @Override
    public void onFileShare(int fileId, String fileName, String url) {

    }

    @Override
    public void onFileShareDl(int pageId, String url, String urlDl) {

    }

    @Override
    public void onIdcList(List<PingEntity> idcList) {

    }

    @Override
    public void onPublicMsg(BroadCastMsg msg) {
        // Broadcast and text-live messages show as toasts, which showToast posts to the UI thread.
        showToast("广播消息：" + msg.getContent());
    }

    @Override
    public void onInvite(int type, boolean needRsp) {
    }

    @Override
    public void onMicNotify(int arg0) {

    }

    @Override
    public void onCaching(boolean arg0) {

    }

    @Override
    public void onRollcall(int timeout) {

    }

    @Override
    public void onLottery(int i, String awardListJson) {

    }

    @Override
    public void onThirdVote(String jsonObj) {

    }

    @Override
    public void onLiveText(String language, String text) {
        showToast("文字直播\n" + "语言：" + language + "\n内容：" + text);
    }

    /**
     * 判断程序是否在前台运行
     *
     * @return true为程序在前台运行
     */
    public boolean isAppInForeground() {
        // Looks for a running process whose name equals the package name and whose importance is
        // foreground; a null process list returns false.
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        // 获取当前正在运行的进程列表
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();

        if (processInfos == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onGotoPay(PayInfo arg0) {

    }

    @Override
    public void onCameraNotify(int arg0) {

    }

    @Override
    public void onPublish(boolean arg0) {

    }

    @Override
    public void onRewordEnable(boolean b, boolean b1) {

    }

    @Override
    public void onRedBagTip(RewardResult redBagResult) {

    }

    /**
     * 实时信息，包括（在线人数，观看人数）
     *
     * @param arg0 liveinfo 信息
     */
    @Override
    public void onLiveInfo(LiveInfo arg0) {

    }

    @Override
    public void showAddressDelete(ZYAddressDelete mZYAddressDelete) {

    }

    @Override
    public void onScreenStatus(boolean arg0) {

    }

    @Override
    public void onVideoDataNotify() {


    }

    @Override
    public void onModuleFocus(int module) {

    }


    /**
     * Plain integers 1 to 8 that serve both as Handler what values and as numbers compared with
     * player result and error codes.
     */
    interface Codes {
        int ONE = 0x01;
        int TWO = 0x02;
        int THREE = 0x03;
        int FOUR = 0x04;
        int FIVE = 0x05;
        int SIX = 0x06;
        int SEVEN = 0x07;
        int EIGHT = 0x08;
    }
}
