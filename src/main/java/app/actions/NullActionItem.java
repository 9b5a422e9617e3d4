/*
 * Placeholder entry whose getType returns 1 while every other entry here returns 0. It has 0 for
 * every resource id, an empty tracking id and constant availability.
 */
package app.actions;

import android.view.View;

public class NullActionItem implements ActionItem {
    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final int getTitleRes() {
        return 0;
    }

    @Override
    public final int getSubtitleRes() {
        return 0;
    }

    @Override
    public final int getIconRes() {
        return 0;
    }

    /**
     * Clicking starts nothing, logs nothing and leaves the host activity open.
     */
    @Override
    public final void onClick(View view) {
    }

    @Override
    public final String getTrackingId() {
        return "";
    }

    @Override
    public final int getHintRes() {
        return 0;
    }
}
