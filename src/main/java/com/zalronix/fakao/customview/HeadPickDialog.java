/*
 * Shows a full-width dialog with album, take-photo and cancel choices and leaves what each choice
 * does to a subclass. The constructor stores two label strings, and onCreate writes them into the
 * man and woman text views. onCreate also routes the three clickable views to onClick, which calls
 * the matching abstract callback and then cancel().
 */
package com.zalronix.fakao.customview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalronix.fakao.R;

public abstract class HeadPickDialog extends Dialog implements View.OnClickListener {

    private FrameLayout albumLayout;
    private FrameLayout takePhotoLayout;
    private Button cancelButton;
    private Activity activity;
    private TextView manView;
    private TextView womanView;
    private String manText;
    private String womanText;

    /**
     * The two strings are only held until onCreate puts them into the text views.
     */
    public HeadPickDialog(String manText,String womanText,Activity activity) {
        super(activity, R.style.BottomDialogTheme);
        this.activity=activity;
        this.manText = manText;
        this.womanText = womanText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_setting_get_head_picture);

        albumLayout = (FrameLayout) findViewById(R.id.flt_amble_upload);
        takePhotoLayout = (FrameLayout) findViewById(R.id.flt_take_photo_upload);
        manView = (TextView) findViewById(R.id.man);
        womanView = (TextView) findViewById(R.id.woman);
        // Both text views must exist in dialog_setting_get_head_picture, or these calls fail on a
        // null view.
        manView.setText(manText);
        womanView.setText(womanText);

        albumLayout.setOnClickListener(this);
        takePhotoLayout.setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        // Touching outside closes the dialog without calling any of the three callbacks; only the
        // buttons reach them.
        setWindowAtBottom();
        setCanceledOnTouchOutside(true);
    }

    private void setWindowAtBottom() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = height;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
    }


    /**
     * Each callback runs while the dialog is still showing, and cancel() follows right after. Ids
     * other than the three registered views fall to the default case and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flt_amble_upload:
                onAlbumChosen();
                cancel();
                break;
            case R.id.flt_take_photo_upload:
                onTakePhotoChosen();
                cancel();
                break;
            case R.id.btn_cancel:
                onCancelChosen();
                cancel();
                break;
            default:
                break;
        }
    }

    /*
     * 照片选择
     */
    public abstract void onAlbumChosen();

    /*
     * 拍照
     */
    public abstract void onTakePhotoChosen();

    /*
     * 取消
     */
    public abstract void onCancelChosen();
}
