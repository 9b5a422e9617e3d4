package com.applovin.impl

import android.view.View
import app.clean.adapter.PhotoCompressAdapter
import app.databinding.MenuBaseBinding
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.helper.FileHelper
import com.sysaza.cleaner.app.filecheck.worker.VideoCleanWorker
import com.sysaza.cleaner.app.main.adapter.VideoItem
import com.sysaza.phone.manager.robo.ai.fa.R

/** The app's merged click lambdas with three captured values, picked by [index]. */
class v9_2(private val index: Int, private val a: Any, private val b: Any, private val c: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            // "select all" of a group of compressible photos: select every photo not yet compressed, or clear them all
            1 -> {
                val adapter = a as PhotoCompressAdapter
                val group = b as PhotoCompressImageGroupInfo
                val binding = c as MenuBaseBinding
                val selectAll = group.mImageList.any { !it.isSelected && !it.isCompressed }
                for (image in group.mImageList) {
                    if (!image.isCompressed) image.isSelected = selectAll
                }
                binding.actionText.setText(if (selectAll) R.string.jr else R.string.kd)
                adapter.listener?.onSelectedChanged(group)
                adapter.notifyDataSetChanged()
            }
            // first button of a video's dialog: close the dialog and open the video
            4 -> {
                val worker = a as VideoCleanWorker
                val video = c as VideoItem
                (b as BooleanArray)[0] = true
                worker.confirmDialog?.dismissAllowingStateLoss()
                worker.confirmDialog = null
                FileHelper.openFile(
                    worker.activity, video.info.playPath, StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "")
                )
            }
            else -> throw IllegalStateException("v9_2: no case $index")
        }
    }
}
