package app.clean.adapter;

import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo;

import kotlin.Metadata;

import pb.l_2;

@Metadata
public interface PhotoSimilarListener {

    void onPhotoSelected(@l_2 PhotoSimilarItemInfo itemInfo);

    void onPhotoDeselected(@l_2 PhotoSimilarItemInfo itemInfo);
}
