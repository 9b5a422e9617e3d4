/*
 * Renders file-type rows for FileCleanActivity and chooses each row's look from the activity's
 * state, which is read again on every bind. In states 0 and 1 a progress view shows and the
 * checkbox and size text are hidden. In any other state the progress view is hidden and the
 * checkbox, the size and the check state show.
 */
package app.clean.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import app.databinding.CheckItemBinding2
import model.ItemInfo
import com.sysaza.cleaner.app.filecleaner.ui.FileCleanActivity
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import java.util.ArrayList

class FileTypeAdapter(
    list: ArrayList<*>?,
    val activity: FileCleanActivity,
) : BaseListAdapter<ViewDataBinding, Any?>(activity.applicationContext, list) {

    var checkboxEnabled = true
    override fun bindItem(binding: ViewDataBinding, item: Any?, holder: BindingViewHolder, position: Int) {
        val itemBinding = binding as CheckItemBinding2
        val item = item as ItemInfo
        itemBinding.icon.setImageResource(item.iconRes)
        itemBinding.subtitle.setText(activity.getString(item.titleRes))
        val progress: Int = when (activity.state) {
            // INVISIBLE keeps the progress view's space in the layout, while the checkbox and
            // title below use GONE and give theirs up.
            1, 0 -> View.VISIBLE
            else -> View.INVISIBLE
        }

        itemBinding.progress.visibility = progress

        val checkBoxVisible: Int = when (activity.state) {
            1, 0 -> View.GONE
            else -> View.VISIBLE
        }

        val checkBox = itemBinding.checkBox
        checkBox.visibility = checkBoxVisible

        val titleVisible: Int = when (activity.state) {
            1, 0 -> View.GONE
            else -> View.VISIBLE
        }

        val titleView = itemBinding.title
        titleView.visibility = titleVisible

        val size = FormatUtils.getFormatSizeSource(item.size)
        // The size text is the first two entries of the returned array joined with no separator.
        titleView.setText(size[0] + size[1])
        // The check state is set before the new listener is attached, so this assignment is not
        // reported to this item's listener.
        checkBox.isChecked = item.isChecked
        checkBox.setOnCheckedChangeListener(CheckChangeListener(2, item, this))
        checkBox.isEnabled = checkboxEnabled
    }

    override fun getLayoutRes(itemType: Int): Int {
        return R.layout.ct
    }
}
