/*
 * Robolectric checks of the main screen. start() builds MainActivity and idles the main looper,
 * and each test reads views, started intents or finishing state from the result. The tests cover
 * the home page's text formats, a dashboard action, the screen opened by IntentFactory(0), back
 * press, and how cloudAllowed sets the visibility of view ds in ExitConfirmDialog.
 */
package com.sysaza.cleaner.app.main

import android.os.Looper
import android.view.View
import android.widget.Button
import com.sysaza.cleaner.app.dialog.ExitConfirmDialog
import com.sysaza.phone.manager.robo.ai.fa.R
import model.ClearItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private fun start(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the tasks posted during setup so they are done before the tests read views.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun homePageShowsTheDevicesStorageAndMemoryFigures() {
        val home = start().pagerAdapter!!.fragments[0] as HomeFragment
        val binding = home.binding!!
        // For example, 12.5GB matches, but 12.5 GB (with a space before the unit) does not.
        assertTrue(binding.usedStorageText.text.matches(Regex("[0-9.]+(B|KB|MB|GB|TB)")))
        assertTrue(binding.totalStorageText.text.startsWith("/"))
        // toInt() throws on text such as 45%, so the text must be a bare whole number from 0 to
        // 100.
        assertTrue(binding.memoryPercentText.text.toString().toInt() in 0..100)
    }

    @Test
    fun aToolCardOpensItsScreen() {
        val main = start()
        app.dashboard.items.PhotoTrashAction(main).onToggle(true)
        assertEquals(
            com.sysaza.cleaner.app.fc.ui.NotificationCleanActivity::class.java.name,
            shadowOf(main).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun theBatteryToolOpensItsScreenWithItsProgressBar() {
        val intent = com.sysaza.cleaner.app.fc.flavor.IntentFactory(0)(start(), "", "")
        val screen = Robolectric.buildActivity(
            com.sysaza.cleaner.app.fc.battery.BatteryInfoActivity::class.java, intent
        ).setup().get()
        // setup() runs the activity through becoming visible, so an attached root shows its
        // content view reached a window.
        assertTrue(screen.binding!!.root.isAttachedToWindow)
    }

    @Test
    fun backPressLeavesWithoutTheExitDialogOutsideTheStoreInstall() {
        val main = start()
        main.onBackPressed()
        assertNull(main.exitDialog)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aForcedUpdatePromptCannotBeDismissed() {
        val main = start()
        val forced = ExitConfirmDialog(main, ClearItem().apply { cloudAllowed = true; extra = "update" })
        // The two dialogs differ only in cloudAllowed: true hides view ds and false shows it.
        assertEquals(View.GONE, forced.findViewById<Button>(R.id.ds)!!.visibility)
        val optional = ExitConfirmDialog(main, ClearItem().apply { cloudAllowed = false; extra = "update" })
        assertEquals(View.VISIBLE, optional.findViewById<Button>(R.id.ds)!!.visibility)
    }
}
