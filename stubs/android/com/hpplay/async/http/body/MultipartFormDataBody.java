package com.hpplay.async.http.body;

import com.hpplay.async.callback.DataCallback;

/**
 * Stand-in for com.hpplay.async.http.body.MultipartFormDataBody (a repackaged koush AndroidAsync inside the hpplay casting SDK, not served):
 * a multipart/form-data body, announcing each part and handing its data to the data callback.
 */
public class MultipartFormDataBody implements AsyncHttpRequestBody {
    private MultipartCallback multipartCallback;
    private DataCallback dataCallback;

    public interface MultipartCallback {
        void onPart(Part part);
    }

    public void setMultipartCallback(MultipartCallback callback) {
        // Never called here; the library calls it for each parsed part.
        this.multipartCallback = callback;
    }

    public void setDataCallback(DataCallback callback) {
        this.dataCallback = callback;
    }

    public DataCallback getDataCallback() {
        return dataCallback;
    }
}
