/*
 * Forwards a click on a list row to the item-action listener of the category adapter, passing the
 * view type and the item that the row's view holder carries. The adapter and holder are captured
 * when the listener is built, but the holder's viewType and item are read only at click time, so a
 * rebound holder reports its current contents. If the adapter has no listener, the click is
 * ignored.
 */
package app.clean.adapter;

import android.view.View;

import com.sysaza.cleaner.app.main.adapter.BaseSelectableAdapter;
import com.sysaza.cleaner.app.main.adapter.ItemActionListener;

public final class AdapterItemClickListener implements View.OnClickListener {

    // Selects which of the merged click handlers runs; both behave the same.
    public final int variant;

    /**
     * Held as the concrete adapter type, but read through its base class so only the shared
     * listener field is used.
     */
    public final CleanCategoryAdapter adapter;

    /**
     * Read on each click rather than copied, so rebinding this holder changes what the click
     * reports.
     */
    public final BaseSelectableAdapter.BaseViewHolder holder;

    public AdapterItemClickListener(CleanCategoryAdapter cleanCategoryAdapter, BaseSelectableAdapter.BaseViewHolder baseViewHolder, int variant) {
        this.variant = variant;
        this.adapter = cleanCategoryAdapter;
        this.holder = baseViewHolder;
    }

    /**
     * The adapter's listener is fetched on every click, so a listener set or cleared after the row
     * was bound still takes effect.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        BaseSelectableAdapter adapter = this.adapter;
        switch (variant) {
            case 0:
                BaseSelectableAdapter.BaseViewHolder holder = this.holder;
                int viewTypeCategory = CleanCategoryAdapter.VIEW_TYPE_CATEGORY;
                ItemActionListener itemActionListener = adapter.listener;
                // With no listener the click is silently dropped rather than failing.
                if (itemActionListener != null) {
                    itemActionListener.onItemAction(holder.viewType, holder.item);
                    return;
                }
                return;
            default:
                BaseSelectableAdapter.BaseViewHolder holder2 = this.holder;
                int viewTypeCategory2 = CleanCategoryAdapter.VIEW_TYPE_CATEGORY;
                ItemActionListener itemActionListener2 = adapter.listener;
                if (itemActionListener2 != null) {
                    itemActionListener2.onItemAction(holder2.viewType, holder2.item);
                    return;
                }
                return;
        }
    }
}
