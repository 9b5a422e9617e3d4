/*
 * Checks that the duplicate scan groups files by content. It writes two files with the same text
 * and one file with other text under external storage. It then opens RepeatFileCleanActivity
 * through the intent the toggled action starts and polls the worker until it stops scanning. The
 * asserts expect exactly one group, holding a.jpg and b.jpg, and one root node in the screen's
 * tree view.
 */
package com.sysaza.cleaner.app.fc

import android.os.Environment
import android.os.Looper
import app.dashboard.items.PhotoShareAction
import com.sysaza.cleaner.app.fc.ui.RepeatFileCleanActivity
import com.sysaza.cleaner.app.filecheck.worker.RepeatFileCleanWorker
import com.sysaza.cleaner.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DuplicateFilesTest {

    @Test
    fun theDuplicateScanGroupsTheFilesWithEqualContent() {
        val root = Environment.getExternalStorageDirectory()
        File(root, "DCIM").mkdirs()
        File(root, "Download").mkdirs()
        // a.jpg and b.jpg share content but sit in different folders, so a match cannot depend on
        // the directory. c.jpg has the same length, 10 characters, so only a comparison of the
        // bytes keeps it out of the group.
        File(root, "DCIM/a.jpg").writeText("same bytes")
        File(root, "Download/b.jpg").writeText("same bytes")
        File(root, "Download/c.jpg").writeText("other byte")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PhotoShareAction(main).onToggle(true)
        val screen = Robolectric.buildActivity(
            RepeatFileCleanActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup().get()
        val worker = screen.worker as RepeatFileCleanWorker
        val deadline = System.currentTimeMillis() + 10_000
        // Each round sleeps 20 ms and idles the main looper so that results posted by the scan
        // reach the worker. The cap is 10 seconds; on timeout the asserts run against whatever
        // state exists.
        while (worker.isScanning && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(1, worker.groups.size)
        assertEquals(
            setOf("a.jpg", "b.jpg"),
            worker.groups[0].items.map { it.info.filename }.toSet()
        )
        assertEquals(1, screen.recyclerHolder!!.treeView.rootNode.children.size)
    }
}
