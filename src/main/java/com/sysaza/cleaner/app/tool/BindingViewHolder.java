/*
 * Holds a data-binding object for a RecyclerView row and uses the binding's root view as the row's
 * view.
 */
package com.sysaza.cleaner.app.tool;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public BindingViewHolder(@NonNull ViewDataBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }
}
