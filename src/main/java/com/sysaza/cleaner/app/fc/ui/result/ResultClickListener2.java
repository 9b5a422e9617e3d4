/*
 * Forwards a click to an ActionItem callback, throttled by the shared DoubleClickChecker so that
 * rapid repeat taps are dropped.
 */
package com.sysaza.cleaner.app.fc.ui.result;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.actions.ActionItem;

import com.sysaza.cleaner.lib.utils.DoubleClickChecker;

public final class ResultClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick, but every value takes the same path.
     */
    public final int mode;
    public final ActionItem callback;
    public final ViewDataBinding binding;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                if (DoubleClickChecker.getInstance().isAllowedClick()) {
                    // The callback receives the binding's root view, not the view that was
                    // actually clicked.
                    callback.onClick(binding.getRoot());
                }
                return;
            default:
                if (DoubleClickChecker.getInstance().isAllowedClick()) {
                    callback.onClick(binding.getRoot());
                }
                return;
        }
    }

    public ResultClickListener2(ActionItem callback, ViewDataBinding binding, int i2) {
        this.mode = i2;
        this.callback = callback;
        this.binding = binding;
    }
}
