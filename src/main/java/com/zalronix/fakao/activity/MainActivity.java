/*
 * Hosts the four home pages in a NoScrollViewPager and keeps four TextView tabs in step with it
 * through selectTab. selectTab is used for taps, for the fragmentType extra and for HomeEvent
 * posts on EventBus. On creation the screen may show the invite-code dialog, and it also uploads
 * recorded click logs and checks for updates. Every onResume recounts unread messages for the
 * badge on the my tab. Invite codes go through SignPresenter, whose result comes back in showData,
 * and the EventBus registration in initViews is undone in onDestroy.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zalronix.fakao.R;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.MsgCenterContract;
import com.zalronix.fakao.customview.NoScrollViewPager;
import com.zalronix.fakao.flycotablayout.utils.MsgBadgeUtils;
import com.zalronix.fakao.flycotablayout.widget.MsgView;
import com.zalronix.fakao.fragment.ClassFragment;
import com.zalronix.fakao.fragment.MyFragment;
import com.zalronix.fakao.fragment.QuestionsFragment;
import com.zalronix.fakao.fragment.ZYFreeClassFragment;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.MyMsgCenterBean;
import com.zalronix.fakao.httpbean.event.HomeEvent;
import com.zalronix.fakao.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.fakao.pager.FragmentTabAdapter;
import com.zalronix.fakao.presenter.MessageCenterPresenter;
import com.zalronix.fakao.sign.InviteDialog;
import com.zalronix.fakao.sign.SignContract;
import com.zalronix.fakao.sign.SignPresenter;
import com.zalronix.fakao.update.UpdateChecker;
import com.zalronix.fakao.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 首页：题库、免费课、课程、我的四个页签。
 * extras: fragmentType 打开的页签, loginInvite 为 1 时（前两次登录）弹出填写邀请码。
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, SignContract.SignView {
    private NoScrollViewPager pager;
    private TextView[] tabs;
    private InviteDialog inviteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        pager = findViewById(R.id.main_pager);
        // The array order matches the fragments list below, so a tab's index is its page index.
        tabs = new TextView[]{findViewById(R.id.main_tab_questions), findViewById(R.id.main_tab_free),
                findViewById(R.id.main_tab_class), findViewById(R.id.main_tab_my)};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new QuestionsFragment());
        fragments.add(new ZYFreeClassFragment());
        fragments.add(new ClassFragment());
        fragments.add(new MyFragment());
        // A limit equal to the page count keeps all four fragments alive while switching tabs.
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // An out-of-range fragmentType falls back to the first tab inside selectTab.
        selectTab(getIntent().getIntExtra("fragmentType", 0));
        EventBus.getDefault().register(this);
        if (getIntent().getIntExtra("loginInvite", 0) == 1) {
            showInviteDialog();
        }
        // 上传上次记录的点击埋点（analytics.TrackingStore）
        new SignPresenter(this).uploadClickLog(this);
        new UpdateChecker(this, true).checkUpdate();
    }

    /** 我的页签上的未读消息数（各类消息未读数之和） */
    @Override
    protected void onResume() {
        super.onResume();
        final MsgView badge = findViewById(R.id.main_tab_my_msg);
        // Logged-out users get no badge and no request.
        if (!UserPrefs.isLoggedIn()) {
            badge.setVisibility(View.GONE);
            return;
        }
        // An anonymous view whose loading and message hooks are empty, so this background count
        // shows no dialog or toast.
        new MessageCenterPresenter(new MsgCenterContract.View2() {
            @Override
            public void showMsgCenter(MyMsgCenterBean data) {
                // Sums every category; counts of 2, 0 and 5 put 7 on the badge, and a total of 0
                // hides it.
                int count = 0;
                if (data != null && data.getResultDataX() != null) {
                    for (MyMsgCenterBean.ResultDataBean item : data.getResultDataX()) {
                        count += item.getMessageNum();
                    }
                }
                if (count > 0) {
                    MsgBadgeUtils.setMsgCount(badge, count);
                } else {
                    badge.setVisibility(View.GONE);
                }
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void showMessage(String msg) {
            }

            @Override
            public void showError(String err) {
            }

            @Override
            public void hideLoading() {
            }
        }).loadMsgCenter();
    }

    @Override
    public void onClick(View v) {
        // A view that is not one of the tabs matches nothing and changes nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        // Bad indexes are clamped to 0, so 7 or -1 both select the first tab.
        if (index < 0 || index >= tabs.length) {
            index = 0;
        }
        // Passing false switches pages without the scroll animation.
        pager.setCurrentItem(index, false);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.colorPrimary : R.color.text_gray_6));
        }
    }

    /** page 0 留在题库（题库页自己打开智能组卷），其余切到对应页签 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeEvent(HomeEvent event) {
        selectTab(event.page);
    }

    private void showInviteDialog() {
        inviteDialog = new InviteDialog(this);
        inviteDialog.setListener(new InviteDialog.InviteDialogListener() {
            @Override
            public void onConfirm(String code) {
                // An empty code keeps the dialog open and shows a prompt.
                if (code.isEmpty()) {
                    ToastHelper.showToast("请输入邀请码");
                    return;
                }
                new SignPresenter(MainActivity.this).useInviteCode(code);
            }

            @Override
            public void onCancel() {
                inviteDialog.dismiss();
            }
        });
        inviteDialog.show();
    }

    @Override
    public void showData(Object object) {
        if (object instanceof ZYUseInviteCodeBean) {
            ZYUseInviteCodeBean bean = (ZYUseInviteCodeBean) object;
            ToastHelper.showToast(bean.getErrMsg());
            // The server message is shown as a toast either way; only a successful result closes
            // the dialog.
            if ("true".equals(bean.getResult()) && inviteDialog != null) {
                inviteDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
        ZYApplicationLike.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
