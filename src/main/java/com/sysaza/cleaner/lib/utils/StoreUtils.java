package com.sysaza.cleaner.lib.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sysaza.cleaner.lib.log.Logger;

/** Opens a link in the Play Store app. */
public class StoreUtils {

    /**
     * @param link   store link to open
     * @param source the caller's label; the link alone decides what opens
     */
    public static void openInStore(Context context, String link, String source) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setPackage("com.android.vending");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.logDebug("StoreUtils", e.toString());
        }
    }
}
