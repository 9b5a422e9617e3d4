/*
 * Dispatches clicks on the photo-compress screen by action code. Code 0 starts compressing the
 * selected images, 1 previews the first selected image, and 2 cancels the confirmation dialog. Any
 * other code goes through BackInsertAdController with an interstitial placement. The host's
 * compressor supplies the selected list and options, and compression results return through a
 * PhotoCompressCallback built on the same host.
 */
package com.sysaza.cleaner.app.cleaning.ui.photo

import app.di.Analytics
import android.view.View
import android.widget.Toast
import com.sysaza.cleaner.app.fc.ui.photo.PhotoCompressActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoCompressPreviewActivity
import androidx.media3.common.v0_2
import com.ironsource.sdk.controller.a0_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.fc.ui.result.BackInsertAdController
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.SettingsPageBinding as ActivityPhotoCompressBinding

class PhotoCompressClickListener(
    val host: PhotoCompressActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> { // compress start
                v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
                val compressor =
                    host.compressor!!
                // With nothing selected the click does nothing at all.
                if (compressor.getSelectedList().mSelectedCount > 0) {
                    host.confirmDialog = null
                    // The host's flags are reset before the content layout is shown and the
                    // loading animation starts.
                    host.isEmpty = true
                    (host.binding!! as ActivityPhotoCompressBinding).contentLayout.visibility = View.VISIBLE
                    (host.binding!! as ActivityPhotoCompressBinding).loadingAnimation.playAnimation()

                    // startTime takes the selection's freed-space total, not a clock reading.
                    host.startTime =
                        host.compressor!!.getSelectedList().mFreedSpaceSizes
                    // The selected image list and the delete-original option are read again from
                    // the compressor at call time.
                    host.compressor!!.compress(
                        PhotoCompressCallback(host),
                        host.compressor!!.getSelectedList().mImageList,
                        host.compressor!!.getOption().mDeleteOriginal
                    )
                }
            }

            1 -> { // open the first selected image, or tell the user nothing is selected
                val mImageList = host.compressor!!.getSelectedList().mImageList
                // A null or empty list shows a short toast and returns before the analytics call.
                if (mImageList == null || mImageList.size <= 0) {
                    Toast.makeText(host, host.getString(R.string.ku), Toast.LENGTH_SHORT)
                        .show()
                    return
                }

                v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
                // Only the first image is previewed, even when several are selected.
                val photoInfo = mImageList[0]
                PhotoCompressPreviewActivity.start(host, photoInfo)
            }

            2 -> {
                AnalyticsUtils.reportFcDialogCancel(host)
                // The cancel is reported first; dismissAllowingStateLoss lets the dismiss go
                // through even after the activity has saved its state.
                host.confirmDialog!!.dismissAllowingStateLoss()
            }

            else -> BackInsertAdController.showInsertAd(AdPlacements.interstitialSpot14, host, true, a0_2(host, 6))
        }
    }
}
