package com.sysaza.cleaner.app

import android.os.Looper
import android.view.View
import com.sysaza.cleaner.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashShowsPolicyThenOpensMainScreenOnceAgreed() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = splash.binding!!
        assertEquals(View.VISIBLE, binding.policyPanel.visibility)

        binding.footerText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(main.binding!!.bottomNavigation.isShown)
    }
}
