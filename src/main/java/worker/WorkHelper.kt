package worker

/** Created once beside WorkScheduler before background work is queued. */
class WorkHelper {
    companion object {
        @JvmField
        var instance: WorkHelper? = null
    }
}
