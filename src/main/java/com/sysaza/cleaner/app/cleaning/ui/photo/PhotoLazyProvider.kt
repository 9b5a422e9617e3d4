/*
 * Supplies the initializers for the scan activity's lazy values, one per mode. They are a view
 * model factory, the binding, two view stub inflations, a finish receiver and a progress tips
 * helper.
 */
package com.sysaza.cleaner.app.cleaning.ui.photo

import androidx.databinding.DataBindingUtil
import com.sysaza.cleaner.app.fc.tip.ScanProgressTips
import app.databinding.AnimatedIconBinding
import app.databinding.LinearBaseBinding
import com.sysaza.cleaner.app.fc.ui.photo.PhotoSimilarActivity
import java.lang.ref.WeakReference

class PhotoLazyProvider(private val host : PhotoScanActivity, private val mode: Int):()->Any{
    override fun invoke() : Any
    {
        return when(mode){
            0-> PhotoSimilarViewModel.ViewModelFactory(host.functionId)
            1-> host.binding!!
            // Modes 2 and 3 must run once: after the stub is inflated, viewStub is null and a
            // second call would fail at the !!.
            2-> DataBindingUtil.bind<LinearBaseBinding>(host.binding!!.linearStub.viewStub!!.inflate())!!
            3-> DataBindingUtil.bind<AnimatedIconBinding>(host.binding!!.headerStub.viewStub!!.inflate())!!
            // The receiver reaches the activity only through a WeakReference.
            4->PhotoSimilarActivity.FinishReceiver(WeakReference(host))
            else->ScanProgressTips(host, host.functionId)
        }
    }

}
