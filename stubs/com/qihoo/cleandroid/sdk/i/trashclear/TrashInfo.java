// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.trashclear;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One piece of junk found by a scan. A group entry keeps its child entries in {@link #bundle} as a
 * parcelable list; the empty-folder entry (type {@link #TYPE_EMPTY_FOLDER}) keeps its folder paths
 * there as a string list. The callers read both under a key that this build hides and that reads as
 * the empty string, so both are filed under {@link #KEY_LIST}.
 */
public class TrashInfo implements Parcelable {
    public static final String KEY_LIST = "";
    public static final int TYPE_EMPTY_FOLDER = 365;

    /** The category id the entry belongs to, or {@link #TYPE_EMPTY_FOLDER}. */
    public int type;
    public String path;
    public String desc;
    public String packageName;
    public long size;
    public long count;
    public boolean isSelected;
    public Bundle bundle = new Bundle();

    public TrashInfo() {
    }

    public ArrayList<TrashInfo> children() {
        if (type == TYPE_EMPTY_FOLDER) {
            return null;
        }
        return bundle.getParcelableArrayList(KEY_LIST);
    }

    protected TrashInfo(Parcel in) {
        type = in.readInt();
        path = in.readString();
        desc = in.readString();
        packageName = in.readString();
        size = in.readLong();
        count = in.readLong();
        isSelected = in.readInt() != 0;
        bundle = in.readBundle(TrashInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(path);
        dest.writeString(desc);
        dest.writeString(packageName);
        dest.writeLong(size);
        dest.writeLong(count);
        dest.writeInt(isSelected ? 1 : 0);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TrashInfo> CREATOR = new Creator<TrashInfo>() {
        @Override
        public TrashInfo createFromParcel(Parcel in) {
            return new TrashInfo(in);
        }

        @Override
        public TrashInfo[] newArray(int size) {
            return new TrashInfo[size];
        }
    };

    @Override
    public String toString() {
        return type + ":" + path + ":" + size;
    }
}
