/*
 * Covers the notification cleaner in two tests. The first grants NotificationCleanerService
 * listener access through the secure setting and passes through the guide screen. It posts a
 * notification to the service and waits until NotificationCache holds an entry. It then opens
 * NotificationCleanActivity and checks the listed package and title and that the service has no
 * active notifications left; a click on the clean button must then disable that button. The second
 * test clears access, lets the guide start a request, grants access before
 * PermissionRequestActivity is created, and expects that screen to finish at once with RESULT_OK.
 */
package com.sysaza.cleaner.app.fc

import android.app.Activity
import android.app.Notification
import android.content.ComponentName
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import app.dashboard.items.PhotoTrashAction
import app.notification.NotificationCache
import app.notification.NotificationEntry
import com.sysaza.cleaner.app.access.permission.PermissionRequestActivity
import com.sysaza.cleaner.app.fc.service.NotificationCleanerService
import com.sysaza.cleaner.app.fc.ui.NotificationCleanActivity
import com.sysaza.cleaner.app.fc.ui.NotificationCleanGuideActivity
import com.sysaza.cleaner.app.filecheck.worker.CleanProgressPage
import com.sysaza.cleaner.app.main.MainActivity
import app.databinding.MainContentBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationCleanTest {

    /**
     * Each round sleeps 20 ms and advances the main looper 100 ms, until done() holds or 10
     * seconds of wall time pass. It never fails on timeout and leaves that to the asserts that
     * follow.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun aPostedNotificationIsListedAndItsCleanStarts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The user lets the app's listener read notifications, as the system settings screen does.
        Settings.Secure.putString(
            main.contentResolver, "enabled_notification_listeners",
            ComponentName(main, NotificationCleanerService::class.java).flattenToString()
        )
        // Access was granted just above by storing the listener's flattened component name in
        // enabled_notification_listeners, the format the platform reads from that setting.
        NotificationCleanGuideActivity.start(main, "", "")
        val guide = Robolectric.buildActivity(
            NotificationCleanGuideActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup().get()
        // With access already granted, the guide's click is expected to lead straight to
        // NotificationCleanActivity.
        guide.onClick(guide.window.decorView)
        assertEquals(
            NotificationCleanActivity::class.java.name,
            shadowOf(guide).nextStartedActivity.component!!.className
        )

        // Another app posts a notification; Android hands it to the bound listener.
        val service = Robolectric.buildService(NotificationCleanerService::class.java).create().get()
        val notification = Notification.Builder(main, "chat").setSmallIcon(android.R.drawable.star_on)
            .setTicker("New message from Ann").build()
        // Package com.example.chat, id 7, no tag, uid 10123. The posting package is what the list
        // is expected to show.
        val sbn = StatusBarNotification(
            "com.example.chat", "com.example.chat", 7, null, 10123, 0, notification,
            Process.myUserHandle(), null, System.currentTimeMillis()
        )
        // The notification is added to the shadow's active list, so its absence later shows that
        // the service removed it.
        shadowOf(service).addActiveNotification(sbn)
        service.onNotificationPosted(sbn)
        // The service's handling is awaited through the cache it fills, not through the call's
        // return.
        val cache = NotificationCache.holder.instance!!
        waitFor { cache.entries.isNotEmpty() }

        PhotoTrashAction(main).onToggle(true)
        val screen = Robolectric.buildActivity(
            NotificationCleanActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup().get()
        val page = screen.worker as CleanProgressPage
        val listed = page.adapter!!.items.map { it as NotificationEntry }
        assertEquals(listOf("com.example.chat"), listed.map { it.packageName })
        assertEquals("New message from Ann", listed[0].title)
        // The active list held one entry after addActiveNotification and must be empty by now.
        assertEquals(0, service.activeNotifications.size)

        // The clean button starts the clean: the page pauses and the button is disabled while it plays.
        val content = screen.binding as MainContentBinding
        content.textView.performClick()
        // Waits until the page's animation view stops playing before reading the button and
        // screen.state.
        waitFor { !content.includedLayout.animationView.isAnimating }
        assertEquals(false, content.textView.isEnabled)
        assertEquals(4, screen.state)
    }

    @Test
    fun theListenerRequestEndsAtOnceWhenAccessIsAlreadyGiven() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No listener has access yet.
        Settings.Secure.putString(main.contentResolver, "enabled_notification_listeners", "")
        NotificationCleanGuideActivity.start(main, "", "")
        val guide = Robolectric.buildActivity(
            NotificationCleanGuideActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup().get()
        guide.onClick(guide.window.decorView)
        // The intent from the guide's click is kept aside and fed to PermissionRequestActivity
        // only after access is granted, so that screen finds access on its first creation.
        val request = shadowOf(guide).nextStartedActivity
        // The user gives the listener access before the request screen comes up.
        Settings.Secure.putString(
            main.contentResolver, "enabled_notification_listeners",
            ComponentName(main, NotificationCleanerService::class.java).flattenToString()
        )
        val screen = Robolectric.buildActivity(PermissionRequestActivity::class.java, request).setup().get()
        // Finishing during setup with RESULT_OK shows the request was treated as already met, with
        // no user action.
        assertEquals(true, screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
