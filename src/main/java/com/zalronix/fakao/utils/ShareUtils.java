/*
 * Shares either a link card or a bitmap to QQ, QZone, WeChat or WeChat Moments through the Umeng
 * share SDK. Both public entry points first request WRITE_EXTERNAL_STORAGE through AndPermission.
 * Once the permission is granted, the code maps type to a platform, stops with a toast if the
 * needed app is missing, and otherwise shares, reporting the result as a toast. On denial a toast
 * is shown; if the user has blocked further prompts, a dialog offering the app's settings screen
 * comes first. context must be an Activity, because it is cast for ShareAction.
 */
package com.zalronix.fakao.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;
import com.zalronix.fakao.R;

import java.util.List;

/**
 * 分享工具类
 */

public class ShareUtils {

    /**
     * 分享网页  @param context 上下文
     *
     * @param type     分享类型（0、qq 1、qq空间 2、微信 3、微信朋友圈）
     * @param linkPage 链接
     * @Description 分享网页
     */
    public static void shareWebPage(final Context context, final int type, String linkPage) {
        // Returns at once; the share itself happens later, inside the permission callback.
        doShareWebPage(context, type, linkPage);
    }

    /**
     * 分享图片  @param context 上下文
     *
     * @param type     分享类型（0、qq 1、qq空间 2、微信 3、微信朋友圈）
     */
    public static void shareImage(final Context context, final int type, final Bitmap bitmap) {
        // Like shareWebPage, this only starts the permission request and returns before anything
        // is shared.
        doShareImage(context, type, bitmap);
    }

    /**
     * 执行分享图片  @param context 上下文
     *
     * @param type     分享类型（0、qq 1、qq空间 2、微信 3、微信朋友圈）
     * @Description 执行分享图片
     */
    private static void doShareImage(final Context context, final int type, final Bitmap bitmap) {
        // The permission request is asynchronous; only onGranted goes on to share, and nothing is
        // retried after onDenied.
        AndPermission.with(context).runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> list) {
                        SHARE_MEDIA share_media = null;
                        // type maps 0 to QQ, 1 to QZone, 2 to WeChat and every other value to
                        // WeChat Moments, so an out-of-range type such as 7 still checks for
                        // WeChat and shares to Moments.
                        if (type == 0 || type == 1) {
                            //判断qq是否安装
                            if (!PackageUtils.isQQInstalled(context)) {
                                ToastHelper.showToast("未安装QQ");
                                return;
                            }
                            share_media = type == 0 ? SHARE_MEDIA.QQ : SHARE_MEDIA.QZONE;
                        } else {
                            //判断微信是否安装
                            if (!PackageUtils.isWeChatInstalled(context)) {
                                ToastHelper.showToast("未安装微信");
                                return;
                            }
                            share_media = type == 2 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE;
                        }

                        UMImage umImage = new UMImage(context, bitmap);

                        // Throws ClassCastException if context is not an Activity, for example an
                        // application context.
                        new ShareAction((Activity) context).setPlatform(share_media)
                                .withMedia(umImage)
                                .setCallback(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        // onStart is empty, so nothing is shown while the SDK
                                        // opens the target app; only the final result produces a
                                        // toast.
                                        ToastHelper.showToast("分享成功");
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        ToastHelper.showToast("分享失败");
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                        ToastHelper.showToast("分享失败");
                                    }
                                })
                                .share();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> list) {
                        //判断用户是否勾选禁止后再次询问
                        boolean hasAlwaysDenied = AndPermission.hasAlwaysDeniedPermission(context, list);
                        if (hasAlwaysDenied) {
                            //弹出对话框请求权限
                            AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(false).setTitle("提示").setMessage("请打开读写权限否则无法使用功能").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens the system settings page for this app; the empty
                                    // onComeback means returning from settings neither re-checks
                                    // the permission nor retries the share.
                                    AndPermission.with(context).runtime()
                                            .setting()
                                            .onComeback(new Setting.Action() {
                                                @Override
                                                public void onAction() {
                                                }
                                            })
                                            .start();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancel only closes the dialog; the toast below still
                                    // appears.
                                    dialog.dismiss();
                                }
                            }).show();

                        }
                        // Shown on every denial, including right after the dialog opens.
                        ToastHelper.showToast("没有读写权限否则无法使用功能");
                    }
                })
                .start();
    }

    /**
     * Follows the same permission and platform flow as doShareImage, but ends by sending a link
     * card through shareWeb.
     */
    private static void doShareWebPage(final Context context, final int type, final String linkPage) {
        AndPermission.with(context).runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> list) {
                        SHARE_MEDIA share_media = null;
                        if (type == 0 || type == 1) {
                            //判断qq是否安装
                            if (!PackageUtils.isQQInstalled(context)) {
                                ToastHelper.showToast("未安装QQ");
                                return;
                            }
                            // Same type mapping as in doShareImage: 0 is QQ, 1 is QZone, 2 is
                            // WeChat, anything else is Moments.
                            share_media = type == 0 ? SHARE_MEDIA.QQ : SHARE_MEDIA.QZONE;
                        } else {
                            //判断微信是否安装
                            if (!PackageUtils.isWeChatInstalled(context)) {
                                ToastHelper.showToast("未安装微信");
                                return;
                            }
                            share_media = type == 2 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE;
                        }
                        // The title is a fixed app-name string and the description comes from the
                        // strShare resource, so only the link varies between calls.
                        shareWeb((Activity) context, share_media, "法考题库通", context.getResources().getString(R.string.strShare), linkPage);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> list) {
                        //判断用户是否勾选禁止后再次询问
                        boolean hasAlwaysDenied = AndPermission.hasAlwaysDeniedPermission(context, list);
                        if (hasAlwaysDenied) {
                            //弹出对话框请求权限
                            AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(false).setTitle("提示").setMessage("请打开读写权限否则无法使用功能").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    AndPermission.with(context).runtime()
                                            .setting()
                                            .onComeback(new Setting.Action() {
                                                @Override
                                                public void onAction() {
                                                }
                                            })
                                            .start();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();

                        }
                        ToastHelper.showToast("没有读写权限否则无法使用功能");
                    }
                })
                .start();
    }

    /**
     * Shares a link card (title, description, url) to the platform; the outcome is shown by toast,
     * a cancel with its own toast.
     */
    static void shareWeb(Activity activity, SHARE_MEDIA share_media, String title, String description, String url) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setDescription(description);
        // The title is sent both as the share text and as the card title.
        new ShareAction(activity).setPlatform(share_media)
                .withText(title).withMedia(umWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastHelper.showToast("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastHelper.showToast("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastHelper.showToast("分享取消");
                    }
                })
                .share();
    }
}
