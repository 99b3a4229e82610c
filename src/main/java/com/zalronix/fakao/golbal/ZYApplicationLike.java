/*
 * Application that sets the app-wide refresh header and footer, starts the preference, tracking,
 * startup and download helpers in onCreate, and keeps three lists of open activities. Activities
 * join a list through the add methods. exitChange and orderlogOut finish every screen in their
 * list and then empty it, so the screens of a flow close together.
 */
package com.zalronix.fakao.golbal;

import android.app.Activity;
import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.fakao.analytics.TrackingStore;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.paper.AppInitializer;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用：初始化设置与统计，并记下打开的界面（全部、更换手机号流程、订单流程），便于一起关闭。
 */
public class ZYApplicationLike extends Application {
    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static ZYApplicationLike instance;

    static {
        // 所有列表的下拉刷新头与上拉加载脚（布局里自带的优先）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        // Runs when the class loads, before any activity can build a SmartRefreshLayout.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    private final List<Activity> activities = new ArrayList<>();
    private final List<Activity> changeActivities = new ArrayList<>();
    private final List<Activity> orderActivities = new ArrayList<>();

    public static ZYApplicationLike getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UserPrefs.init(this);
        AppPrefs2.init(this);
        TrackingStore.init(this);
        AppInitializer.init();
        FileDownloader.setup(this);
    }

    /**
     * Duplicates are kept, and ArrayList.remove drops only the first matching entry.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * This list has no remove method, so its entries stay until exitChange clears it.
     */
    public void addChangeActivity(Activity activity) {
        changeActivities.add(activity);
    }

    /** 更换手机号完成：关闭这一流程的界面 */
    public void exitChange() {
        finishAll(changeActivities);
    }

    public void addOrderActivity(Activity activity) {
        orderActivities.add(activity);
    }

    public void removeOrderActivity(Activity activity) {
        orderActivities.remove(activity);
    }

    /** 支付完成：关闭订单流程的界面 */
    public void orderlogOut() {
        finishAll(orderActivities);
    }

    /**
     * Screens that are already finishing are skipped, so finish is not called on them again. The
     * list is then cleared, so a later call does not revisit them.
     */
    private static void finishAll(List<Activity> list) {
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        list.clear();
    }
}
