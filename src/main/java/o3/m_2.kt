package o3

import android.os.Parcelable

/** A custom update payload (gif, video, media list) carried in a Parcel. */
interface m_2 : Parcelable
