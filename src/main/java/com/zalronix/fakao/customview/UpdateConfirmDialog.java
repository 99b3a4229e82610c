/*
 * Shows a version-update dialog listing release notes with an update button and a close icon.
 * initView runs from onCreate, turns the comma-separated content into one item per line, and hooks
 * both controls to a shared click listener that forwards to the ConfirmListener from
 * setUpdateListener. When forceFlag is 1 the close icon is hidden, leaving update as the only
 * choice offered in the dialog.
 */
package com.zalronix.fakao.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.fakao.R;

/**
 * 版本升级dialog
 */
public class UpdateConfirmDialog extends Dialog {
    private Context context ;
    private ConfirmListener updateListener;
    private  String content;
    /**
     * 1 marks a forced update; any other value, including the default 0 left by the two-argument
     * constructor, keeps the close icon.
     */
    private int forceFlag;
    public UpdateConfirmDialog(Context context, String content,int forceFlag) {
        super(context,R.style.dialog1);
        this.context=context;
        this.content = content;
        this.forceFlag=forceFlag;
    }

    public UpdateConfirmDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // Content defaults to an empty string here so initView can read its length.
        this.content = "";
    }

    /*============================================生命周期============================================*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }



    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.version_update_dialog, null);
        setContentView(view);

        ImageView closeIv = (ImageView) view.findViewById(R.id.version_update_iv);
        TextView updateBtn = (TextView) view.findViewById(R.id.version_update_bt);
        TextView   versionText   = (TextView) view.findViewById(R.id.version_update_tv);

        // Each comma becomes a newline, so "fix a,fix b" displays as two lines; with empty content
        // the loop body never runs.
        for(int i=0;i<content.length();i++){
            content=content.replace(",","\n");
        }
        versionText.setText(content);
        updateBtn.setOnClickListener(new UpdateClickListener());
        closeIv.setOnClickListener(new UpdateClickListener());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The window keeps the size given by the layout and the style; only its gravity is set.
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);

        if(forceFlag==1){
            closeIv.setVisibility(View.GONE);    //隐藏关闭按钮
        }
    }


    /*============================================暴露==函数============================================*/

    public void setUpdateListener(ConfirmListener updateListener) {
        this.updateListener = updateListener;
    }



    /*============================================内部==类============================================*/
    public interface ConfirmListener {
        void onUpdate();

        void onClose();
    }
    private class UpdateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // One listener class serves both controls; the view id picks whether onUpdate or
            // onClose is called, and neither branch dismisses the dialog itself.
            switch (v.getId()) {

                case R.id.version_update_bt:
                    updateListener.onUpdate();
                    break;

                case R.id.version_update_iv:
                    updateListener.onClose();
                    break;
            }
        }

    }
}
