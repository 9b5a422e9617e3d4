/*
 * Gives RecyclerView adapters a shared public item list and an item count taken from it; binding
 * is left empty for subclasses to override.
 */
package com.sysaza.cleaner.app.tool;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T extends Object, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    public List<T> items;

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {

    }

    @Override
    public final int getItemCount() {
        List<T> items = this.items;
        // A null list counts as zero items, so the adapter can be attached before items is set.
        return items == null ? 0 : items.size();
    }
}
