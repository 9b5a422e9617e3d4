/*
 * Routes a view click to a ToolCard toggle, but only when DoubleClickChecker.isAllowedClick
 * agrees. The kind chosen at construction decides the argument passed to onToggle.
 */
package com.sysaza.cleaner.app.main.adapter;

import android.view.View;

import com.sysaza.cleaner.lib.utils.DoubleClickChecker;

import app.dashboard.items.ToolCard;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ToolCard callback;

    @Override
    public final void onClick(View v){
        int kind = this.kind;
        ToolCard callback = this.callback;
        // Kinds 0 and 1 call onToggle(true), and every other kind, negatives included, calls
        // onToggle(false). A refused click returns without calling the card.
        switch (kind) {
            case 0:
                if (DoubleClickChecker.getInstance().isAllowedClick()) {
                    callback.onToggle(true);
                }
                return;
            case 1:
                if (DoubleClickChecker.getInstance().isAllowedClick()) {
                    callback.onToggle(true);
                }
                return;
            default:
                if (DoubleClickChecker.getInstance().isAllowedClick()) {
                    callback.onToggle(false);
                }
                return;
        }
    }

    public ItemActionClickListener(ToolCard callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
