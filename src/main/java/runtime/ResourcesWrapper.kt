package runtime

import android.content.res.Resources

/**
 * The resources the application and the activities hand out: the base resources' implementation (assets and
 * configuration) and class loader, so that drawables named by class load through the app's loader.
 */
class ResourcesWrapper(base: Resources) : Resources(base.classLoader) {
    init {
        impl = base.impl
    }
}
