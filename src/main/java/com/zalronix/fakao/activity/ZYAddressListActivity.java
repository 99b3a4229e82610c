/*
 * Delivery-address list screen: initViews asks AddressListPresenter for the list, and each reply
 * in showAddressList replaces addressList and builds a fresh AddressListAdapter wired to one
 * shared SelectListener. Row callbacks either delete an address through ClearAddressPresenter and
 * drop its row locally, or run RemoveAddressPresenter and reload the whole list on success, or
 * open ZYNewAddressActivity filled with the row. The add button opens the same form with no
 * fields, and any form result of 1001 triggers a reload. A failure reply is handed to exitLogin.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.AddressListAdapter;
import com.zalronix.fakao.callback.SelectListener;
import com.zalronix.fakao.contract.AddressDeleteContract3;
import com.zalronix.fakao.contract.AddressListContract;
import com.zalronix.fakao.contract.AddressRemoveContract;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYAddressDelete;
import com.zalronix.fakao.httpbean.ZYGetAddressList;
import com.zalronix.fakao.presenter.AddressListPresenter;
import com.zalronix.fakao.presenter.ClearAddressPresenter;
import com.zalronix.fakao.presenter.RemoveAddressPresenter;

import java.util.List;

/**
 * 收货地址列表控制器
 */

public class ZYAddressListActivity extends BaseActivity implements AddressListContract.View2 {

    @BindView(R.id.activity_address_list_rv)
    RecyclerView activityAddressListRv;
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;

    /**
     * Holds the last reply's rows and is null until the first reply arrives. Every row callback
     * indexes into it, so it must stay in step with the adapter.
     */
    private List<ZYGetAddressList.DataBean> addressList;
    private AddressListPresenter listPresenter;
    private AddressListAdapter addressAdapter;//地址的适配器
    private SelectListener addressItemListener;//适配器点击的接口
    private ClearAddressPresenter deletePresenter;//删除地址
    private RemoveAddressPresenter editPresenter;
    @Override
    public void initViews() {
        topTitleContentTv.setText("收货地址");
        ZYApplicationLike.getInstance().addActivity(this);
        LinearLayoutManager mLayoutManage = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        activityAddressListRv.setLayoutManager(mLayoutManage);
        // The presenter reports back through showAddressList and showFailure, because this
        // activity is its view.
        listPresenter=new AddressListPresenter(this);
        listPresenter.submitAddressList();

        // One listener is shared by every adapter built in showAddressList, and its three
        // callbacks are the row actions.
        addressItemListener = new SelectListener() {
            /**
             * 地址条目里的删除按钮
             * @param accountId String 地址Id
             * @param position int 所在位置
             */
            @Override
            public void onKeyValueSet(final String accountId, final int position) {
             //讲删除的地址传到接口里去
                deletePresenter = new ClearAddressPresenter(new AddressRemoveContract.View2() {
                    @Override
                    public void showLoading() {
                        // Loading UI appears only for this request; the other presenter's loading
                        // callbacks do nothing.
                        onStart2();
                    }

                    @Override
                    public void hideLoading() {
                        hideProgress();
                    }

                    @Override
                    public void showMessage(String msg) {

                    }

                    @Override
                    public void showRemoveResult(ZYAddressDelete removeBean) {
                        // Uses the position captured at tap time, and notifyItemRangeChanged then
                        // asks the adapter to rebind every remaining row. For example, deleting
                        // row 2 of 5 removes it and rebinds rows 0 to 3.
                        if (removeBean.getResult().equals("true")) {
                            addressList.remove(position);
                            addressAdapter.notifyItemRemoved(position);
                            addressAdapter.notifyItemRangeChanged(0,addressList.size());
                            Toast.makeText(activity, removeBean.getErrMsg(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void showError(String errorMsg) {

                    }
                }, accountId);
                deletePresenter.start();
            }

            /**
             * 取到这个地址条目的地址Id和Token
             * @param token String
             * @param accountId String
             */
            @Override
            public void onStringPairSet(String token, String accountId) {

                // Unlike the delete callback, success here does not edit addressList locally; it
                // requests the whole list again, which rebuilds the adapter in showAddressList.
                editPresenter = new RemoveAddressPresenter(new AddressDeleteContract3.View2() {
                    @Override
                    public void showLoading() {

                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void showMessage(String msg) {

                    }

                    @Override
                    public void showDeleteResult(ZYAddressDelete deleteBean) {
                        if (deleteBean.getResult().equals("true")){
                            Toast.makeText(activity, deleteBean.getErrMsg(), Toast.LENGTH_LONG).show();
                            listPresenter.submitAddressList();

                        }
                    }

                    @Override
                    public void showError(String errorMsg) {

                    }
                }, token,accountId);
                editPresenter.start();
            }

            /**
             * 地址列表的Item的点击条目监听,
             * @param index int
             */
            @Override
            public void onIndexSelected(int index) {

                // type "1" with the row's fields opens the form filled in, while the add button
                // sends "0" with no fields.
                Intent intent = new Intent(ZYAddressListActivity.this, ZYNewAddressActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("name", addressList.get(index).getXingMing());
                intent.putExtra("ProvinceId", addressList.get(index).getProvinceId());
                intent.putExtra("CityId", addressList.get(index).getCityId());
                intent.putExtra("phone", addressList.get(index).getMobile());
                // "province" carries the province and city joined with no separator.
                intent.putExtra("province", addressList.get(index).getProvince() + addressList.get(index).getCity());
                intent.putExtra("address", addressList.get(index).getAddress());
                intent.putExtra("isDefault", addressList.get(index).getIsDefault());
                intent.putExtra("TableId", addressList.get(index).getTableId());
                // "phone" and "name" are each put twice; the form saves "address" as it shows it,
                // so it stays the street alone (the area has its own row).
                intent.putExtra("phone",addressList.get(index).getMobile());
                intent.putExtra("name",addressList.get(index).getXingMing());
                // Shares request code 1111 with the add button, but onActivityResult ignores the
                // code and reacts only to result 1001.
                startActivityForResult(intent, 1111);
            }
        };

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void showAddressList(ZYGetAddressList address) {
        // A "1004" reply keeps the list and adapter on screen; the row callbacks read addressList.
        if (!"1004".equals(address.getErrCode())){
            //加载数据
            addressList = address.getData();
            //设置适配器
            addressAdapter = new AddressListAdapter(activity, addressList, addressItemListener);
            // The view is null once bindings are cleared, so a late reply skips attaching the
            // adapter.
            if (activityAddressListRv!=null&&activityAddressListRv!=null){
                activityAddressListRv.setAdapter(addressAdapter);
            }
        }

    }

    @OnClick({R.id.top_title_back, R.id.activity_address_list_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back://返回按钮
                finish();
                break;
            case R.id.activity_address_list_bt://新增地址进入页面的按钮
                Intent intent = new Intent(this, ZYNewAddressActivity.class);
                intent.putExtra("type", "0");
                startActivityForResult(intent, 1111);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode: a form that finishes with 1001 causes a reload,
        // and any other result leaves the list as it is.
        switch (resultCode){
            case 1001:
                listPresenter.submitAddressList();
                break;
        }
    }

    @Override
    public void showFailure(String msg) {
        // errCode 100：登录失效
        exitLogin(msg);
    }
}
