/*
 * Models the uninstall screen's states: Idle, Loading, Progress with startMillis and endMillis,
 * and Loaded with the app list, byte totals and sort. Idle and Loading are singletons with fixed
 * hash codes and type-based equality. Progress and Loaded are plain classes, so two instances
 * compare by identity.
 */
package com.sysaza.cleaner.app.uninstallapp

import com.sysaza.cleaner.app.StringDecryptor

/**
 * 功能说明：卸载状态
 */
sealed class UninstallState {
    object Idle : UninstallState() {
        /**
         * With a single instance, equality reduces to a type check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Idle) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 1844440494
        }

        override fun toString(): String {
            return StringDecryptor.xorDecode("", "")
        }
    }

    object Loading : UninstallState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Loading) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 598551518
        }

        override fun toString(): String {
            return StringDecryptor.xorDecode("", "")
        }
    }

    class Progress(val startMillis: Long, val endMillis: Long) : UninstallState()

    class Loaded(
        val apps: List<AppInfo>,
        val totalBytes: Long,
        val freeBytes: Long,
        val sort: UninstallResult
    ) : UninstallState()

    /**
     * True only for Loaded and Progress; Idle and Loading give false.
     */
    val isBusy: Boolean
        get() = this is Loaded || this is Progress
}
