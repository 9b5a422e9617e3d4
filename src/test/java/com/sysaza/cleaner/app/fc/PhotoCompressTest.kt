/*
 * Exercises the photo compression screen in three tests. plantPhoto writes a 600x600 JPEG of
 * random pixels at quality 100, which compresses poorly and so stays large. The first test opens
 * PhotoCompressActivity from the toggled action, expects that photo as the one selected group,
 * presses the action button and waits for the file to shrink. The second holds back the visible
 * step so the scan ends before the options menu exists, then checks that the menu item still shows
 * afterwards. The third opens the settings screen from the menu and checks that its checkbox flips
 * the stored delete-original flag.
 */
package com.sysaza.cleaner.app.fc

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import app.dashboard.items.PhotoSortAction
import com.sysaza.cleaner.app.fc.ui.photo.PhotoCompressActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoCompressMenuActivity
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.phone.manager.robo.ai.fa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsStore
import java.io.File
import java.time.Duration
import java.util.Random

@RunWith(RobolectricTestRunner::class)
class PhotoCompressTest {

    private fun waitFor(until: () -> Boolean) {
        // Same polling as in the other tests, but capped at 15 seconds.
        val deadline = System.currentTimeMillis() + 15_000
        while (!until() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun plantPhoto(): File {
        val photo = File(Environment.getExternalStorageDirectory(), "DCIM/Camera/big.jpg")
        photo.parentFile!!.mkdirs()
        // A fixed seed gives the same pixels, and so the same file, on every run.
        val random = Random(3)
        val bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)
        for (y in 0 until 600) for (x in 0 until 600) {
            bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)))
        }
        // Random colour per pixel leaves JPEG little to remove, which keeps the file above the 300
        // KB asserted below.
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return photo
    }

    @Test
    fun theCompressButtonMakesThePlantedPhotoSmaller() {
        val photo = plantPhoto()
        val before = photo.length()
        // Checks the premise: if the planted file were small, a compression that failed could not
        // be told apart from one that did nothing.
        assertTrue("planted $before bytes", before > 300 * 1024)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PhotoSortAction(main).onToggle(true)
        val screen = Robolectric.buildActivity(
            PhotoCompressActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup().get()
        waitFor { screen.adapter != null }

        val adapter = screen.adapter!!
        assertEquals(1, adapter.groupCount)
        // The planted photo starts selected, so the action button is enabled without user input.
        assertEquals(1, screen.compressor!!.selectedList.mSelectedCount)
        assertTrue(screen.binding!!.actionText.isEnabled)

        screen.binding!!.actionText.performClick()
        waitFor { photo.length() < before }

        assertTrue("${photo.length()} < $before", photo.length() < before)
        // Once the compression has run, the selection is empty again.
        assertEquals(0, screen.compressor!!.selectedList.mSelectedCount)
    }

    @Test
    fun aScanThatEndsBeforeTheMenuExistsStillShowsTheListAndTheSettingsItem() {
        plantPhoto()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PhotoSortAction(main).onToggle(true)
        // The menu is made once the window is shown; the scan ends before that.
        val controller = Robolectric.buildActivity(PhotoCompressActivity::class.java, shadowOf(main).nextStartedActivity)
        // Stops short of visible(), the step that creates the options menu, so the scan can finish
        // while no menu exists yet.
        val screen = controller.create().start().postCreate(null).resume().get()
        waitFor { screen.adapter != null }
        // Confirms the menu did not exist yet when the list was delivered.
        assertNull(screen.optionsMenu)
        assertEquals(1, screen.adapter!!.groupCount)

        controller.visible()
        shadowOf(Looper.getMainLooper()).idle()
        // Once the window is visible the menu is built, and its item must show even though the
        // scan result arrived earlier.
        assertTrue(screen.optionsMenu!!.findItem(R.id.b9).isVisible)
    }

    @Test
    fun theSettingsCheckBoxFlipsTheDeleteOriginalSetting() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PhotoSortAction(main).onToggle(true)
        val screen = Robolectric.buildActivity(
            PhotoCompressActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup().get()
        shadowOf(screen).clickMenuItem(R.id.b9)
        // Several activities may be queued, so the queue is drained until the settings screen's
        // intent appears.
        val opened = generateSequence { shadowOf(screen).nextStartedActivity }
            .first { it.component?.className == PhotoCompressMenuActivity::class.java.name }
        val settings = Robolectric.buildActivity(PhotoCompressMenuActivity::class.java, opened).setup().get()

        assertTrue(settings.binding!!.checkBox.isChecked)
        settings.binding!!.checkBox.performClick()
        // The flag is read with a default of true; false proves the click stored it, since the box
        // started checked.
        assertFalse(PrefsStore.getBoolean("key_photo_compress_delete_origin", "__global_config__", true))
    }
}
