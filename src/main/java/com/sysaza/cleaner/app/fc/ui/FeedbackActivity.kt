/*
 * Routes the user to a way of sending feedback, depending on how many share targets FeedbackHelper
 * reports. With none, it builds an intent carrying the feedback address, a subject string and
 * device info, and opens a system chooser. With one target, it sends straight to it and finishes.
 * With several, a PagedGridDialog lists them with this activity as its listener. onTrashChosen
 * then sends to the picked item, dismisses the dialog and finishes.
 */
package com.sysaza.cleaner.app.fc.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import app.databinding.EmptyStateBinding
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.app.dialog.PagedGridDialog
import com.sysaza.cleaner.app.tool.FeedbackHelper
import com.sysaza.phone.manager.robo.ai.fa.R
import model.AdapterItem

class FeedbackActivity : BaseActivity<EmptyStateBinding>(), PagedGridDialog.Listener {
    private var dialog: PagedGridDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        val msg = Message.obtain()
        msg.obj = ""
        msg.what = com.applovin.mediation.adapters.a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(msg)

        val title = findViewById<View>(com.vungle.ads.R.id.title)
        // The non-null assertion throws if the layout has no view with this id.
        title!!.visibility = View.GONE

        // The size of this list alone picks one of the three branches below.
        val list = FeedbackHelper.getInstance().queryShareTargets()
        if (list.isEmpty()) {
            // No share target available: fall back to a chooser
            val uri = FeedbackHelper.feedbackEmail
            val intent = Intent(StringDecryptor.xorDecode("", ""))
            intent.setType(StringDecryptor.xorDecode("", ""))
            // The single address is wrapped in a one-element array.
            intent.putExtra(StringDecryptor.xorDecode("", ""), arrayOf<String?>(uri))
            intent.putExtra(StringDecryptor.xorDecode("", ""), getString(R.string.p1))
            val o = FeedbackHelper.deviceInfo
            // String concatenation turns a null deviceInfo into the text "null" rather than
            // failing.
            intent.putExtra(StringDecryptor.xorDecode("", ""), "" + o)
            startActivity(Intent.createChooser(intent, getString(R.string.lq)))
        } else if (list.size == 1) {
            val item = list[0] as AdapterItem?
            FeedbackHelper.sendTo(item)
            finish()
        } else {
            // The dialog is created once and reused, and this activity becomes its item listener.
            if (dialog == null) {
                dialog = PagedGridDialog(this)
                if (dialog!!.itemSelectListener != null) {
                    dialog!!.itemSelectListener = null
                }
                dialog!!.itemSelectListener = this
            }

            // This toggles the dialog: if it is already showing, it is dismissed rather than shown
            // again.
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            } else {
                dialog!!.show()
            }
        }
    }

    override fun onTrashChosen(item: AdapterItem?) {
        FeedbackHelper.sendTo(item)
        // The dialog is null here unless the several-targets branch created it.
        if (dialog != null) {
            dialog!!.dismiss()
        }
        // The activity finishes after every choice, as in the single-target path.
        finish()
    }

    override fun isActive(): Boolean = false

    override fun getLayoutId(): Int = R.layout.ao

    override fun getTitleRes(): Int = 0

    companion object
}
