/*
 * Shows a horizontally centered pop-up that announces a gold reward. onCreate calls setupViews
 * when the dialog is first created, so the amount text uses goldNum as it stands at that moment.
 * The goldNum constructor also applies the dialog1 style. A tap on the close button is reported to
 * the SignDialogListener given through setListener.
 */
package com.zalronix.fakao.sign;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.fakao.R;

public class SignDialog extends Dialog {

    private Context context;
    private SignDialogListener listener;
    private String goldNum;
    private View closeButton;
    private LinearLayout body;
    private TextView goldNumView;
    private String hint;
    private String subHint;
    private int level;

    /**
     * This constructor sets context but leaves goldNum null; only the goldNum constructor sets
     * it.
     */
    public SignDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public SignDialog(Context context, String goldNum) {
        super(context, R.style.dialog1);
        this.context = context;
        this.goldNum = goldNum;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public void setupViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.sign_dialog, null);
        closeButton = view.findViewById(R.id.close_iv);
        body = (LinearLayout) view.findViewById(R.id.body);
        goldNumView = (TextView) view.findViewById(R.id.tv_num);
        // Example: a goldNum of "10" shows "+10金币".
        goldNumView.setText("+" + goldNum + "金币");
        setContentView(view);
        closeButton.setOnClickListener(new CloseClickListener());
        body.setOnClickListener(new CloseClickListener());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setListener(SignDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Calls listener.onClose without a null check, so setListener must run before the close button
     * can be tapped.
     */
    private class CloseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.image:
                case R.id.close_iv:
                    listener.onClose();
                    break;
            }
        }
    }

    /**
     * Implemented by the caller to react to the close control. onClick never dismisses the dialog
     * itself, so closing it is left to onClose.
     */
    public interface SignDialogListener {
        public void onClose();
    }
}
