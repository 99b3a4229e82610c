/*
 * Collects multipart request bodies under part names in one static map, reached through a lazily
 * created instance. Callers start with getInstance(), chain addPart or addImages, then take a copy
 * with getParts().
 */
package com.zalronix.fakao.http;

import android.net.Uri;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestParams {
    private static RequestParams instance;
    /**
     * Static and shared; it is cleared each time getInstance() starts a new set of parts.
     */
    private static Map<String ,RequestBody> parts;
    private RequestParams(){

    }

    public static RequestParams getInstance(){
        if(null==instance){
            instance=new RequestParams();
            if(null==parts){
                parts = new HashMap<>();
            }
        }
        parts.clear();
        return  instance;
    }

    public RequestParams addPart(String k,Object v){
        if(v instanceof String){
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"),(String)v);
            parts.put(k,requestBody);
        }else if(v instanceof File){
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"),(File)v);
            parts.put(k+"\"; filename=\""+((File)v).getName(),requestFile);
        }
        return this;
    }

    public RequestParams addImages(String key, List<Uri> images){


        for (int i = 0; i < images.size(); i++) {
            File imgFile = new File(images.get(i).getPath());
            // 使用image/*表示图片
            RequestBody imageFile = RequestBody.create(MediaType.parse("image/*"),imgFile);
            // Parts are named key0, key1 and so on by list position, each with its file name
            // appended as in addPart.
            parts.put(key+i+"\"; filename=\""+imgFile.getName(),imageFile);
        }

        return this;
    }

    public Map<String ,RequestBody> getParts(){
        // Returns a copy, so clearing parts on the next getInstance does not empty a map already
        // handed out.
        return new HashMap<>(parts);
    }

}
