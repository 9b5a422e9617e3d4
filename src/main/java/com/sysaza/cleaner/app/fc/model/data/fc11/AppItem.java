/*
 * Base for app entries returned by a package scan. Subclasses supply the icon, display name and
 * virus type, while getTitle falls back to a string resource that InfectedApp overrides.
 */
package com.sysaza.cleaner.app.fc.model.data.fc11;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import com.sysaza.cleaner.lib.utils.AppContext;
import com.sysaza.phone.manager.robo.ai.fa.R;

/**
 * 扫包后返回的App信息抽象
 */
public abstract class AppItem implements Parcelable {
    protected AppItem() {
    }

    public String getTitle() {
        return AppContext.getAppContext().getString(R.string.q9);
    }

    public abstract Drawable getIcon();

    public abstract String getDisplayName();

    public abstract String getVirusType();
}
