package com.sysaza.cleaner.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sysaza.cleaner.app.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command: Robolectric, the app's host here, launches the manifest's launcher
 * activity, agrees to the policy as a user would, lets the splash run its progress, opens the main
 * screen with the splash's own intent and prints what each screen shows. An example, not a test.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splashClass = Class.forName(launcher.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(splashClass, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        show(splash)
        splash.findViewById<View>(com.sysaza.phone.manager.robo.ai.fa.R.id.xz)?.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        show(splash)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        println("== the splash has closed: " + splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(splash, "")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        show(main)
    }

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
