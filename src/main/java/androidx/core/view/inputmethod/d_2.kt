/*
 * One listener object handles five callbacks: a permission result on the splash screen, rich
 * content that a keyboard commits, a reselected bottom-navigation item, a five-star dialog submit
 * and a failed consent update. Each callback casts the captured receiver b to the type it expects.
 * So an instance must be built with the receiver that matches the interface it is registered as.
 */
package androidx.core.view.inputmethod

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

import com.jallazo.ConsentResult
import com.google.android.material.navigation.NavigationBarView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.sysaza.cleaner.app.SplashActivity
import com.sysaza.cleaner.app.dialog.FiveStarDialog
import com.sysaza.cleaner.app.fc.ui.result.ResultActivity
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.push.EventReporter
import com.sysaza.phone.manager.robo.ai.fa.R

import kotlinx.coroutines.CompletableDeferred

import logging.AppLog

/**
 * Shared callback implementation: [a] selects which callback body runs where several share a method,
 * [b] is the captured receiver. The cases the merged class held for the ad, login, media and analytics
 * libraries are gone with those libraries (the app has stand-ins for them); the app's own cases and
 * androidx.core's remain, on the real classes.
 */
class d_2(
    @JvmField public final val b: Any?,
    @JvmField public final val a: Int
) : InputConnectionCompat.OnCommitContentListener, ConsentInformation.OnConsentInfoUpdateFailureListener,
    ActivityResultCallback<Any?>, FiveStarDialog.SubmitListener, NavigationBarView.OnItemReselectedListener {

    /**
     * Runs with the result of a launched request. The Boolean is logged and reported, and
     * beginBusiness runs either way. Throws if value is not a Boolean.
     */
    override fun onActivityResult(value: Any?) {
        val activity = this.b as SplashActivity
        val flag = value as Boolean

        val logger = AppLog.logger
        logger.debug(
            android.support.v4.media.h_2.y(logger, SplashActivity.TAG)
                .append(StringDecryptor.xorDecode("", "")).append(flag).toString()
        )

        EventReporter.report(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""),
            "",
            ""
        )
        activity.beginBusiness()
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        var bundle = bundle
        val view = this.b as View

        // Bit 1 is InputConnectionCompat's flag for granting read permission on the URI. The grant
        // must be requested before the content URI is read, and only API 25 and up supports it.
        if (Build.VERSION.SDK_INT >= 25 && flags and 1 != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                // Returning false tells the editor that the content was not accepted.
                return false
            }
            val parcelable = inputContentInfo.unwrap() as Parcelable
            // Copies the incoming extras so the caller's bundle stays unchanged, or makes a new
            // bundle when none was given.
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val builder = ContentInfoCompat.Builder(
            ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri)),
            ContentInfoCompat.SOURCE_INPUT_METHOD
        )
        builder.setLinkUri(inputContentInfo.linkUri)
        builder.setExtras(bundle)
        // performReceiveContent returns the part the view did not consume, so true means the view
        // took all of the content.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        val settingWrapper = this.b as MainActivity

        // Reselecting a tab moves the pager back: b0 goes to page 0 and bb goes to toolTabIndex,
        // while other ids do nothing. Throws if binding is null.
        when (item.itemId) {
            R.id.b0 -> {
                settingWrapper.binding!!.pager.currentItem = 0
            }

            R.id.bb -> {
                settingWrapper.binding!!.pager.currentItem =
                    settingWrapper.toolTabIndex
            }
        }
    }

    override fun onSubmit() {
        val storageCleanerViewModel = this.b as ResultActivity

        // Marks the result screen's state once the five-star dialog is submitted.
        storageCleanerViewModel.savedState = true
    }

    override fun onConsentInfoUpdateFailure(formError: FormError?) {
        val p = b as CompletableDeferred<ConsentResult>
        // A null error still completes the wait with code 0, so the awaiting coroutine does not
        // hang on this path.
        val s = if (formError == null) ConsentResult(0, "") else ConsentResult(
                formError.errorCode,
                formError.message
            )
        val logger = AppLog.logger.withTag("AdsProvider")
        logger.debug(
            "EEA.requestConsentInfoUpdate " + s
        )
        // complete has no effect if the deferred is already completed, so the first result wins.
        p.complete(s)
    }
}
