package com.shehuan.nicedialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for com.shehuan.nicedialog.ViewConvertListener (NiceDialog, not served): binds the
 * dialog's views once they are inflated; Parcelable so the dialog can keep it across recreation
 * (nothing of it is written). Shrunk form in callers: a(e holder, a_2 dialog) = convertView.
 */
public abstract class ViewConvertListener implements Parcelable {

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    public ViewConvertListener() {
    }

    protected ViewConvertListener(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ViewConvertListener> CREATOR = new Creator<ViewConvertListener>() {
        @Override
        public ViewConvertListener createFromParcel(Parcel source) {
            return new ViewConvertListener(source) {
                @Override
                protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                }
            };
        }

        @Override
        public ViewConvertListener[] newArray(int size) {
            return new ViewConvertListener[size];
        }
    };
}
