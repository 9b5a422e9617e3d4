/*
 * Binds a list of ActionItem rows for the result screen, choosing layout and binding by each
 * item's type. Type 0 rows show an icon and three text resources and get two ResultClickListener2
 * handlers. Type 1 rows use the frame layout, take the adapter-wide enabled flag across their view
 * tree and, while visible is false, start a NativeAdUpdateCoroutine on the activity's
 * lifecycleScope. getItemViewType, getLayoutRes and bindItem must use the same type numbers,
 * because bindItem casts the binding by type.
 */
package com.sysaza.cleaner.app.fc.ui.result

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.actions.ActionItem
import app.databinding.FrameBinding
import app.databinding.StatusItemBinding
import com.jallazo.AdRequest
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.phone.manager.robo.ai.fa.R
import kotlinx.coroutines.launch

/**
 * 功能说明：结果适配器
 */
class ResultAdapter(
    list: MutableList<ActionItem>?,
    context: Context?,
    val lifecycleOwner: ResultActivity
) : BaseListAdapter<ViewDataBinding, ActionItem>(context!!, list) {
    /**
     * The casts hold only while getLayoutRes inflates the layout that matches each type; a type
     * other than 0, 1 or 2 binds nothing.
     */
    override fun bindItem(binding: ViewDataBinding, item: ActionItem, holder: BindingViewHolder, position: Int) {
        val actionItem = item as ActionItem
        when (actionItem.type) {
            0 -> {
                val statusItemBinding = binding as StatusItemBinding
                statusItemBinding.icon.setImageResource(actionItem.iconRes)
                statusItemBinding.title.setText(actionItem.hintRes)
                statusItemBinding.summary.setText(actionItem.titleRes)
                statusItemBinding.size.setText(actionItem.subtitleRes)
                val root = statusItemBinding.root
                // Both listeners share the item and binding and differ only in the last argument:
                // 0 for the whole row and 1 for the title.
                val rootClickListener = ResultClickListener2(actionItem, binding, 0)
                root.setOnClickListener(rootClickListener)
                val title = statusItemBinding.title
                val titleClickListener = ResultClickListener2(actionItem, binding, 1)
                title.setOnClickListener(titleClickListener)
            }

            1 -> {
                val frameBinding = binding as FrameBinding
                // Applied on every bind, so a recycled frame picks up the current flag; no ids are
                // excluded.
                setEnabledRecursive(frameBinding.frame, enabled)
                // Each type-1 bind while visible is false launches another coroutine, which is
                // cancelled along with the activity's lifecycle.
                if (!visible) {
                    lifecycleOwner.lifecycleScope.launch {
                        NativeAdUpdateCoroutine(this@ResultAdapter, frameBinding).run()
                    }
                }
            }

            2 -> {
                val frameBinding2 = binding as FrameBinding
            }
        }
    }

    override fun getLayoutRes(viewType: Int): Int {
        // Example: type 2 gives R.layout.d7, while type 0 or an unknown type such as 5 gives
        // R.layout.d6.
        return if (viewType == 1 || viewType == 2) {
            R.layout.d7
        } else {
            R.layout.d6
        }
    }

    var ad: AdRequest? = null
    /**
     * Starts false, so type-1 rows launch the update coroutine on bind until this is set.
     */
    var visible = false
    var enabled = true

    override fun getItemViewType(position: Int): Int {
        return (items[position]!! as ActionItem).type
    }

    fun setItemsEnabled(isEnabled: Boolean) {
        enabled = isEnabled
        // While not visible, nothing is rebound now; the new flag takes effect on the next bind.
        if (visible) {
            notifyDataSetChanged()
        }
    }

    companion object {
        // 递归设置启用状态，excludeIds 中的 id 不改动
        fun setEnabledRecursive(view: View?, isEnabled: Boolean, vararg excludeIds: Int) {
            if (view == null) {
                return
            }
            if (view is ViewGroup) {
                if (!containsId(view.id, *excludeIds)) {
                    view.setEnabled(isEnabled)
                }
                val childCount = view.childCount
                // An excluded view keeps its own state, but its children are still walked and
                // updated.
                for (i in 0 until childCount) {
                    val childAt = view.getChildAt(i)
                    if (childAt is ViewGroup) {
                        if (!containsId(childAt.id, *excludeIds)) {
                            childAt.setEnabled(isEnabled)
                        }
                        setEnabledRecursive(childAt, isEnabled, *excludeIds)
                    } else if (!containsId(childAt.id, *excludeIds)) {
                        childAt.setEnabled(isEnabled)
                    }
                }
            } else if (!containsId(view.id, *excludeIds)) {
                view.setEnabled(isEnabled)
            }
        }

        private fun containsId(id: Int, vararg ids: Int): Boolean {
            if (ids == null) {
                return false
            }
            // Linear scan; with no ids it returns false, so nothing is excluded.
            for (i in ids) {
                if (i == id) {
                    return true
                }
            }
            return false
        }
    }
}
