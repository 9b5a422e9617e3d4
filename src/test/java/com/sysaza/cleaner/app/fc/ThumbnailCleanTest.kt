/*
 * Runs the thumbnail-cache clean from the dialog's clean call through to the result page. Three
 * files of 300, 200 and 100 bytes are planted, two in Download/logs and one in Documents. The test
 * waits for the presenter's result and checks one group per folder with summed sizes. It then
 * expands logs and unticks b.log so that 400 bytes stay selected. Finally it confirms the clean
 * and waits for the screen to finish into ResultActivity, expecting only a.log and c.log to be
 * deleted.
 */
package com.sysaza.cleaner.app.fc

import android.os.Environment
import android.os.Looper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.cache.ui.ThumbnailCacheDialog
import app.databinding.AbstractImagePairBinding
import app.databinding.AbstractThreeImageBinding
import com.sysaza.cleaner.app.fc.ui.result.ResultActivity
import com.sysaza.cleaner.app.filecheck.worker.CleanPresenter
import com.sysaza.cleaner.app.filecleaner.ui.ThumbnailCleanActivity
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.tool.BindingViewHolder
import java.io.File
import model.TrashGroup
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThumbnailCleanTest {

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Measures and lays out at 1080x1920 so the visible rows exist, then returns each row's
     * binding; call it again after any expand or collapse.
     */
    private fun rows(recycler: RecyclerView): List<ViewDataBinding> {
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        return (0 until recycler.childCount).map {
            (recycler.getChildViewHolder(recycler.getChildAt(it)) as BindingViewHolder).binding
        }
    }

    @Test
    fun theJunkIsListedByFolderAndOnlyTheCheckedFilesAreCleaned() {
        val root = Environment.getExternalStorageDirectory()
        val a = File(root, "Download/logs/a.log")
        val b = File(root, "Download/logs/b.log")
        val c = File(root, "Documents/c.log")
        a.parentFile!!.mkdirs()
        c.parentFile!!.mkdirs()
        a.writeBytes(ByteArray(300))
        b.writeBytes(ByteArray(200))
        c.writeBytes(ByteArray(100))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The callback is empty; the test follows the activity the dialog starts instead.
        ThumbnailCacheDialog(main).clean {}
        val screen = Robolectric.buildActivity(
            ThumbnailCleanActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup().get()
        val presenter = screen.worker as CleanPresenter
        waitFor { presenter.resultReceived }

        // Each folder is a group with the size of its junk files.
        val result = screen.binding!!.resultLayout
        // logs is 300 + 200 = 500. A group is named by the last segment of its folder, so
        // Download/logs shows as logs.
        assertEquals(
            mapOf("logs" to 500L, "Documents" to 100L),
            screen.adapter!!.items.map { it as TrashGroup }.associate { it.info.desc to it.info.size }
        )
        val groups = rows(result.listView).map { it as AbstractThreeImageBinding }
        assertEquals(setOf("logs", "Documents"), groups.map { it.secondText.text.toString() }.toSet())

        // The user opens the logs group and unchecks b.log.
        groups.first { it.secondText.text.toString() == "logs" }.root.performClick()
        rows(result.listView).filterIsInstance<AbstractImagePairBinding>()
            .first { it.secondLabel.text.toString() == "b.log" }.firstImage.performClick()
        // 500 from logs plus 100 from Documents, minus 200 for b.log, gives 400.
        assertEquals(400L, presenter.getSelectedSize())

        // The clean button asks first; the clean runs behind the cleaning animation, which ends on the result page.
        result.recycleButton.performClick()
        // Lets the confirmation dialog show before its button is reached.
        shadowOf(Looper.getMainLooper()).idle()
        presenter.progressDialog!!.binding!!.secondButton.performClick()
        // Robolectric's windows are not visible to the app, so a shown view's drawable is never told it is visible;
        // the overlay's animation gets that visibility here, as a device gives it when the overlay shows.
        screen.binding!!.animationLayout.lottieView.drawable.setVisible(true, false)
        // The screen finishes once the cleaning animation ends and the result page is started.
        waitFor { screen.isFinishing }
        assertEquals(ResultActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // b.log was unticked, so it is the only file that survives.
        assertEquals(listOf(false, true, false), listOf(a, b, c).map { it.exists() })
    }
}
