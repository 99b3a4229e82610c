package com.zalronix.fakao.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the replacement for the app's backend: accounts. Login (password and SMS code), SMS
 * codes, register, password set, reset, check and change, third-party login, profile read and
 * save, avatar upload, phone change, feedback, user labels, account cancellation (notice and SMS
 * confirmed removal) and the study summary. Users, sessions and codes live in {@link State}.
 */
final class AccountMethods {

    private AccountMethods() {
    }

    static void register(Map<String, Handler> m) {
        m.put("Android.WangXiaoV2.Login", AccountMethods::login);
        m.put("FaKaoApi.ShiProduct.DiSanFang", AccountMethods::thirdPartyLogin);
        m.put("FaKaoApi.ProductV2.GetJiaoYanMa", AccountMethods::sendCode);
        m.put("FaKaoApi.Product.GetJiaoYanMa", AccountMethods::sendCode);
        m.put("FaKaoApi.Product.Register", AccountMethods::registerUser);
        m.put("FaKaoApi.Product.FindPassWord", AccountMethods::findPassword);
        m.put("FaKaoApi.UserInfoApi.GetUserInfor", AccountMethods::userInfo);
        m.put("FaKaoApi.UserInfoApi.UpdateUserPwd", AccountMethods::updatePassword);
        m.put("FaKaoApi.UserInfoApi.SaveUserHeadImage", AccountMethods::saveHeadImage);
        m.put("FaKaoApi.UserInfoApi.UpdateLabel", AccountMethods::updateLabel);
        m.put("FaKaoApi.UserInfoApi.SaveUserInfor", AccountMethods::saveUserInfo);
        m.put("FaKaoApi.ProductV2.SetPassWord", AccountMethods::setPassword);
        m.put("FaKaoApi.UserInfoApi.CheckUserPwd", AccountMethods::checkPassword);
        m.put("FaKaoApi.UserInfoApi.UpdateUserMobile", AccountMethods::updateMobile);
        m.put("FaKaoApi.UserInfoApi.AddFeedBack", AccountMethods::addFeedback);
        m.put("FaKaoApi.UserInfoApi.ZhuXiaoXuZhi", AccountMethods::cancelNotice);
        m.put("FaKaoApi.UserInfoApi.ZhuXiaoZhangHao", AccountMethods::cancelAccount);
        m.put("FaKaoApi.UserInfoApi.GetXueXiXinXi", AccountMethods::studyInfo);
    }

    static final String PHONE = "1\\d{10}";

    static String phone(Call c, String... keys) {
        String p = c.any(keys);
        if (!p.matches(PHONE)) {
            throw new Reply.Fail(p.isEmpty() ? "请输入手机号" : "请输入正确的手机号");
        }
        return p;
    }

    /** Checks a new password the way the app's screens do (6 to 20 characters). */
    static String newPassword(String pwd) {
        if (pwd.isEmpty()) {
            throw new Reply.Fail("请输入密码");
        }
        if (pwd.length() < 6 || pwd.length() > 20) {
            throw new Reply.Fail("密码长度为6-20位");
        }
        return pwd;
    }

    static void useCode(Call c, String phone, String code) {
        if (code.isEmpty()) {
            throw new Reply.Fail("请输入验证码");
        }
        String err = c.state.useSms(phone, code);
        if (err != null) {
            throw new Reply.Fail(err);
        }
    }

    // ---- login ----

    /**
     * req: SMS login {Mobile, Code, QuDaoBao, Modal} (an unknown phone gets a new account), else
     * password login {UserName, Password, Modal}. ResultData as ZYLoginBean reads it.
     */
    static Object login(Call c) {
        String code = c.str("Code");
        boolean bySms = !code.isEmpty() || (c.str("UserName").isEmpty() && !c.str("Mobile").isEmpty());
        User u;
        boolean isNew = false;
        if (bySms) {
            String phone = phone(c, "Mobile");
            useCode(c, phone, code);
            u = c.state.userByPhone(phone);
            if (u == null) {
                u = c.state.createUser(phone, "", c.str("QuDaoBao"));
                isNew = true;
            }
        } else {
            String name = c.any("UserName", "Mobile");
            String pwd = c.any("Password", "PassWord");
            if (name.isEmpty()) {
                throw new Reply.Fail("请输入手机号");
            }
            if (pwd.isEmpty()) {
                throw new Reply.Fail("请输入密码");
            }
            u = c.state.userByPhone(name);
            if (u == null) {
                throw new Reply.Fail("该手机号尚未注册");
            }
            if (u.password == null || u.password.isEmpty()) {
                throw new Reply.Fail("该账号尚未设置密码，请使用验证码登录");
            }
            if (!u.password.equals(pwd)) {
                throw new Reply.Fail("密码错误");
            }
        }
        Reply r = Reply.ok().resultData(session(c, u, isNew));
        return r;
    }

    /** Opens a session and describes it the way the login reply does. */
    static Map<String, Object> session(Call c, User u, boolean isNew) {
        int before = u.loginCount;
        u.loginCount++;
        JsonObject app = c.state.app();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("AuthKey", c.state.newSession(u));
        d.put("UserTableId", u.tableId);
        d.put("NickName", u.nickName);
        d.put("LoginCount", before);
        d.put("UserGroupId", u.id);
        d.put("IsNewUser", isNew ? "1" : "0");
        d.put("IsAgree", u.agreed ? "1" : "0");
        d.put("IsGetYouHuiQuan", couponsOf(c, u).isEmpty() ? "0" : "1");
        d.put("ClassNameList", classes(c, u));
        d.put("ClassExamList", exams(c));
        for (String k : new String[] {"SiteBoFangProtocol", "SiteBoFangValue", "SiteBoFangPCDN",
                "SiteDownProtocol", "SiteDownValue", "SiteDownPCDN", "CloseDown"}) {
            d.put(k, c.expand(State.str(app, k)));
        }
        d.put("SiteTypeValue", c.expand(State.str(app, "SiteBoFangValue")));
        d.put("SiteDownTypeValue", c.expand(State.str(app, "SiteDownValue")));
        d.put("ExpireClass", new ArrayList<>());
        return d;
    }

    static List<JsonObject> couponsOf(Call c, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.state.list("coupons")) {
            if (u.id.equals(State.str(e.getAsJsonObject(), "UserGroupId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** ClassNameList: the packages the user bought. */
    static List<Object> classes(Call c, User u) {
        List<Object> out = new ArrayList<>();
        for (String id : u.purchases) {
            JsonObject p = c.state.find("packages", "PackageId", id);
            if (p == null) {
                continue;
            }
            JsonObject exam = c.state.find("exams", "ExamId", State.str(p, "ExamId"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("ClassId", id);
            d.put("ClassName", State.str(p, "PackageName"));
            d.put("ExamId", State.str(p, "ExamId"));
            d.put("ExamName", State.str(exam, "ExamName"));
            d.put("SubjectId", State.str(p, "DirectoryId"));
            d.put("DirectoryId", State.str(p, "DirectoryId"));
            JsonObject dir = c.state.find("subjects", "DirectoryId", State.str(p, "DirectoryId"));
            d.put("DirectoryNam", State.str(dir, "DirectoryName"));
            d.put("SubjectName", State.str(dir, "DirectoryName"));
            out.add(d);
        }
        return out;
    }

    /** ClassExamList: every exam. */
    static List<Object> exams(Call c) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : c.state.list("exams")) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("ExamId", State.str(e.getAsJsonObject(), "ExamId"));
            d.put("ExamName", State.str(e.getAsJsonObject(), "ExamName"));
            out.add(d);
        }
        return out;
    }

    /**
     * req {OpenType, OpenId, Modal, LoginTypeId}. Data as ZYSFLogin: Mobile "0" when no account
     * is bound to that third-party id yet (the app then registers), else a new session.
     */
    static Object thirdPartyLogin(Call c) {
        String type = c.str("OpenType");
        String openId = c.str("OpenId");
        if (openId.isEmpty()) {
            throw new Reply.Fail("缺少第三方账号");
        }
        User bound = null;
        for (User u : c.state.users.values()) {
            if (u.openIds.contains(type + ":" + openId)) {
                bound = u;
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        if (bound == null) {
            d.put("Mobile", "0");
            d.put("PassWord", "");
            d.put("LoginCount", 0);
            d.put("AuthKey", "");
            d.put("YuanXiaoId", 0);
            d.put("UserGroupId", 0);
            return Reply.ok().data(d);
        }
        Map<String, Object> s = session(c, bound, false);
        d.put("Mobile", bound.mobile);
        d.put("PassWord", "");
        d.put("LoginCount", s.get("LoginCount"));
        d.put("AuthKey", s.get("AuthKey"));
        d.put("YuanXiaoId", 0);
        d.put("UserGroupId", Integer.parseInt(bound.id));
        return Reply.ok().data(d);
    }

    // ---- SMS codes ----

    /**
     * req {Mobile, Type}. Type "1" (register, new phone) needs an unregistered phone, "7" (password
     * reset, account cancellation) a registered one; "6" (SMS login, which opens an account for a
     * new phone, and change password, api/AuthKeyRequest) takes either. The code is printed, not returned: JiaoYanMa "" both in Data (ZYPhoneCodeBean,
     * ZYYzmLoginBean) and at the top (ZYSmsBean, ZYZhaoHuiPassword).
     */
    static Object sendCode(Call c) {
        String phone = phone(c, "Mobile");
        String type = c.str("Type");
        User owner = c.state.userByPhone(phone);
        if ("1".equals(type) && owner != null) {
            throw new Reply.Fail("该手机号已注册");
        }
        if ("7".equals(type) && owner == null) {
            throw new Reply.Fail("该手机号尚未注册");
        }
        c.state.sendSms(phone, type);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("JiaoYanMa", "");
        return Reply.ok("验证码已发送").data(d).set("JiaoYanMa", "");
    }

    // ---- register and passwords ----

    /** req {Mobile, JiaoYanMa, PassWord, QuDaoBao, LoginTypeId, Modal, OpenType, OpenId}. */
    static Object registerUser(Call c) {
        String phone = phone(c, "Mobile");
        if (c.state.userByPhone(phone) != null) {
            throw new Reply.Fail("该手机号已注册，请直接登录");
        }
        String pwd = newPassword(c.any("PassWord", "Password"));
        useCode(c, phone, c.any("JiaoYanMa", "Code"));
        User u = c.state.createUser(phone, pwd, c.str("QuDaoBao"));
        if (!c.str("OpenId").isEmpty()) {
            u.openIds.add(c.str("OpenType") + ":" + c.str("OpenId"));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("UserGroupId", u.id);
        d.put("Mobile", u.mobile);
        return Reply.ok("注册成功").data(d);
    }

    /** req {Mobile, JiaoYanMa, PassWord}: a new password with an SMS code. */
    static Object findPassword(Call c) {
        String phone = phone(c, "Mobile");
        User u = c.state.userByPhone(phone);
        if (u == null) {
            throw new Reply.Fail("该手机号尚未注册");
        }
        String pwd = newPassword(c.any("PassWord", "Password", "NewPwd"));
        useCode(c, phone, c.any("JiaoYanMa", "Code"));
        u.password = pwd;
        return Reply.ok("密码已重置，请重新登录");
    }

    /**
     * FaKaoApi.ProductV2.SetPassWord (api/RegisterRequest2): req {Mobile, JiaoYanMa, PassWord,
     * ConfirmPwd, UserGroupId, UserAuthKey, InviteCode}. With an SMS code: sets the password of the
     * phone's account, creating the account when the phone has none. Without a code: sets the
     * session user's password when none is set yet. An invite code of another user is remembered.
     * Opens a session; Data as ZYSettingPasswordBean.
     */
    static Object setPassword(Call c) {
        String pwd = newPassword(c.any("PassWord", "Password", "NewPwd"));
        String confirm = c.str("ConfirmPwd");
        if (!confirm.isEmpty() && !confirm.equals(pwd)) {
            throw new Reply.Fail("两次输入密码不一致");
        }
        User u;
        boolean isNew = false;
        String code = c.any("JiaoYanMa", "Code");
        if (code.isEmpty()) {
            u = c.user();
            if (u.password != null && !u.password.isEmpty()) {
                throw new Reply.Fail("请输入验证码");
            }
        } else {
            String phone = phone(c, "Mobile", "UserName");
            useCode(c, phone, code);
            u = c.state.userByPhone(phone);
            if (u == null) {
                u = c.state.createUser(phone, pwd, c.str("QuDaoBao"));
                isNew = true;
            }
        }
        String invite = c.str("InviteCode");
        if (!invite.isEmpty() && u.invitedBy.isEmpty()) {
            for (User other : c.state.users.values()) {
                if (other != u && invite.equalsIgnoreCase(other.code)) {
                    u.invitedBy = other.id;
                }
            }
        }
        u.password = pwd;
        Map<String, Object> s = session(c, u, isNew);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Mobile", u.mobile);
        d.put("PassWord", "");
        d.put("LoginCount", String.valueOf(s.get("LoginCount")));
        d.put("AuthKey", s.get("AuthKey"));
        d.put("YuanXiaoId", "0");
        d.put("UserGroupId", u.id);
        d.put("NickName", u.nickName);
        d.put("SiteDownValue", s.get("SiteDownValue"));
        d.put("SiteDownProtocol", s.get("SiteDownProtocol"));
        d.put("IsLikeClass", u.purchases.isEmpty() ? "0" : "1");
        d.put("IsAgree", s.get("IsAgree"));
        d.put("IsGetYouHuiQuan", s.get("IsGetYouHuiQuan"));
        return Reply.ok("密码设置成功").data(d);
    }

    /**
     * req std + {PassWord} (api/PasswordConfirmRequest, before changing the phone): Result "true"
     * when it is the session user's password.
     */
    static Object checkPassword(Call c) {
        User u = c.user();
        String pwd = c.any("PassWord", "Password");
        if (pwd.isEmpty()) {
            throw new Reply.Fail("请输入密码");
        }
        if (u.password == null || u.password.isEmpty()) {
            throw new Reply.Fail("该账号尚未设置密码");
        }
        if (!u.password.equals(pwd)) {
            throw new Reply.Fail("密码错误");
        }
        return Reply.ok();
    }

    /** req std + {OrginPwd, NewPwd, ConfirmPwd}. */
    static Object updatePassword(Call c) {
        User u = c.user();
        String old = c.str("OrginPwd");
        String pwd = c.str("NewPwd");
        if (old.isEmpty()) {
            throw new Reply.Fail("请输入原密码");
        }
        if (u.password == null || !u.password.equals(old)) {
            throw new Reply.Fail("原密码错误");
        }
        newPassword(pwd);
        if (!c.str("ConfirmPwd").isEmpty() && !pwd.equals(c.str("ConfirmPwd"))) {
            throw new Reply.Fail("两次输入密码不一致");
        }
        u.password = pwd;
        return Reply.ok("密码修改成功");
    }

    // ---- profile ----

    /** req std. Data as ZYGetUserInfo (labels as text, with their ids). */
    static Object userInfo(Call c) {
        User u = c.user();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Age", c.state.label("Age", u.ageId));
        d.put("UserName", u.mobile);
        d.put("HeadImageUrl", c.url(u.headImageUrl));
        d.put("NickName", u.nickName);
        d.put("Sex", c.state.label("Sex", u.sex));
        d.put("XueLi", c.state.label("XueLi", u.xueLiId));
        d.put("WorkNianXian", c.state.label("WorkNianXian", u.workId));
        d.put("XueLiId", u.xueLiId);
        d.put("WorkNianXianId", u.workId);
        d.put("Code", u.code);
        return Reply.ok().data(d);
    }

    /**
     * req std + {NickName, XueLiId, Sex ("0" male, "1" female, "2" not given), WorkNianXianId,
     * Age (the age label id)} (api/UserInfoRequest with the values ZYPersonalDataActivity passes).
     * Empty values and "0" (nothing picked yet) leave a field as it is. Success text in errMsg:
     * the screen toasts it.
     */
    static Object saveUserInfo(Call c) {
        User u = c.user();
        String nick = c.str("NickName");
        if (nick.length() > 20) {
            throw new Reply.Fail("昵称不能超过20个字");
        }
        String xueLi = labelId(c, "XueLi", c.any("XueLiId", "XueLi"), "学历");
        String work = labelId(c, "WorkNianXian", c.any("WorkNianXianId", "WorkNianXian"), "工作年限");
        String age = labelId(c, "Age", c.any("Age", "AgeId"), "年龄");
        String sex = c.str("Sex");
        if (!sex.isEmpty() && !sex.matches("[012]")) {
            throw new Reply.Fail("性别选项无效");
        }
        if (!nick.isEmpty()) u.nickName = nick;
        if (!xueLi.isEmpty()) u.xueLiId = xueLi;
        if (!work.isEmpty()) u.workId = work;
        if (!age.isEmpty()) u.ageId = age;
        if (!sex.isEmpty()) u.sex = sex;
        Reply r = Reply.ok("保存成功");
        r.put("errMsg", "保存成功");
        return r;
    }

    private static String labelId(Call c, String table, String id, String what) {
        if ("0".equals(id)) {
            return "";
        }
        if (!id.isEmpty() && c.state.label(table, id).isEmpty()) {
            throw new Reply.Fail(what + "选项无效");
        }
        return id;
    }

    /**
     * Multipart parts {method, UImg (Base64 JPEG), req std}; also UImg inside req. Keeps the image,
     * serves it under /files/head/ and answers Data.HeadImageUrl.
     */
    static Object saveHeadImage(Call c) {
        User u = c.user();
        String img = c.part("UImg");
        if (img.isEmpty()) {
            img = c.str("UImg");
        }
        img = img.replaceFirst("^data:[^,]*,", "").replace(' ', '+');
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(img);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            throw new Reply.Fail("请选择头像图片");
        }
        boolean png = bytes.length > 3 && bytes[0] == (byte) 0x89 && bytes[1] == 'P';
        String path = c.state.storeFile("head", u.id, png ? "png" : "jpg", bytes);
        u.headImageUrl = "/files/" + path;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("HeadImageUrl", c.url(u.headImageUrl));
        return Reply.ok("上传成功").data(d);
    }

    /** req std + {eventCode}: remembers the user's label. */
    static Object updateLabel(Call c) {
        User u = c.user();
        String code = c.any("eventCode", "EventCode", "Label");
        if (code.isEmpty()) {
            throw new Reply.Fail("缺少 eventCode");
        }
        if (!u.labels.contains(code)) {
            u.labels.add(code);
        }
        return Reply.ok();
    }

    /**
     * FaKaoApi.UserInfoApi.UpdateUserMobile (api/UserMobileRequest): req std + {Mobile (the new
     * phone), JiaoYanMa (the code sent to it)}. ZYChangePhoneCodeActivity toasts errMsg on success.
     */
    static Object updateMobile(Call c) {
        User u = c.user();
        String phone = phone(c, "Mobile");
        if (phone.equals(u.mobile)) {
            throw new Reply.Fail("新手机号与当前手机号相同");
        }
        User other = c.state.userByPhone(phone);
        if (other != null) {
            throw new Reply.Fail("该手机号已被其他账号使用");
        }
        useCode(c, phone, c.any("JiaoYanMa", "Code"));
        u.mobile = phone;
        Reply r = Reply.ok("手机号修改成功");
        r.put("errMsg", "手机号修改成功");
        return r;
    }

    /** req std + {Content} (api/FeedbackApi): keeps the feedback; the screen toasts errMsg. */
    static Object addFeedback(Call c) {
        User u = c.user();
        String content = c.any("Content", "NeiRong");
        if (content.isEmpty()) {
            throw new Reply.Fail("请填写反馈内容");
        }
        if (content.length() > 500) {
            throw new Reply.Fail("反馈内容不能超过500字");
        }
        Map<String, String> f = new LinkedHashMap<>();
        f.put("UserGroupId", u.id);
        f.put("Content", content);
        f.put("LianXi", c.any("LianXi", "Contact", "Mobile"));
        f.put("CreateTime", LocalDateTime.now().format(State.TIME));
        c.state.feedback.add(f);
        System.out.println("[feedback] " + u.id + ": " + content);
        Reply r = Reply.ok("感谢您的反馈");
        r.put("errMsg", "感谢您的反馈");
        return r;
    }

    // ---- account cancellation ----

    /**
     * req std (api/PasswordApi.loadPasswordInfo): the notice shown before cancelling an account,
     * from the seed's app.ZhuXiaoXuZhi. ZYZhaoHuiPassword has no text field but errMsg (its
     * getMessage), so the text goes there and in Message.
     */
    static Object cancelNotice(Call c) {
        c.user();
        String text = c.expand(State.str(c.state.app(), "ZhuXiaoXuZhi"));
        Reply r = Reply.ok(text);
        r.put("errMsg", text);
        r.put("JiaoYanMa", "");
        return r;
    }

    /**
     * req std + {JiaoYanMa, Mobile} (api/PasswordApi.retrievePasswordByAccount; the code was sent
     * with Type "7" to the account's phone). Removes the account and its sessions. The screen goes
     * to login only on errCode "200" and shows errMsg either way.
     */
    static Object cancelAccount(Call c) {
        User u = c.user();
        String phone = c.str("Mobile");
        if (phone.isEmpty()) {
            phone = u.mobile;
        }
        if (!phone.equals(u.mobile)) {
            throw new Reply.Fail("手机号与当前账号不一致");
        }
        useCode(c, phone, c.any("JiaoYanMa", "Code"));
        c.state.removeUser(u);
        System.out.println("[account] " + u.id + " (" + u.mobile + ") cancelled");
        Reply r = Reply.ok("账号已注销");
        r.put("errCode", "200");
        r.put("errMsg", "账号已注销");
        r.put("JiaoYanMa", "");
        return r;
    }

    // ---- study summary ----

    /**
     * req std (presenter/StudyInfoPresenter): Data[{ZhengQueLv (percent, no sign: MyFragment adds
     * it), YiZuo (questions answered), LeiJiTianShu (days with answers)}] from the user's answers.
     */
    static Object studyInfo(Call c) {
        User u = c.user();
        java.util.Set<String> questions = new java.util.HashSet<>();
        java.util.Set<String> days = new java.util.HashSet<>();
        int right = 0;
        List<State.Answer> all = c.state.answersOf(u);
        for (State.Answer a : all) {
            questions.add(a.sbjId);
            days.add(a.date);
            if (a.correct) {
                right++;
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("ZhengQueLv", all.isEmpty() ? "0" : String.valueOf(Math.round(right * 100.0 / all.size())));
        d.put("YiZuo", String.valueOf(questions.size()));
        d.put("LeiJiTianShu", String.valueOf(days.size()));
        List<Object> out = new ArrayList<>();
        out.add(d);
        return Reply.ok().data(out).total(1);
    }
}
