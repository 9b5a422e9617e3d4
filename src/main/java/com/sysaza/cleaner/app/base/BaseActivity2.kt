/*
 * Base activity that installs an InflaterFactory built from the AppCompat delegate before
 * super.onCreate inflates anything, and routes every getResources call through one
 * ResourcesWrapper around the framework resources. isActive reports false only for SplashActivity.
 */
package com.sysaza.cleaner.app.base

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sysaza.cleaner.app.SplashActivity
import com.sysaza.cleaner.app.Switchable
import n8.InflaterFactory
import runtime.ResourcesWrapper

abstract class BaseActivity2 : AppCompatActivity(), Switchable {
    lateinit var resourceWrapper: ResourcesWrapper
    override fun isActive(): Boolean = this !is SplashActivity

    override public fun onCreate(savedInstanceState: Bundle?) {
        // Install the delegate-backed view factory before the base class inflates any layout.
        layoutInflater.factory2 = InflaterFactory(delegate)
        super.onCreate(savedInstanceState)
    }

    /**
     * The wrapper is built on the first call and reused afterwards, so every caller gets the same
     * instance.
     */
    final override fun getResources(): Resources {
        if (!::resourceWrapper.isInitialized) {
            resourceWrapper = ResourcesWrapper(super.getResources())
        }
        return resourceWrapper
    }
}
