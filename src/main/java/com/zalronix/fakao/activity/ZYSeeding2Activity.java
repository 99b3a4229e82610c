/*
 * Joins a live broadcast room through the player library's Player, using connection details taken
 * from the launching Intent, and shows its video and document views in a large frame and a small,
 * draggable frame beside a public chat list. Player and presenter callbacks are handled here, and
 * any work on views goes to the main thread through runOnUiThread or the uiHandler message codes.
 * Three chat lists are shared state: allChatItems and myChatItems keep growing on their own, and
 * chatItems, which the adapter shows, is refilled from one of them. initViews must read the extras
 * and build the player before joinRoom runs. Orientation changes switch the fullscreen layout on
 * and off.
 */
package com.zalronix.fakao.activity;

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
import com.zalronix.fakao.customview.share.ShareDialog;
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
 * This one instance is the OnPlayListener passed to player.join, so every player event below lands
 * here. The presenter contract's showAddressDelete callback does nothing.
 */
public class ZYSeeding2Activity extends BaseActivity implements OnPlayListener, AddressDeleteContract2.View2 {
    /**
     * Built lazily by showLoading on first use and then only shown or hidden, so one dialog serves
     * every loading and reconnect prompt.
     */
    private LoadingDialog loadingDialog;

    private static final String LOG_TAG = "ZYSeedingActivity";
    /**
     * Message codes for uiHandler. They start at 9 so they do not clash with StateCodes 1 to 8,
     * which share the same handler and switch.
     */
    private static final int MSG_STATUS_9 = 9;
    private static final int MSG_HIDE_CONTROLS = 10;
    private static final int MSG_SEEK_RESET = 11;
    private static final int MSG_HIDE_VOLUME_BOX = 12;
    private static final int MSG_STATUS_13 = 13;
    private static final int MSG_REFRESH_CHAT_ALL = 14;
    private static final int MSG_REFRESH_CHAT = 15;
    @BindView(R.id.gs_video_view)
    GSVideoView gsVideoView;
    @BindView(R.id.gs_doc_view)
    GSDocViewGx gsDocView;
    @BindView(R.id.list_view_chat)
    ListView listViewChat;
    @BindView(R.id.view_super_player_center)
    RelativeLayout viewSuperPlayerCenter;
    @BindView(R.id.app_video_brightness)
    TextView videoBrightness;
    @BindView(R.id.app_video_brightness_box)
    LinearLayout videoBrightnessBox;
    @BindView(R.id.app_video_volume)
    TextView videoVolume;
    @BindView(R.id.app_video_volume_box)
    LinearLayout videoVolumeBox;
    @BindView(R.id.app_video_volume_icon)
    ImageView videoVolumeIcon;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.seed_number)
    TextView seed_number;
    @BindView(R.id.emotion_edit_text)
    EmotionEditText emotionEditText;
    /**
     * layoutMax and lin_min host the video and document views. swapViews moves those views between
     * the two frames and always inserts them as child 0, which setMinViewVisibility and the
     * fullscreen branch of swapViews rely on.
     */
    @BindView(R.id.layout_max)
    FrameLayout layoutMax;
    @BindView(R.id.layout_min)
    FrameLayout lin_min;
    @BindView(R.id.ll_char)
    LinearLayout ll_char;
    @BindView(R.id.btn_change)
    ImageView btnChange;
    @BindView(R.id.btn_full)
    ImageView btnFull;
    @BindView(R.id.view_min)
    View view_min;
    @BindView(R.id.tvSeeMy)
    TextView tvSeeMy;

    private static final String GIFT_ID = "GIFT-ID";
    /**
     * swapViews reads this to decide which view to move where, so it must match where gsVideoView
     * actually sits, and each swap flips it.
     */
    private boolean videoInMain = true;

    private String joinPwd;// 加入口令
    private String domain;// 域名
    private String liveId;// 直播id
    private String nickName;// 昵称
    private String serviceType;

    /**
     * -1 means not sampled for the current gesture. adjustBrightness reads the window value once
     * per gesture, and resetGestureState puts -1 back on ACTION_UP.
     */
    private float screenBrightness = -1;
    /**
     * initialVolume uses the same -1 rule as screenBrightness. maxVolume is read once in
     * initViews, and adjustVolume scales gestures to it.
     */
    private int maxVolume, initialVolume = -1;
    /**
     * resetGestureState posts MSG_SEEK_RESET only when this is zero or more.
     */
    private long seekPosition = -1;

    private boolean controlsVisible;

    /**
     * Only enterFullscreen and exitFullscreen write this, and both run from
     * onConfigurationChanged. onDismiss2 and the back handling read it to choose which orientation
     * to request.
     */
    private boolean isFullscreen = false;
    /**
     * Written by both onMute and onRoomMute, so the most recent callback wins. sendChatMessage
     * refuses to send while it is true.
     */
    private boolean isMuted = false;
    private AudioManager audioManager;
    private Context context;

    private Player player;
    /**
     * Set to true through StateCodes.VALUE_4 after a successful join, and set to false in
     * leaveRoom and onLeave. leaveRoom calls player.leave and release only while it is true.
     */
    private boolean isPlaying = false;
    private JSONObject extraJson;

    /**
     * The adapter holds this exact list, so it is changed in place with clear and addAll and never
     * reassigned. Its contents mirror allChatItems or myChatItems, depending on showOnlyMine.
     */
    private List<ChatItemBeen> chatItems;
    private ChatAdapter chatAdapter;

    private String title;
    private ShareDialog shareDialog;
    private AddressDeletePresenter2 dataHelper;
    private Long startTime2;
    private Date createdDate;
    private Date joinDate;

    private boolean hasJoined = false;
    private boolean showOnlyMine = false;
    private List<ChatItemBeen> allChatItems;//所有聊天内容
    private List<ChatItemBeen> myChatItems;//我的聊天内容

    @Override
    public int getLayoutId() {
        return R.layout.activity_seeding2;
    }

    @Override
    public void initViews() {
        // Both source lists are made before initPlayer registers the chat listener, so the chat
        // callbacks and the tvSeeMy toggle never find them null.
        allChatItems = new ArrayList<ChatItemBeen>();
        myChatItems = new ArrayList<ChatItemBeen>();

        // Both branches ask for dark status bar text with keyboard handling. The second branch
        // also sets the bar colour for devices where dark text is not supported.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).fitsSystemWindows(true).init();
        } else {
            // 如果不支持修改状态栏字体颜色，则修改状态栏颜色为深色
            ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        context = this;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // The dialog stays up until onJoin or onErr hides it, or until StateCodes.VALUE_7 is
        // handled.
        showLoading(true, getString(R.string.strLoading));
        extraJson = new JSONObject();
        // joinRoom reads the fields filled by readIntentExtras and uses the player made by
        // initPlayer, so both of these calls must run before it.
        readIntentExtras();// 读取Intent中参数，joinPwd，domain,number，serviceType,nickname
        initPlayer();// 初始化播放器

        GestureDetector gestureDetector = new GestureDetector(ZYSeeding2Activity.this, new GestureListener());

        viewSuperPlayerCenter.setClickable(true);
        viewSuperPlayerCenter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector sees each event first. When it leaves ACTION_UP unconsumed, the
                // switch clears the sampled volume and brightness so the next gesture starts from
                // fresh values.
                if (gestureDetector.onTouchEvent(event))
                    return true;
                // 处理手势结束
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        resetGestureState();
                        break;
                }

                return false;
            }
        });
        gsDocView.setBackgroundColor(Color.parseColor("#32405c"));
        gsVideoView.setBackgroundColor(Color.parseColor("#32405c"));
        // The small frame is moved by hand. See minDragListener for its bounds.
        view_min.setOnTouchListener(minDragListener);
        // The join result arrives later through onJoin or onErr, and meanwhile the loading dialog
        // shown above stays up.
        joinRoom();// 入会
        controlsVisible = true;
        // The controls start visible and hide themselves after 3 seconds, the same delay
        // onSingleTapUp uses.
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(MSG_HIDE_CONTROLS), 3000);
        setupListeners();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 恢复音视频
        player.audioSet(false);
        player.videoSet(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停音视频
        player.audioSet(true);
        player.videoSet(true);
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back only requests portrait. Otherwise the exit prompt opens only when
        // hideEmotionPanelIfShown returns false, so a first press can just close the emotion
        // panel.
        if (isFullscreen) {
            onDismiss2();
        } else if (!emotionEditText.hideEmotionPanelIfShown()) {
            confirmExit();
        }
    }

    /**
     * btn_full always toggles orientation through onDismiss2. btn_back does the same only in
     * fullscreen and otherwise asks to leave.
     */
    @OnClick({R.id.btn_back, R.id.tvSeeMy, R.id.btn_full, R.id.btn_change})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                if (isFullscreen) {
                    onDismiss2();
                } else {
                    confirmExit();
                }
                break;
            case R.id.btn_full:
                onDismiss2();
                break;
            case R.id.btn_change:
                swapViews();
                break;
            case R.id.tvSeeMy:
                // The toggle rebuilds the shown list from the chosen source list. The source lists
                // are never cleared, so switching back also shows any messages that arrived in the
                // meantime. The text colour marks whether the filter is on.
                showOnlyMine = !showOnlyMine;
                if (showOnlyMine) {
                    chatItems.clear();
                    chatItems.addAll(myChatItems);
                    chatAdapter.notifyDataSetChanged();
                    tvSeeMy.setTextColor(Color.parseColor("#2e8ff2"));
                } else {
                    chatItems.clear();
                    chatItems.addAll(allChatItems);
                    chatAdapter.notifyDataSetChanged();
                    tvSeeMy.setTextColor(Color.parseColor("#333333"));
                }
                break;
        }
    }

    /**
     * Checking isPlaying means a call before a successful join, or a second call, does nothing, so
     * release runs at most once through this path.
     */
    private void leaveRoom() {
        if (player != null && isPlaying) {
            player.leave();
            player.release(this);
            isPlaying = false;
        }
    }

    /**
     * Each view is removed from its frame before it is added to the other, because an Android view
     * may have only one parent and adding a child that still has one throws an
     * IllegalStateException.
     */
    private void swapViews() {
        if (videoInMain) {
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
        videoInMain = !videoInMain;
        // In fullscreen the moved views keep the visibility they had before the swap, and the old
        // small child was set to GONE, so this shows the new main child and hides the new small
        // one.
        if (isFullscreen) {
            layoutMax.getChildAt(0).setVisibility(View.VISIBLE);
            lin_min.getChildAt(0).setVisibility(View.GONE);
        }
    }

    /**
     * The mute check comes before the empty check, so a muted user is told about the mute and the
     * keyboard closes even for empty text.
     */
    private void sendChatMessage(String myMsg) {
        if (isMuted) {
            ToastHelper.showToast("管理员已经开启禁言");
            emotionEditText.hideEmotionAndKeyboard();
            return;
        }
        if (TextUtils.isEmpty(myMsg)) {
            ToastHelper.showToast("聊天内容不能为空");
            return;
        }
        // The same text goes in as both of the first two ChatMsg arguments.
        ChatMsg mChatMsg = new ChatMsg(myMsg, myMsg, 0, GIFT_ID);
        player.chatToPublic(mChatMsg, new OnTaskRet() {
            @Override
            public void onTaskRet(boolean bOk, int groupId, String desc) {
                // Local lists change only when the send succeeds. The refresh is posted through
                // uiHandler so notifyDataSetChanged runs on the main thread whatever thread this
                // result comes back on. The item is added to chatItems even while showOnlyMine is
                // on, because it is the user's own message.
                if (bOk) {
                    myChatItems.add(new ChatItemBeen(50, "我", myMsg));
                    allChatItems.add(new ChatItemBeen(50, "我", myMsg));
                    chatItems.add(new ChatItemBeen(50, "我", myMsg));
                    uiHandler.sendEmptyMessage(MSG_REFRESH_CHAT_ALL);
                }
            }
        });
        // This runs right after the request is queued, whether or not the send later succeeds.
        emotionEditText.hideEmotionAndKeyboard();
    }

    public void setupListeners() {
        emotionEditText.setWeightedView(listViewChat);
        // The small frame is hidden while the soft keyboard is open and shown again when it
        // closes.
        KeyboardHelper.setKeyboardListener(this, new KeyboardHelper.KeyboardListener() {

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                lin_min.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                lin_min.setVisibility(View.VISIBLE);
            }
        });

        emotionEditText.setEmotionEditTextListerner(new EmotionEditText.EmotionEditListener() {
            @Override
            public void onTextSend(String text) {
                // Emotion names in the text are turned into tags before the message goes to
                // sendChatMessage and its checks.
                text = EmotionUtils.convertNamesToTags(text);
                sendChatMessage(text);
            }

            @Override
            public void onEmotionSelected(String name) {
                // Only the emotion named "1" does anything here. It starts ZYFuntalkActivity.
                if ("1".equals(name)) {
                    Intent intent = new Intent(context, ZYFuntalkActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onEmotionToggle(boolean isShow) {
                // Like the keyboard listener, the emotion panel hides the small frame while it is
                // open.
                if (isShow)
                    lin_min.setVisibility(View.GONE);
                else
                    lin_min.setVisibility(View.VISIBLE);
            }
        });
    }

    private void confirmExit() {
        // On confirm the player leaves and the activity finishes, and onDestroy then calls leave
        // and release again. Cancel keeps the user in the room.
        new PromptDialog((Activity) context, "你确定要退出直播课堂吗？", "取消", "确定", "温馨提示") {
            @Override
            public void onDetermine() {
                player.leave();
                finish();
            }
        }.show();
    }

    /**
     * This only requests the opposite orientation. isFullscreen and the layout change later, when
     * onConfigurationChanged reports the new orientation.
     */
    public void onDismiss2() {
        if (isFullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * The argument means hide. True hides back and full, false shows them, btnChange stays visible
     * either way, and controlsVisible is set to the opposite of the argument. For example, a tap
     * while controlsVisible is true calls this with true, which hides the buttons and leaves
     * controlsVisible false.
     */
    private void setControlsVisible(boolean b) {
        if (b) {//隐藏
            btnBack.setVisibility(View.GONE);
            btnFull.setVisibility(View.GONE);
            btnChange.setVisibility(View.VISIBLE);
        } else {
            btnBack.setVisibility(View.VISIBLE);
            btnFull.setVisibility(View.VISIBLE);
            btnChange.setVisibility(View.VISIBLE);
        }
        controlsVisible = !b;

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int ori = newConfig.orientation;
        Configuration configuration = getResources().getConfiguration();
        if (ori == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            exitFullscreen();
        } else {//横屏
            enterFullscreen();
        }
    }

    /**
     * The frame and its child 0 are hidden or shown together, because swapViews later sets the
     * child views' visibility on its own.
     */
    private void setMinViewVisibility(int visibility) {
        lin_min.setVisibility(visibility);
        lin_min.getChildAt(0).setVisibility(visibility);
    }

    /**
     * Each field is null when its key is missing from the Intent.
     */
    private void readIntentExtras() {
        joinPwd = getIntent().getStringExtra("JoinPwd");
        domain = getIntent().getStringExtra("Domain");
        liveId = getIntent().getStringExtra("Num");
        serviceType = getIntent().getStringExtra("ServiceType");
        nickName = getIntent().getStringExtra("NickName");
    }

    private void initPlayer() {
        // Both views are attached to the player before join, and the chat list and adapter are
        // made here, so chat callbacks always have a list to fill.
        player = new Player();
        player.setGSVideoView(gsVideoView);
        player.setGSDocViewGx(gsDocView);
        chatItems = new ArrayList<>();
        player.setOnChatListener(new OnChatListener() {
            @Override
            public void onChatWithPerson(ChatMsg chatMsg) {

            }

            @Override
            public void onChatWithPublic(final ChatMsg chatMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A message counts as the user's own when its sender equals nickName. Own
                        // messages get the "我" label and the same type value 50 that
                        // sendChatMessage uses, and they go into all three lists. Other people's
                        // messages always go into allChatItems, and into chatItems only when the
                        // filter is off.
                        if (chatMsg.getSender().equals(nickName)) {
                            chatItems.add(new ChatItemBeen(50, "我", chatMsg.getContent()));
                            myChatItems.add(new ChatItemBeen(50, "我", chatMsg.getContent()));
                            allChatItems.add(new ChatItemBeen(50, "我", chatMsg.getContent()));
                        } else {
                            allChatItems.add(new ChatItemBeen(chatMsg.getChatMsgType(), chatMsg.getSender(), chatMsg.getContent()));
                            // 只看我的消息时，他人的消息不进入当前列表
                            if (!showOnlyMine) {
                                chatItems.add(new ChatItemBeen(chatMsg.getChatMsgType(), chatMsg.getSender(), chatMsg.getContent()));
                            }
                        }
                        uiHandler.sendEmptyMessage(MSG_REFRESH_CHAT);
                    }
                });
            }

            @Override
            public void onMute(boolean bMute) {
                // Both mute callbacks write the single isMuted flag.
                isMuted = bMute;
            }

            @Override
            public void onChatcensor(String s, String s1) {

            }

            @Override
            public void onRoomMute(boolean mute) {
                isMuted = mute;
            }

            @Override
            public void onPublish(boolean b) {

            }

            @Override
            public void onReconnection() {

            }
        });
        // The adapter and the tvSeeMy toggle share this list by reference.
        chatAdapter = new ChatAdapter(chatItems, this);
        listViewChat.setAdapter(chatAdapter);
    }

    public void joinRoom() {
        InitParam initParam = new InitParam();
        initParam.setDomain(domain);
        initParam.setLiveId(liveId);
        // Only the exact value "webcast" selects WEBCAST. Every other value selects TRAINING.
        if (serviceType.equals("webcast")) {
            initParam.setServiceType(ServiceType.WEBCAST);
        } else {
            initParam.setServiceType(ServiceType.TRAINING);
        }
        initParam.setJoinPwd(joinPwd);
        initParam.setNickName(nickName);
        // The activity itself receives the join callbacks.
        player.join(getApplicationContext(), initParam, ZYSeeding2Activity.this);
    }

    @Override
    protected void onDestroy() {
        // Unlike leaveRoom, this calls leave and release without checking isPlaying.
        super.onDestroy();
        player.leave();
        player.release(getApplicationContext());
    }

    /**
     * A Handler made with no arguments binds to the looper of the thread that builds it. Activity
     * fields are built on the main thread, so every case below runs there.
     */
    private Handler uiHandler = new Handler() {//主线程中更新
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Posted by onJoin on success.
                case StateCodes.VALUE_4:
                    isPlaying = true;
                    break;
                // Posted by onLeave for reason 2.
                case StateCodes.VALUE_5:// 被踢出后提示退出
                    confirmExit();
                    break;
                case StateCodes.VALUE_7:
                    showLoading(false, "");
                    break;
                // Posted by onReconnecting. It shows the loading dialog again with reconnect text.
                case StateCodes.VALUE_8:// 重连
                    showLoading(true, "正在重连...");
                    break;

                // Only back and full are hidden, and btnChange stays on screen.
                case MSG_HIDE_CONTROLS:
                    if (btnBack != null && btnFull != null) {
                        btnBack.setVisibility(View.GONE);
                        btnFull.setVisibility(View.GONE);
                        controlsVisible = false;
                    }

                    break;
                // resetGestureState posts this 500 ms after a gesture ends.
                case MSG_HIDE_VOLUME_BOX:
                    videoVolumeBox.setVisibility(View.GONE);
                    videoBrightnessBox.setVisibility(View.GONE);
                    break;
                // Both refresh codes do the same thing. Senders use them to mark a local send or
                // an incoming message.
                case MSG_REFRESH_CHAT_ALL:
                    chatAdapter.notifyDataSetChanged();
                    break;
                case MSG_REFRESH_CHAT:
                    chatAdapter.notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * This runs on the main thread because it is also called from player callbacks. loadingDialog
     * is this screen's own, made on first use.
     */
    private void showLoading(final boolean isShow, final String msg) {
        // The msg argument reaches the constructor only on first creation, and later calls pass it
        // through setMessage. hide keeps the dialog object for reuse. For example, initViews shows
        // the loading text, onJoin hides it, and a later VALUE_8 shows the same dialog with
        // reconnect text.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(ZYSeeding2Activity.this, msg, true, null);
                }
                if (isShow) {
                    loadingDialog.setMessage(msg);
                    loadingDialog.show();
                } else {
                    loadingDialog.hide();
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press outside the edit area closes the panel and keyboard, and the event is still
        // passed on as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isTouchOutside(emotionEditText, ev)) {
            emotionEditText.hideEmotionAndKeyboard();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The bounds test runs only when the view is a FrameLayout. Any other view returns false, so
     * nothing closes. The inequalities are strict, so a touch exactly on an edge counts as
     * outside. For example, with the view at top 1500 and height 120, a touch at y=1400 is
     * outside.
     */
    private boolean isTouchOutside(View view, MotionEvent event) {
        if (view != null && (view instanceof FrameLayout)) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + view.getHeight(),
                    right = left + view.getWidth();
            boolean isInsideWindow = event.getX() > left
                    && event.getX() < right
                    && event.getY() > top
                    && event.getY() < bottom;
            return !isInsideWindow;
        }
        return false;
    }

    /**
     * The direction and the screen half are fixed by the first onScroll after each onDown and hold
     * for the rest of that gesture.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private boolean isHorizontalScroll;
        private boolean firstScroll;
        private boolean isLeftSide;


        // 用户按下屏幕就会触发；
        @Override
        public boolean onDown(MotionEvent e) {
            // This is reset on every press, so the next gesture chooses its direction again.
            firstScroll = true;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // y1 runs from the press point e1 to the current point e2, so it is the total
            // movement, not a step. Volume and brightness are therefore offsets from values
            // sampled at the start. For example, pressing at y=600 and now at y=450 gives 150.
            float mOldX = e1.getX();
            float y = e1.getY();
            float y1 = y - e2.getY();
            float scrollPercent = y1;//上移为正，下移为负
            float mOldX1 = e2.getX();
            if (firstScroll) {
                float absDistanceX = Math.abs(distanceX);
                float absDistanceY = Math.abs(distanceY);
                // The first step's deltas lock the direction, and a tie counts as horizontal.
                // Horizontal gestures change nothing.
                isHorizontalScroll = absDistanceX >= absDistanceY;
                // isLeftSide is true when the press x is more than half the display width. That
                // case adjusts volume, and the other half adjusts brightness.
                isLeftSide = mOldX > context.getResources().getDisplayMetrics().widthPixels * 0.5f;
                firstScroll = false;
            }
            if (!isHorizontalScroll) {
                // Dividing by the height of layoutMax makes a drag the full frame height equal to
                // plus or minus 1.0. For example, 150 over 600 gives 0.25.
                scrollPercent = scrollPercent / layoutMax.getHeight();
                if (isLeftSide) {
                    adjustVolume(scrollPercent);
                } else {
                    adjustBrightness(scrollPercent);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        //单击事件
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Showing the controls removes any pending hide message before posting a new one, so
            // only one 3-second hide is ever queued.
            if (controlsVisible) {
                setControlsVisible(true);
            } else {
                setControlsVisible(false);
                uiHandler.removeMessages(MSG_HIDE_CONTROLS);
                uiHandler.sendMessageDelayed(uiHandler.obtainMessage(MSG_HIDE_CONTROLS), 3000);
            }
            return true;
        }

        // 双击事件
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Returning true consumes the double tap with no other effect.
            return true;
        }
    }

    private void adjustVolume(float percent) {
        if (initialVolume == -1) {
            initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (initialVolume < 0)
                initialVolume = 0;
        }

        // The cast truncates toward zero. For example, with maxVolume 15, a starting volume of 5
        // and percent 0.25, 3.75 becomes 3, the index is 8, and the display shows 53%. A percent
        // of -0.1 gives -1.5, which becomes -1. The result is then clamped to 0 through maxVolume.
        int index = (int) (percent * maxVolume) + initialVolume;
        if (index > maxVolume)
            index = maxVolume;
        else if (index < 0)
            index = 0;

        // 变更声音
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);

        // 计算百分比
        int i = (int) (index * 1.0 / maxVolume * 100);
        // 0% shows "off" and the muted icon. Every other value shows its percentage.
        String s = i + "%";
        if (i == 0) {
            s = "off";
        }
        // 显示
        videoVolumeIcon.setImageResource(i == 0 ? R.drawable.ic_volume_off_white_36dp : R.drawable.ic_volume_up_white_36dp);
        videoVolumeBox.setVisibility(View.VISIBLE);
        videoBrightnessBox.setVisibility(View.GONE);
        videoVolume.setVisibility(View.VISIBLE);
        videoVolume.setText(s);
    }

    private void adjustBrightness(float percent) {
        // A window value of zero or below, including the -1 default meaning no override, falls
        // back to 0.5 as the base.
        if (screenBrightness < 0) {
            screenBrightness = getWindow().getAttributes().screenBrightness;
            if (screenBrightness <= 0.0f)
                screenBrightness = 0.5f;
            if (screenBrightness < 0.01f)
                screenBrightness = 0.01f;
        }
        Log.d(this.getClass().getSimpleName(), "brightness:" + screenBrightness + ",percent:" + percent);
        videoBrightnessBox.setVisibility(View.VISIBLE);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // The percent is added unscaled and clamped to 0.01 through 1.0. For example, a base of
        // 0.5 plus 0.25 gives 0.75, shown as "75%".
        params.screenBrightness = screenBrightness + percent;
        if (params.screenBrightness > 1.0f) {
            params.screenBrightness = 1.0f;
        } else if (params.screenBrightness < 0.01f) {
            params.screenBrightness = 0.01f;
        }

        videoBrightness.setText(((int) (params.screenBrightness * 100)) + "%");
        getWindow().setAttributes(params);
    }

    /**
     * Putting back the -1 sentinels makes the next gesture sample the volume and brightness again.
     * Removing any pending MSG_HIDE_VOLUME_BOX before reposting it restarts the 500 ms delay.
     */
    private void resetGestureState() {
        initialVolume = -1;
        screenBrightness = -1;
        if (seekPosition >= 0) {
            uiHandler.removeMessages(MSG_SEEK_RESET);
            uiHandler.sendEmptyMessage(MSG_SEEK_RESET);
        }
        uiHandler.removeMessages(MSG_HIDE_VOLUME_BOX);
        uiHandler.sendEmptyMessageDelayed(MSG_HIDE_VOLUME_BOX, 500);
    }

    /**
     * Null messages are dropped, and toasts are built on the main thread because player callbacks
     * call this.
     */
    private void showToast(final String msg) {
        if (msg != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * "!!!" is added to the message. Confirming leaves the room through leaveRoom and finishes,
     * and cancel keeps the activity open.
     */
    private void showErrorDialog(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new PromptDialog((Activity) context, msg + "!!!", "取消", "确定", "温馨提示") {
                    @Override
                    public void onDetermine() {
                        leaveRoom();
                        finish();
                    }
                }.show();
            }
        });
    }

    /**
     * The loading dialog is hidden for every code. Code 6 is the success path: it records
     * joinDate, sets hasJoined and posts VALUE_4 so isPlaying becomes true. Code 7 only shows a
     * toast. Codes 8, 10, 11 and 12 and every unlisted code open the error dialog.
     */
    @Override
    public void onJoin(int errorCode) {
        showLoading(false, "");
        String errMsg;
        switch (errorCode) {
            case 7:
                errMsg = "正在加入";
                showToast(errMsg);
                break;
            case 6:
                joinDate = new Date(System.currentTimeMillis());
                hasJoined = true;
                uiHandler.sendEmptyMessage(StateCodes.VALUE_4);
                showToast("加入成功");

                break;
            case 10:
                errMsg = "连接服务器失败";
                showErrorDialog(errMsg);
                break;
            case 11:
                errMsg = "直播还未开始";
                showErrorDialog(errMsg);
                break;
            case 12:
                errMsg = "人数已满";
                showErrorDialog(errMsg);
                break;
            case 8:
                errMsg = "连接失败";
                showErrorDialog(errMsg);
                break;
            default:
                errMsg = "加入返回错误" + errorCode;
                showErrorDialog(errMsg);

        }

    }

    /**
     * uiHandler codes posted by player callbacks. They share the handler's switch with the MSG_*
     * codes, which start at 9.
     */
    interface StateCodes {
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 3;
        public static final int VALUE_4 = 4;
        public static final int VALUE_5 = 5;
        public static final int VALUE_6 = 6;
        public static final int VALUE_7 = 7;
        public static final int VALUE_8 = 8;
    }

    @Override
    public void onErr(int errCode) {
        // Each known code maps to its own text, and any other code shows the raw number. The
        // loading dialog is hidden before the error dialog opens.
        String errMsg = null;
        switch (errCode) {
            case -100: // 域名错误
                errMsg = "域名domain不正确";
                break;
            case 0:// 编号不存在
                errMsg = "编号不存在";
                break;
            case 4:// 口令错误
                errMsg = "口令错误";
                break;
            case 5: // 站点登录帐号或者密码错误
                errMsg = "站点登录帐号或登录密码错误";
                break;
            case 8:// 直播还未开始
                errMsg = "直播还未开始";
                break;
            case -107:
                errMsg = "initparam参数不全";
                break;
            case -104:
                errMsg = "网络不可用，请检查网络连接正常后再试";
                break;
            case -108:
                errMsg = "第三方认证失败";
                break;
            case -101:
                errMsg = "请求超时，稍后重试";
                break;
            case -103:
                errMsg = "站点不可用，请联系客服或相关人员";
                break;
            case -106:
                errMsg = "service  错误，请确认是webcast还是training";
                break;
            default:

                errMsg = "错误：errCode = " + errCode;
                break;
        }

        showLoading(false, "");
        if (errMsg != null) {
            showErrorDialog(errMsg);
        }

    }

    @Override
    public void onIdcList(List<PingEntity> list) {

    }

    @Override
    public void onGotoPay(PayInfo payInfo) {

    }

    @Override
    public void onRollcall(int timeout) {
    }

    @Override
    public void onLottery(int nAct, String name) {

    }

    @Override
    public void onRewordEnable(boolean enable, boolean isEnvelopAvailable) {

    }

    @Override
    public void onRedBagTip(RewardResult result) {

    }

    // 当监听到人员加入时会有该回调
    @Override
    public void onUserJoin(UserInfo userInfo) {
        // The roster callbacks post their UserInfo as msg.obj, under VALUE_1 for a join, VALUE_2
        // for a leave and VALUE_3 for an update.
        uiHandler.sendMessage(uiHandler.obtainMessage(StateCodes.VALUE_1, userInfo));
    }

    // 当监听到人员离开时会有该回调
    @Override
    public void onUserLeave(UserInfo userInfo) {
        uiHandler.sendMessage(uiHandler.obtainMessage(StateCodes.VALUE_2, userInfo));
    }

    // 当人员状态变化时会有该回调
    @Override
    public void onUserUpdate(UserInfo userInfo) {
        uiHandler.sendMessage(uiHandler.obtainMessage(StateCodes.VALUE_3, userInfo));
    }

    @Override
    public void onRosterTotal(final int total) {
        GenseeLog.d(LOG_TAG, "onRosterTotal total = " + total);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                seed_number.setText(String.valueOf(total));
            }
        });
    }

    @Override
    public void onReconnecting() {
        // Sent through uiHandler so the reconnect dialog shows on the main thread.
        uiHandler.sendEmptyMessage(StateCodes.VALUE_8);
    }

    @Override
    public void onLeave(int reason) {
        // isPlaying is cleared first, so a later leaveRoom from any dialog skips leave and
        // release. Reason 2 also posts VALUE_5, which opens the exit prompt, and then opens its
        // own error dialog. Unlisted reasons do nothing.
        isPlaying = false;
        String errMsg = "";
        switch (reason) {
            case 1:// 正常退出直播间
                errMsg = "您已经退出直播间";
                showErrorDialog(errMsg);
                break;
            case 2:// 被踢出直播间
                uiHandler.sendEmptyMessage(StateCodes.VALUE_5);
                errMsg = "您已被踢出直播间";
                showErrorDialog(errMsg);
                break;
            case 4:
                errMsg = "直播已经停止";
                showErrorDialog(errMsg);
                break;
            case 3:// 超时退出
                errMsg = "连接超时，您已经退出直播间";
                showErrorDialog(errMsg);
                break;
            case 14:
                errMsg = "被踢出直播间（相同用户在其他设备上加入）";
                showErrorDialog(errMsg);
                break;
            case 5:
                errMsg = "您已退出直播间，请检查网络、直播间等状态";
                showErrorDialog(errMsg);
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvite(int nAct, boolean isActiveInvite) {
    }

    @Override
    public void onVideoBegin() {

    }

    @Override
    public void onVideoEnd() {
        // The user gets a toast and then a leave prompt. Confirming goes through leaveRoom and
        // finish, just as in showErrorDialog.
        GenseeLog.d(LOG_TAG, "onVideoEnd");
        showToast("视频已停止");
        // Like showErrorDialog, this dialog is built on the main thread through runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new PromptDialog(ZYSeeding2Activity.this, "确定退出直播???", "取消", "退出", "温馨提示") {
                    @Override
                    public void onDetermine() {
                        leaveRoom();
                        finish();
                    }
                }.show();
            }
        });
    }

    @Override
    public void onAudioLevel(int nLevel) {

    }

    @Override
    public void onVideoSize(int width, int height, boolean showDoc) {
        GenseeLog.d(LOG_TAG, "onVideoSize");
    }

    @Override
    public void onPublish(boolean isPublish) {
    }

    @Override
    public void onPageSize(int docId, int width, int height) {

    }

    @Override
    public void onSubject(String subject) {
        GenseeLog.d(LOG_TAG, "onSubject subject = " + subject);
    }

    @Override
    public void onPublicMsg(BroadCastMsg info) {
        // The broadcast's content is shown as a toast.
        showToast("广播消息：" + info.getContent());
    }

    @Override
    public void onThirdVote(String result) {

    }

    @Override
    public void onLiveText(String fieldName, String content) {
        // The field name and content are shown together in one three-line toast.
        showToast("文字直播\n语言：" + fieldName + "\n内容：" + content);
    }

    @Override
    public void onGetUserInfo(UserInfo[] userInfos) {

    }

    @Override
    public void onCaching(boolean isCaching) {

    }

    @Override
    public void onScreenStatus(boolean isOn) {

    }

    @Override
    public void onDocSwitch(int docId, String docName) {

    }

    @Override
    public void onFileShare(int action, String name, String url) {

    }

    @Override
    public void onVideoDataNotify() {

    }

    @Override
    public void onMicNotify(int action) {

    }

    @Override
    public void onModuleFocus(int module) {

    }

    @Override
    public void onFileShareDl(int nStatus, String strDetail, String filePath) {

    }

    @Override
    public void onLiveInfo(LiveInfo liveInfo) {

    }

    @Override
    public void onCameraNotify(int action) {

    }

    public boolean isAppInForeground() {
        // The app counts as foreground only when a running process named after this package has
        // IMPORTANCE_FOREGROUND. A null process list returns false.
        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String currentApp = getApplicationContext().getPackageName();// 获取该程序的包名

        List<ActivityManager.RunningAppProcessInfo> appProcessList = am.getRunningAppProcesses();

        if (appProcessList == null) {// 获取不到进程列表时视为不在前台
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
            if (appProcess.processName.equals(currentApp) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void showAddressDelete(ZYAddressDelete data) {

    }

    /**
     * These are fields because minDragListener reads them across separate touch events.
     */
    private float downRawX = 0;//拖动时上一次的坐标x
    private float downRawY = 0;//拖动时上一次的坐标y
    private float lastRawX = 0;//手指按下时的坐标x
    private float lastRawY = 0;//手指按下时的坐标y

    /**
     * Moves lin_min by calling layout() directly. Horizontally it is kept inside the visible
     * display frame, and vertically its top is kept no higher than layoutMax's height and its
     * bottom within the frame's height. For example, a 300 px wide frame pushed to left -20 ends
     * up at left 0, right 300.
     */
    private View.OnTouchListener minDragListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int screenWidth = rect.width();//屏幕宽
            int screenHeight = rect.height();//屏幕高
            int statusBarHeight = layoutMax.getHeight();//大view的高
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The values are truncated to whole pixels, as are the deltas computed from
                    // them.
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();//获取手指按下时的位置
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();//记录按下的坐标
                    break;
                case MotionEvent.ACTION_MOVE:
                    //更新偏移量
                    int dx = (int) (event.getRawX() - downRawX);
                    int dy = (int) (event.getRawY() - downRawY);

                    int left = lin_min.getLeft() + dx;
                    int top = lin_min.getTop() + dy;
                    int right = lin_min.getRight() + dx;
                    int bottom = lin_min.getBottom() + dy;

                    if (left < 0) {
                        left = 0;
                        right = left + lin_min.getWidth();
                    }

                    if (right > screenWidth) {
                        right = screenWidth;
                        left = right - lin_min.getWidth();
                    }

                    if (top < statusBarHeight) {
                        top = statusBarHeight;
                        bottom = top + lin_min.getHeight();
                    }

                    if (bottom > screenHeight) {
                        bottom = screenHeight;
                        top = bottom - lin_min.getHeight();
                    }

                    //更新到新的位置，上下左右
                    lin_min.layout(left, top, right, bottom);
                    //记录本次拖动，正好作为下一次的起始位置
                    Log.v("TAG", "left=" + left + "top" + top + "right" + right + "bottom" + bottom);
                    Log.v("TAG", "screenWidth=" + screenWidth + "screenHeight=" + screenHeight);
                    // Storing the current point makes the next MOVE use only the movement since
                    // this event.
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    //更新偏移量
                    int dx1 = (int) (event.getRawX() - lastRawX);
                    int dy1 = (int) (event.getRawY() - lastRawY);

                    // A total movement of more than 4 px on either axis since the press counts as
                    // a drag. The listener returns true on every path, so the view's own click
                    // handling never receives these events.
                    if (dx1 > 4 || dx1 < -4 || dy1 > 4 || dy1 < -4) {
                        return true;//阻断接下来的onclick事件
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * 全屏
     */
    private void enterFullscreen() {
        // isFullscreen is set before the layout changes. Closing the keyboard, the chat bar and
        // the small frame leaves only layoutMax, which is then sized to the display's pixels as
        // measured after rotation.
        isFullscreen = true;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        emotionEditText.hideEmotionAndKeyboard();
        ll_char.setVisibility(View.GONE);
        setMinViewVisibility(View.GONE);
        btnFull.setImageResource(R.drawable.ztc);
        btnChange.setImageResource(R.drawable.qp_qh);
        ViewGroup.LayoutParams layoutParams = layoutMax.getLayoutParams();
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = screenHeight;
        layoutParams.width = screenWidth;
        layoutMax.setLayoutParams(layoutParams);
        layoutMax.requestLayout();
    }

    /**
     * 退出全屏
     */
    private void exitFullscreen() {
        // This undoes enterFullscreen: it clears the flag, shows the chat bar and the small frame
        // again, sets the width to match the parent and sets the height to 202 dp converted by
        // DensityUtils.
        isFullscreen = false;
        btnChange.setImageResource(R.drawable.bf_qh);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ll_char.setVisibility(View.VISIBLE);
        setMinViewVisibility(View.VISIBLE);
        btnFull.setImageResource(R.drawable.zqp);
        ViewGroup.LayoutParams layoutParams = layoutMax.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtils.dp2px(this, 202.0F);
        layoutMax.setLayoutParams(layoutParams);
        layoutMax.requestLayout();
    }
}
