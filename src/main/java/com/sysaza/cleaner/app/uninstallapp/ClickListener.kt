/*
 * Routes clicks by kind. Kind 0 dismisses a CommonDialog, allowing state loss, and logs an
 * analytics event. Kind 1 launches the activity's delete coroutine in its lifecycleScope. Any
 * other kind advances an AppItemHolder's flags. The target must be the type that kind implies.
 */
package com.sysaza.cleaner.app.uninstallapp

import com.sysaza.cleaner.app.fc.uninstallapp.UnInstallAppActivity

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.di.Analytics
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import kotlinx.coroutines.launch

/**
 * 功能说明：点击监听器
 */
class ClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // kind 决定 target 的类型与点击行为
        when (kind) {
            0 -> {
                (target as CommonDialog).dismissAllowingStateLoss()
                Analytics.getInstance().logEvent(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""))
            }
            1 -> {
                val activity = target as UnInstallAppActivity
                activity.lifecycleScope.launch {
                    activity.onDeleteClickCoroutine()
                }
            }
            else -> {
                val item = target as AppItemHolder
                // The first tap only checks the item, and later taps flip expanded. Example:
                // unchecked and expanded, then tap to check, tap to collapse, tap to expand.
                if (!item.checked) {
                    item.checked = true
                } else {
                    item.expanded = !item.expanded
                }
                // The callback runs before refreshView, so it sees the new flags while the view
                // still shows the old look.
                item.onCheckChanged.invoke(item)
                item.refreshView()
            }
        }
    }
}
