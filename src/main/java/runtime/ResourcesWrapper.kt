package runtime

import android.content.res.Resources

/** The resources the application and the activities hand out: the base resources' assets and configuration. */
class ResourcesWrapper(base: Resources) : Resources(base.assets, base.displayMetrics, base.configuration)
