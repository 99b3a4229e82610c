/*
 * Reports learning time and playback progress to the server. deleteAddress parses a JSON string
 * holding a date under "data" and a duration under "shichang", adds earlier duration when the date
 * is today, and uploads one LearnTime entry. updateAddressFlags sends the lesson, position and
 * duration to Common.Users.PlayOnline. currentDate, totalDuration and learnTimeArray are instance
 * fields kept between deleteAddress calls on the same object, so a result can depend on earlier
 * calls.
 */
package com.zalronix.fakao.api;

import android.content.Context;

import com.google.gson.Gson;
import com.zalronix.fakao.contract.AddressDeleteContract2;
import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYAddressDelete;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StudyTimeRequest implements AddressDeleteContract2.Model {

    /**
     * 正在播放的当天日期
     */
    private String currentDate;
    /**
     * 当天的时长
     */
    private int totalDuration;
    private Gson gson = new Gson();
    /**
     * Holds the one LearnTime entry built by the latest deleteAddress call. It is replaced on each
     * successful parse and keeps its old value, or null before any, when parsing fails.
     */
    private JSONArray learnTimeArray;

    @Override
    public void deleteAddress(Context context, String data, ResultCallback<ZYAddressDelete> callback) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = df.format(new Date());
        // 本地已有播放记录时，先从data读取时长
        String playTimeJson = (String) SpUtils.get(context, "PlayTime", "");
        // When a PlayTime value is stored, totalDuration is set from this same call's shichang;
        // otherwise it keeps what an earlier call left, 0 on a new instance.
        if (!playTimeJson.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Only JSONException is caught, so a non-numeric shichang makes Integer.parseInt
                // throw NumberFormatException out of the method.
                totalDuration = Integer.parseInt(jsonObject.getString("shichang"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String dated = jsonObject.getString("data");
            String time = jsonObject.getString("shichang");
            // The test is contains on today's yyyy-MM-dd string, so any dated that is a substring
            // of it takes the same-day branch.
            if (currentDate.contains(dated)) {
                //相等
                int i = Integer.parseInt(time) + totalDuration;
                learnTimeArray = new JSONArray();
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("ShiJian", dated);
                jsonObject1.put("ShiChang", i);
                learnTimeArray.put(jsonObject1);
            } else {
                //不相等
                learnTimeArray = new JSONArray();
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("ShiJian", dated);
                // Here ShiChang is put as the original string, while the same-day branch puts an
                // int.
                jsonObject1.put("ShiChang", time);
                learnTimeArray.put(jsonObject1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestParams2 ckey = new RequestParams2();
        // Added with add rather than put; if the parse above failed, this is the array left by a
        // previous call.
        ckey.add("LearnTime", learnTimeArray);
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("AppId", 30);
        String sign = ckey.encodeV2(ckey);
        ApiBuilderFactory.build("https://api.service.example/api/")
                .create(ApiService2.class)
                .deleteAddressAlt("FaKaoApi.KeCheng.KeChengShiChengJiLuAdd", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void updateAddressFlags(String accesstoken, int position, int duration, int classid, ResultCallback<EmptyBean> callback) {
        RequestParams2 checkKeyParams = new RequestParams2();
        checkKeyParams.put("UserAuthKey", UserPrefs.getUserAuthKey());
        checkKeyParams.put("UserTableId", UserPrefs.getUserTableId());
        checkKeyParams.put("UserGroupId", UserPrefs.getUserGroupId());
        checkKeyParams.put("CurrDuration", position); // 播放时长
        checkKeyParams.put("CurrPosition", duration);// 播放位置
        checkKeyParams.put("LessonId", classid);//课程id
        checkKeyParams.put("IsOnline", 1);
        // TimeStamp is read separately from the timestamp argument below, so the two millisecond
        // values can differ slightly.
        checkKeyParams.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        checkKeyParams.put("AppId", 30);
        // Signed with encode, and sent with version "1" to a Common.Users method, unlike the
        // version "2" FaKaoApi call in deleteAddress.
        String ckey = checkKeyParams.encode(checkKeyParams);
        ApiBuilderFactory.build("https://api.service.example/api/")
                .create(ApiService2.class)
                .playOnline("Common.Users.PlayOnline", "1", String.valueOf(System.currentTimeMillis()), ckey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
