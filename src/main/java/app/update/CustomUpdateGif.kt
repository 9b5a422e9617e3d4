/*
 * Moves one nullable label through a Parcel, and its nested Creator is what Android's Parcelable
 * machinery calls to rebuild instances.
 */
package app.update

import android.os.Parcel
import android.os.Parcelable
import o3.m_2
import o3.n_2

class CustomUpdateGif(parcel: Parcel) : m_2 {
    @JvmField
    val label: String? = parcel.readString()

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * createFromParcel hands the Parcel straight to the constructor, and newArray returns an
     * all-null array of the requested size.
     */
    class Creator : Parcelable.Creator<CustomUpdateGif> {
        override fun createFromParcel(parcel: Parcel): CustomUpdateGif {
            return CustomUpdateGif(parcel)
        }

        override fun newArray(size: Int): Array<CustomUpdateGif?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes only label, matching the constructor's single readString so the two stay in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
    }

    override fun describeContents() = 0

    class CustomUpdateGifMeta : n_2<CustomUpdateGif, CustomUpdateGifMeta>
}
