/*
 * Generic holder whose Data and ResultData fields share type T; it has getters but no setters.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;

public class ZYBaseHttpObjectBean<T> extends ZYBaseHttpBean implements Serializable {

    private T Data;
    private T ResultData;

    @Override
    public T getData() {
        return Data;
    }

    public T getResultData() {
        return ResultData;
    }



}
