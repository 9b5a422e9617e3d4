/*
 * Shows a cancelable dialog with a title, a message and one button, all taken from string
 * resources; the button closes the dialog. The last dialog shown is kept in the dialog field, so
 * the next call closes it before showing a new one.
 */
package app.dashboard.items

import androidx.fragment.app.FragmentManager
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import android.view.View
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R

class ConfirmDialogHelper {
    @JvmField
    var dialog: CommonDialog? = null

    fun show(fragmentManager: FragmentManager) {
        if (dialog != null) {
            dialog!!.dismissAllowingStateLoss()
        }
        val commonBuilder = CommonDialog.Builder()
        val params = commonBuilder.config
        params.title = AppContext.getAppContext().getString(R.string.no)
        params.message = AppContext.getAppContext().getString(R.string.nn)
        params.cancelable = true
        val dialog2 = commonBuilder.build()
        commonBuilder.setSecondButton(AppContext.getAppContext().getString(R.string.kb), View.OnClickListener { dialog2.dismissAllowingStateLoss() })
        dialog2.show(fragmentManager, StringDecryptor.xorDecode("", ""))
        // This is stored only after show, so the next call to show finds and dismisses this
        // instance.
        dialog = dialog2
    }
}
