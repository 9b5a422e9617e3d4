package processmodel

import android.graphics.drawable.Drawable

/** One installed app on the process screen; [running] is false once the system has stopped it. */
class ProcessAppInfo(val name: String?, val icon: Drawable?, val packageName: String) {
    var running: Boolean = false
}
