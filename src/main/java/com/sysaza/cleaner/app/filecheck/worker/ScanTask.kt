/*
 * Runs one of two jobs for a ProfessionalClearWorker, chosen by mode, reading the owner's fields
 * at run time. Mode 0 scans through the owner's helper and posts the categories to the activity's
 * model; any other mode signals the activity's handler and sets the model's state to 5.
 */
package com.sysaza.cleaner.app.filecheck.worker

class ScanTask(private val owner: ProfessionalClearWorker, private val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
                0 -> {
                    val helper = owner.whatsAppHelper!!
                    // The scan result is stored on the helper even when the activity is gone; only
                    // the post needs the activity and a non-null categoriesData, and a null result
                    // is posted as an empty list.
                    helper.categories = helper.clearImpl.scanApp(owner.whatsAppApp)
                    val activity = owner.activity
                    if (activity != null) {
                        val categories = activity.createModel().categoriesData
                        if (categories != null) {
                            categories.postValue(owner.whatsAppHelper!!.categories ?: ArrayList())
                        }
                    }
                }
                else -> {
                    val tag = ProfessionalClearWorker.TAG
                    // A missing activity or categories list makes the !! below throw, so this mode
                    // needs both.
                    val categories = owner.activity?.createModel()?.categories
                    for (item in categories!!) {
                        val size = item.size
                    }
                    val act = owner.activity
                    val handler = act!!.handler
                    if (handler != null) {
                        // Message 4096 is sent only when the activity has a handler;
                        // updateState(5) follows either way.
                        handler.sendEmptyMessage(4096)
                    }
                    val model = act.createModel()
                    model.updateState(5)
                }
        }
    }
}
