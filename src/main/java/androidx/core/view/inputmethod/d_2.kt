package androidx.core.view.inputmethod

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.core.view.i1_2
import androidx.media3.common.util.j_2
import androidx.media3.common.util.q0_2
import androidx.media3.exoplayer.trackselection.l_2
import androidx.media3.extractor.x_2

import com.jallazo.ConsentResult
import com.applovin.impl.y4_2
import com.facebook.appevents.internal.i_2
import com.facebook.internal.f0_2
import com.facebook.internal.g0_2
import com.facebook.login.LoginFragment
import com.facebook.login.r_2
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.common.collect.x3_2
import com.sysaza.cleaner.app.PermissionScreen
import com.sysaza.cleaner.app.dialog.FiveStarDialog
import com.sysaza.cleaner.app.fc.ui.result.ResultScreen
import com.sysaza.cleaner.app.main.MainScreen
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.phone.manager.robo.ai.fa.R
import com.vungle.ads.internal.platform.AndroidPlatform

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap

import kotlinx.coroutines.a0_2

import analytics.EventReporter
import crash.CrashGuard
import databinding.MainBinding
import logging.AppLog
import model.Model
import model.ModelManager
import model.Tensor
import model.WeightsParser

import okhttp3.s_2

import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared callback implementation: [a] selects which callback body runs where several share a method,
 * [b] is the captured receiver.
 */
class d_2(
    @JvmField public final val b: Any?,
    @JvmField public final val a: Int
) : g_2.b_2, androidx.media3.exoplayer.trackselection.d_2.j_2.a_2, l_2.a_2,
    androidx.media3.extractor.e_2.d_2, j_2, ConsentInformation.OnConsentInfoUpdateFailureListener, o.a_2,
    com.applovin.impl.sdk.c_2.b_2, i_2.a_2, com.facebook.gamingservices.cloudgaming.f_2.a_2, r_2.d_2, f0_2.b_2,
    SuccessContinuation<Any?, Any?>, androidx.activity.result.b_2, FiveStarDialog.OnSubmitListener,
    com.google.android.material.navigation.g_2.c_2, OnSuccessListener<Any?>, s_2.c_2 {

    override fun a() {
        // Nothing to do beyond checking the captured receiver's type.
        when (this.a) {
            10 -> {
                this.b as com.facebook.gamingservices.b_2
            }
            11 -> {
                this.b as com.facebook.gamingservices.d_2
            }
            else -> {
                this.b as com.facebook.gamingservices.f_2
            }
        }
    }

    override fun b(value: Any?) {
        val activity = this.b as PermissionScreen
        val flag = value as Boolean

        val logger = AppLog.logger
        logger.debug(
            android.support.v4.media.h_2.y(logger, PermissionScreen.LOG_TAG)
                .append(StringDecryptor.xorDecode("", "")).append(flag).toString()
        )

        EventReporter.getInstance().report(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", "")
        )
        activity.onPermissionResult()
    }

    override fun c(call: okhttp3.f_2): s_2 {
        val w = this.b as s_2
        return w
    }

    override fun d(file: File) {
        val slaves = this.b as List<ModelManager.TaskHandler>

        var weights: HashMap<String, Tensor>? = null
        if (!CrashGuard.isBlocked(WeightsParser::class.java)) {
            try {
                val stream: InputStream = FileInputStream(file)
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // Layout: 4-byte little-endian JSON length, JSON of tensor shapes, then little-endian float data
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val jsonLength = header.int
                    var offset = jsonLength + 4
                    if (available >= offset) {
                        val json = JSONObject(String(bytes, 4, jsonLength, kotlin.text.g_2.b))
                        val names: JSONArray = json.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (index in 0 until length) {
                            keys[index] = names.getString(index)
                        }
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        val parsed = HashMap<String, Tensor>()
                        var complete = true
                        for (key in keys) {
                            if (key != null) {
                                val shapeArray = json.getJSONArray(key)
                                val rank = shapeArray.length()
                                val shape = IntArray(rank)
                                var size = 1
                                for (dim in 0 until rank) {
                                    shape[dim] = shapeArray.getInt(dim)
                                    size *= shape[dim]
                                }
                                val byteCount = size * 4
                                val end = offset + byteCount
                                if (end > available) {
                                    complete = false
                                    break
                                }
                                val data = ByteBuffer.wrap(bytes, offset, byteCount)
                                data.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = Tensor(shape)
                                data.asFloatBuffer().get(tensor.data, 0, size)
                                parsed[key] = tensor
                                offset = end
                            }
                        }
                        if (complete) {
                            weights = parsed
                        }
                    }
                }
            } catch (e: Exception) {
                // Unreadable weights are treated as missing.
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(WeightsParser::class.java, th)
            }
        }

        var ruleMap: HashMap<String, Tensor>? = null
        if (weights != null) {
            val renamed = HashMap<String, Tensor>()
            var synonymMap: Map<String, String>? = null
            if (!CrashGuard.isBlocked(Model::class.java)) {
                try {
                    synonymMap = Model.synonyms
                } catch (th: Throwable) {
                    CrashGuard.handleThrowable(Model::class.java, th)
                }
            }
            var complete = true
            for ((name, tensor) in weights) {
                var realKey = name
                if (synonymMap!!.containsKey(name)) {
                    val synonym = synonymMap[name]
                    if (synonym == null) {
                        complete = false
                        break
                    }
                    realKey = synonym
                }
                renamed[realKey] = tensor
            }
            if (complete) {
                ruleMap = renamed
            }
        }

        var model: Model? = null
        if (ruleMap != null) {
            try {
                model = Model(ruleMap)
            } catch (e: Exception) {
                model = null
            }
        }

        if (model != null) {
            for (task in slaves) {
                val fileName = android.support.v4.media.h_2.o(
                    StringBuilder().append(task.name).append('_'),
                    task.version,
                    "_rule"
                )
                ModelManager.TaskHandler.download(
                    task.ruleUri,
                    fileName,
                    androidx.media3.exoplayer.analytics.c_2(14, task, model)
                )
            }
        }
    }

    override fun e(timeUs: Long): Long {
        val metadata = this.b as x_2
        return q0_2.j(
            timeUs * metadata.e / 1000000L,
            0L,
            metadata.j - 1L
        )
    }

    override fun f(inputContentInfo: h_2, flags: Int, bundle: Bundle?): Boolean {
        var bundle = bundle
        val view = this.b as View

        if (Build.VERSION.SDK_INT >= 25 && flags and 1 != 0) {
            try {
                inputContentInfo.a.c()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val parcelable = inputContentInfo.a.a() as Parcelable
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val impl: h_2.c_2 = inputContentInfo.a
        val builder = androidx.core.view.c_2.b_2(
            ClipData(impl.getDescription(), ClipData.Item(impl.b())),
            2
        )
        builder.d(impl.d())
        builder.b(bundle)
        return i1_2.t(view, builder.a()) == null
    }

    override fun g(item: MenuItem) {
        val settingWrapper = this.b as MainScreen

        when (item.itemId) {
            R.id.b0 -> {
                (settingWrapper.binding!! as MainBinding).viewPager.currentItem = 0
            }

            R.id.bb -> {
                (settingWrapper.binding!! as MainBinding).viewPager.currentItem =
                    settingWrapper.toolTabIndex
            }
        }
    }

    override fun onSubmit() {
        val storageCleanerViewModel = this.b as ResultScreen

        storageCleanerViewModel.savedState = true
    }

    override fun j(outcome: r_2.f_2) {
        val loginFragment = this.b as LoginFragment

        loginFragment.b = null
        val i: Int = if (outcome.a == r_2.f_2.a_2.CANCEL) 0 else -1
        val bundle = Bundle()
        bundle.putParcelable("com.facebook.LoginFragment:Result", outcome)
        val intent = Intent()
        intent.putExtras(bundle)
        val activity: Activity? = loginFragment.getActivity()
        if (loginFragment.isAdded && activity != null) {
            activity.setResult(i, intent)
            activity.finish()
        }
    }

    override fun onConsentInfoUpdateFailure(formError: FormError?) {
        val p = b as a0_2<ConsentResult>
        val s = if (formError == null) ConsentResult(0, "") else ConsentResult(
                formError.errorCode,
                formError.message
            )
        val logger = AppLog.logger
        logger.tag("AdsProvider")
        logger.debug(
            "EEA.requestConsentInfoUpdate " + s
        )
        p.v(s)
    }

    override fun then(result: Any?): Task<Any?> {
        val response = this.b as com.google.firebase.remoteconfig.internal.g_2.a_2

        result as com.google.firebase.remoteconfig.internal.e_2
        return Tasks.forResult<Any?>(response)
    }

    override fun a(configuration2: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.d(this.b as com.applovin.impl.sdk.d_2, configuration2)
    }

    override fun accept(item: Any?) {

        when (this.a) {
            4 -> androidx.media3.extractor.text.l_2.b(
                this.b as androidx.media3.extractor.text.l_2,
                item as androidx.media3.extractor.text.c_2
            )
            else -> (this.b as x3_2.a_2).g(item as androidx.media3.extractor.text.c_2)
        }

    }

    override fun apply(messageTemplate: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.F(this.b as o.a_2, messageTemplate as y4_2)
    }

    override fun h(graphDomain: g0_2) {
        com.facebook.login.widget.e_2.a(this.b as com.facebook.login.widget.e_2, graphDomain)
    }

    override fun onSuccess(result: Any?) {
        AndroidPlatform.a(this.b as AndroidPlatform, result as AppSetIdInfo)
    }
}
