package com.gensee.player;

import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.LiveInfo;
import com.gensee.entity.PayInfo;
import com.gensee.entity.PingEntity;
import com.gensee.entity.RewardResult;
import com.gensee.routine.UserInfo;

import java.util.List;

/**
 * Stand-in for com.gensee.player.OnPlayListener (Gensee live SDK, not served): the events of a
 * joined live room, all of which the app's live screens implement.
 */
public interface OnPlayListener {
    int JOIN_OK = 6;
    int JOIN_CONNECTING = 7;
    int JOIN_CONNECT_FAILED = 8;

    void onJoin(int result);

    void onUserJoin(UserInfo info);

    void onUserLeave(UserInfo info);

    void onUserUpdate(UserInfo info);

    void onRosterTotal(int total);

    void onGetUserInfo(UserInfo[] users);

    void onReconnecting();

    void onLeave(int reason);

    void onVideoBegin();

    void onVideoEnd();

    void onAudioLevel(int level);

    void onVideoSize(int width, int height, boolean isFirst);

    void onErr(int errCode);

    void onSubject(String subject);

    void onDocSwitch(int docType, String docName);

    void onPageSize(int pos, int width, int height);

    void onFileShare(int cmd, String fileName, String fileUrl);

    void onFileShareDl(int ret, String fileUrl, String fileSaveUrl);

    void onIdcList(List<PingEntity> list);

    void onPublicMsg(BroadCastMsg msg);

    void onInvite(int type, boolean isOpen);

    void onMicNotify(int notify);

    void onCaching(boolean isCaching);

    void onRollcall(int timeout);

    void onLottery(int cmd, String info);

    void onThirdVote(String url);

    void onLiveText(String language, String text);

    void onGotoPay(PayInfo payInfo);

    void onCameraNotify(int notify);

    void onPublish(boolean isPlaying);

    void onRewordEnable(boolean enable, boolean hasRedBag);

    void onRedBagTip(RewardResult rewardResult);

    void onLiveInfo(LiveInfo liveInfo);

    void onScreenStatus(boolean isAs);

    void onVideoDataNotify();

    void onModuleFocus(int module);
}
