/*
 * Holds the display, ordering and launch values for one cleaner entry in an immutable data class
 * whose full constructor is private. Instances are made through the public secondary constructor,
 * which puts R.string.le in both titleRes and hintRes and R.string.ld in summaryRes. Because of
 * @JvmOverloads, Java callers also get an overload without formatter, which then defaults to
 * CallbackFactory(5).
 */
package com.sysaza.cleaner.app.battery

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sysaza.cleaner.app.CallbackFactory
import com.sysaza.cleaner.app.fc.flavor.IntentFactory
import com.sysaza.phone.manager.robo.ai.fa.R

/**
 * Data-class equals and hashCode cover every property here, including the intentFactory and
 * formatter function objects, so two settings that differ only in those functions compare unequal.
 */
data class CleanerSettings private constructor(
    val status: Int,
    val kind: Int,
    val level: Int,

    @StringRes
    val titleRes: Int,

    @StringRes
    val summaryRes: Int,

    @StringRes
    val hintRes: Int,

    @DrawableRes  //是一个注解（Annotation），用来标记一个 int 参数或字段是可用的 drawable 资源 ID
    val iconRes: Int,
    @ColorRes
    val colorRes: Int,

    val sortOrder: Int,
    val priority: Int,
    val threshold: Int,
    val category: Int,
    val intentFactory: (Context, String, String) -> Intent,
    val formatter: (Long) -> String,
) {

    // The three text resources are fixed; callers only supply the remaining values.
    @JvmOverloads
    constructor(
        status: Int,
        kind: Int,
        level: Int,
        iconRes: Int,
        colorRes: Int,
        sortOrder: Int,
        priority: Int,
        threshold: Int,
        category: Int,
        intentFactory: IntentFactory,
        formatter: (Long) -> String = CallbackFactory(5),
    ) : this(
        status,
        kind,
        level,
        R.string.le,
        R.string.ld,
        R.string.le,
        iconRes,
        colorRes,
        sortOrder,
        priority,
        threshold,
        category,
        intentFactory,
        formatter,
    )
}
