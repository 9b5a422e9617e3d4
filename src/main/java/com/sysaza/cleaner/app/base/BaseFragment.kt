/*
 * Inflates the subclass layout with data binding in onCreateView, keeps it in binding, and calls
 * initView from onActivityCreated, so subclasses initialise after both the view and the host
 * activity exist. onCreateView, onActivityCreated, onPause and onViewCreated are final. resumed
 * follows onResume and onPause.
 */
package com.sysaza.cleaner.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<BINDING : ViewDataBinding> : Fragment() {

    @JvmField
    var binding: BINDING? = null

    @JvmField
    var resumed: Boolean = false

    /**
     * Throws NullPointerException if read before onCreateView has run.
     */
    val getBinding: BINDING
        get() = binding!!

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null)
        return binding!!.root
    }

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView(savedInstanceState)
    }

    final override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
