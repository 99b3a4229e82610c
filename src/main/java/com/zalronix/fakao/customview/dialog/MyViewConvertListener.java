package com.zalronix.fakao.customview.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.a_2;
import com.shehuan.nicedialog.e;

/**
 * Parcelable so a dialog can save this listener in its instance state.
 */
public abstract class MyViewConvertListener implements Parcelable{
    /**
     * 绑定数据到View
     */
    protected abstract void bindView(e holder, a_2 dialog);

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so no listener state survives a save and restore.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<ViewConvertListener> CREATOR = new Creator<ViewConvertListener>() {
        @Override
        public ViewConvertListener createFromParcel(Parcel in) {
            // A restored listener binds nothing; the dialog's handlers and texts are lost.
            return new ViewConvertListener(in) {
                @Override
                protected void a(e holder, a_2 dialog) { }
            };
        }

        @Override
        public ViewConvertListener[] newArray(int size) {
            return new ViewConvertListener[size];
        }
    };
}
