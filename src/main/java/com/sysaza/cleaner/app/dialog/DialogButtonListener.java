/*
 * Forwards a dialog button click to one of the two click listeners stored on a ConfirmDialog. The
 * index picks the listener: 0 goes to secondClickListener, while 1 and every other value go to
 * firstClickListener. The listener is read at click time, so one set after this object was built
 * is still used. A null listener makes the click do nothing, and the dialog is not dismissed here.
 */
package com.sysaza.cleaner.app.dialog;

import android.view.View;

/**
 * Forwards a button click to one of the listeners of a {@link ConfirmDialog}.
 */
public final class DialogButtonListener implements View.OnClickListener {

    public final int index;

    public final ConfirmDialog dialog;

    public DialogButtonListener(ConfirmDialog confirmDialog, int i) {
        this.index = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            // Index 0 maps to the dialog's second listener, not its first.
            case 0:
                View.OnClickListener onClickListener = this.dialog.secondClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            case 1:
                View.OnClickListener onClickListener2 = this.dialog.firstClickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                }
                break;
            // Any index other than 0 or 1 behaves like index 1.
            default:
                View.OnClickListener onClickListener3 = this.dialog.firstClickListener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(view);
                }
                break;
        }
    }

}
