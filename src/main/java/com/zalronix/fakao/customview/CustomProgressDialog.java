/*
 * A progress dialog that inflates progress_custom, centers itself and does not dim the screen
 * behind it. Both showing and hiding swallow any exception, so callers need no try blocks.
 */
package com.zalronix.fakao.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.zalronix.fakao.R;

public class CustomProgressDialog extends Dialog {
    private Dialog dialog;

    public CustomProgressDialog(Context context){
        super(context, R.style.Custom_Progress);
    }

    public CustomProgressDialog(Context context,int style){
        super(context,style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.progress_custom);

        setCancelable(true);

        getWindow().getAttributes().gravity= Gravity.CENTER;

        // onCreate runs on the first show, so these window settings apply then; a dim amount of 0
        // leaves the content behind fully visible.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount=0f;
        getWindow().setAttributes(lp);
    }

    public void showSafely(){
        try {
            this.show();
        } catch (Exception e) {
        }
    }

    public boolean isDialogShowijng(){
        return this.isShowing();
    }

    /**
     * hide is overridden to dismiss, so the dialog is torn down rather than just made invisible.
     */
    @Override
    public void hide() {
        try {
            dismiss();
        } catch (Exception e) {
        }
    }
}
