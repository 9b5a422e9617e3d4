package com.sysaza.cleaner.app.cleaning.ui.photo

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.AnimatedIconBinding
import app.databinding.LinearBaseBinding
import app.databinding.LottieBinding
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.ClickListener
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import model.BaseModel

/**
 * Base of the photo clean screens: holds the photo-similar service (this screen registered for its
 * events), the size-confirm and exit dialogs, and the deleting animation over the list.
 */
abstract class BaseCleanActivity<BINDING : ViewDataBinding, MODEL : BaseModel> :
    BaseScanActivity<BINDING, MODEL>(), IPhotoSimilar.UiCallback, View.OnClickListener {

    companion object {
        @JvmField
        val EXTRA_ITEM_KEY = StringDecryptor.xorDecode("", "")
        @JvmField
        val EXTRA_SOURCE = StringDecryptor.xorDecode("", "")
        @JvmField
        val EXTRA_INDEX = StringDecryptor.xorDecode("", "")
        @JvmField
        val EXTRA_KEY = StringDecryptor.xorDecode("", "")
        @JvmField
        val EXTRA_FUNCTION_ID = StringDecryptor.xorDecode("", "")
        @JvmField
        val EXTRA_FUNCTION = StringDecryptor.xorDecode("", "")
    }

    var photoSimilar: IPhotoSimilar? = null
    /** 0: photos shown in groups, 1: one list. */
    var selectedIndex = 0
    /** Bytes of the photos selected for deleting. */
    var trashSize = 0L
    var sizeDialog: CommonDialog? = null
    var exitDialog: CommonDialog? = null

    val topBinding: AnimatedIconBinding? by lazy { createTopBinding() as? AnimatedIconBinding }
    val extraBinding: LinearBaseBinding? by lazy { createExtraBinding() }
    val bottomBinding: LottieBinding? by lazy { createBottomBinding() }

    open fun createTopBinding(): ViewDataBinding? = null

    open fun createExtraBinding(): LinearBaseBinding? = null

    open fun createBottomBinding(): LottieBinding? = null

    /** The screen's model; by default none. */
    open fun createPresenter(): MODEL? = null

    override fun createModel(): MODEL? = createPresenter()

    open fun getTitleResId(): Int = 0

    override fun getTitleRes(): Int = getTitleResId()

    /** Where the banner ad goes, if the screen has a place for it. */
    open val containerId: ViewGroup? get() = null

    override fun getAdContainer(): ViewGroup? = containerId

    /** The screen's entry point, as the scan screens call it (their source). */
    val featureName: String get() = source

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        photoSimilar = MobileSmart.getInstance(this).queryInterface(IPhotoSimilar::class.java)
        photoSimilar!!.registerUiCallback(this)
    }

    /** Deletes the selected photos; called once the size dialog is confirmed. */
    open fun initContent() {}

    /** The size dialog was cancelled. */
    open fun onPreScan() {}

    /** The size dialog was confirmed. */
    open fun onPostScan() {}

    open fun onDialogShown() {}

    open fun onBottomButtonClick() {}

    override fun onClick(view: View) {
        onBottomButtonClick()
    }

    /** Asks before deleting [trashSize] bytes of photos. */
    fun showSizeDialog(message: String) {
        sizeDialog?.dismissAllowingStateLoss()
        val builder = CommonDialog.Builder()
        builder.config.title = getString(getTitleRes())
        builder.config.message = message
        val dialog = builder.build()
        builder.setFirstButton(getString(R.string.jq)) {
            onPreScan()
            dialog.dismissAllowingStateLoss()
        }
        builder.setSecondButton(getString(R.string.jv), ClickListener(9, this, booleanArrayOf(false)))
        sizeDialog = dialog
        onDialogShown()
        dialog.show(supportFragmentManager, StringDecryptor.xorDecode("", ""))
    }

    fun showExitDialog() {
        exitDialog?.dismissAllowingStateLoss()
        val builder = CommonDialog.Builder()
        builder.config.title = getString(getTitleRes())
        builder.config.message = getString(R.string.lm)
        val dialog = builder.build()
        builder.setSecondButton(getString(R.string.jz)) { dialog.dismissAllowingStateLoss() }
        builder.setFirstButton(getString(R.string.jy)) {
            dialog.dismissAllowingStateLoss()
            finish()
        }
        exitDialog = dialog
        dialog.show(supportFragmentManager, StringDecryptor.xorDecode("", ""))
    }

    /** Shows the deleting animation over the list. */
    fun showContentWithAnimation() {
        val top = topBinding ?: return
        top.messageText.visibility = View.GONE
        top.container.visibility = View.VISIBLE
        top.animationView.playAnimation()
    }

    /** Shows the outcome over the list, then takes the animation away. */
    fun closeWithAnimation(message: String) {
        val top = topBinding
        if (top == null) {
            hideBottomBar()
            return
        }
        top.animationView.cancelAnimation()
        top.messageText.text = message
        top.messageText.visibility = View.VISIBLE
        ThreadUtils.runOnMainThreadDelayed({
            if (!isFinishing && !isDestroyed) {
                top.container.visibility = View.GONE
                hideBottomBar()
            }
        }, 1500L)
    }

    open fun hideBottomBar() {
        bottomBinding?.root?.visibility = View.GONE
    }

    override fun onScanStart() {}

    override fun onScanProgress(current: Int, max: Int, found: Int, foundSize: Long) {}

    override fun onScanFoundOneGroup(type: IPhotoSimilar.EnumPhotoSimilarType) {}

    override fun onScanFinishedAll() {}

    override fun onDeleteCompleted(deleted: Boolean) {}

    override fun onSelectStateChanged() {}

    override fun onDestroy() {
        super.onDestroy()
        photoSimilar?.unregisterUiCallback(this)
    }
}
