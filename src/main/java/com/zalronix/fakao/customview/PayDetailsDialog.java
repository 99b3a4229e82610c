/*
 * Abstract two-button confirmation dialog. Its message and button labels are fixed at
 * construction, and the title is fixed in onCreate. The cancel view only cancels. The confirm view
 * calls onDetermine first and then cancels, so a subclass acts before the dialog closes.
 */
package com.zalronix.fakao.customview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalronix.fakao.R;

public abstract class PayDetailsDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private TextView titleView;
    private TextView messageView;
    private TextView cancelView;
    private TextView determineView;
    /**
     * Final and stored by the constructor; onCreate reads them when the dialog is first created,
     * so the texts cannot change afterwards.
     */
    private final String message;
    private final String cancelLabel;
    private final String determineLabel;

    public PayDetailsDialog(Activity activity, String message, String cancelLabel, String determineLabel) {
        super(activity, R.style.FeedBackDialogTheme);
        this.activity = activity;
        this.message = message;
        this.cancelLabel = cancelLabel;
        this.determineLabel = determineLabel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_details_pay);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        titleView = (TextView) findViewById(R.id.dialog_prompt_title);
        messageView = (TextView) findViewById(R.id.dialog_prompt_message);
        cancelView = (TextView) findViewById(R.id.dialog_prompt_cancel);
        determineView = (TextView) findViewById(R.id.dialog_prompt_determine);
        // Only the title is fixed here; message and labels come from the constructor.
        titleView.setText("确认要离开?");
        messageView.setText(message);
        cancelView.setText(cancelLabel);
        determineView.setText(determineLabel);
        cancelView.setOnClickListener(this);
        determineView.setOnClickListener(this);
        // A touch outside the content cancels without calling onDetermine, the same as the cancel
        // view.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // Unlisted ids do nothing; cancel() also fires any cancel listener set on the dialog.
        switch (v.getId()) {
            case R.id.dialog_prompt_cancel:
                cancel();
                break;
            case R.id.dialog_prompt_determine:
                onDetermine();
                cancel();
                break;
        }
    }

    public abstract void onDetermine();
}
