package notify

import app.notify.LaunchRouter

/** The one LaunchRouter the application registers for notification clicks. */
object LaunchRouterHolder {
    lateinit var router: LaunchRouter
}
