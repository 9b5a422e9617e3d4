// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.mobilesmart.entry;

import android.os.Parcel;
import android.os.Parcelable;

/** One photo that photo compress may re-encode. */
public class ImageInfo implements Parcelable {
    public String mPath;
    public long mSize;
    /** The size it is expected to have once compressed. */
    public long mCompressedSize;
    public boolean isSelected;
    /** Already re-encoded by photo compress. */
    public boolean isCompressed;

    public ImageInfo() {
    }

    protected ImageInfo(Parcel in) {
        mPath = in.readString();
        mSize = in.readLong();
        mCompressedSize = in.readLong();
        isSelected = in.readInt() != 0;
        isCompressed = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPath);
        dest.writeLong(mSize);
        dest.writeLong(mCompressedSize);
        dest.writeInt(isSelected ? 1 : 0);
        dest.writeInt(isCompressed ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
