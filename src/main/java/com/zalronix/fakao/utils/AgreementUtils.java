/*
 * Opens ZYWebViewActivity for web pages by putting a "title" and a "url" string extra into an
 * Intent and starting it from the given context. The agreement and privacy methods build their url
 * from AppPrefs2.getBaseOtherUrl() plus a path constant in AppConstants2. The generic methods take
 * the url from the caller. When isAdd is exactly "1", they append fixed query parameters,
 * including a channel code that getChannelCode maps from the channel name returned by
 * WalleChannelReader. One variant also passes statistics extras, and another starts the page for a
 * result.
 */
package com.zalronix.fakao.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.zalronix.fakao.activity.ZYWebViewActivity;
import com.zalronix.fakao.common.AppConstants2;
import com.zalronix.fakao.common.AppPrefs2;

/**
 * 类功能：协议工具类，用于处理用户协议、隐私政策等页面的打开操作
 * 可处理网页跳转，并支持根据渠道码添加参数
 */
public class AgreementUtils {

    /**
     * 打开网页，根据参数决定是否添加渠道码等参数
     * 参数:context - 上下文对象用于启动Activity
     * 参数:title - 页面标题
     * 参数:url - 网页链接地址
     * 参数:isAdd - 是否需要添加渠道码等参数，"1"表示需要添加
     */
    public static void openWebPage(Context context, String title, String url, String isAdd) {
        // url must be non-null, because isEmpty() is called on it directly; an empty url returns
        // without starting the page.
        if (url.isEmpty()) {
            return;
        }

        Intent intent;
        intent = new Intent(context, ZYWebViewActivity.class);
        intent.putExtra("title", title);
        // Only the exact string "1" turns on the suffix. For example, with no channel found, "/a"
        // becomes "/a?AppId=30&QuDaoBaoId=3&huodong".
        if (!TextUtils.isEmpty(isAdd) && "1".equals(isAdd)) {
            intent.putExtra("url", url + "?AppId=30&QuDaoBaoId=" + getChannelCode(context) + "&huodong");
        } else {
            intent.putExtra("url", url);
        }

        context.startActivity(intent);
    }

    /**
     * 打开网页并支持统计参数
     * 参数:context - 上下文对象用于启动Activity
     * 参数:title - 页面标题
     * 参数:url - 网页链接地址
     * 参数:isAdd - 是否需要添加渠道码等参数
     * 参数:isStatistical - 是否需要统计
     * 参数:advertisementId - 广告ID
     */
    public static void openWebPageWithStatistics(Context context, String title, String url, String isAdd,
                                                 String isStatistical, String advertisementId) {

        Intent intent;
        intent = new Intent(context, ZYWebViewActivity.class);
        intent.putExtra("title", title);
        // The statistics flag and ad id are passed through as strings for the web activity to
        // read. Unlike openWebPage, there is no empty-url early return here.
        intent.putExtra("isStatistics", isStatistical);
        intent.putExtra("adTableId", advertisementId);
        if (!TextUtils.isEmpty(isAdd) && "1".equals(isAdd)) {
            intent.putExtra("url", url + "?AppId=30&QuDaoBaoId=" + getChannelCode(context) + "&huodong");
        } else {
            intent.putExtra("url", url);
        }

        context.startActivity(intent);
    }

    /**
     * 打开用户隐私政策页面
     * 参数:context - 上下文对象用于启动Activity
     * 参数:url - 用户隐私政策的链接地址
     */
    public static void openUserPrivacyPolicy(Context context, String url) {
        Intent intent;
        intent = new Intent(context, ZYWebViewActivity.class);
        intent.putExtra("title", "用户隐私政策");
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 打开隐私政策页面
     * 参数:context - 上下文对象用于启动Activity
     */
    public static void openPrivacyPolicy(Context context) {
        Intent intent;
        intent = new Intent(context, ZYWebViewActivity.class);
        intent.putExtra("title", "隐私政策");
        // The url is built from whatever base address AppPrefs2 returns at call time, followed by
        // the policy path.
        intent.putExtra("url", AppPrefs2.getBaseOtherUrl() + AppConstants2.policyPagePath);
        context.startActivity(intent);
    }

    /**
     * 打开用户协议页面
     * 参数:context - 上下文对象用于启动Activity
     */
    public static void openUserAgreement(Context context) {
        Intent intent;
        intent = new Intent(context, ZYWebViewActivity.class);
        intent.putExtra("title", "用户协议");
        // Same construction as the privacy page, using the service path instead.
        intent.putExtra("url", AppPrefs2.getBaseOtherUrl() + AppConstants2.servicePagePath);
        context.startActivity(intent);
    }

    /**
     * 根据渠道名称获取对应的渠道码
     * 参数:context - 上下文对象用于获取渠道信息
     * 返回:String - 渠道码字符串
     */
    private static String getChannelCode(Context context) {
        // Starts from "3", which is also the result for a null channel and for any unmatched name.
        // Names compare ignoring case, so "abc" keeps "3", while a listed name in any letter case
        // gets its fixed code from "1" to "14".
        String channelCode = "3";
        // The channel is read through the application context, so any Context passed in works
        // here.
        String channel = com.meituan.android.walle.WalleChannelReader.getChannel(context.getApplicationContext());
        if (channel == null) {
            channelCode = "3";
        } else if (channel.equalsIgnoreCase("Zalronix")) {
            channelCode = "1";
        } else if (channel.equalsIgnoreCase("Qh360")) {
            channelCode = "2";
        } else if (channel.equalsIgnoreCase("Yyb")) {
            channelCode = "3";
        } else if (channel.equalsIgnoreCase("Baidu")) {
            channelCode = "4";
        } else if (channel.equalsIgnoreCase("Wdj")) {
            channelCode = "5";
        } else if (channel.equalsIgnoreCase("Huawei")) {
            channelCode = "6";
        } else if (channel.equalsIgnoreCase("Xiaomi")) {
            channelCode = "7";
        } else if (channel.equalsIgnoreCase("Meizu")) {
            channelCode = "8";
        } else if (channel.equalsIgnoreCase("Samsungapps")) {
            channelCode = "9";
        } else if (channel.equalsIgnoreCase("Oppo")) {
            channelCode = "10";
        } else if (channel.equalsIgnoreCase("Vivo")) {
            channelCode = "11";
        } else if (channel.equalsIgnoreCase("Anzhi")) {
            channelCode = "12";
        } else if (channel.equalsIgnoreCase("mumayi")) {
            channelCode = "13";
        } else if (channel.equalsIgnoreCase("lianxiang")) {
            channelCode = "14";
        }
        return channelCode;
    }

    /**
     * 打开网页并获取返回结果
     * 参数:context - 上下文对象用于启动Activity
     * 参数:url - 网页链接地址
     * 参数:title - 页面标题
     * 参数:requestCode - 请求码用于识别返回结果
     */
    public static void openWebPageForResult(Context context, String url, String title, int requestCode) {
        Intent intent;
        intent = new Intent(context, ZYWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Marks the request so the web activity knows a result is expected. The next call casts
        // context to AppCompatActivity, so callers must pass one; the result comes back to that
        // activity's onActivityResult with requestCode.
        intent.putExtra("setResult", true);
        ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
    }
}
