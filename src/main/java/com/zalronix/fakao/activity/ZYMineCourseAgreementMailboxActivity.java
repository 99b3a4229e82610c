/*
 * Screen where the user types an email address and sends the selected course agreements to it.
 * onCreate reads the selection count, the selected ids, the select-all flag and the agreement type
 * from the intent. setupViews then builds the presenter, the count heading and a text watcher that
 * suggests full addresses while the user types. Tapping send checks the network, the field and the
 * address format before calling the presenter, whose reply arrives in showSendResult. The
 * sendSuccess flag set there decides whether closing the dialog or the screen also reports
 * RESULT_OK.
 */
package com.zalronix.fakao.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.MailboxAdapter;
import com.zalronix.fakao.contract.CourseAgreementContract;
import com.zalronix.fakao.customview.CustomProgressDialog;
import com.zalronix.fakao.httpbean.CourseAgreementInfo;
import com.zalronix.fakao.httpbean.CourseAgreementSendInfo;
import com.zalronix.fakao.presenter.AgreementPresenter;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送课程协议邮箱
 */
public class ZYMineCourseAgreementMailboxActivity extends AppCompatActivity implements CourseAgreementContract.View2, View.OnClickListener {

    @BindView(R.id.iv_agreement_cancel)
    ImageView ivCancel;

    @BindView(R.id.tv_agreement_total)
    TextView tvDialogAgreementTotal;

    @BindView(R.id.iv_agreement_close)
    ImageView ivDialogAgreementClose;

    @BindView(R.id.tv_agreement_send)
    TextView tvDialogAgreementSend;

    @BindView(R.id.et_agreement_mailbox)
    EditText etDialogAgreementMailbox;

    @BindView(R.id.rlv_mailbox)
    RecyclerView rlvDialogMailbox;

    CustomProgressDialog loadingDialog;

    MailboxAdapter adapter;

    /**
     * Holds the latest text seen by the watcher and, after a send tap, the address that was sent;
     * showSendResult shows it in the success dialog.
     */
    String email;

    AgreementPresenter presenter;

    //课程协议邮箱选择件数
    int selectNum = 0;
    /**
     * Ids passed to the presenter when not sending all; onCreate replaces it with the intent
     * extra, which is null if that extra is absent.
     */
    String selectId = "";
    boolean selectAll = false;
    /**
     * Set only by showSendResult; when true, closing the result dialog or the screen sets
     * RESULT_OK and finishes.
     */
    boolean sendSuccess = false;
    private int agreementType;//协议类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_agreement_moilbox);

        // Binding must come after setContentView, which creates the views, and before setupViews,
        // which uses the bound fields.
        ButterKnife.bind(this);
        //接收参数
        selectNum = getIntent().getIntExtra("selectNum", selectNum);
        selectId = getIntent().getStringExtra("selectId");
        selectAll = getIntent().getBooleanExtra("selectAll", selectAll);
        agreementType = getIntent().getIntExtra("agreement_type",0);

        setupViews();
    }

    public void setupViews() {
        presenter = new AgreementPresenter(this);
        loadingDialog = new CustomProgressDialog(this);

        // Colors the heading from index 6 up to three characters before the end, so it assumes a
        // fixed 6-character prefix and 3-character suffix around the count in the formatted
        // string.
        String dialog_total = String.format(getString(R.string.str_personal_check_total), selectNum);
        SpannableStringBuilder drawables = new SpannableStringBuilder(dialog_total);
        drawables.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_zhu)), 6, drawables.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        drawables.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_zhu)), 6, drawables.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvDialogAgreementTotal.setText(drawables);
        // Starts with no data; the text watcher supplies the suggestions through setNewData.
        adapter = new MailboxAdapter(null);
        rlvDialogMailbox.setLayoutManager(new LinearLayoutManager(this));
        rlvDialogMailbox.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The list is hidden after setText because setting the text runs the watcher
                // again, which would show the list for a completed address.
                etDialogAgreementMailbox.setText(adapter.getData().get(position));
                rlvDialogMailbox.setVisibility(View.GONE);
            }
        });
        String[] emailHints = getResources().getStringArray(R.array.recommend_mail_box);
        List<String> result = new ArrayList<>();
        etDialogAgreementMailbox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                email = s.toString();

                //出现@字符时，弹出匹配邮箱，匹配时使用返回的结果集做结果，前面保留，后面拼接选中的选项
                if (!(email.contains("@") && email.indexOf("@") > 0 && countChar(email, '@') == 1)) {
                    rlvDialogMailbox.setVisibility(View.GONE);
                    return;
                }
                result.clear();
                for (int i = 0; i < emailHints.length; i++) {
                    // Keeps each hint that contains the typed part from '@' onward and prepends
                    // the local part; typing 'tom@q' keeps only hints containing '@q', each
                    // prefixed with 'tom'.
                    if (emailHints[i].contains(email.substring(email.lastIndexOf("@"), email.length()))) {
                        result.add(email.substring(0, email.lastIndexOf("@")) + emailHints[i]);
                    }
                }
                adapter.setNewData(result);
                rlvDialogMailbox.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String email = etDialogAgreementMailbox.getText().toString();
                // Turns the text red when it has a space, more than one '@' or more than one '.';
                // this only changes the color and does not block sending.
                if (email.contains(" ") || countChar(email, '@') > 1 || countChar(email, '.') > 1) {
                    etDialogAgreementMailbox.setTextColor(getResources().getColor(R.color.color_red_F85959));
                } else {
                    etDialogAgreementMailbox.setTextColor(getResources().getColor(R.color.text_gray_2));
                }
            }
        });
        ivDialogAgreementClose.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        tvDialogAgreementSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_agreement_close:
            case R.id.iv_agreement_cancel:
                closeActivity();
                break;
            case R.id.tv_agreement_send:
                // Hides the suggestions before any check, so they close on every path out of this
                // branch.
                rlvDialogMailbox.setVisibility(View.GONE);
                email = etDialogAgreementMailbox.getText().toString();
                //判断是否有网络，没有网络就弹提示窗，有网络继续往下执行
                if (!CommonUtils.isNetworkConnected(this)) {
                    showResultDialog(3, "发送失败，请检查您的设备是否正常联网，或在设置中检查您的手机是否允许APP使用移动网络及WIFI无线网络。");
                    return;
                }
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showLayoutToast(getApplicationContext(), "请填写发送邮箱地址");
                    return;
                }
                if (countChar(email, '@') > 1) {
                    showResultDialog(2, email);
                    return;
                }
                if (!CommonUtils.isEmail(email)) {
                    ToastUtils.showLayoutToast(getApplicationContext(), "邮箱格式错误");
                    return;
                }
                //确定邮箱没有问题，请求发送邮件的接口
                if (selectAll) {
                    presenter.requestSendCourseAgreement(1, "", email,agreementType==0?"1":agreementType==1?"20":"2");
                } else {
                    presenter.requestSendCourseAgreement(0, selectId, email,agreementType==0?"1":agreementType==1?"20":"2");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showSendResult(CourseAgreementSendInfo courseAgreementSendInfo) {
        // Only an error code of "0" counts as success; on failure with an empty message no dialog
        // is shown, but sendSuccess is still cleared.
        if (courseAgreementSendInfo.getErrCode().equals("0")) {
            showResultDialog(1, email);
            sendSuccess = true;
        } else {
            sendSuccess = false;
            if (TextUtils.isEmpty(courseAgreementSendInfo.getErrMsg()))
                return;
            showResultDialog(4, courseAgreementSendInfo.getErrMsg());
        }
    }

    /**
     * flag picks the dialog body: 1 is success with tip as the address, 2 is a multiple-'@'
     * address, and 3 and 4 show tip as plain text; any other flag leaves the layout's own text.
     */
    public void showResultDialog(int flag, String tip) {
        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        //填充对话框的布局
        dialog.setContentView(R.layout.mine_dialog_agreement_notes);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    if (sendSuccess)
                        closeActivity();
                }
                return false;
            }
        });
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_dialog_agreement_close);
        TextView notesText = (TextView) dialog.findViewById(R.id.tv_dialog_agreement_notes);
        SpannableStringBuilder drawables;
        switch (flag) {
            case 1:
                //发送成功的弹框内容
                String agreement = getString(R.string.str_personal_mailbox_success);
                drawables = new SpannableStringBuilder(String.format(agreement, tip));
                // Offsets assume the success string puts the address at index 7, with two more
                // colored ranges measured from the address end; a 10-character address colors 7 to
                // 17, 45 to 50 and 53 to 59.
                drawables.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorLogin_start)), 7, tip.length() + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                drawables.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorLogin_start)), tip.length() + 35, tip.length() + 40, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                drawables.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorLogin_start)), tip.length() + 43, tip.length() + 49, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                notesText.setText(drawables);
                break;
            case 2:
                String mail = String.format(getString(R.string.str_personal_mailbox_error), tip);
                //邮箱格式有问题的提示内容
                drawables = new SpannableStringBuilder(mail);
                // Colors the address, which the error string is assumed to place at index 9; a
                // 12-character address colors 9 to 21.
                drawables.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorLogin_start)), 9, tip.length() + 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                notesText.setText(drawables);
                break;
            case 4:
            case 3:
                //发送失败的提示框
                notesText.setText(tip);
                break;
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (sendSuccess)
                        closeActivity();
                }
            }
        });
        dialog.show();
    }

    /**
     * Counts occurrences of c by scanning every character; an empty string gives 0, and a null
     * string throws NullPointerException.
     */
    public int countChar(String str, char c) {
        char[] chars = str.toCharArray();
        int count = 0;
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == c) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through closeActivity, so the result code and the fade transition apply as
        // they do with the close buttons.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            closeActivity();
        }
        return super.onKeyUp(keyCode, event);
    }

    public void closeActivity() {
        // RESULT_OK is set only after a successful send, so the caller can tell a send apart from
        // a plain close.
        if (sendSuccess)
            setResult(RESULT_OK);
        finish();
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    @Override
    public void showLoading() {
        loadingDialog.showSafely();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hide();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showCourseAgreement(CourseAgreementInfo courseAgreementInfo) {

    }
}
