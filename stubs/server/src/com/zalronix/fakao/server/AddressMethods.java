package com.zalronix.fakao.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the replacement for the app's backend (see StubServer): delivery addresses (list, add or
 * edit, delete, default) kept on each {@link User}, and the province/city table from the seed's
 * "cities" (TableId, CityName, ParentId "0" for a province).
 */
final class AddressMethods {

    private AddressMethods() {
    }

    static void register(Map<String, Handler> m) {
        m.put("FaKaoApi.UserInfoApi.GetAddressList", AddressMethods::list);
        m.put("FaKaoApi.UserInfoApi.AddAddress", AddressMethods::add);
        m.put("FaKaoApi.UserInfoApi.DeleteAddress", AddressMethods::delete);
        m.put("FaKaoApi.UserInfoApi.SetDefaultAddress", AddressMethods::setDefault);
        m.put("FaKaoApi.UserInfoApi.GetCityData", AddressMethods::cities);
    }

    static JsonObject city(Call c, String id) {
        return id == null || id.isEmpty() ? null : c.state.find("cities", "TableId", id);
    }

    static Map<String, String> own(Call c, User u, String tableId) {
        for (Map<String, String> a : u.addresses) {
            if (a.get("TableId").equals(tableId)) {
                return a;
            }
        }
        throw new Reply.Fail("地址不存在");
    }

    /** An address as ZYGetAddressList (and ZYOrderDetails.ListAddr) reads it; IsDefault "True"/"False". */
    static Map<String, Object> row(Call c, User u, Map<String, String> a) {
        JsonObject province = city(c, a.get("ProvinceId"));
        JsonObject cityRow = city(c, a.get("CityId"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("UserGroupId", u.id);
        d.put("TableId", a.get("TableId"));
        d.put("XingMing", a.get("XingMing"));
        d.put("Mobile", a.get("Mobile"));
        d.put("Address", a.get("Address"));
        d.put("IsDefault", "1".equals(a.get("IsDefault")) ? "True" : "False");
        d.put("Province", State.str(province, "CityName"));
        d.put("ProvinceId", a.get("ProvinceId"));
        d.put("City", State.str(cityRow, "CityName"));
        d.put("CityId", a.get("CityId"));
        return d;
    }

    /** The user's addresses for an order reply (ListAddr), the default one first. */
    static List<Object> rows(Call c, User u) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> a : u.addresses) {
            if ("1".equals(a.get("IsDefault"))) {
                out.add(row(c, u, a));
            }
        }
        for (Map<String, String> a : u.addresses) {
            if (!"1".equals(a.get("IsDefault"))) {
                out.add(row(c, u, a));
            }
        }
        return out;
    }

    /** req std: Data[{UserGroupId, TableId, XingMing, Mobile, Address, IsDefault, Province, ProvinceId, City, CityId}]. */
    static Object list(Call c) {
        User u = c.user();
        List<Object> out = rows(c, u);
        return Reply.ok().data(out).total(out.size()).set("LikeClass", "");
    }

    /**
     * req std + {XingMing, Mobile, Address, IsDefault ("1"/"0"), ProvinceId, CityId, TableId ("0"
     * or empty: a new address, else the one to edit)} (api/AddressApi). The user's first address
     * becomes the default. ZYNewAddressActivity toasts errMsg.
     */
    static Object add(Call c) {
        User u = c.user();
        String name = c.str("XingMing");
        String mobile = c.str("Mobile");
        String address = c.str("Address");
        String provinceId = c.str("ProvinceId");
        String cityId = c.str("CityId");
        if (name.isEmpty()) {
            throw new Reply.Fail("请填写收货人");
        }
        if (name.length() > 20) {
            throw new Reply.Fail("收货人不能超过20个字");
        }
        if (!mobile.matches(AccountMethods.PHONE)) {
            throw new Reply.Fail(mobile.isEmpty() ? "请填写手机号" : "请输入正确的手机号");
        }
        JsonObject province = city(c, provinceId);
        JsonObject cityRow = city(c, cityId);
        if (province == null || !"0".equals(State.str(province, "ParentId"))
                || cityRow == null || !provinceId.equals(State.str(cityRow, "ParentId"))) {
            throw new Reply.Fail("请选择所在地区");
        }
        if (address.isEmpty()) {
            throw new Reply.Fail("请填写详细地址");
        }
        if (address.length() > 100) {
            throw new Reply.Fail("详细地址不能超过100个字");
        }
        String tableId = c.str("TableId");
        boolean isNew = tableId.isEmpty() || "0".equals(tableId);
        Map<String, String> a;
        if (isNew) {
            a = new LinkedHashMap<>();
            a.put("TableId", c.state.newAddressId());
            a.put("IsDefault", "0");
            u.addresses.add(a);
        } else {
            a = own(c, u, tableId);
        }
        a.put("XingMing", name);
        a.put("Mobile", mobile);
        a.put("Address", address);
        a.put("ProvinceId", provinceId);
        a.put("CityId", cityId);
        if ("1".equals(c.str("IsDefault")) || u.addresses.size() == 1) {
            makeDefault(u, a);
        }
        String msg = isNew ? "添加成功" : "修改成功";
        Reply r = Reply.ok(msg);
        r.put("errMsg", msg);
        return r;
    }

    static void makeDefault(User u, Map<String, String> a) {
        for (Map<String, String> x : u.addresses) {
            x.put("IsDefault", x == a ? "1" : "0");
        }
    }

    /** req std + {TableId} (api/AddressDeleteApi2). The next address becomes default if needed. */
    static Object delete(Call c) {
        User u = c.user();
        String tableId = c.str("TableId");
        if (tableId.isEmpty()) {
            throw new Reply.Fail("缺少地址编号");
        }
        Map<String, String> a = own(c, u, tableId);
        u.addresses.remove(a);
        if ("1".equals(a.get("IsDefault")) && !u.addresses.isEmpty()) {
            makeDefault(u, u.addresses.get(0));
        }
        Reply r = Reply.ok("删除成功");
        r.put("errMsg", "删除成功");
        return r;
    }

    /** req std + {TableId, IsDefault ("1" make default, "0" clear)} (api/DefaultAddressApi). */
    static Object setDefault(Call c) {
        User u = c.user();
        String tableId = c.str("TableId");
        if (tableId.isEmpty()) {
            throw new Reply.Fail("缺少地址编号");
        }
        Map<String, String> a = own(c, u, tableId);
        String flag = c.str("IsDefault");
        String msg;
        if ("0".equals(flag)) {
            a.put("IsDefault", "0");
            msg = "已取消默认地址";
        } else if ("1".equals(flag)) {
            makeDefault(u, a);
            msg = "已设为默认地址";
        } else {
            throw new Reply.Fail("参数 IsDefault 无效");
        }
        Reply r = Reply.ok(msg);
        r.put("errMsg", msg);
        return r;
    }

    /** req std: Data[{TableId, CityName, ProveList[{TableId, CityName, ParentId}]}], provinces with their cities. */
    static Object cities(Call c) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : c.state.list("cities")) {
            JsonObject p = e.getAsJsonObject();
            String pid = State.str(p, "TableId");
            if (!"0".equals(State.str(p, "ParentId"))) {
                continue;
            }
            List<Object> children = new ArrayList<>();
            for (JsonElement x : c.state.list("cities")) {
                JsonObject ch = x.getAsJsonObject();
                if (pid.equals(State.str(ch, "ParentId"))) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("TableId", State.str(ch, "TableId"));
                    d.put("CityName", State.str(ch, "CityName"));
                    d.put("ParentId", pid);
                    children.add(d);
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("TableId", pid);
            d.put("CityName", State.str(p, "CityName"));
            d.put("ProveList", children);
            out.add(d);
        }
        return Reply.ok().data(out).total(out.size()).set("LikeClass", "");
    }
}
