/*
 * Shows a bottom-anchored dialog with one text field where the user types an answer, pre-filled
 * from setAnswer, and passes the trimmed text to an AnswerListener on confirm. Call setAnswer and
 * setListener before show, because show copies the stored answer into the field and onClick reads
 * the listener at the moment of the tap. Both buttons dismiss the dialog, and cancel never reaches
 * the listener.
 */
package com.zalronix.fakao.customview.subject;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.zalronix.fakao.R;

/**
 * 主观题答案
 */
public class EditAnswerDialog extends Dialog implements View.OnClickListener {
    private EditText answerEditText;
    private AnswerListener listener;
    /**
     * Copied into the field on each show and never updated from what the user types.
     */
    private String answer;
    private Context context;

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setListener(AnswerListener listener) {
        this.listener = listener;
    }

    public EditAnswerDialog(@NonNull Context context) {
        super(context, R.style.EditUserAnswerStyle);
        this.context = context;
        initView();
    }

    /**
     * Runs from the constructor, so the views exist before any setter or show call.
     */
    private void initView() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_edit_answer, null));

        answerEditText = (EditText) findViewById(R.id.user_answer_edittext);
        findViewById(R.id.user_answer_confirmview).setOnClickListener(this);
        findViewById(R.id.user_answer_cancelview).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_answer_cancelview:
                dismiss();
                break;
            case R.id.user_answer_confirmview:
                if (listener != null) {
                    // The text is trimmed first, so an answer of only spaces arrives as an empty
                    // string. With no listener set, the input is dropped.
                    listener.onConfirm(answerEditText.getText().toString().trim());
                }
                dismiss();
                break;
        }

    }

    @Override
    public void show() {
        answerEditText.setText(this.answer);
        // Puts the cursor after the pre-filled text, and is skipped for a null or empty answer.
        if (!TextUtils.isEmpty(this.answer)) {
            answerEditText.setSelection(this.answer.length());
        }
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            // Clearing these flags lets the window take focus and work with the soft keyboard,
            // which SOFT_INPUT_STATE_VISIBLE then asks to open.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        super.show();
        // 弹出软键盘
        answerEditText.setFocusable(true);
        // Focus is requested after super.show(), once the dialog window is attached.
        answerEditText.setFocusableInTouchMode(true);//设置可触摸
        answerEditText.requestFocus();//获得焦点
    }

    public interface AnswerListener {
        void onConfirm(String answer);
    }
}
