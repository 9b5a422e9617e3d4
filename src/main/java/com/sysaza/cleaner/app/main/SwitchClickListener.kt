package com.sysaza.cleaner.app.main

import android.view.View
import app.dashboard.items.ToolSettingsViewModel

/**
 * The home pages' header clicks, by kind; 15 is HomeFragment2's header button, which starts the junk clean
 * the way the other home pages' header and scan buttons do.
 */
class SwitchClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            else -> ToolSettingsViewModel.clearStatus()
        }
    }
}
