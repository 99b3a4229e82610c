package com.gensee.entity;

import com.gensee.common.ServiceType;

/**
 * Stand-in for com.gensee.entity.InitParam (Gensee live SDK, not served): where and as whom to
 * join a live room.
 */
public class InitParam {
    private String domain;
    private String liveId;
    private String joinPwd;
    private String nickName;
    private ServiceType serviceType;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setJoinPwd(String joinPwd) {
        this.joinPwd = joinPwd;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public String getLiveId() {
        return liveId;
    }
}
