package com.sysaza.cleaner.lib.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/** Small file helpers: read a short system file, find a line in it, delete a file. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The file's text, trimmed (a one-value file such as cpuinfo_max_freq); null when it can't be read. */
    public static String readFile(String path) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (text.length() > 0) text.append('\n');
                text.append(line);
            }
        } catch (IOException e) {
            return null;
        }
        return text.toString().trim();
    }

    public static String readText(String path) {
        return readFile(path);
    }

    /** The first line of the file that contains key, or null. */
    public static String findLine(String path, String key) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains(key)) return line;
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    public static boolean deleteFile(String path) {
        if (path == null) return false;
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /** Deletes the file name in the folder path; a path that is the file itself is deleted as it is. */
    public static boolean deleteWithName(String path, String name) {
        if (path == null) return false;
        File file = new File(path);
        if (file.isDirectory() && name != null) file = new File(file, name);
        return file.exists() && file.delete();
    }
}
