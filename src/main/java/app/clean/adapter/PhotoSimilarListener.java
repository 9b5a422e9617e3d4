/*
 * Callback contract for reporting that a similar-photo item was selected or deselected; both
 * methods take a non-null item.
 */
package app.clean.adapter;

import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo;

import kotlin.l0_2;

import org.jetbrains.annotations.NotNull;

@l0_2
public interface PhotoSimilarListener {

    void onPhotoSelected(@NotNull PhotoSimilarItemInfo itemInfo);

    void onPhotoDeselected(@NotNull PhotoSimilarItemInfo itemInfo);
}
