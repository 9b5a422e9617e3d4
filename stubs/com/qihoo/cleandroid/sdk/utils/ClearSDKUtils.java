// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.utils;

import android.content.Context;

import com.qihoo.cleandroid.sdk.ClearSDKException;
import com.qihoo.cleandroid.sdk.i.IClearModule;
import com.qihoo.cleandroid.sdk.i.IUpdate;
import com.qihoo.cleandroid.sdk.i.professionalclear.IProfessionalClear;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalClearImpl;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.IRepeatFileClear;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileClearImpl;
import com.qihoo.cleandroid.sdk.i.videoclear.IVideoClear;
import com.qihoo.cleandroid.sdk.i.videoclear.VideoClearImpl;

import java.util.HashMap;
import java.util.Map;

public final class ClearSDKUtils {
    public static final String SDK_VERSION_NAME = "stand-in 1.0";

    /** Authorisation code handed to the module; this stand-in checks nothing with it. */
    public static String sSDKAuthorizationCode = "";

    /** The options every module starts with (shared by the module and its function impls). */
    public static final Map<String, String> sFunctionManager = new HashMap<>();

    private static String sEnv;
    private static IClearModule sModule;

    public static void setClearSDKEnv(String env, String extra) {
        sEnv = env;
    }

    public static void setClearModule(Context context, IClearModule module) {
        sModule = module;
    }

    /** A module holding options; the app may hand its own to setClearModule. */
    public static IClearModule newClearModule(final Map<String, String> defaults) {
        final Map<String, String> options = new HashMap<>(defaults);
        return new IClearModule() {
            @Override
            public void setOption(String key, String value) {
                options.put(key, value);
            }

            @Override
            public String getSdkVersionName() {
                return SDK_VERSION_NAME;
            }
        };
    }

    public static IClearModule getClearModulel(Context context) throws ClearSDKException {
        if (sModule == null) {
            throw new ClearSDKException("clear module not set");
        }
        return sModule;
    }

    public static IVideoClear getVideoClearImpl(Context context) {
        return new VideoClearImpl(context);
    }

    public static IRepeatFileClear getRepeatFileClearImpl(Context context) {
        return new RepeatFileClearImpl();
    }

    public static IProfessionalClear getProfessionalClearImpl(Context context) {
        return new ProfessionalClearImpl(context);
    }

    /** Rule data is built into this stand-in and nothing is fetched, so there is never an update. */
    public static IUpdate getUpdateImpl(Context context) {
        return () -> 0;
    }
}
