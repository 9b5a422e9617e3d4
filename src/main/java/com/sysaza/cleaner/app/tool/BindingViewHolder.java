package com.sysaza.cleaner.app.tool;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BaseBinding;

public class BindingViewHolder<T extends BaseBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public BindingViewHolder(@NonNull ViewDataBinding itemView) {
        super(itemView.d);
        binding = (T) itemView;
    }
}
