/*
 * A six-character code entry built from one input field and six display boxes. Each text change in
 * the input field is moved into a list and the field is cleared, and the delete key removes the
 * last entry. After every change the boxes are refreshed from the list and the listener is told
 * whether all six entries are present.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.fakao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 六位验证码输入框
 */
public class PhoneCode extends RelativeLayout {

    private TextView codeView1;
    private TextView codeView2;
    private TextView codeView3;
    private TextView codeView4;
    private TextView codeView5;
    private TextView codeView6;
    private View divider1;
    private View divider2;
    private View divider3;
    private View divider4;
    private View divider5;
    private View divider6;
    /**
     * Holds one entry per text change, in the order typed, and never more than six. An entry can
     * be longer than one character if several characters arrive at once, for example from a paste.
     */
    private List<String> codes = new ArrayList<>();
    private EditText codeInput;
    private OnInputListener inputListener;
    private InputMethodManager inputMethodManager;
    private Context context;

    public PhoneCode(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public PhoneCode(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView();
    }

    private void initView() {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Inflating with this as the root attaches the layout, and bindViews then looks up the
        // boxes inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.phone_code, this);
        bindViews(view);
        setupListeners();
    }

    private void bindViews(View view) {
        codeView1 = (TextView) view.findViewById(R.id.tv_code1);
        codeView2 = (TextView) view.findViewById(R.id.tv_code2);
        codeView3 = (TextView) view.findViewById(R.id.tv_code3);
        codeView4 = (TextView) view.findViewById(R.id.tv_code4);
        codeView5 = (TextView) view.findViewById(R.id.tv_code5);
        codeView6 = (TextView) view.findViewById(R.id.tv_code6);
        codeInput = (EditText) view.findViewById(R.id.et_code);

        divider1 = view.findViewById(R.id.v1);
        divider2 = view.findViewById(R.id.v2);
        divider3 = view.findViewById(R.id.v3);
        divider4 = view.findViewById(R.id.v4);
        divider5 = view.findViewById(R.id.v5);
        divider6 = view.findViewById(R.id.v6);
    }

    private void setupListeners() {
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setText("") fires afterTextChanged again, this time with empty text, and the
                // length check skips that call. Once six entries exist, further input is still
                // cleared but not stored.
                if (null != editable && editable.length() > 0) {
                    codeInput.setText("");  // 清空输入框，输入的字符记入列表
                    if (codes.size() < 6) {
                        codes.add(editable.toString());
                        updateCodeViews();
                    }
                }
            }
        });
        codeInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent event) {
                // Only the key-down of delete is handled. It is consumed when there is something
                // to remove; with an empty list it returns false, so the event is passed on.
                if (i == KeyEvent.KEYCODE_DEL
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && codes.size() > 0) {
                    codes.remove(codes.size() - 1);
                    updateCodeViews();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Box n shows entry n, or is empty when fewer entries exist. With codes ["1","2","3"], boxes 1
     * to 3 show those characters and boxes 4 to 6 are cleared.
     */
    private void updateCodeViews() {
        String code1 = "";
        String code2 = "";
        String code3 = "";
        String code4 = "";
        String code5 = "";
        String code6 = "";
        if (codes.size() >= 1) {   // 存在第一个值时
            code1 = codes.get(0);
        }
        if (codes.size() >= 2) {   // 存在第二个值时
            code2 = codes.get(1);
        }
        if (codes.size() >= 3) {   // 存在第三个值时
            code3 = codes.get(2);
        }
        if (codes.size() >= 4) {   // 存在第四个值时
            code4 = codes.get(3);
        }
        if (codes.size() >= 5) {   // 存在第五个值时
            code5 = codes.get(4);
        }
        if (codes.size() >= 6) {   // 存在第六个值时
            code6 = codes.get(5);
        }
        codeView1.setText(code1);
        codeView2.setText(code2);
        codeView3.setText(code3);
        codeView4.setText(code4);
        codeView5.setText(code5);
        codeView6.setText(code6);
        notifyInputListener();
    }

    /**
     * Runs after every add and every delete, so a listener can get onCodeIncomplete many times.
     * Going from six entries back to five calls it once.
     */
    private void notifyInputListener() {
        if (null == inputListener) {
            return;
        }
        if (codes.size() == 6) {    // 当输入完六位时
            inputListener.onCodeComplete(getPhoneCode());
        } else {
            inputListener.onCodeIncomplete();
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.inputListener = listener;
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        if (null != inputMethodManager && null != codeInput) {
            // The show request runs 200 ms later on the UI thread, not at once.
            codeInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputMethodManager.showSoftInput(codeInput, 0);
                }
            }, 200);
        }
    }



    /**
     * Joins the entries in order. It can be called before six entries exist, and then returns a
     * shorter string, or an empty one.
     */
    public String getPhoneCode() {
        StringBuilder sb = new StringBuilder();
        for (String code : codes) {
            sb.append(code);
        }
        return sb.toString();
    }

    public interface OnInputListener {
        void onCodeIncomplete();

        void onCodeComplete(String code);
    }
}
