/*
 * Builds a device and app report once, lists the installed activities that can receive an intent
 * (filtered by package and activity rules), and launches a chosen one with the report and a fixed
 * recipient attached. queryShareTargets turns matching activities into AdapterItem objects and
 * sets selected for listed packages. sendTo later takes one such item and targets its package and
 * activity explicitly. The companion's properties are computed on first access to the companion,
 * so AppContext.appContext must already be set by then. FeedbackHelper holds one mutable result
 * list that each query clears and refills.
 */
package com.sysaza.cleaner.app.tool

import model.AdapterItem
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.WindowManager
import com.sysaza.cleaner.app.StringDecryptor
import channel.ChannelUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.AppUtils
import com.sysaza.cleaner.lib.utils.CpuUtils
import com.sysaza.cleaner.lib.utils.DeviceIdUtils
import com.sysaza.cleaner.lib.utils.MemoryUtils
import java.util.Collections
import java.util.Locale

class FeedbackHelper {

    /**
     * Properties here initialize in declaration order, deviceInfo first, so every system query it
     * makes runs once and its text stays fixed for the rest of the process.
     */
    companion object {

        // Device and app details put into the feedback mail text
        val deviceInfo: String = StringBuffer().run {
            append(StringDecryptor.xorDecode("", "")).append(StringDecryptor.xorDecode("", "")).apply {
                append(String.format(Locale.ENGLISH, StringDecryptor.xorDecode("", ""), Build.BRAND))
                append(String.format(Locale.ENGLISH, StringDecryptor.xorDecode("", ""), Build.MODEL))
                append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecryptor.xorDecode("", ""),
                        CpuUtils.getCpuCount(),
                        run {
                            // A zero reading yields no frequency text. Long division by 1000 picks
                            // the branch: 800 gives 0 and is printed as is with a suffix, while
                            // 2400 gives 2 and is printed from 2400 / 1000f = 2.4.
                            val current = CpuUtils.getCpuFrequency()
                            return@run if (current == 0L) {
                                ""
                            } else if (current / 1000 < 1) {
                                "$current" + StringDecryptor.xorDecode("", "")
                            } else {
                                String.format(
                                    StringDecryptor.xorDecode("", ""),
                                    current / 1000f
                                ) + StringDecryptor.xorDecode("", "")
                            }
                        }
                    )
                )
                append(String.format(Locale.ENGLISH, StringDecryptor.xorDecode("", ""), run {
                    val mem = MemoryUtils.getTotalMemoryMb()
                    // Values under 768 are shown as the raw number; from 1024 up the value is
                    // divided by 1024 as a float, so 3072 becomes 3.0 before formatting.
                    return@run if (mem < 768) {
                        "${mem}"
                    } else if (mem < 1024) {
                        ""
                    } else {
                        String.format("", (mem.toFloat() / 1024))
                    }
                }))
                append(String.format(Locale.ENGLISH, StringDecryptor.xorDecode("", ""), MemoryUtils.getTotalMemoryMb()))
                // Height is passed before width, so the format's placeholders receive them in that
                // order.
                append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecryptor.xorDecode("", ""),
                        (AppContext.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height,
                        (AppContext.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
                    )
                )
                append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecryptor.xorDecode("", ""), ChannelUtils.getChannel()
                    )
                )
                append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecryptor.xorDecode("", ""),
                        "release"
                    )
                )
                append(String.format(Locale.ENGLISH, StringDecryptor.xorDecode("", ""), Build.VERSION.RELEASE))
                append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecryptor.xorDecode("", ""),
                        run {
                            // A failed label lookup is logged and yields null rather than aborting
                            // the whole report.
                            val packageName = StringDecryptor.xorDecode("", "")
                            try {
                                val applicationInfo = AppContext.appContext.packageManager
                                    .getApplicationInfo(packageName, 0)
                                AppContext.appContext.packageManager.getApplicationLabel(applicationInfo).toString()
                            } catch (error: Exception) {
                                Logger.logWarn("TAG_AppUtils", "getApplicationName: $error")
                                null
                            }
                        },
                        run {
                            // Starts as an empty string, so a thrown lookup leaves it empty; it
                            // becomes null only if the package info carries no version name.
                            var versionName: String? = ""
                            try {
                                val context = AppContext.appContext
                                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                                if (packageInfo != null) {
                                    versionName = packageInfo.versionName
                                }
                            } catch (error: Throwable) {
                                Logger.logInternal(Logger.LogLevel.WARN, null, null, error)
                            }
                            versionName
                        },
                        run {
                            val context = AppContext.appContext
                            try {
                                // Only NameNotFoundException is caught here; the version code
                                // falls back to 0 when the app's own package cannot be found.
                                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                            } catch (error: PackageManager.NameNotFoundException) {
                                error.printStackTrace()
                                0
                            }
                        }
                    )
                )
                append(
                    String.format(
                        Locale.ENGLISH,
                        StringDecryptor.xorDecode("", ""),
                        StringDecryptor.xorDecode("", "")
                    )
                )
                append(
                    StringDecryptor.xorDecode("", "").format(
                        Locale.ENGLISH,
                        DeviceIdUtils.getDeviceId()
                    )
                )
            }
            toString()
        }

        /**
         * Put into every launched intent as a one-element array.
         */
        val feedbackEmail: String = StringDecryptor.xorDecode("", "")

        /**
         * Volatile so the unsynchronized first check in getInstance sees a fully published object;
         * as a public JvmField it can also be replaced from outside.
         */
        @Volatile
        @JvmField
        var instance: FeedbackHelper? = null

        /**
         * Double-checked locking: the second null check inside the lock keeps two racing threads
         * from each creating an instance.
         */
        fun getInstance(): FeedbackHelper {
            if (instance == null) {
                synchronized(FeedbackHelper::class.java) {
                    if (instance == null) {
                        instance = FeedbackHelper()
                    }
                }
            }
            return instance!!
        }

        /**
         * Launches the given target with the report. Nothing happens if item is null or its
         * package is not installed, and launch failures are only printed.
         */
        fun sendTo(item: AdapterItem?) {
            if (item == null) return

            getInstance().apply {
                val extraStreams = ArrayList<Parcelable>()

                if (AppUtils.isAppInstalled(item.packageName)) {
                    (
                        if (extraStreams.size > 1) {
                            Intent(StringDecryptor.xorDecode("", "")).also {
                                it.putParcelableArrayListExtra(StringDecryptor.xorDecode("", ""), extraStreams)
                            }
                        } else if (extraStreams.size == 1) {
                            Intent(StringDecryptor.xorDecode("", "")).also {
                                it.putExtra(StringDecryptor.xorDecode("", ""), extraStreams[0])
                            }
                        } else {
                            Intent(StringDecryptor.xorDecode("", ""))
                        }
                    ).also {
                        it.type = StringDecryptor.xorDecode("", "")
                        it.type = StringDecryptor.xorDecode("", "")
                        it.putExtra(StringDecryptor.xorDecode("", ""), arrayOf(feedbackEmail))
                        // The component makes the intent explicit, so only the chosen activity of
                        // that package can receive it.
                        it.component = ComponentName(item.packageName, item.activityName)
                        it.setClassName(
                            item.packageName,
                            item.activityName
                        )
                        it.putExtra(
                            StringDecryptor.xorDecode("", ""),
                            "$deviceInfo"
                        )
                        // The start comes from the application context, not an activity, and
                        // Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }.also {
                        AppContext.appContext.run {
                            // Catches failures such as an ActivityNotFoundException when the
                            // stored activity no longer exists, so the caller continues normally.
                            try {
                                startActivity(it)
                            } catch (error: Exception) {
                                error.printStackTrace()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Anonymous ArrayList subclass with capacity 5, filled in its init block. Membership here
         * marks a resolved activity as selected and exempts its package from the suffix check.
         */
        val whitelistPackages = object : ArrayList<String>(5) {
            init {
                val pack1 = StringDecryptor.xorDecode("", "")
                val pack2 = StringDecryptor.xorDecode("", "")
                val pack3 = StringDecryptor.xorDecode("", "")
                val pack4 = StringDecryptor.xorDecode("", "")
                val pack5 = StringDecryptor.xorDecode("", "")
                add(pack1)
                add(pack2)
                add(pack3)
                add(pack4)
                add(pack5)
            }
        }

    }

    /**
     * Shared, reused result list: each queryShareTargets call clears it and returns the same
     * reference, so a list kept from an earlier call changes with the next query.
     */
    val resolvedTargets = ArrayList<AdapterItem>()

    // Collects the activities that handle the share intent, flagging those of the listed apps
    fun queryShareTargets(): ArrayList<AdapterItem> {
        resolvedTargets.clear()
        val pm = AppContext.appContext.packageManager
        // Flag 0 means no extra match flags; the type set on the intent narrows which activities
        // resolve.
        val resInfo = pm.queryIntentActivities(Intent(StringDecryptor.xorDecode("", ""), null).apply {
            type = StringDecryptor.xorDecode("", "")
        }, 0)
        for (i in resInfo.indices) {
            // Whitelist membership is an exact package-name match.
            val isWhitelist = whitelistPackages.contains(resInfo[i].activityInfo.packageName)

            // A package passes either by being listed or by ending with the suffix; every other
            // package is skipped.
            if (!isWhitelist &&
                !resInfo[i].activityInfo.packageName.endsWith(StringDecryptor.xorDecode("", ""))
            ) {
                continue
            }
            // For two specific packages, only activities whose class names end with given suffixes
            // are kept; other activities of those packages are dropped even though the package
            // passed.
            if (TextUtils.equals(
                    resInfo[i].activityInfo.packageName,
                    StringDecryptor.xorDecode("", "")
                ) &&
                !resInfo[i].activityInfo.name.endsWith(StringDecryptor.xorDecode("", ""))
            ) {
                continue
            }
            if (TextUtils.equals(
                    resInfo[i].activityInfo.packageName,
                    StringDecryptor.xorDecode("", "")
                ) &&
                !resInfo[i].activityInfo.name.endsWith(StringDecryptor.xorDecode("", ""))
            ) {
                continue
            }
            resolvedTargets.add(AdapterItem().apply {
                label = resInfo[i].loadLabel(pm).toString()
                icon = resInfo[i].loadIcon(pm)
                packageName = resInfo[i].activityInfo.packageName
                activityName = resInfo[i].activityInfo.name
                // selected records whitelist membership, not a choice made by the user.
                selected = isWhitelist
            })
        }

        // Sorting with BooleanFirstComparator happens only for three or more items; with one or
        // two, the resolver's order is kept.
        if (resolvedTargets.size > 2) {
            Collections.sort(resolvedTargets, BooleanFirstComparator())
        }

        return resolvedTargets
    }
}
