/*
 * Lets the user pick one of two paper options before entering MainActivity. A tap stores "Builder"
 * as "2" when the tapped label equals juanTwo and as "1" otherwise. It then saves the label
 * through UserPrefs.setDirectory, which ZYIntelligentActivity later compares against juanTwo and
 * juanOne, opens MainActivity and finishes.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.utils.SpUtils;

public class ZYInterestActivity extends BaseActivity {

    @BindView(R.id.strYijiJianZaoShi)
    TextView strYijiJianZaoShi;
    @BindView(R.id.strErjiJianZaoShi)
    TextView strErjiJianZaoShi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_interest;
    }

    @Override
    public void initViews() {
    }

    @OnClick({R.id.strYijiJianZaoShi, R.id.strErjiJianZaoShi})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.strYijiJianZaoShi:
                String stryiji = strYijiJianZaoShi.getText().toString().trim();
                // The stored value depends on the label text, not on which view was tapped, so
                // swapping the texts in the layout swaps the result.
                SpUtils.put(activity, "Builder", stryiji.equals(activity.getResources().getString(R.string.juanTwo)) ? "2" : "1");
                UserPrefs.setDirectory(stryiji);
                intent.setClass(activity, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.strErjiJianZaoShi:
                String strerji = strErjiJianZaoShi.getText().toString().trim();
                SpUtils.put(activity, "Builder", strerji.equals(activity.getResources().getString(R.string.juanTwo)) ? "2" : "1");
                UserPrefs.setDirectory(strerji);
                intent.setClass(activity, MainActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so this screen cannot be left without making a choice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
