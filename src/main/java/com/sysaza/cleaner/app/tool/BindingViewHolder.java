package com.sysaza.cleaner.app.tool;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public BindingViewHolder(@NonNull ViewDataBinding itemView) {
        super(itemView.getRoot());
        binding = (T) itemView;
    }
}
