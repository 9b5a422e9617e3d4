/*
 * Starts the app's first two screens under Robolectric: the splash through its policy prompt and
 * timed progress, and the main screen with its navigation bar.
 */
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
import prefs.PrefsStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashAsksForThePolicyThenRunsItsProgressAndCloses() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs the main looper's queued work so the screen's posted start-up steps settle before
        // its views are checked.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = splash.binding!!
        assertEquals(View.VISIBLE, binding.policyPanel.visibility)
        assertEquals(View.INVISIBLE, binding.rootConstraintLayout.visibility)

        // Clicking the footer text accepts the policy: the panel goes, the content shows and the
        // agreement is stored.
        binding.footerText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.policyPanel.visibility)
        assertEquals(View.VISIBLE, binding.rootConstraintLayout.visibility)
        assertTrue(PrefsStore.getBoolean("key_user_is_agree_policy_and_terms", null, false))

        // Ten seconds of looper time let the splash's delayed steps run to its finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainScreenOpensWithItsBottomNavigation() {
        val intent = MainActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), "")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.binding!!.bottomNavigation.isShown)
    }
}
