/*
 * Dialog showing a fixed layout whose only action is a close image that cancels it; touching
 * outside the content also cancels.
 */
package com.zalronix.fakao.customview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zalronix.fakao.R;

public class TipsDialog extends Dialog implements View.OnClickListener {

    private ImageView deleteImage;

    public TipsDialog(Activity context) {
        super(context, R.style.FeedBackDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        // A transparent window background, so only the layout's own drawing is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        deleteImage = (ImageView) findViewById(R.id.dialog_tips_delete);
        deleteImage.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // Only the close image is handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.dialog_tips_delete:
                cancel();
                break;
        }
    }
}
