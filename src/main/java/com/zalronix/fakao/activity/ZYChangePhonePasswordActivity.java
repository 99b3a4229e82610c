/*
 * A screen that takes one masked text entry, sends it to AddressDeletePresenter3 when the confirm
 * button is pressed, and opens ZYChangePhoneActivity once showDeleteItemResult is called. Two eye
 * icons toggle whether the entry is masked, and each tap swaps which of the two icons is visible.
 * Clicks on the confirm button, the title back arrow and both icons all arrive at one onClick
 * handler that branches on the view id.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.contract.AddressDeleteItemContract;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYAddressDelete;
import com.zalronix.fakao.presenter.AddressDeletePresenter3;

public class ZYChangePhonePasswordActivity extends BaseActivity implements AddressDeleteItemContract.View2 {

    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_change_phone_password)
    EditText activityChangePhonePassword;
    @BindView(R.id.activity_change_phone_password_iv)
    ImageView activityChangePhonePasswordIv;
    @BindView(R.id.activity_change_phone_password_no_iv)
    ImageView activityChangePhonePasswordNoIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.acticity_change_phone_password;
    }

    @Override
    public void initViews() {
        topTitleContentTv.setText("更改手机号");
        ZYApplicationLike.getInstance().addChangeActivity(this);
    }

    @OnClick({R.id.activity_change_phone_password_bt, R.id.top_title_back,R.id.activity_change_phone_password_iv,R.id.activity_change_phone_password_no_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_change_phone_password_bt:
                // Blank or whitespace-only input is ignored without feedback. Otherwise a new
                // presenter is built on every press with the trimmed text, so two presses send two
                // requests.
                if (!activityChangePhonePassword.getText().toString().trim().equals("")) {
                    AddressDeletePresenter3 presenter3 = new AddressDeletePresenter3(this, activityChangePhonePassword.getText().toString().trim());
                    presenter3.start();
                }
                break;
            case R.id.top_title_back:
                finish();
                break;
            case R.id.activity_change_phone_password_iv:
                // Unmasks the entry by switching to the visible-password variation, then shows the
                // hide icon in place of the show icon.
                activityChangePhonePassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                activityChangePhonePasswordNoIv.setVisibility(View.VISIBLE);
                activityChangePhonePasswordIv.setVisibility(View.GONE);
                break;
            case R.id.activity_change_phone_password_no_iv:
                // Restores masking with the text class plus the password variation, brings back
                // the show icon and hides the hide icon.
                activityChangePhonePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                activityChangePhonePasswordIv.setVisibility(View.VISIBLE);
                activityChangePhonePasswordNoIv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Moves on to ZYChangePhoneActivity whatever the response holds. This screen stays on the back
     * stack because finish is not called.
     */
    @Override
    public void showDeleteItemResult(ZYAddressDelete deleteAddress) {
        startActivity(new Intent(this, ZYChangePhoneActivity.class));
    }
}
