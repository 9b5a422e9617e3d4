/*
 * Holds one snapshot of battery readings built by BatteryInfoActivity.refreshBattery. The two
 * resource getters map raw status and plug-type codes to display strings and share R.string.be as
 * a fallback. toString renders every field, plus those two resolved labels, as a JSON object
 * indented by two spaces.
 */
package com.sysaza.cleaner.app.fc.battery

import androidx.annotation.StringRes
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R
import org.json.JSONObject

class BatteryState(
    val health: Int,
    val plugType: Int,
    val status: Int,
    val voltage: Int,
    val temperature: Int,
    val technology: String,
    val level: Int,
    val estimatedMinutes: Int
) {

    @StringRes
    fun getStatusResId(): Int {
        // Only codes 2 through 7 have their own string. Any other code, such as the default of 1
        // that refreshBattery uses when the intent is missing, gets R.string.be.
        return when (status) {
            2 -> R.string.b3
            3 -> R.string.b5
            4 -> R.string.b1
            5 -> R.string.b4
            6 -> R.string.b6
            7 -> R.string.b0
            else -> R.string.be
        }
    }

    @StringRes
    fun getPlugTypeResId(): Int {
        // Only codes 2 through 5 have their own string, so refreshBattery's fallback of 1 also
        // resolves to R.string.be.
        return when (plugType) {
            2 -> R.string.b8
            3 -> R.string.b9
            4 -> R.string.ba
            5 -> R.string.b_
            else -> R.string.be
        }
    }

    override fun toString(): String {
        return JSONObject()
            .apply {
                // If any put or getString throws, the remaining fields are skipped without an
                // error, and the JSON still holds the entries added before the failure.
                runCatching {
                    put(StringDecryptor.xorDecode("", ""), health)
                    put(StringDecryptor.xorDecode("", ""), plugType)
                    // The label is resolved through AppContext.appContext, so its text follows
                    // that context's current locale.
                    put(
                        StringDecryptor.xorDecode("", ""),
                        AppContext.appContext.getString(getPlugTypeResId())
                    )
                    put(StringDecryptor.xorDecode("", ""), status)
                    put(
                        StringDecryptor.xorDecode("", ""),
                        AppContext.appContext.getString(getStatusResId())
                    )
                    put(StringDecryptor.xorDecode("", ""), this@BatteryState.voltage)
                    put(StringDecryptor.xorDecode("", ""), temperature)
                    put(StringDecryptor.xorDecode("", ""), technology)
                    put(StringDecryptor.xorDecode("", ""), this@BatteryState.level)
                    put(
                        StringDecryptor.xorDecode("", ""),
                        this@BatteryState.estimatedMinutes
                    )
                }
            }
            .toString(2)
    }


}
