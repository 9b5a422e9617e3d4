/*
 * Supplies activity-bound values by kind: kind 0 returns the activity's binding as
 * HeaderItemBinding, and any other kind builds a new AppListAdapter with an ActionHandler of kind
 * 2.
 */
package com.sysaza.cleaner.app.uninstallapp

import com.sysaza.cleaner.app.fc.uninstallapp.UnInstallAppActivity

import app.databinding.HeaderItemBinding

/**
 * 功能说明：数据提供方
 */
class DataSupplier(private val activity: UnInstallAppActivity, private val kind: Int) : (() -> Any) {
    override fun invoke(): Any {
        // kind 决定提供哪一项数据
        return when (kind) {
            // The !! throws if the binding is still null.
            0 -> activity.binding!! as HeaderItemBinding
            else -> AppListAdapter(ActionHandler(activity, 2))
        }
    }
}
