/*
 * Checks that the folder scan still reaches an end state when FolderScanActivity is recreated. The
 * file also provides waitWhile, the polling helper SimilarPhotosTest uses too. The test starts the
 * intent that IntentFactory(3) builds, feeds it to the activity and waits for the result LiveData
 * to leave StoppedState. It then recreates the activity and waits again on the LiveData of the
 * recreated screen.
 */
package com.sysaza.cleaner.app.fc

import android.os.Looper
import androidx.lifecycle.LiveData
import com.sysaza.cleaner.app.fc.flavor.IntentFactory
import com.sysaza.cleaner.app.fc.folder.FolderScanActivity
import com.sysaza.cleaner.app.fc.folder.FolderState
import com.sysaza.cleaner.app.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EmptyFoldersTest {

    @Test
    fun theFolderScanStillEndsAfterTheScreenIsRecreated() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.startActivity(IntentFactory(3)(main, "", ""))
        val controller = Robolectric.buildActivity(
            FolderScanActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup()
        // Returns once the state is anything other than StoppedState, or after 10 seconds.
        waitWhile(controller.get().viewModel.resultLiveData, FolderState.StoppedState, 10)
        // The user turns the phone: the screen is recreated and its view model kept.
        controller.recreate()
        val result = controller.get().viewModel.resultLiveData
        waitWhile(result, FolderState.StoppedState, 10)
        // Either end state passes; the message argument prints the actual value if the check
        // fails.
        assertTrue(result.value.toString(), result.value is FolderState.FailedState || result.value is FolderState.LoadedState)
    }
}

/** Runs the main looper until [state] holds something other than [running], for at most [seconds]. */
fun <T> waitWhile(state: LiveData<T>, running: T, seconds: Long) {
    // seconds becomes milliseconds, so 15 gives a deadline 15 000 ms from now.
    val deadline = System.currentTimeMillis() + seconds * 1000
    // As a do-while, the looper idles at least once for 100 ms, even when the state already
    // differs from running.
    do {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    } while (state.value == running && System.currentTimeMillis() < deadline)
}
