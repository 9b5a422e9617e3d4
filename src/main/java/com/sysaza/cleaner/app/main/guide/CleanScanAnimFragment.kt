/*
 * Shows an onboarding step with a storage snapshot and moves the guide on when tapped. A
 * background IO coroutine measures storage and junk and posts a SpaceInfoSnapshot into the view
 * model's pages LiveData. The observer registered first in initView then copies that snapshot into
 * the binding.
 */
package com.sysaza.cleaner.app.main.guide

import app.di.Analytics
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseFragment
import com.sysaza.cleaner.app.fc.util.JunkFileUtils as JunkUtils
import com.sysaza.cleaner.lib.utils.StorageUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.TwoTextBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class CleanScanAnimFragment: BaseFragment<TwoTextBinding>() {

    /**
     * This is built directly rather than through a ViewModel provider, so each fragment instance
     * gets its own model.
     */
    private val viewModel: GuideViewModel by lazy { GuideViewModel() }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.pages.observe(this) { info ->
            getBinding.setInfo(info)
        }
        val model = viewModel
        // 后台刷新空间信息
        model.viewModelScope.launch(Dispatchers.IO) {
            val total     = StorageUtils.getTotalSize()
            val available = StorageUtils.getTotalAvailableSize()
            // Used space is total minus available: for example, 64 GB total with 20 GB free gives
            // 44 GB used. postValue is needed because this runs off the main thread.
            model.mutablePages.postValue(
                SpaceInfoSnapshot(
                    junkSize  = JunkUtils.getJunkSize(),
                    usedSpace = total - available,
                    totalSpace = total
                )
            )
        }
        getBinding.root.setOnClickListener {
            // Taps do nothing when the host is not a GuideActivity.
            val activity = activity as? GuideActivity ?: return@setOnClickListener
            activity.nextStep(start = 0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.c7
    }

    override fun onResume() {
        super.onResume()
        Analytics.getInstance()
        Analytics.logEvent(StringDecryptor.xorDecode("", ""), String.format(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "")))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
