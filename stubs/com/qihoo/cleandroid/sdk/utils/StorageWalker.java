// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.utils;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Shared file-system helpers of the stand-in: walking shared storage, sizing and deleting. */
public final class StorageWalker {

    public interface Visitor {
        /** Called for every regular file; return false to stop the walk. */
        boolean onFile(File file);

        /** Called after a folder's contents were walked, with whether anything at all was inside. */
        void onFolderDone(File dir, boolean empty);
    }

    public static File root() {
        return Environment.getExternalStorageDirectory();
    }

    /** Walks shared storage depth first; skips Android/data and Android/obb (app-private areas). */
    public static void walk(Visitor visitor) {
        File root = root();
        if (root != null && root.isDirectory()) {
            walk(root, visitor, 0, new boolean[1]);
        }
    }

    private static boolean walk(File dir, Visitor visitor, int depth, boolean[] stop) {
        File[] children = dir.listFiles();
        if (children == null) {
            return false;
        }
        boolean empty = children.length == 0;
        for (File f : children) {
            if (stop[0] || Thread.currentThread().isInterrupted()) {
                return false;
            }
            if (f.isDirectory()) {
                String rel = f.getAbsolutePath().substring(root().getAbsolutePath().length());
                if (depth < 16 && !rel.equals("/Android/data") && !rel.equals("/Android/obb")) {
                    walk(f, visitor, depth + 1, stop);
                }
            } else if (!visitor.onFile(f)) {
                stop[0] = true;
                return false;
            }
        }
        visitor.onFolderDone(dir, empty);
        return true;
    }

    /** Total bytes of a file or of everything under a folder. */
    public static long sizeOf(File f) {
        if (f == null || !f.exists()) {
            return 0;
        }
        if (f.isFile()) {
            return f.length();
        }
        long total = 0;
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                total += sizeOf(c);
            }
        }
        return total;
    }

    /** Deletes a file, or a folder with everything in it. Returns the bytes freed. */
    public static long delete(File f) {
        if (f == null || !f.exists()) {
            return 0;
        }
        long freed = 0;
        if (f.isDirectory()) {
            File[] children = f.listFiles();
            if (children != null) {
                for (File c : children) {
                    freed += delete(c);
                }
            }
            f.delete();
            return freed;
        }
        long len = f.length();
        return f.delete() ? len : 0;
    }

    public static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
    }

    public static List<File> listDirs(File dir) {
        List<File> out = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children != null) {
            for (File c : children) {
                if (c.isDirectory()) {
                    out.add(c);
                }
            }
        }
        return out;
    }
}
