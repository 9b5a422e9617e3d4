package app.dashboard.items

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.applovin.mediation.adapters.a_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.filecleaner.ui.ProfessionalClearActivity
import com.sysaza.cleaner.lib.utils.AppUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import app.di.Analytics

/**
 * Card that checks on toggle whether an app is installed through AppUtils.isAppInstalled. If it is
 * not, the card shows its confirm dialog; otherwise it sends an analytics event chosen by the
 * checked flag and opens ProfessionalClearActivity.
 */
class DialogAction(val hostActivity: Activity) : ToolCard(hostActivity) {

    /**
     * One helper instance is created per card and reused for every toggle that fails the install
     * check.
     */
    val dialogHelper = ConfirmDialogHelper()

    override fun onToggle(checked: Boolean) {
        // Shows the dialog when the check fails, otherwise opens the screen
        if (!AppUtils.isAppInstalled(StringDecryptor.xorDecode("", ""))) {
            // The cast requires the host to be a FragmentActivity; any other Activity throws
            // ClassCastException here.
            dialogHelper.show((hostActivity as FragmentActivity).supportFragmentManager)
        } else {
            val eventName = if (checked) StringDecryptor.xorDecode("", "") else StringDecryptor.xorDecode("", "")
            a_2.v("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""), eventName)

            ProfessionalClearActivity.start(activity, StringDecryptor.xorDecode("", ""), "")
        }
    }

    override val iconRes: Int get() = R.drawable.j5
    override val titleRes: Int get() = R.string.p9
    override val subtitleRes: Int get() = R.drawable.j5
}
