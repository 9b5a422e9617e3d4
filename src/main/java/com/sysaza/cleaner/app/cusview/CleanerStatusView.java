/*
 * Shows a tree of RecyclerHolder.TreeNode objects in a flat ListView. setAdapter links the adapter
 * back to this view and refreshes it. A tap looks up the node by list position, opens or closes it
 * if it is a parent, refreshes the adapter and then passes the node to the click listener. addNode
 * builds the tree under rootNode and keeps each node's depth in the low three bits of its flags.
 */
package com.sysaza.cleaner.app.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list that shows a tree of {@link RecyclerHolder.TreeNode}s: a click on a parent opens or closes it,
 * a click on any node is passed to the {@link RecyclerHolder.OnTreeItemClickListener}.
 */
public class CleanerStatusView extends ListView {
    /**
     * Created expanded with no data and no parent, so the top-level nodes that addNode puts under
     * it can show.
     */
    public final RecyclerHolder.TreeNode rootNode = new RecyclerHolder.TreeNode(null, null, RecyclerHolder.TreeNode.EXPANDED);
    int maxDepth = 7;
    private RecyclerHolder.TreeUpdater treeAdapter;
    private RecyclerHolder.OnTreeItemClickListener treeItemClickListener;

    public CleanerStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The toggle and refresh happen before the listener runs, so the listener sees the node's
        // new expanded state.
        setOnItemClickListener((parent, view, position, id) -> {
            RecyclerHolder.TreeNode node = treeAdapter.getItem(position);
            if (!node.isLeaf()) {
                node.setExpanded(!node.isExpanded());
                treeAdapter.notifyDataChanged();
            }
            if (treeItemClickListener != null) {
                treeItemClickListener.onTreeItemClick(this, node);
            }
        });
    }

    public int getMaxDepth() {
        return maxDepth;
    }

    public void setMaxDepth(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    public RecyclerHolder.TreeUpdater getAdapter() {
        return treeAdapter;
    }

    public void setAdapter(RecyclerHolder.TreeUpdater adapter) {
        // The adapter is linked to this view and refreshed before ListView gets it, so the first
        // layout shows the current tree.
        treeAdapter = adapter;
        adapter.treeView = this;
        adapter.notifyDataChanged();
        super.setAdapter(adapter);
    }

    public void setOnTreeItemClickListener(RecyclerHolder.OnTreeItemClickListener listener) {
        treeItemClickListener = listener;
    }

    /** Adds a node for data under parent, one level deeper, and returns it. */
    public RecyclerHolder.TreeNode addNode(Object data, RecyclerHolder.TreeNode parent, boolean expanded, boolean highlighted) {
        // The depth is the parent's low three bits plus one, so a child of a depth-2 node gets 3;
        // those three bits hold depths 0 to 7.
        int flags = ((parent.flags & 7) + 1)
                | (expanded ? RecyclerHolder.TreeNode.EXPANDED : 0)
                | (highlighted ? RecyclerHolder.TreeNode.HIGHLIGHTED : 0);
        RecyclerHolder.TreeNode node = new RecyclerHolder.TreeNode(data, parent, flags);
        // Only the parent's child list changes, because addNode does not refresh the adapter.
        parent.children.add(node);
        return node;
    }
}
