/*
 * Reports memory figures from /proc/meminfo and the ActivityManager. readMemInfoLine finds the
 * first line that starts with a given key. getTotalMemoryMb parses MemTotal, and
 * getAvailableMemoryPercent combines that total with the larger of MemFree and ActivityManager's
 * availMem to compute a used-memory percentage.
 */
package com.sysaza.cleaner.lib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class MemoryUtils {

    /***
     * 获取系统的总内存
     */
    public static int getTotalMemoryMb() {
        // A missing line or a parse failure leaves the total at 0, and the method returns 0.
        long totalMemory = 0;
        try {
            String memInfoLine = readMemInfoLine("MemTotal:");
            if (!TextUtils.isEmpty(memInfoLine)) {
                // The number between ':' and "kB" is taken; for example, "MemTotal: 3848644 kB"
                // gives 3848644 kB, which is 3758 MB after integer division by 1024.
                String value = memInfoLine.substring(memInfoLine.indexOf(':') + 1, memInfoLine.indexOf("kB")).trim();
                totalMemory = Long.parseLong(value);
            }
        } catch (Throwable e) {
        }
        return (int) (totalMemory / 1024L);
    }

    /**
     * The returned value is the share of memory in use, not the share that is free, because the
     * free amount is subtracted from the total.
     */
    public static int getAvailableMemoryPercent() {
        long totalMemory = 0;
        long freeMemory = 0;
        long availableMemory = 0;

        // 获取系统的总内存
        totalMemory = getTotalMemoryMb();

        // 获取可用的内存
        try {
            String memInfoLine = readMemInfoLine("MemFree:");
            if (!TextUtils.isEmpty(memInfoLine)) {
                String value = memInfoLine.substring(memInfoLine.indexOf(':') + 1, memInfoLine.indexOf("kB")).trim();
                freeMemory = Long.parseLong(value);
            }
        } catch (Throwable e) {
        }

        // MemFree is converted from kB to MB so that it matches the total and the ActivityManager
        // value below.
        freeMemory = freeMemory / 1024L;

        // availMem includes reclaimable memory that MemFree excludes, so the larger of the two is
        // kept as the free estimate.
        ActivityManager am = (ActivityManager) AppContext.appContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        availableMemory = info.availMem / 1024L / 1024L;


        if (availableMemory > freeMemory) {
            freeMemory = availableMemory;
        }

        // 计算占用率
        int percent = (int) ((totalMemory - (int) freeMemory) * 100L / (double) totalMemory);
        // For example, a total of 4000 MB and 1000 MB free gives 75. A total of 0 makes the double
        // division NaN or negative infinity, which casts to 0 or Integer.MIN_VALUE and ends up as
        // 0 here.
        if (percent < 0) {
            percent = 0;
        } else if (percent >= 100) {
            percent = 100;
        }
        return percent;
    }

    /**
     * Returns "" when the file is missing, the key is not found, or reading fails, and callers
     * check for that with isEmpty.
     */
    private static String readMemInfoLine(String key) {
        String line = "";
        BufferedReader localBufferedReader = null;
        try {
            //比较古老的获取内存方式，需要读取系统的meminfo文件
            final String FILE_MEM_INFO = "/proc/meminfo";
            if (TextUtils.isEmpty(FILE_MEM_INFO)) return line;
            File file = new File(FILE_MEM_INFO);
            if (!file.exists()) return line;
            FileReader localFileReader = new FileReader(file);

            localBufferedReader = new BufferedReader(localFileReader);
            String current;
            while ((current = localBufferedReader.readLine()) != null) {
                // A prefix match returns the first matching line, so keys include the colon to
                // avoid matching longer names.
                if (current.startsWith(key)) {
                    line = current;
                    break;
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        } finally {
            // The reader is closed in finally, so the file handle is released even after an early
            // break or an exception.
            try {
                if (localBufferedReader != null) {
                    localBufferedReader.close();
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        return line;
    }
}
