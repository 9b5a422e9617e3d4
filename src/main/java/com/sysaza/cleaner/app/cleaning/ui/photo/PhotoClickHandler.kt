/*
 * Handles clicks on the photo scan screen. Mode 0 flips the selection of every category through
 * the view model's service. Any other mode opens a non-cancelable confirmation dialog whose
 * buttons are PhotoClickListener instances. PhotoUiObserver attaches mode 0 to the select-all
 * checkbox and the action button, and mode 1 to the selection label.
 */
package com.sysaza.cleaner.app.cleaning.ui.photo

import android.view.View
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.utils.FormatUtils

class PhotoClickHandler(private val host : PhotoScanActivity, private val mode:Int):View.OnClickListener
{
    override fun onClick(v : View?)
    {
        when(mode){
            0->{
                // When the double-click guard rejects the click, the checkbox is put back. It
                // takes the summary's grouped flag, or, when there is no summary yet, the negation
                // of its own just-toggled state.
                if(!DoubleClickChecker.getInstance().isAllowedClick)
                {
                    val checked=  host.viewModel.summary
                        .value
                        ?.let { it.grouped } ?:  !host.binding!!.selectAllCheck
                        .isChecked
                    host.binding!!.selectAllCheck.isChecked = checked
                    Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + checked)
                } else
                {
                    val viewModel = host.viewModel
                    val selectAll =  viewModel.run {
                        // For the matching key only the first category's dirty flag decides, and
                        // categories.first() throws on an empty list. For any other key, every
                        // category must be fully selected.
                        if(key == StringDecryptor.xorDecode("", "")){
                            categories
                                .first()
                                .isSelectAllDirty
                        } else{
                            categories.all { category-> category.isSelectAll }
                        }
                    }
                    // Each category is set to the opposite of the computed flag. For example, if
                    // both of two categories are fully selected, selectAll is true and both get
                    // deselected.
                    viewModel.categories
                        .forEach {
                            viewModel.service.selectAll(it,!selectAll) 
                        }


                    Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + !selectAll)
                }
            }
            else->{
                val size = FormatUtils.formatTrashSize((host.viewModel).totalSelectedSize)
                val builder = CommonDialog.Builder()
                val title = host.getString(R.string.d5)
                val params = builder.config
                params.title = title
                params.positiveText = size
                params.message = host.getString(R.string.m_)
                builder.setTextColorDefault()
                // The dialog is built before the buttons are set because each button listener
                // needs this dialog instance in order to dismiss it.
                val dialog = builder.build()
                // The first button only reports and dismisses. The second button uses the
                // secondary constructor, which yields mode 2, the delete action.
                builder.setFirstButton(host.getString(R.string.jq), PhotoClickListener(host, dialog, 0))
                builder.setSecondButton(host.getString(R.string.jv),
                    PhotoClickListener(dialog, host))
                dialog.isCancelable = false
                dialog.show(host.supportFragmentManager, StringDecryptor.xorDecode("", ""))
            }
        }

    }
}
