/*
 * A callback that receives an action code and an optional tree node from a recycler holder.
 */
package com.sysaza.cleaner.app.main.adapter;

import com.sysaza.cleaner.app.cusview.RecyclerHolder;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

public interface ItemActionListener {
    void onItemAction(int action, @Nullable RecyclerHolder.TreeNode cb);
}
