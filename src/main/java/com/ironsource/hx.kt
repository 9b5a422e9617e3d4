/*
 * Background runnable whose case 5 clears the chosen categories and items through the worker's
 * helper. It then runs the worker's ScanTask case 1; any other case does nothing.
 */
package com.ironsource

import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo
import com.sysaza.cleaner.app.filecheck.worker.ProfessionalClearWorker
import com.sysaza.cleaner.app.filecheck.worker.ScanTask

/** The app's merged background lambdas; case 5: clean the chosen professional categories and items, then finish. */
class hx(
    private val case: Int,
    private val worker: ProfessionalClearWorker,
    private val categories: ArrayList<ProfessionalCategory>,
    private val infos: ArrayList<ProfessionalInfo>
) : Runnable {
    override fun run() {
        when (case) {
            5 -> {
                worker.whatsAppHelper!!.clearImpl.clear(categories, infos)
                // This runs on the same thread and only after clear has returned.
                ScanTask(worker, 1).run()
            }
        }
    }
}
