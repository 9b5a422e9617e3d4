/*
 * Shows one image passed in through the launch intent, with its file size, and asks the photo
 * compression interface for a compressed preview of it. All setup runs in onPermissionGranted: it
 * reads the ImageInfo extra, gets IPhotoCompress from MobileSmart, fills the text views, starts a
 * Glide load into the image view and requests the preview. Completion and error are posted to the
 * main thread and end in showSpaceFreedDialog, which writes the freed size into the subtitle.
 * onDestroy releases the compression interface if one was obtained.
 */
package com.sysaza.cleaner.app.fc.ui.photo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.annotations2.MethodRuntimeAnnotationN
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.databinding.CardBinding
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.i.IPhotoCompress
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import model.BaseModel

class PhotoCompressPreviewActivity : BaseScanActivity<CardBinding, BaseModel>() {

    override fun getLayoutId(): Int {
        return R.layout.af
    }

    override fun getTitleRes(): Int {
        return R.string.nx
    }

    override fun createModel(): BaseModel? {
        return null
    }

    override fun createWorker(): ActivityWorker<*>? {
        return null
    }

    override fun isAlternateLayout(): Boolean {
        return true
    }

    override fun getFunctionId(): String {
        return StringDecryptor.xorDecode("", "")
    }

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        // Every later use dereferences imageInfo with !!, so a launch without this extra fails at
        // the size text below.
        imageInfo = intent.getParcelableExtra(EXTRA_IMAGE)

        // The cast assumes queryInterface returns an IPhotoCompress; the instance is kept so
        // onDestroy can destroy it.
        photoCompress = MobileSmart.getInstance(this)
            .queryInterface(IPhotoCompress::class.java) as IPhotoCompress

        binding!!.titleView.text = getString(
            R.string.nv,
            StringDecryptor.xorDecode("", "")
        )

        binding!!.subtitleView.text = StringDecryptor.xorDecode("", "")

        binding!!.sizeView.text = getString(R.string.nw, FormatUtils.formatTrashSize(
            imageInfo!!.mSize
        ))

        // The loading and placeholder views stay visible until the listener below reports success.
        Glide.with(this)
            .load(imageInfo!!.mPath)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .centerCrop()
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Hiding both overlays reveals the loaded image; returning false lets Glide
                    // still set the drawable into imageView itself.
                    binding!!.loadingView.visibility = View.GONE
                    binding!!.placeholderView.visibility = View.GONE
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide; the loading and
                    // placeholder views are not hidden on this path.
                    return false
                }
            })
            .into(binding!!.imageView)

        // Completion and error are posted through ThreadUtils to the main thread before they touch
        // any view; progress updates are ignored.
        photoCompress!!.showCompressedPreview(object : IPhotoCompressBase.CompressCallback<ImageInfo> {
            override fun onProgress(progress: Int, info: IPhotoCompressBase.ProgressResultInfo) {
            }

            @SuppressLint("")
            override fun onComplete(result: IPhotoCompressBase.CompleteResultInfo<ImageInfo>) {
                ThreadUtils.runOnMainThread { showSpaceFreedDialog(result) }
            }

            override fun onError(e: Exception, error: Int) {
                Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + error)
                // Passing null makes showSpaceFreedDialog return at once, so after an error the
                // subtitle keeps its initial text.
                ThreadUtils.runOnMainThread { showSpaceFreedDialog(null) }
            }
        }, imageInfo, 0)
    }

    override fun onDestroy() {
        getClockOffsetMs()
        // photoCompress is only set in onPermissionGranted, so it is still null if the activity
        // closes before permission is granted.
        if (photoCompress != null) {
            photoCompress!!.destroy(StringDecryptor.xorDecode("", ""))
        }
        super.onDestroy()
    }

    private fun getClockOffsetMs(): Long {
        val systemClock: Long = System.currentTimeMillis()
        val uptime: Long = SystemClock.elapsedRealtime()
        val offset = systemClock - uptime

        return offset
    }

    /** Shows the space the preview's compression frees; nothing when it failed. */
    fun showSpaceFreedDialog(result: IPhotoCompressBase.CompleteResultInfo<ImageInfo>?) {
        // The result is posted to the main thread and can arrive after the screen has closed;
        // writing to binding is then skipped.
        if (result == null || isFinishing || isDestroyed) return
        // mFreedSize goes through the same formatter as the original size, so both lines read in
        // the same units.
        binding!!.subtitleView.text = getString(R.string.n5, FormatUtils.formatTrashSize(result.mFreedSize))
    }

    /**
     * Both fields stay null until onPermissionGranted runs.
     */
    private var photoCompress: IPhotoCompress? = null
    private var imageInfo: ImageInfo? = null

    companion object Launcher {
        @JvmField
        val EXTRA_IMAGE = StringDecryptor.xorDecode("", "")

        @MethodRuntimeAnnotationN
        fun start(
            context: Context,
            image: ImageInfo?
        ) = with(Intent(context, PhotoCompressPreviewActivity::class.java)) {
            putExtra(StringDecryptor.xorDecode("", ""), image)
            // A context that is not an activity, such as the application context, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is AppCompatActivity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            putExtra(StringDecryptor.xorDecode("", ""), "")
            context.startActivity(this)
        }
    }
}
