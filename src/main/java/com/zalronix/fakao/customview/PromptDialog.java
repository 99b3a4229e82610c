/*
 * Abstract confirmation dialog whose title, message and both button labels are all passed to the
 * constructor and applied in onCreate. The cancel view only cancels. The confirm view runs the
 * subclass's onDetermine and then cancels. A touch outside also cancels, without calling
 * onDetermine.
 */
package com.zalronix.fakao.customview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalronix.fakao.R;

public abstract class PromptDialog extends Dialog implements View.OnClickListener {
    private TextView titleView;
    private TextView messageView;
    private TextView cancelView;
    private TextView determineView;
    private final String message;
    private final String cancelLabel;
    private final String determineLabel;
    private final String title;

    /**
     * The strings are kept as given; a null one shows as empty text, since TextView.setText treats
     * null as "".
     */
    public PromptDialog(Activity activity, String message, String cancelLabel, String determineLabel, String title) {
        super(activity, R.style.FeedBackDialogTheme);
        this.message = message;
        this.cancelLabel = cancelLabel;
        this.determineLabel = determineLabel;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        // A transparent window background, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        messageView = (TextView) findViewById(R.id.dialog_prompt_message);
        titleView = (TextView) findViewById(R.id.dialog_prompt_title);
        cancelView = (TextView) findViewById(R.id.dialog_prompt_cancel);
        determineView = (TextView) findViewById(R.id.dialog_prompt_determine);
        titleView.setText(title);
        messageView.setText(message);
        cancelView.setText(cancelLabel);
        determineView.setText(determineLabel);
        cancelView.setOnClickListener(this);
        determineView.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // onDetermine runs before cancel(), so the dialog is still showing while the subclass
        // handles the choice. Ids not listed here do nothing.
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
