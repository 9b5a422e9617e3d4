/*
 * Drives the large-video screen end to end. It plants three .mp4 files of 300, 200 and 100 bytes
 * in two folders, plus a text file, and opens VideoCleanActivity through the toggled action's
 * intent. Once the adapter holds items, it checks the summed size, the grouping by folder and the
 * labels of the laid-out rows. It then ticks one video, confirms the dialog and polls until that
 * file is gone, expecting the other two files to remain.
 */
package com.sysaza.cleaner.app.fc

import android.os.Environment
import android.os.Looper
import android.view.View
import app.databinding.AbstractThreeImageBinding
import app.databinding.ItemChildBinding
import app.clean.model.VideoGroup
import app.dashboard.items.PhotoTagAction
import com.sysaza.cleaner.app.fc.ui.VideoCleanActivity
import com.sysaza.cleaner.app.filecheck.worker.VideoCleanWorker
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.tool.BindingViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LargeVideosTest {

    @Test
    fun theVideoScanListsTheVideosByFolderAndDeletesATickedOne() {
        val root = Environment.getExternalStorageDirectory()
        File(root, "Movies").mkdirs()
        // This folder under Android/media is expected to form a group named after the package
        // directory com.example.chat, not after Video.
        File(root, "Android/media/com.example.chat/Video").mkdirs()
        // The sizes differ so that their sum, 300 + 200 + 100 = 600, can be checked; notes.txt
        // sits beside the videos and must stay out of both the total and the groups.
        File(root, "Movies/a.mp4").writeBytes(ByteArray(300))
        File(root, "Movies/b.mp4").writeBytes(ByteArray(200))
        File(root, "Android/media/com.example.chat/Video/c.mp4").writeBytes(ByteArray(100))
        File(root, "Movies/notes.txt").writeText("not a video")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PhotoTagAction(main).onToggle(true)
        val screen = Robolectric.buildActivity(
            VideoCleanActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup().get()
        val worker = screen.worker as VideoCleanWorker
        val deadline = System.currentTimeMillis() + 10_000
        // the scan flags its end before it sums the sizes and hands the list to the screen
        while (screen.adapter!!.items.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One more idle after the loop handles any work posted together with the list before the
        // asserts read it.
        shadowOf(Looper.getMainLooper()).idle()

        // 600 is the sum of the three .mp4 sizes; the 11-byte text file is not counted.
        assertEquals(600L, worker.totalSize)
        val headers = screen.adapter!!.items.map { it as VideoGroup }
        assertEquals(
            mapOf("Movies" to setOf("a.mp4", "b.mp4"), "com.example.chat" to setOf("c.mp4")),
            headers.associate { g -> g.category.name to g.children.map { it.video.info.title }.toSet() }
        )
        val recycler = screen.binding!!.actionBar.recycler
        assertEquals(View.VISIBLE, recycler.visibility)
        // childCount stays zero until a measure and layout pass creates the rows, so the list is
        // laid out on a 1080x1920 area.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        val shown = (0 until recycler.childCount).map {
            ((recycler.getChildViewHolder(recycler.getChildAt(it)) as BindingViewHolder).binding
                as AbstractThreeImageBinding).secondText.text.toString()
        }
        assertEquals(setOf("Movies", "com.example.chat"), shown.toSet())

        // A user opens the Movies folder and ticks a.mp4: the clean button enables; confirming deletes that file only
        fun rows() = (0 until recycler.childCount).map { (recycler.getChildViewHolder(recycler.getChildAt(it)) as BindingViewHolder).binding }
        val cleanButton = screen.binding!!.actionBar.frameLayout
        // Nothing is ticked yet, so the clean button starts disabled.
        assertFalse(cleanButton.isEnabled)
        // Clicking the header expands the Movies group; the re-layout that follows makes its child
        // rows exist before they are searched.
        rows().first { it is AbstractThreeImageBinding && it.secondText.text.toString() == "Movies" }.root.performClick()
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        rows().filterIsInstance<ItemChildBinding>().first { it.titleText.text.toString() == "a.mp4" }.checkImage.performClick()
        assertTrue(cleanButton.isEnabled)
        cleanButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The clean click shows a confirmation dialog, and its second button confirms. The
        // deletion is then awaited by polling until the file no longer exists.
        worker.progressDialog!!.binding!!.secondButton.performClick()
        val cleanDeadline = System.currentTimeMillis() + 10_000
        while (File(root, "Movies/a.mp4").exists() && System.currentTimeMillis() < cleanDeadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(File(root, "Movies/a.mp4").exists())
        assertTrue(File(root, "Movies/b.mp4").exists() && File(root, "Android/media/com.example.chat/Video/c.mp4").exists())
    }
}
