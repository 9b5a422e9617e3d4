package com.sysaza.cleaner.app.fc.process

import listener.DismissListener

/** When the loading dialog before the ad closes, the stop screen tries to show its ad. */
class ProcessDismissListener(private val activity: AppProcessStopAdActivity) : DismissListener {
    override fun onDismiss() {
        activity.tryShowAd()
    }
}
