package usage

import logging.AppLog

/** Notes that a function's scan has run to its result, as BaseScanActivity.saveAndFinish does through AppLog. */
object FunctionRecorder {
    @JvmStatic
    fun record(functionId: String) = AppLog.log(functionId)
}
