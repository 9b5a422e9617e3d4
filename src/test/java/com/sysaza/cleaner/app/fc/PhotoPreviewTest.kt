/*
 * Checks that PhotoPreviewActivity, opened while the manage-external-storage app op is set to
 * errored, keeps its repository null and can still be destroyed, ending in the destroyed state.
 */
package com.sysaza.cleaner.app.fc

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import com.sysaza.cleaner.app.fc.ui.photo.PhotoPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoPreviewTest {

    @Test
    fun thePreviewClosedBeforeStorageAccessIsGrantedClosesCleanly() {
        val context = RuntimeEnvironment.getApplication()
        // The user has not given the app access to all files.
        shadowOf(context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.packageName, AppOpsManager.MODE_ERRORED
        )
        // setup runs create through resume, so any access check made in those steps has already
        // run when the repository is read.
        val preview = Robolectric.buildActivity(PhotoPreviewActivity::class.java).setup()
        assertEquals(null, preview.get().repository)
        preview.destroy()
        assertEquals(true, preview.get().isDestroyed)
    }
}
