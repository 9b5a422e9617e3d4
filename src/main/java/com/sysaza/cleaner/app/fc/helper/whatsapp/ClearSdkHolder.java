/*
 * Shares one clearing-SDK implementation through a static instance with a reference count. acquire
 * creates the instance on first use and increments the count. The releasing side decrements
 * refCount and, on reaching zero, destroys clearImpl and clears instance, as WhatsAppScanner does.
 */
package com.sysaza.cleaner.app.fc.helper.whatsapp;

import android.content.Context;

import com.qihoo.cleandroid.sdk.i.professionalclear.IProfessionalClear;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory;
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 清理SDK的引用计数持有者
 */
public class ClearSdkHolder {
    public static ClearSdkHolder instance;

    public final IProfessionalClear clearImpl;
    public final AtomicInteger refCount;

    public List<ProfessionalCategory> categories;

    public ClearSdkHolder(IProfessionalClear clearImpl) {
        this.clearImpl = clearImpl;
        this.refCount = new AtomicInteger(0);
    }

    /**
     * Being synchronized stops two threads from both seeing null and creating two implementations.
     */
    public synchronized static ClearSdkHolder acquire(Context context) {
        if (instance == null) {
            instance = new ClearSdkHolder(ClearSDKUtils.getProfessionalClearImpl(context));
        }
        instance.refCount.incrementAndGet();
        return instance;
    }
}
