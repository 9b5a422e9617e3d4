/*
 * Covers the photo scans. plant draws a 200x200 PNG: a horizontal gradient with seeded noise on
 * green, so equal seeds give equal files and mirrored reverses the gradient. The first test plants
 * two identical camera photos, a mirrored one and a screenshot, then opens PhotoSimilarActivity.
 * It expects a continuous-shooting group with the two identical files, a snapshot group with the
 * screenshot, and a total of 3. The second test recreates PhotoScanEntryActivity during the blurry
 * scan and expects the kept view model to reach Finished, using waitWhile from EmptyFoldersTest.
 */
package com.sysaza.cleaner.app.fc

import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import app.clean.adapter.PhotoCategoryAdapter
import app.dashboard.items.PhotoCleanAction
import app.dashboard.items.PhotoCleanCardFirst
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import com.sysaza.cleaner.app.cleaning.ui.photo.PhotoScanState
import com.sysaza.cleaner.app.fc.ui.photo.PhotoScanEntryActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoSimilarActivity
import com.sysaza.cleaner.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Random

@RunWith(RobolectricTestRunner::class)
class SimilarPhotosTest {

    /** A noisy gradient picture (so it stays over the scan's 10 KB floor), the same for the same seed. */
    private fun plant(file: File, seed: Long, mirrored: Boolean = false) {
        val random = Random(seed)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (y in 0 until 200) for (x in 0 until 200) {
            // v runs from 20 to 219 across x, or from 219 to 20 when mirrored, so every channel
            // stays within 0..255 even with up to 15 added to green.
            val v = 20 + (if (mirrored) 199 - x else x)
            bitmap.setPixel(x, y, android.graphics.Color.rgb(v, v + random.nextInt(16), v))
        }
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun theSimilarScanShowsTheEqualPhotosAndTheScreenshots() {
        val root = Environment.getExternalStorageDirectory()
        plant(File(root, "DCIM/Camera/a.png"), 1)
        plant(File(root, "DCIM/Camera/b.png"), 1)
        // Same seed and noise but a reversed gradient, and it is expected in no group.
        plant(File(root, "DCIM/Camera/c.png"), 1, mirrored = true)
        // Placed under Pictures/Screenshots with its own seed, so it is expected only in the
        // SNAPSHOT category.
        plant(File(root, "Pictures/Screenshots/s.png"), 2)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PhotoCleanAction(main).onToggle(true)
        val screen = Robolectric.buildActivity(
            PhotoSimilarActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup().get()
        val binding = screen.binding!!
        val deadline = System.currentTimeMillis() + 15_000
        // Waits until the recycler has an adapter, which is taken as the end of the scan.
        while (binding.recyclerView.adapter == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }

        val shown = (binding.recyclerView.adapter as PhotoCategoryAdapter).items
            .map { it as PhotoSimilarCategory }
            .associate { c -> c.similarType to c.singleList.map { File(it.imagePath).name }.toSet() }
        assertEquals(
            mapOf(
                EnumPhotoSimilarType.CONTINUOUS_SHOOTING to setOf("a.png", "b.png"),
                EnumPhotoSimilarType.SNAPSHOT to setOf("s.png")
            ),
            shown
        )
        // 3 matches the photos shown across both groups: a.png, b.png and s.png.
        assertEquals("3", binding.totalCountText.text.toString())
    }

    @Test
    fun theBlurryPhotoScanStillEndsAfterTheScreenIsRecreated() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PhotoCleanCardFirst(main).onToggle(true)
        val controller = Robolectric.buildActivity(
            PhotoScanEntryActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup()
        // Returns once the state is anything but Cancelled, or after 15 seconds.
        waitWhile(controller.get().viewModel.uiState, PhotoScanState.Cancelled, 15)
        // The user turns the phone: the screen is recreated, scans again and its view model is kept.
        controller.recreate()
        val state = controller.get().viewModel.uiState
        waitWhile(state, PhotoScanState.Cancelled, 15)
        // After recreation the scan must end in Finished, not in some other state.
        assertEquals(PhotoScanState.Finished, state.value)
    }
}
