/*
 * Reads CPU facts from the Linux sysfs and procfs trees. getCpuCount counts the per-core
 * directories that CpuDirFilter matches. getCpuFrequency takes each core's cpuinfo_max_freq, hands
 * the list to MaxSecondMapper to reduce it to one number, and divides that by 1000. If the result
 * is zero, it falls back to the BogoMIPS figure in /proc/cpuinfo.
 */
package com.sysaza.cleaner.lib.utils;

import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class CpuUtils {

    /**
     * 获取cpu核数
     */
    public static int getCpuCount() {
        try {
            // listFiles returns null when the directory is missing or unreadable, so the
            // dereference throws and the catch reports a single core.
            return new File("/sys/devices/system/cpu/").listFiles(new CpuDirFilter()).length;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * The full-name regex accepts cpu0 or cpu12 but rejects sibling entries such as cpufreq or
     * cpuidle.
     */
    public static class CpuDirFilter implements FileFilter {

        @Override
        public final boolean accept(File pathname) {
            return Pattern.matches("cpu[0-9]+", pathname.getName());
        }
    }

    /**
     * 获取cpu频率
     */
    public static long getCpuFrequency() {
        MaxSecondMapper mapper = new MaxSecondMapper();
        File cpuDir = new File("/sys/devices/system/cpu");
        // When the sysfs CPU directory is absent, the mapper is asked for its result with no data
        // at all.
        long frequency = (cpuDir.exists() ? CpuUtils.getAllAvailableCpuSet(cpuDir, mapper) : mapper.apply(null));
        if (frequency == 0) {
            // Zero means no usable max frequency was found, so the BogoMIPS line is parsed
            // instead; for example, "BogoMIPS : 38.40" yields 38, truncated by the int cast.
            String content = FileUtils.findLine("/proc/cpuinfo", "BogoMIPS");
            int pos = -1;
            if (!TextUtils.isEmpty(content) && (pos = content.indexOf(':')) >= 0) {
                frequency = (int) Float.parseFloat(content.substring(pos + 1).trim());
            }
            return frequency;
        } else {
            // sysfs reports cpuinfo_max_freq in kHz, so a value of 2000000 comes back as 2000.
            return frequency / 1000L;
        }
    }

    private static long getAllAvailableCpuSet(File dir, MaxSecondMapper mapper) {
        File[] cpus = dir.listFiles(new CpuDirFilter());

        // A null or empty listing still goes through the mapper, with null, so both callers
        // receive the mapper's empty-input value.
        if (cpus == null || cpus.length < 1) {
            return mapper.apply(null);
        }

        List<Pair<String, Integer>> cpuItems = new ArrayList<>();
        for (File cpu : cpus) {
            String path = cpu.getAbsolutePath();
            // A core whose frequency file is missing or unparsable is skipped silently, so the
            // list may hold fewer entries than there are cores.
            try {
                int cpuHighestFreq = Integer.parseInt(FileUtils.readFile(path + "/cpufreq/cpuinfo_max_freq"));
                cpuItems.add(new Pair<>(path, cpuHighestFreq));
            } catch (Throwable t) {
            }
        }

        return mapper.apply(cpuItems);
    }
}
