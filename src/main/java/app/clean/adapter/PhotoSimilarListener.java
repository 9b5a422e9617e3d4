package app.clean.adapter;

import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo;

import kotlin.l0_2;

import pb.l_2;

@l0_2
public interface PhotoSimilarListener {

    void onPhotoSelected(@l_2 PhotoSimilarItemInfo itemInfo);

    void onPhotoDeselected(@l_2 PhotoSimilarItemInfo itemInfo);
}
