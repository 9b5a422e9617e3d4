package com.sysaza.cleaner.app.uninstallapp

import app.databinding.HeaderItemBinding

/**
 * 功能说明：数据提供方
 */
class DataSupplier(private val activity: UninstallAppActivity, private val kind: Int) : (() -> Any) {
    override fun invoke(): Any {
        // kind 决定提供哪一项数据
        return when (kind) {
            0 -> activity.binding!! as HeaderItemBinding
            else -> AppListAdapter(ActionHandler(activity, 2))
        }
    }
}
