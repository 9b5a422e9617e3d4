/*
 * Subclass of CategoryClearHelper whose getCategoryIds returns only id 33; the constructor passes
 * the context and tag straight to the parent.
 */
package com.sysaza.cleaner.app.fc.helper;

import android.content.Context;

public class ImageClearHelper extends CategoryClearHelper {

    public ImageClearHelper(Context context, String logTag) {
        super(context, logTag);
    }

    @Override
    public final int[] getCategoryIds() {
        return new int[]{
                33
        };
    }

}
