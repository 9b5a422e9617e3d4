/*
 * Captures the device model and OS release from Build as defaults, plus a fixed mipmap resource
 * id, as an InfoBase of kind 0.
 */
package app.model

import android.os.Build
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.phone.manager.robo.ai.fa.R
import androidx.annotation.AnyRes

/** 设备信息 */
data class DeviceInfo(
    val model: String = Build.MODEL,
    val osVersion: String = StringDecryptor.xorDecode("", "") + Build.VERSION.RELEASE
) : InfoBase {
    @field:AnyRes
    val iconRes: Int = R.mipmap.s

    override fun kind(): Int = 0
}
