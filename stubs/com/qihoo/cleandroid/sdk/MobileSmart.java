// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk;

import android.content.Context;

import com.qihoo.cleandroid.sdk.i.IDeleteFunc;
import com.qihoo.cleandroid.sdk.i.IPhotoCompress;
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar;
import com.qihoo.cleandroid.sdk.mobilesmart.PhotoCompressImpl;
import com.qihoo.cleandroid.sdk.mobilesmart.PhotoSimilarImpl;

/** Entry to the photo functions: IPhotoSimilar (one shared instance) and IPhotoCompress. */
public final class MobileSmart {
    public static String sAuthorCode;
    public static String sTagName;
    public static int sDebugLevel;
    public static String sUniqueId;
    public static IDeleteFunc sDeleteFunc;
    /** Keep measured photo features between scans. */
    public static boolean sPhotoSimilarUseCache;

    private static MobileSmart sInstance;
    private static PhotoSimilarImpl sPhotoSimilar;

    private final Context context;

    private MobileSmart(Context context) {
        this.context = context;
    }

    public static void setAuthorCode(String code) {
        sAuthorCode = code;
    }

    public static void setTagName(String tag) {
        sTagName = tag;
    }

    public static void setDebugLevel(int level) {
        sDebugLevel = level;
    }

    public static void setDeleteFunc(IDeleteFunc func) {
        sDeleteFunc = func;
    }

    public static void setPhotoSimilarUseCache(boolean use) {
        sPhotoSimilarUseCache = use;
    }

    public static void setUniqueId(String id) {
        sUniqueId = id;
    }

    public static synchronized MobileSmart getInstance(Context context) {
        if (sInstance == null) {
            Context app = context.getApplicationContext();
            sInstance = new MobileSmart(app != null ? app : context);
        }
        return sInstance;
    }

    /** IPhotoSimilar or IPhotoCompress; null for anything else. */
    @SuppressWarnings("unchecked")
    public <T> T queryInterface(Class<T> type) {
        if (type == IPhotoSimilar.class) {
            synchronized (MobileSmart.class) {
                if (sPhotoSimilar == null) {
                    sPhotoSimilar = new PhotoSimilarImpl();
                }
                return (T) sPhotoSimilar;
            }
        }
        if (type == IPhotoCompress.class) {
            return (T) new PhotoCompressImpl(context);
        }
        return null;
    }

    /** Called by a destroyed IPhotoSimilar so that the next query starts afresh. */
    public static synchronized void dropPhotoSimilar(IPhotoSimilar similar) {
        if (sPhotoSimilar == similar) {
            sPhotoSimilar = null;
        }
    }
}
