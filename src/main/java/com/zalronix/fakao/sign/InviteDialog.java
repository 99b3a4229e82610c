/*
 * A centred dialog that inflates invite_main_dlg and lets the user type an invite number, then
 * reports the choice through InviteDialogListener. The views are built in onCreate, so they exist
 * only once the dialog is shown. Clicks call the listener directly, so setListener has to be
 * called before the user can tap a button. Confirm passes the trimmed input text and cancel calls
 * onCancel. Neither button dismisses the dialog, so the listener has to do that.
 */
package com.zalronix.fakao.sign;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.zalronix.fakao.R;

public class InviteDialog extends Dialog {

    private Context context;
    private InviteDialogListener listener;
    private TextView cancelView;
    private TextView confirmView;
    private EditText inviteNumInput;
    private String inviteCode;
    private String shareText;
    private int inviteType;

    public InviteDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Without an explicit theme the dialog uses R.style.dialog1.
     */
    public InviteDialog(Context context) {
        super(context, R.style.dialog1);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

    }

    public void initViews() {
        // Inflated with no parent because setContentView attaches the root to the dialog window.
        View root = LayoutInflater.from(context).inflate(R.layout.invite_main_dlg, null);
        inviteNumInput = root.findViewById(R.id.my_invite_num);
        cancelView = root.findViewById(R.id.left_tv);
        // The cancel button is drawn at 30% opacity, while the confirm button keeps full opacity.
        cancelView.setAlpha(0.3f);
        confirmView = root.findViewById(R.id.right_tv);

        setContentView(root);
        Window dialogWindow = getWindow();

        dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);

        cancelView.setOnClickListener(new ButtonClickListener());
        confirmView.setOnClickListener(new ButtonClickListener());

    }


    public void setListener(InviteDialogListener listener) {
        this.listener = listener;
    }

    /**
     * One listener class serves both buttons and picks the callback from the id of the clicked
     * view.
     */
    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.right_tv:
                    // Surrounding spaces are removed before the text is handed over, so " 123 "
                    // arrives as "123".
                    listener.onConfirm(inviteNumInput.getText().toString().trim());
                    break;
                case R.id.left_tv:
                    listener.onCancel();
                    break;
            }
        }
    }


    public interface InviteDialogListener {


        void onConfirm(String s);

        void onCancel();
    }

}
