/*
 * Turns a click on a trash group row into a selection-change callback that asks for the opposite
 * of the checked state captured when this listener was made. The group, that state and the adapter
 * are fixed at construction, while the adapter's listener is looked up at click time and skipped
 * when null.
 */
package app.clean.adapter;

import android.view.View;

import model.TrashGroup;

public final class CheckedItemClickListener implements View.OnClickListener {

    // Selects which of the merged click handlers runs; both behave the same.
    public final int variant;

    public final TrashGroup group;

    /**
     * State at construction time; the callback receives its negation, so true is sent as false.
     */
    public final boolean checked;

    public final TrashAdapter adapter;

    public CheckedItemClickListener(TrashAdapter trashAdapter, TrashGroup trashGroup, boolean checked, int variant) {
        this.variant = variant;
        this.adapter = trashAdapter;
        this.group = trashGroup;
        this.checked = checked;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        TrashGroup group = this.group;
        boolean checked = this.checked;
        TrashAdapter trashAdapter = this.adapter;
        switch (variant) {
            case 0:
                TrashAdapter.TrashSelectListener trashSelectListener = trashAdapter.listener;
                if (trashSelectListener != null) {
                    // Since checked is final, repeated clicks on the same listener instance send
                    // the same value until the row builds a new listener.
                    trashSelectListener.onSelectChanged(group, !checked);
                    return;
                }
                return;
            default:
                TrashAdapter.TrashSelectListener trashSelectListener2 = trashAdapter.listener;
                if (trashSelectListener2 != null) {
                    trashSelectListener2.onSelectChanged(group, !checked);
                    return;
                }
                return;
        }
    }
}
