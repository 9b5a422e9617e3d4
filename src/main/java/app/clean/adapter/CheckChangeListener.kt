/*
 * Handles check-box toggles for three kinds of list rows, and the kind value picks which casts and
 * update path apply. Kind 0 hands a photo item to its group adapter's similarApi. Kind 1 flips a
 * CacheEntry and asks the ImageGroupAdapter's callback to recount and notify. Any other kind flips
 * an ItemInfo and refreshes the clean activity's selected-size views and model. Each branch acts
 * only when compoundButton.isPressed, so setChecked calls made while binding rows change nothing.
 * The target and owner must match the types the chosen kind expects, or the casts throw
 * ClassCastException.
 */
package app.clean.adapter

import android.widget.CompoundButton
import model.CleanViewModel
import model.ItemInfo
import app.databinding.DetailBinding
import entity.CacheEntry
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import com.sysaza.cleaner.app.filecleaner.ui.FileCleanActivity
import com.sysaza.cleaner.app.filecheck.worker.CleanFragmentWorker
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo

class CheckChangeListener(val kind: Int, val target: Any?, val owner: Any?) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * The new checked value b is never read. Each branch inverts the model's own flag instead, so
     * the box and the model stay in step only if the box was bound from that flag.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        when (kind) {
            0 -> {
                val myCheckBox = target as PhotoSimilarItemInfo
                val myCheckBox1 = owner as PhotoGroupAdapter
                if (compoundButton.isPressed) {
                    // Passes the inverse of the item's current isSelected to similarApi.selectItem
                    // rather than writing the flag here.
                    myCheckBox1.similarApi.selectItem(myCheckBox, !myCheckBox.isSelected)
                }
            }
            1 -> {
                val myCheckBox2 = target as ImageGroupAdapter
                val myCheckBox3 = owner as CacheEntry
                val photoManager = myCheckBox2.callback
                if (compoundButton.isPressed) {
                    // The entry is flipped first, and recountSelection runs before
                    // notifySelectionChanged, so anything reacting to the notification runs after
                    // the recount.
                    myCheckBox3.isSelected = !myCheckBox3.isSelected
                    photoManager.recountSelection()
                    photoManager.notifySelectionChanged()
                }
            }
            else -> {
                val myCheckBox4 = target as ItemInfo
                val myCheckBox5 = owner as FileTypeAdapter
                if (compoundButton.isPressed) {
                    myCheckBox4.selected = !myCheckBox4.selected
                    val worker = myCheckBox5.activity.worker
                    if (worker != null) {
                        val fragmentWorker = worker as CleanFragmentWorker
                        // The category is looked up by the item's key. With no match the clear
                        // helper is not told, but the size views below are still refreshed from
                        // resultInfo.
                        val trashCategory = fragmentWorker.categoryMap[myCheckBox4.key]
                        if (trashCategory != null) {
                            fragmentWorker.clearHelper.onCheckedChanged(trashCategory)
                        }
                        val activity = fragmentWorker.activity as FileCleanActivity?
                        if (activity != null) {
                            val detailBinding = activity.binding as DetailBinding?
                            if (detailBinding != null) {
                                val textView = detailBinding.title
                                if (textView != null) {
                                    // getFormatSizeSource returns the size in two parts. Here [0]
                                    // and [1] are joined inside parentheses after the string
                                    // resource, and the subtitle and caption below each get one
                                    // part.
                                    val strArr =
                                        FormatUtils.getFormatSizeSource(fragmentWorker.clearHelper.resultInfo.selectedSize)
                                    textView.text =
                                        activity.getString(R.string.k7) + "(" + strArr[0] + strArr[1] + ")"
                                }
                            }
                        }
                        // The view model receives the same selectedSize that drives the labels.
                        val baseModel = (activity as FileCleanActivity).model
                        (baseModel as CleanViewModel).setSelectedSize(fragmentWorker.clearHelper.resultInfo.selectedSize)
                        val binding = activity.binding as DetailBinding?
                        if (binding != null) {
                            val subtitle = binding.subtitle
                            if (subtitle != null) {
                                subtitle.text = FormatUtils.getFormatSizeSource(fragmentWorker.clearHelper.resultInfo.selectedSize)[0]
                            }
                        }
                        val binding2 = activity.binding as DetailBinding?
                        if (binding2 != null) {
                            val caption = binding2.caption
                            if (caption != null) {
                                caption.text = FormatUtils.getFormatSizeSource(fragmentWorker.clearHelper.resultInfo.selectedSize)[1]
                            }
                        }
                        val binding3 = activity.binding as DetailBinding?
                        if (binding3 != null) {
                            val title = binding3.title
                            if (title != null) {
                                // The title is enabled only while selectedSize is non-zero: 0L
                                // disables it and any other value enables it.
                                title.setEnabled(fragmentWorker.clearHelper.resultInfo.selectedSize != 0L)
                            }
                        }
                    }
                }
            }
        }
    }
}
