package com.sysaza.cleaner.app.main.adapter;

import com.sysaza.cleaner.app.cusview.RecyclerHolder;

import kotlin.Metadata;

import pb.Nullable2;

public interface ItemActionListener {
    void onItemAction(int action, @Nullable2 RecyclerHolder.TreeNode cb);
}
