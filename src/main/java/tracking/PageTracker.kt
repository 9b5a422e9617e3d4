package tracking

/** Remembers the tool page the user entered last. */
object PageTracker {
    @JvmStatic
    var lastPage: String = ""
        private set

    @JvmStatic
    fun onPageEnter(page: String) {
        lastPage = page
    }
}
