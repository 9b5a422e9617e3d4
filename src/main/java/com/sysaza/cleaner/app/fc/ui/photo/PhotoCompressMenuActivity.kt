/*
 * Photo compression settings screen. Once storage permission is granted, it gets the compress
 * interface from the MobileSmart instance and sets the "delete originals" checkbox from a global
 * preference. It returns null for both the model and the worker. On destroy, it runs the base
 * teardown and then releases the compress interface it kept.
 */
package com.sysaza.cleaner.app.fc.ui.photo

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.databinding.CheckBoxItemBinding
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.i.IPhotoCompress
import model.BaseModel
import prefs.PrefsStore

class PhotoCompressMenuActivity : BaseScanActivity<CheckBoxItemBinding, BaseModel>() {

    var photoCompress: IPhotoCompress? = null

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        // The cast throws if queryInterface returns null or another type. The instance is kept so
        // onDestroy can release it.
        val compress = MobileSmart.getInstance(this).queryInterface(IPhotoCompress::class.java) as IPhotoCompress
        photoCompress = compress
        // The checkbox starts from the stored choice, and a missing key reads as true.
        binding!!.checkBox.isChecked = PrefsStore.getBoolean("key_photo_compress_delete_origin", "__global_config__", true)
        binding!!.checkBox.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 12))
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

    override fun getLayoutId(): Int {
        return R.layout.ag
    }

    override fun getTitleRes(): Int {
        return R.string.pt
    }

    override fun getFunctionId(): String {
        return StringDecryptor.xorDecode("", "")
    }

    override fun onDestroy() {
        Handler(Looper.getMainLooper()).sendMessage(
            Message.obtain().apply {
                what = com.applovin.mediation.adapters.a_2.d(100000)
                obj = "com.sysaza.cleaner.app"
            }
        )
        super.onDestroy()
        // If permission was never granted, photoCompress is still null and the ?. call skips the
        // release.
        photoCompress?.destroy(StringDecryptor.xorDecode("", ""))
    }

    companion object
}
