/*
 * Hands a captured app item to the section adapter's selection listener, calling its click or
 * long-click method depending on the variant fixed at construction.
 */
package app.clean.adapter;

import android.view.View;

import com.sysaza.cleaner.app.fc.model.data.fc11.AppItem;

import listener.ItemActionListener;

public final class ItemActionClickListener implements View.OnClickListener {

    // Selects which of the merged click handlers runs: 0 for a click, otherwise a long click.
    public final int variant;

    public final AppItem item;

    public final SectionListAdapter adapter;

    /**
     * The third argument is not stored and has no effect on behaviour.
     */
    public ItemActionClickListener(SectionListAdapter sectionListAdapter, AppItem appItem, int ignored, int variant) {
        this.variant = variant;
        this.adapter = sectionListAdapter;
        this.item = appItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        AppItem app = this.item;
        SectionListAdapter sectionListAdapter = this.adapter;
        switch (variant) {
            case 0:
                // The listener is fetched through the getter on each click, so it can change after
                // binding; when it is null the click does nothing.
                ItemActionListener itemActionListener = sectionListAdapter.getSelectionListener();
                if (itemActionListener != null) {
                    itemActionListener.onItemClick(app);
                }
                return;
            default:
                ItemActionListener itemActionListener2 = sectionListAdapter.getSelectionListener();
                if (itemActionListener2 != null) {
                    itemActionListener2.onItemLongClick(app);
                }
                return;
        }
    }
}
