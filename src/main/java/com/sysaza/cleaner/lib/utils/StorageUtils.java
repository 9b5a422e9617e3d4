/*
 * Sums free and total bytes over the mounted storage volumes, found through reflection on the
 * "storage" system service. getStoragePaths builds the path list with emulated volumes first. If
 * reflection finds nothing, it falls back to the primary external storage directory, and failing
 * that to the app's internal files directory. getTotalAvailableSize and getTotalSize each call it
 * and add up block count times block size for each path through StatFs.
 */
package com.sysaza.cleaner.lib.utils;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.sysaza.cleaner.lib.log.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class StorageUtils {

    /**
     * 获取存储器可用空间
     */
    public static long getTotalAvailableSize() {
        long availableBytes = 0;
        ArrayList<String> storagePaths = getStoragePaths();
        // getStoragePaths adds a fallback path whenever its list would be empty, so this return is
        // only a guard.
        if (storagePaths.isEmpty()) return availableBytes;

        for (String path : storagePaths) {
            long size = 0;
            if (!TextUtils.isEmpty(path)) {
                try {
                    StatFs statFs = new StatFs(path);
                    long blockSize = statFs.getBlockSizeLong();
                    long blockCountLong = statFs.getAvailableBlocksLong();
                    // Bytes per path are available blocks × block size; for example 1,000,000
                    // blocks of 4096 bytes add 4,096,000,000. A path whose StatFs fails is logged
                    // and adds 0.
                    size = blockCountLong * blockSize;
                } catch (Throwable th) {
                    Logger.logInternal(Logger.LogLevel.ERROR, null, "SDCardUtils", th);
                }
            }
            // The total is kept in a long, so sums above 2 GB fit.
            availableBytes += size;
        }
        return availableBytes;
    }

    /**
     * 获取存储器总大小
     */
    public static long getTotalSize() {
        long totalBytes = 0;
        ArrayList<String> storagePaths = getStoragePaths();
        if (storagePaths.isEmpty()) return totalBytes;

        for (String path : storagePaths) {
            long size = 0;
            if (!TextUtils.isEmpty(path)) {
                try {
                    StatFs statFs = new StatFs(path);
                    long blockSize = statFs.getBlockSizeLong();
                    long blockCountLong = statFs.getBlockCountLong();
                    // Same as above but with the total block count instead of the available one; a
                    // failing path adds 0 without logging.
                    size = blockCountLong * blockSize;
                } catch (Throwable th) {
                    // Unreadable volume counts as zero
                }
            }
            totalBytes += size;
        }
        return totalBytes;
    }

    /**
     * 获取存储器路径
     */
    public static ArrayList<String> getStoragePaths() {
        ArrayList<String> storagePaths = new ArrayList<>();
        try {
            // getVolumeList and getVolumeState are looked up by name through reflection. If any
            // lookup or invoke throws, the exception is printed and the paths collected so far are
            // kept.
            Object mStorageManager = AppContext.appContext.getSystemService("storage");
            if (mStorageManager != null) {
                Method getVolumeList = mStorageManager.getClass().getMethod("getVolumeList", (Class<?>[]) null);
                Method getVolumeState = mStorageManager.getClass().getMethod("getVolumeState", String.class);
                if (getVolumeList != null) {
                    Object object = getVolumeList.invoke(mStorageManager, (Object[]) null);
                    if (object instanceof Object[] && ((Object[]) object).length > 0) {
                        Object[] volumeList = (Object[]) object;
                        // Emulated volumes go to the front of the result list, the others follow
                        Object storageVolumeElement0 = volumeList[0];
                        // isEmulated and getPath are resolved once from the first volume's class
                        // and reused for every element, so all volumes must share that class.
                        Method isEmulated = storageVolumeElement0.getClass().getMethod("isEmulated", (Class<?>[]) null);
                        Method getPath = storageVolumeElement0.getClass().getMethod("getPath", (Class<?>[]) null);
                        for (Object storageVolumeElement : volumeList) {
                            boolean emulated = (boolean) isEmulated.invoke(storageVolumeElement, (Object[]) null);
                            if (emulated) {
                                String volumePath = (String) getPath.invoke(storageVolumeElement, (Object[]) null);
                                // Only volumes whose state string is exactly "mounted" are added.
                                if ("mounted".equals(getVolumeState.invoke(mStorageManager, volumePath))) {
                                    storagePaths.add(volumePath);
                                }
                            }
                        }
                        // A second pass over the same array adds the non-emulated volumes after
                        // all the emulated ones.
                        for (Object storageVolumeElement : volumeList) {
                            boolean emulated = (boolean) isEmulated.invoke(storageVolumeElement, (Object[]) null);
                            if (!emulated) {
                                String volumePath = (String) getPath.invoke(storageVolumeElement, (Object[]) null);
                                if ("mounted".equals(getVolumeState.invoke(mStorageManager, volumePath))) {
                                    storagePaths.add(volumePath);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When reflection yields no path, the primary external storage directory is used, but only
        // if its state is "mounted".
        if (storagePaths.size() < 1) {
            boolean state = false;
            try {
                state = TextUtils.equals("mounted", Environment.getExternalStorageState());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (state) {
                String path = Environment.getExternalStorageDirectory().getPath();
                if (!TextUtils.isEmpty(path)) {
                    storagePaths.add(path);
                }
            }
        }
        // The last resort, the app's internal files directory, keeps the returned list from ever
        // being empty.
        if (storagePaths.isEmpty()) {
            storagePaths.add(AppContext.appContext.getFilesDir().getAbsolutePath());
        }
        return storagePaths;
    }
}
