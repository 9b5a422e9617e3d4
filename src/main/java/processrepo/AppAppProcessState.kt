package processrepo

/** The process screen's data source; the view model reads the installed apps in its scope. */
class AppAppProcessState
