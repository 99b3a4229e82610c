/*
 * Shows a centred dialog with a message and one confirm button, sized relative to the screen. The
 * constructor stores the texts, and onCreate builds the view through initView when the dialog is
 * first created. A click on the button is forwarded to the listener given through
 * setConfirmListener, which should be registered before the user can tap.
 */
package com.zalronix.fakao.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalronix.fakao.R;

/**
 *  确认dialog
 */
public class ConfirmDialog extends Dialog {

    /**
     * Only the three-argument constructor assigns message and confirmText.
     */
    private Context context;
    /**
     * Called on confirm; the dialog does not dismiss itself, so this listener decides whether to
     * close it.
     */
    private OnConfirmListener confirmListener;
    private  String message;
    private String confirmText;

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }


    public ConfirmDialog(Context context, String message, String confirmText) {
        // Uses the app's dialog1 style instead of a caller-supplied theme.
        super(context,R.style.dialog1);
        this.context=context;
        this.message = message;
        this.confirmText = confirmText;
    }

    /*============================================生命周期============================================*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }



    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.version_confirmation_dialog, null);
        setContentView(view);

        TextView response=(TextView) view.findViewById(R.id.response);
        TextView confirmBtn=(TextView)view.findViewById(R.id.confirm);
        response.setText(message);
        confirmBtn.setText(confirmText);;
        confirmBtn.setOnClickListener(new ConfirmClickListener());


        // Window size is a fraction of the display: on a 1080 by 1920 screen the width becomes
        // (int)(1080 * 0.7) = 756 and the height (int)(1920 * 0.2) = 384 pixels.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        params.width = (int) (d.widthPixels * 0.7); // 宽度设置为屏幕的0.7
        params.height = (int) (d.heightPixels * 0.2); // 高度设置为屏幕的0.2
        // The changed width and height only take effect once the attributes are written back to
        // the window.
        dialogWindow.setAttributes(params);
    }
    /*============================================暴露==函数========================================*/

    public void setConfirmListener(OnConfirmListener cancelListener) {
        this.confirmListener = cancelListener;
    }



    /*============================================内部==类========================================*/
    public interface OnConfirmListener{
        void onConfirm();
    }



    private class ConfirmClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only the confirm button has this listener, so the default branch does nothing.
            switch (v.getId()) {
                case R.id.confirm:
                    confirmListener.onConfirm();
                    break;

                default:
                    break;
            }
        }

    }

}
