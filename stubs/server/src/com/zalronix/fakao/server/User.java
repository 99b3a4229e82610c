package com.zalronix.fakao.server;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the replacement for the app's backend (see StubServer). An account. Seeded users are
 * read from seed.json under the app's own field names.
 */
public final class User {
    @SerializedName("UserGroupId") public String id;
    @SerializedName("UserTableId") public String tableId;
    @SerializedName("Mobile") public String mobile;
    @SerializedName("PassWord") public String password;
    @SerializedName("NickName") public String nickName;
    @SerializedName("HeadImageUrl") public String headImageUrl;
    /** "0" male, "1" female, "2" not given (the codes ZYPersonalDataActivity sends). */
    @SerializedName("Sex") public String sex;
    /** Ids into the seed's profile label tables. */
    @SerializedName("AgeId") public String ageId;
    @SerializedName("XueLiId") public String xueLiId;
    @SerializedName("WorkNianXianId") public String workId;
    /** The user's own invite code. */
    @SerializedName("Code") public String code;
    /** Logins so far; the login reply carries the count before the current login. */
    @SerializedName("LoginCount") public int loginCount;
    @SerializedName("QuDaoBao") public String channel;
    /** Accepted the app agreement (Common.Users.AgreementApp). */
    @SerializedName("IsAgree") public boolean agreed;
    /** PackageIds bought. */
    @SerializedName("Purchases") public List<String> purchases = new ArrayList<>();
    /** Agreement page URLs still to be signed (GetShouYeDataXieYi). */
    @SerializedName("PendingXieYi") public List<String> pendingAgreements = new ArrayList<>();
    /** Third-party accounts bound at Register, as "OpenType:OpenId". */
    @SerializedName("OpenIds") public List<String> openIds = new ArrayList<>();
    /** PaperIds of the mock contests signed up for (MoKaoBaoMing). */
    @SerializedName("MoKaoBaoMing") public List<String> mockSignups = new ArrayList<>();
    /** Event codes sent by UpdateLabel. */
    @SerializedName("Labels") public List<String> labels = new ArrayList<>();
    /**
     * Delivery addresses: TableId, XingMing, Mobile, Address, ProvinceId, CityId, IsDefault
     * ("1"/"0"); the seed's users may carry them.
     */
    @SerializedName("Addresses") public List<Map<String, String>> addresses = new ArrayList<>();
    /** Messages (notice XiaoXiId or article RelationId) the user has read / deleted (MessageMethods). */
    @SerializedName("ReadXiaoXi") public List<String> readMessages = new ArrayList<>();
    @SerializedName("DeletedXiaoXi") public List<String> deletedMessages = new ArrayList<>();
    /** Saved articles (RelationId) and the article read history (RelationId, newest last). */
    @SerializedName("ZiXunShouCang") public List<String> savedArticles = new ArrayList<>();
    @SerializedName("ZiXunRecords") public List<String> articleHistory = new ArrayList<>();
    /** UserGroupId of the user whose invite code was given when setting the password, or "". */
    @SerializedName("InvitedBy") public String invitedBy;
    /** Days signed in (Common.PullNew.UserSignIn), as yyyy-MM-dd. */
    @SerializedName("SignIns") public List<String> signIns = new ArrayList<>();
    /** Gold earned: TableId, DetailsName, CreateTime, Gold, Type ("sign" or "invite"), From. */
    @SerializedName("GoldLog") public List<Map<String, String>> goldLog = new ArrayList<>();
    /** The invite in invitedBy has been rewarded with gold on both sides. */
    @SerializedName("InviteRewarded") public boolean inviteRewarded;

    void fillDefaults() {
        if (tableId == null) tableId = id;
        if (nickName == null) nickName = "";
        if (headImageUrl == null) headImageUrl = "";
        if (sex == null) sex = "2";
        if (ageId == null) ageId = "";
        if (xueLiId == null) xueLiId = "";
        if (workId == null) workId = "";
        if (code == null) code = "FK" + id;
        if (channel == null) channel = "";
        if (purchases == null) purchases = new ArrayList<>();
        if (pendingAgreements == null) pendingAgreements = new ArrayList<>();
        if (labels == null) labels = new ArrayList<>();
        if (openIds == null) openIds = new ArrayList<>();
        if (mockSignups == null) mockSignups = new ArrayList<>();
        if (addresses == null) addresses = new ArrayList<>();
        if (invitedBy == null) invitedBy = "";
        if (signIns == null) signIns = new ArrayList<>();
        if (goldLog == null) goldLog = new ArrayList<>();
    }
}
