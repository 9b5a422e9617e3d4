/*
 * Fills two shared LongRefs with device storage figures when run is called.
 */
package com.sysaza.cleaner.app.uninstallapp

import com.sysaza.cleaner.lib.utils.StorageUtils
import kotlin.jvm.internal.Ref

/**
 * 统计存储空间：第一个引用写入总容量，第二个引用写入已用容量
 */
internal class UninstallResultTimer constructor(private val startTime: Ref.LongRef, private val duration: Ref.LongRef) {
    fun run() {
        val total = StorageUtils.getTotalSize()
        val available = StorageUtils.getTotalAvailableSize()
        startTime.element = total
        // Used space is the total minus the available space, so 64 GB total with 20 GB free stores
        // 44 GB.
        duration.element = total - available
    }

}
