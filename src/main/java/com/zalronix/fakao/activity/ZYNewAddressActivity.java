/*
 * Collects a consignee name, phone, region and street address and submits them through
 * AddAddressPresenter, as a new address or as an edit, depending on the Intent's "type" extra ("0"
 * or "1"). initViews starts the city request at once, and CityPresenter answers through
 * showCityList. The region picker only opens after that list has arrived, and a pick overwrites
 * both id pairs. The presenter reports back through showAddAddress or showFailure.
 */
package com.zalronix.fakao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.AddressPickerPopup;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYAddAddress;
import com.zalronix.fakao.httpbean.ZYGetCity;
import com.zalronix.fakao.presenter.CityPresenter;
import com.zalronix.fakao.presenter.AddAddressPresenter;
import com.zalronix.fakao.contract.CityContract;
import com.zalronix.fakao.contract.AddAddressContract;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.List;

public class ZYNewAddressActivity extends BaseActivity implements CityContract.View2, AddAddressContract.View2 {
    @BindView(R.id.activity_phone_tv)
    EditText activityPhoneTv;
    @BindView(R.id.activity_area_tv)
    TextView activityAreaTv;
    @BindView(R.id.activity_detailed_address)
    EditText activityDetailedAddress;
    @BindView(R.id.activity_consignee_tv)
    EditText activityConsigneeTv;
    @BindView(R.id.top_title_right_content_tv)
    TextView topTitleRightContentTv;
    /**
     * Stays null until the city request answers; while it is null, tapping the area row does
     * nothing.
     */
    private List<ZYGetCity.DataBean> cityList;
    private CityPresenter cityPresenter;
    private AddAddressPresenter addAddressPresenter;
    /**
     * Ids sent when editing: seeded from the "ProvinceId" and "CityId" extras and replaced by a
     * picker selection.
     */
    private String provinceId;
    private String cityId;

    /**
     * Ids sent when creating; they stay "0" unless the user picks a region.
     */
    private String selectedProvinceId = "0";
    private String selectedCityId = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_address;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        cityPresenter = new CityPresenter(this);
        cityPresenter.submitCity();
        // The Intent must carry a "type" extra, because equals is called on it directly. A value
        // other than "0" or "1" leaves the default title and empty fields.
        if (getIntent().getStringExtra("type").equals("0")) {
            topTitleRightContentTv.setText("新建收货地址");
        } else if (getIntent().getStringExtra("type").equals("1")) {
            topTitleRightContentTv.setText("编辑收货地址");
            activityConsigneeTv.setText(getIntent().getStringExtra("name"));
            activityPhoneTv.setText(getIntent().getStringExtra("phone"));
            activityAreaTv.setText(getIntent().getStringExtra("province"));
            activityDetailedAddress.setText(getIntent().getStringExtra("address"));
            // In edit mode, "ProvinceId" and "CityId" must also be present; an empty string
            // becomes "0", the same default the new-address path sends.
            if (!getIntent().getStringExtra("ProvinceId").equals("")) {
                provinceId = getIntent().getStringExtra("ProvinceId");
            } else {
                provinceId = "0";
            }
            if (!getIntent().getStringExtra("CityId").equals("")) {
                cityId = getIntent().getStringExtra("CityId");
            } else {
                cityId = "0";
            }
        }
    }

    @Override
    public void showCityList(List<ZYGetCity.DataBean> addAddressBean) {
        cityList = addAddressBean;
    }

    @OnClick({R.id.top_title_right_content_tv, R.id.top_title_right_back, R.id.top_title_right_save, R.id.activity_consignee_ll, R.id.activity_phone_ll, R.id.activity_area_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.top_title_right_save:
                if (getIntent().getStringExtra("type").equals("0")) {
                    // New address: the sixth argument is a fixed "0" where the edit branch passes
                    // "TableId", and the ids come from the picker or stay "0".
                    addAddressPresenter = new AddAddressPresenter(this, activityConsigneeTv.getText().toString().trim(), activityPhoneTv.getText().toString().trim(), activityDetailedAddress.getText().toString().trim(), "0", selectedProvinceId, "0", selectedCityId);
                    addAddressPresenter.loadAddAddress();
                } else if (getIntent().getStringExtra("type").equals("1")) {
                    // Edit: sends the "TableId" row id with the seeded or re-picked ids, so an
                    // untouched region is resent as loaded.
                    addAddressPresenter = new AddAddressPresenter(this, activityConsigneeTv.getText().toString().trim(), activityPhoneTv.getText().toString().trim(), activityDetailedAddress.getText().toString().trim(), "0", provinceId, getIntent().getStringExtra("TableId"), cityId);
                    addAddressPresenter.loadAddAddress();
                }
                break;
            case R.id.activity_area_ll:
                if (cityList != null) {
                    // A new popup is built on each tap, preselected to a fixed province and city
                    // and anchored to the bottom of the window.
                    AddressPickerPopup popup = new AddressPickerPopup(ZYNewAddressActivity.this, cityList);
                    popup.setSelected("广东", "深圳");
                    popup.showAtLocation(activityConsigneeTv, Gravity.BOTTOM, 0, 0);
                    popup.setListener(new AddressPickerPopup.OnAddressSelectListener() {
                        @Override
                        public void onSelected(String province, String city, String provinceId, String cityId) {
                            selectedProvinceId = provinceId;
                            selectedCityId = cityId;
                            // Qualified with the activity name because the callback parameters
                            // shadow these fields.
                            ZYNewAddressActivity.this.provinceId = provinceId;
                            ZYNewAddressActivity.this.cityId = cityId;
                            activityAreaTv.setText(province + city);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showAddAddress(ZYAddAddress addAddressBean) {
        ToastHelper.showToast(addAddressBean.getErrMsg());
        // After the message toast, returns result code 1001 with an empty Intent to the launching
        // screen, then closes.
        setResult(1001, new Intent());
        finish();
    }

    @Override
    public void showFailure(String msg) {
        // A failure only shows the message; the form stays open with its input so the user can
        // retry.
        ToastHelper.showToast(msg);
    }

    /**
     * 让EditText获取焦点并弹出软键盘
     */
    public static void focusEditText(Activity activity, EditText etSearch) {
        // Focus is enabled first, because requestFocus fails on a view that is not focusable. The
        // window's soft-input mode then asks for the keyboard to be shown.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every finger-down in the window hides the keyboard through the tokens of the consignee
        // and phone fields. The event still goes to super, so taps reach their views as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取InputMethodManager，隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activityConsigneeTv.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(activityPhoneTv.getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }
}
