package com.sysaza.cleaner.app.filecleaner.ui

import android.content.DialogInterface
import android.view.KeyEvent

/** Keeps the storage permission dialog open on the back key: it is answered with its buttons. */
class KeyConsumeListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK
}
