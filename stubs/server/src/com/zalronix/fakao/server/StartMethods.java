package com.zalronix.fakao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Part of the replacement for the app's backend (see StubServer). Start-up: app hosts, splash and pop-up ads, the app agreement, the home page's agreements to
 * sign, the promotion pop-up and the update check.
 */
final class StartMethods {

    private StartMethods() {
    }

    static void register(Map<String, Handler> m) {
        m.put("Common.app.AppHost", StartMethods::appHost);
        m.put("Common.APP.GetKaiPinTu", StartMethods::splash);
        m.put("Common.App.GetAlertGuangGao", StartMethods::alertAd);
        m.put("Common.Users.GetIsAgreeApp", StartMethods::isAgreeApp);
        m.put("Common.Users.AgreementApp", StartMethods::agreeApp);
        m.put("Android.WangXiaoV2.GetShouYeDataXieYi", StartMethods::homeAgreements);
        m.put("Common.Active.BrandActive", StartMethods::brandActive);
        m.put("Common.app.GetVersionUpdated", StartMethods::updateVersion);
    }

    /** Data{SiteHost, XieYiHost} (BaseUrlBean, read by UpdateManager). */
    static Object appHost(Call c) {
        JsonObject app = c.state.app();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("SiteHost", c.expand(State.str(app, "SiteHost")));
        d.put("XieYiHost", c.expand(State.str(app, "XieYiHost")));
        return Reply.ok().data(d);
    }

    /** Data[{TableId, NewTitle, NewSrc, NewImage}] (ADBean): the splash images now showing. */
    static Object splash(Call c) {
        List<Object> out = new ArrayList<>();
        for (JsonObject b : banners(c, "kaipin")) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("TableId", State.str(b, "TableId"));
            d.put("NewTitle", State.str(b, "NewTitle"));
            d.put("NewSrc", c.url(State.str(b, "NewSrc")));
            d.put("NewImage", c.url(State.str(b, "NewImage")));
            out.add(d);
        }
        return Reply.ok().data(out).total(out.size());
    }

    /** Data[{TableId, NewTitle, NewSrc, NewImage, AdType, TargetId}] (AlertGuangGaoBean). */
    static Object alertAd(Call c) {
        List<Object> out = new ArrayList<>();
        for (JsonObject b : banners(c, "alert")) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("TableId", State.str(b, "TableId"));
            d.put("NewTitle", State.str(b, "NewTitle"));
            d.put("NewSrc", c.url(State.str(b, "NewSrc")));
            d.put("NewImage", c.url(State.str(b, "NewImage")));
            d.put("AdType", State.str(b, "AdType"));
            d.put("TargetId", State.str(b, "TargetId"));
            out.add(d);
        }
        return Reply.ok().data(out).total(out.size());
    }

    /** Banners of one place (seed "banners", field Place) whose time window includes now. */
    static List<JsonObject> banners(Call c, String place) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.state.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (place.equals(State.str(b, "Place")) && c.state.inWindow(b)) {
                out.add(b);
            }
        }
        return out;
    }

    /** Data{IsAgree "true"/"false", AgreeUrl} (AgreementBean); a visitor has not agreed. */
    static Object isAgreeApp(Call c) {
        User u = c.userOrNull();
        return Reply.ok().data(agreement(c, u != null && u.agreed));
    }

    /** Records that the user accepted the app agreement; answers as GetIsAgreeApp. */
    static Object agreeApp(Call c) {
        User u = c.userOrNull();
        if (u != null) {
            u.agreed = true;
        }
        return Reply.ok().data(agreement(c, true));
    }

    private static Map<String, Object> agreement(Call c, boolean agreed) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("IsAgree", agreed ? "true" : "false");
        d.put("AgreeUrl", c.expand(State.str(c.state.app(), "AgreeUrl")));
        return d;
    }

    /** ResultData{ShowXieYi, OneTips, XieYiUrl[]} (ZYAgreementBean): the user's unsigned agreements. */
    static Object homeAgreements(Call c) {
        User u = c.userOrNull();
        List<String> urls = new ArrayList<>();
        if (u != null) {
            for (String url : u.pendingAgreements) {
                urls.add(c.expand(url));
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("ShowXieYi", urls.isEmpty() ? "0" : "1");
        d.put("OneTips", urls.size() == 1 ? "1" : "0");
        d.put("XieYiUrl", urls);
        return Reply.ok().resultData(d);
    }

    /** ResultData{Title, LinkUrl, IsAlert} (ZYActiveBeen): the promotion running now, if any. */
    static Object brandActive(Call c) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Title", "");
        d.put("LinkUrl", "");
        d.put("IsAlert", "0");
        for (JsonElement e : c.state.list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (c.state.inWindow(a)) {
                d.put("Title", State.str(a, "Title"));
                d.put("LinkUrl", c.expand(State.str(a, "LinkUrl")));
                d.put("IsAlert", "1");
                break;
            }
        }
        return Reply.ok().resultData(d);
    }

    /**
     * Common.app.GetVersionUpdated (presenter/AccountPresenter): req std (AppId). ResultData
     * {VersionUpdated[{VersionCode(int), VersionName, IsForceUpdate, Url, Description}]}
     * (ZYUpdateVersion). The app sends no version of its own and compares VersionCode itself
     * (update/UpdateChecker), so the newest version is listed; a VersionCode in req, if one comes,
     * empties the list when it is already the newest. The listed version's package is served at
     * its Url (below /files/).
     */
    static Object updateVersion(Call c) {
        JsonObject v = c.state.version;
        int newest = v.has("VersionCode") ? v.get("VersionCode").getAsInt() : 0;
        int mine = c.num("VersionCode", -1);
        JsonArray list = new JsonArray();
        if (mine < newest) {
            list.add(c.expand(v));
            String url = State.str(v, "Url");
            c.state.files.computeIfAbsent(url.substring(url.indexOf("/files/") + "/files/".length()), k -> apk(v));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("VersionUpdated", list);
        return Reply.ok().resultData(d);
    }

    /** The new version's package: an archive naming the version, which this server cannot sign as the app. */
    static byte[] apk(JsonObject v) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(State.str(v, "VersionName").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
