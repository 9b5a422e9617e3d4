/*
 * Wraps one icon-and-label header view that acts as a sort option with two flags, checked and
 * expanded. Construction sets the label from titleRes, installs a ClickListener of kind 2 and
 * paints the first look. Clicks then change the flags, call onCheckChanged and repaint through
 * refreshView. createMode turns titleRes and expanded into the UninstallResult used for sorting.
 */
package com.sysaza.cleaner.app.uninstallapp

import androidx.core.content.ContextCompat
import app.databinding.IconTextBinding
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R

/**
 * 功能说明：应用项持有者
 */
class AppItemHolder(
    val binding: IconTextBinding,
    val titleRes: Int,
    var checked: Boolean
) {
    /**
     * Must be assigned before the first click, because ClickListener calls it and an unset
     * lateinit throws.
     */
    lateinit var onCheckChanged: (AppItemHolder) -> Unit
    var expanded: Boolean = true

    init {
        binding.root.setOnClickListener(ClickListener(this, 2))
        val string = com.sysaza.cleaner.lib.utils.AppContext.appContext.getString(titleRes)
        binding.label.text = string
        refreshView()
    }

    fun refreshView() {
        // Example of the icon choice: checked and expanded gives mb, checked and collapsed gives
        // mc, unchecked and expanded gives me, unchecked and collapsed gives mf. Background and
        // text color depend only on checked.
        binding.icon.setImageResource(
            if (checked) {
                if (expanded) {
                    R.drawable.mb
                } else {
                    R.drawable.mc
                }
            } else if (expanded) {
                R.drawable.me
            } else {
                R.drawable.mf
            }
        )
        binding.root.setBackgroundResource(
            if (checked) {
                R.drawable.ma
            } else {
                R.drawable.md
            }
        )
        binding.label.setTextColor(
            ContextCompat.getColor(
                com.sysaza.cleaner.lib.utils.AppContext.appContext,
                if (checked) {
                    R.color.ui
                } else {
                    R.color.uj
                }
            )
        )
    }

    fun createMode(): UninstallResult {
        // Any other titleRes falls back to UninstallResultSecond, the same result as qy.
        return when (titleRes) {
            R.string.qx -> UninstallResult.UninstallResultFirst(expanded)
            R.string.qy -> UninstallResult.UninstallResultSecond(expanded)
            R.string.qz -> UninstallResult.UninstallResultThird(expanded)
            else -> UninstallResult.UninstallResultSecond(expanded)
        }
    }

    companion object {
    }
}
