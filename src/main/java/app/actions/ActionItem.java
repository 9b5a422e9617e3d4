/*
 * Contract for one clickable action entry: its view type, display resource ids, click handling,
 * tracking id and availability.
 */
package app.actions;

import android.view.View;

public interface ActionItem {
    int getType();

    int getTitleRes();

    int getSubtitleRes();

    int getIconRes();

    int getHintRes();

    void onClick(View view);

    String getTrackingId();

    boolean isAvailable();
}
