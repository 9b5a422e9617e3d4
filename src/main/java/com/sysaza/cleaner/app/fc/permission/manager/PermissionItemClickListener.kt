/*
 * Handles a tap on a permission list row by casting the item to ScanItem, bumping the activity's
 * shared launchCount and starting PermissionDetailActivity with the item's name and that count as
 * extras.
 */
package com.sysaza.cleaner.app.fc.permission.manager

import android.content.Intent
import app.cleaner.model.ScanItem
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder

class PermissionItemClickListener(
    private val activity: PermissionManagerActivity
) : BaseListAdapter.ItemClickListener<Any> {
    // 打开所点条目的详情页
    override fun onItemClick(holder: BindingViewHolder, position: Int, item: Any) {
        // Throws ClassCastException if the adapter passes anything other than a ScanItem.
        val scanItem = item as ScanItem
        activity.launchCount++
        val openIntent = Intent(
            activity,
            PermissionDetailActivity::class.java
        ).apply {

            putExtra(StringDecryptor.xorDecode("", ""), scanItem.name)
            putExtra(StringDecryptor.xorDecode("", ""), activity.launchCount)
        }

        activity.startActivity(openIntent)
    }
}
