/*
 * Abstract bottom dialog offering two ways to supply a head picture, the upload entry and taking a
 * photo, plus a cancel button. Subclasses implement the two hooks; onClick calls the matching one
 * and then cancels the dialog. Views are looked up in onCreate, so they exist only after the first
 * show.
 */
package com.zalronix.fakao.customview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.zalronix.fakao.R;

public abstract class PictureChoiceDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private FrameLayout ambleUploadLayout;
    private FrameLayout takePhotoLayout;
    private Button cancelButton;

    public PictureChoiceDialog(Activity activity) {
        super(activity, R.style.BottomDialogTheme);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting_get_head_picture);

        ambleUploadLayout = (FrameLayout) findViewById(R.id.flt_amble_upload);
        takePhotoLayout = (FrameLayout) findViewById(R.id.flt_take_photo_upload);
        cancelButton = (Button) findViewById(R.id.btn_cancel);

        ambleUploadLayout.setOnClickListener(this);
        takePhotoLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        layoutAtBottom();
        setCanceledOnTouchOutside(true);
    }



    /**
     * Makes the window full width with wrapped height and a y offset equal to the screen height in
     * pixels, for example 1920 on a 1920-pixel-tall display, and applies the change through
     * onWindowAttributesChanged.
     */
    private void layoutAtBottom() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.x = 0;
        lp.y = height;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
    }

    @Override
    public void onClick(View view) {
        // The hook runs before cancel, so it starts while the dialog is still showing; cancel also
        // fires any cancel listener.
        switch (view.getId()) {
            case R.id.flt_amble_upload:
                onAmbleUploadClick();
                cancel();
                break;
            case R.id.flt_take_photo_upload:
                onTakePhotoClick();
                cancel();
                break;
            case R.id.btn_cancel:
                cancel();
                break;
        }
    }

    /**
     * Called on a tap of the upload entry, just before the dialog is cancelled.
     */
    public abstract void onAmbleUploadClick();

    public abstract void onTakePhotoClick();
}
