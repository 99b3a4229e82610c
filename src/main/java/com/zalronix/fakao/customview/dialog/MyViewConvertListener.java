/*
 * Base class for callbacks that fill a dialog's views. bindView delegates to convert, which does
 * nothing, so a subclass may override either one. It is Parcelable so it can go into a Bundle, but
 * writeToParcel writes nothing, and CREATOR returns a new empty instance that binds nothing.
 */
package com.zalronix.fakao.customview.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalronix.fakao.customview.nicedialog.DialogController;
import com.zalronix.fakao.customview.nicedialog.DialogViewHolder;

public abstract class MyViewConvertListener implements Parcelable{
    /**
     * 绑定数据到View
     */
    protected void bindView(DialogViewHolder holder, DialogController dialog) {
        // ConfirmDialog overrides bindView directly, so this forwarding applies only to subclasses
        // that do not.
        convert(holder, dialog);
    }

    protected void convert(DialogViewHolder holder, DialogController dialog) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<MyViewConvertListener> CREATOR = new Creator<MyViewConvertListener>() {
        @Override
        public MyViewConvertListener createFromParcel(Parcel in) {
            // A new stateless instance; nothing is read back from the parcel.
            return new MyViewConvertListener() {
            };
        }

        @Override
        public MyViewConvertListener[] newArray(int size) {
            return new MyViewConvertListener[size];
        }
    };
}
