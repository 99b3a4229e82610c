/*
 * A chat input bar that combines an EditText, a send button and an emotion panel that takes the
 * soft keyboard's place. init inflates layout_edit, builds ViewPager pages of emotion grids and
 * wires the listeners. The emotion button and touches on the text swap between keyboard and panel.
 * The panel is sized to the last measured keyboard height, which is kept in SharedPreferences.
 * During a swap the host's weighted view is pinned to its current height and later given its
 * weight back, so the content above it does not jump. The host must be an Activity, and
 * setWeightedView and the listener must both be set before the user interacts.
 */
package com.zalronix.fakao.customview.EmotionKeyBoard;

import com.zalronix.fakao.utils.CommonUtils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.fakao.R;

import java.util.ArrayList;
import java.util.List;

public class EmotionEditText extends FrameLayout {

    private Context context;

    /**
     * Preference key under which the last positive keyboard height, in pixels, is stored.
     */
    public static final String SOFT_INPUT_HEIGHT_KEY = "soft_input_height";

    public static final String PREF_NAME = "EmotionKeyboard";

    private View contentView;

    private Activity activity;

    private EditText editText;

    private ImageView emotionButton;

    private TextView sendButton;

    private InputMethodManager inputMethodManager;

    private LinearLayout emotionLayout;

    private ViewPager viewPager;

    /**
     * A LinearLayout child supplied by the host, whose weight is switched off during a
     * keyboard/panel swap.
     */
    private View weightedView;

    private EmotionPagerAdapter pagerAdapter;

    private SharedPreferences preferences;

    private EmotionEditListener listener;


    public EmotionEditText(@NonNull Context context) {
        super(context);
        this.context=context;
        init();
    }

    public EmotionEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    public EmotionEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }

    private void init(){
        // The cast requires an Activity context. The soft input mode set here applies to the whole
        // window: the keyboard starts hidden, and the layout resizes when the keyboard opens.
        activity = (Activity) context;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

        preferences = context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);

        contentView = LayoutInflater.from(context).inflate(R.layout.layout_edit,this);

        editText = (EditText)contentView.findViewById(R.id.et_char);

        emotionButton = (ImageView) contentView.findViewById(R.id.btn_emotion);

        sendButton = (TextView) contentView.findViewById(R.id.btn_send);

        viewPager = (ViewPager) contentView.findViewById(R.id.vp_complate_emotion_layout);

        emotionLayout = (LinearLayout) contentView.findViewById(R.id.layout_emotion);

        // The tvKf view sends the fixed command "1" through onEmotionSelected.
        contentView.findViewById(R.id.tvKf).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEmotionSelected("1");
            }
        });

        // These calls come after the views are found, because hideKeyboard and the grid setup both
        // use editText.
        hideKeyboard();

        setupEmotionPages();

        setupListeners();

    }

    private void setupEmotionPages(){
        // Example: if the screen is 1080 px wide and dp2px returns 36 px, each cell is (1080 -
        // 288) / 7 = 113 px and the grid is 113 × 5 + 36 × 6 = 781 px high.
        int screenwidth = CommonUtils.getScreenWidth(activity);
        int gridPadding = CommonUtils.dp2px(context,12f);
        int emotionSize = (screenwidth- gridPadding * 8) / 7;
        int gridHeight = emotionSize * 5 + gridPadding * 6;
        List<GridView> gridViews = new ArrayList<>();
        List<String> emotionNames = new ArrayList<>();
        // Names are cut into pages of 50. The 33 names EmotionUtils defines fill one partial page,
        // and their 33 cells plus the delete cell, 34 in all, fit the five rows of seven that the
        // height allows.
        for (String emotionName : EmotionUtils.getEmotionNames()) {
            emotionNames.add(emotionName);
            // 每50个表情作为一组,同时添加到ViewPager对应的view集合中
            if (emotionNames.size() == 50) {
                GridView gridView = createEmotionGridView(emotionNames, screenwidth, gridPadding, emotionSize, gridHeight);
                gridViews.add(gridView);
                emotionNames = new ArrayList<>();
            }
        }

        // This adds the last partial page; without it, a remainder below 50 would be dropped.
        if (emotionNames.size() > 0) {
            GridView gridView = createEmotionGridView(emotionNames, screenwidth, gridPadding, emotionSize, gridHeight);
            gridViews.add(gridView);
        }


        pagerAdapter = new EmotionPagerAdapter(gridViews);
        viewPager.setAdapter(pagerAdapter);

        // The pager is fixed at the screen width and one grid height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenwidth, gridHeight);
        viewPager.setLayoutParams(params);
    }


    private GridView createEmotionGridView(List<String> emotionNames, int gridWidth, int padding, int itemWidth, int gridHeight) {
        // 创建GridView
        GridView gridView = new GridView(context);
        //设置点击背景透明
        gridView.setSelector(android.R.color.transparent);
        //设置7列
        gridView.setNumColumns(7);
        gridView.setPadding(padding,padding,padding,padding);
        gridView.setHorizontalSpacing(padding);
        gridView.setVerticalSpacing(padding * 2);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(gridWidth,gridHeight));
        // 给GridView设置表情图片
        EmotionAdapter adapter = new EmotionAdapter(context,emotionNames,itemWidth);
        gridView.setAdapter(adapter);
        // The shared EmotionInserter is pointed at this editText each time a grid is created, and
        // every grid uses its item click listener.
        EmotionInserter.getInstance(context).setEditText(editText);
        gridView.setOnItemClickListener(EmotionInserter.getInstance(context).getItemClickListener());
        return gridView;
    }


    private void setupListeners(){

        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // This acts only on finger lift while the panel is showing, and the panel gives
                // way to the keyboard.
                if(motionEvent.getAction()==MotionEvent.ACTION_UP&&emotionLayout.isShown()){

                    freezeWeightedViewHeight();

                    hideEmotionPanel(true);

                    // This delay plus the one inside restoreWeightedView restores the weight about
                    // 400 ms after the tap, which gives the keyboard time to open.
                    editText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            restoreWeightedView();
                        }
                    },200);
                }

                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement work as usual.
                return false;
            }
        });

        emotionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // There are three cases. If the panel is open, it swaps to the keyboard. If the
                // keyboard is open, it swaps to the panel. If neither is open, the panel is shown
                // without pinning the weighted view.
                if(emotionLayout.isShown()){

                    freezeWeightedViewHeight();

                    hideEmotionPanel(true);

                    restoreWeightedView();

                }else{

                    if(isSoftInputShown()){
                        freezeWeightedViewHeight();

                        showEmotionPanel();

                        restoreWeightedView();
                    }else{
                        showEmotionPanel();
                    }

                }
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the send action is consumed; other editor actions fall through to the
                // default handling.
                if(i == EditorInfo.IME_ACTION_SEND){
                    // The trimmed text is sent even when it is empty, and then the field is
                    // cleared.
                    String charContent=editText.getText().toString().trim();

                    listener.onTextSend(charContent);

                    editText.setText("");
                    return true;
                }
                return false;
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String charContent = editText.getText().toString().trim();

                listener.onTextSend(charContent);

                editText.setText("");

            }
        });

    }

    public void setWeightedView(View weightedView){
        this.weightedView = weightedView;
    }

    public void setEmotionEditTextListerner(EmotionEditListener listerner){
        this.listener = listerner;
    }

    public interface EmotionEditListener {
        void onTextSend(String chat);

        void onEmotionToggle(boolean showEmotionPanel);

        void onEmotionSelected(String command);
    }

    private void showEmotionPanel() {
        // The live keyboard height is 0 when the keyboard is closed, so the stored height is used
        // instead, or 787 px if none has ever been saved.
        int keyboardHeight = getSupportSoftInputHeight();
        if (keyboardHeight == 0) {
            keyboardHeight = getKeyBoardHeight();
        }
        // show the emotion panel with same height of system Keyboard
        hideKeyboard();
        // Matching the keyboard height keeps the input bar in the same position when the panel
        // replaces the keyboard.
        emotionLayout.getLayoutParams().height = keyboardHeight;
        emotionLayout.setVisibility(View.VISIBLE);
        listener.onEmotionToggle(true);
    }

    /**
     * Returns true only when it actually closed the panel, and it leaves the keyboard closed;
     * callers can use the result to tell whether the event was handled.
     */
    public boolean hideEmotionPanelIfShown() {
        if (emotionLayout.isShown()) {
            hideEmotionPanel(false);
            return true;
        }
        return false;
    }

    private void hideEmotionPanel(boolean showKeyboard) {
        // Nothing happens when the panel is hidden, so onEmotionToggle(false) fires only on a real
        // change.
        if (emotionLayout.isShown()) {
            emotionLayout.setVisibility(View.GONE);
            listener.onEmotionToggle(false);
            if (showKeyboard) {
                showKeyboard();
            }
        }
    }

    private void showKeyboard() {
        editText.requestFocus();
        // Showing the keyboard is posted so that it runs after the focus request has been
        // processed.
        editText.post(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(editText, 0);
            }
        });
    }

    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void hideEmotionAndKeyboard(){
        hideEmotionPanel(false);
        hideKeyboard();
    }

    /**
     * Any nonzero measured height counts as the keyboard being open.
     */
    private boolean isSoftInputShown() {
        return getSupportSoftInputHeight() != 0;
    }

    /**
     * Pins the weighted view at its current pixel height with weight 0, so the swap between
     * keyboard and panel does not resize it. weightedView must already be set and laid out inside
     * a LinearLayout.
     */
    private void freezeWeightedViewHeight(){
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)weightedView.getLayoutParams();
        params.height = weightedView.getHeight();
        params.weight = 0.0f;
    }

    /**
     * Gives the weight back 200 ms later; the pinned height stays in the layout params.
     */
    private void restoreWeightedView(){
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) weightedView.getLayoutParams();
                params.weight = 1.0f;
            }
        }, 200);
    }

    private int getSupportSoftInputHeight() {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        // The keyboard height is the root view height minus the bottom of the visible frame, e.g.
        // 2340 - 1500 = 840 px while the keyboard is up.
        int softInputHeight = screenHeight - r.bottom;
        // On these API levels the gap also includes the navigation bar, so 840 - 126 leaves 714 px
        // of keyboard.
        if (Build.VERSION.SDK_INT >= 20) {
            // When SDK Level >= 20, the softInputHeight will contain the height of softButtonsBar (if has)
            softInputHeight = softInputHeight - getSoftButtonsBarHeight();
        }
        // Only positive heights are saved, so a closed keyboard never overwrites the last good
        // value.
        if (softInputHeight > 0) {
            preferences.edit().putInt(SOFT_INPUT_HEIGHT_KEY, softInputHeight).apply();
        }
        return softInputHeight;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The usable height excludes the navigation bar and the real height includes it, so their
        // difference, e.g. 2340 - 2214 = 126, is the bar height. Without a bar, both match and 0
        // is returned.
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight)
            return realHeight - usableHeight;
        return 0;
    }
    /**
     * Falls back to 787 px when no height has been saved yet.
     */
    public int getKeyBoardHeight() {
        return preferences.getInt(SOFT_INPUT_HEIGHT_KEY, 787);
    }

}
