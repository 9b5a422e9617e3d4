/*
 * Carries a nullable string list plus a minimum and a maximum Int through a Parcel, and its
 * Creator rebuilds an instance by reading the same three values in the same order.
 */
package app.update

import android.os.Parcel
import android.os.Parcelable
import o3.m_2
import o3.n_2

class CustomUpdateMediaList(parcel: Parcel) : m_2 {
    @JvmField
    val names: ArrayList<String>? = parcel.createStringArrayList()
    @JvmField
    val minVersion: Int? = parcel.readInt()
    @JvmField
    val maxVersion: Int? = parcel.readInt()

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<CustomUpdateMediaList> {
        override fun createFromParcel(parcel: Parcel): CustomUpdateMediaList {
            return CustomUpdateMediaList(parcel)
        }

        override fun newArray(size: Int): Array<CustomUpdateMediaList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The write order must match the constructor's read order: names, then minVersion, then
     * maxVersion. A null list is written so createStringArrayList reads back null, and a null
     * version is written as 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(names)
        out.writeInt(minVersion ?: 0)
        out.writeInt(maxVersion ?: 0)
    }

    override fun describeContents() = 0

    class CustomUpdateMediaListMeta : n_2<CustomUpdateMediaList, CustomUpdateMediaListMeta>
}
