package com.sysaza.cleaner.app.main.guide

import app.di.Analytics
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseFragment
import com.sysaza.cleaner.lib.utils.JunkUtils
import com.sysaza.cleaner.lib.utils.StorageUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.TwoTextBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.p1_2

class CleanScanAnimFragment: BaseFragment<TwoTextBinding>() {

    private val viewModel: SpaceInfoViewModel by lazy { SpaceInfoViewModel() }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.pages.observe(this) { info ->
            binding.setInfo(info)
        }
        val model = viewModel
        // 后台刷新空间信息
        model.viewModelScope.launch(p1_2.b) {
            val total     = StorageUtils.getTotalSize()
            val available = StorageUtils.getTotalAvailableSize()
            model.mutablePages.i(
                SpaceInfoSnapshot(
                    junkSize  = JunkUtils.getJunkSize(),
                    usedSpace = total - available,
                    totalSpace = total
                )
            )
        }
        binding.actionButton.setOnClickListener {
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
