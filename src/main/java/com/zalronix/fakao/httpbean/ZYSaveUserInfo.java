package com.zalronix.fakao.httpbean;

/**
 * Envelope-only reply of the profile save and FaKaoApi.UserInfoApi.UpdateUserPwd.
 */
public class ZYSaveUserInfo extends ZYBaseHttpBean {
}
