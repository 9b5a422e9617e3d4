package com.sysaza.cleaner.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command: Robolectric, the app's host here, launches the manifest's launcher
 * activity, agrees to the policy as a user would, follows the app to the main screen and prints
 * what each screen shows. An example, not a test.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {

    @Test
    fun start() {
        val launcher = packageLauncher()
        var activity: Activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        show(activity)
        activity.findViewById<View>(com.sysaza.phone.manager.robo.ai.fa.R.id.xz)?.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val next = shadowOf(activity).nextStartedActivity ?: return
        activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        show(activity)
    }

    private fun packageLauncher() = org.robolectric.RuntimeEnvironment.getApplication().packageManager
        .getLaunchIntentForPackage(org.robolectric.RuntimeEnvironment.getApplication().packageName)!!

    private fun show(activity: Activity) {
        println("== " + activity.javaClass.simpleName)
        texts(activity.window.decorView).forEach { println("  " + it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
