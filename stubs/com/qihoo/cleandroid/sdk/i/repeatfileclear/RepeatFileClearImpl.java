// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.repeatfileclear;

import com.qihoo.cleandroid.sdk.utils.StorageWalker;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Duplicates: files of one size first, then the same MD5 digest of their content. */
public class RepeatFileClearImpl implements IRepeatFileClear {

    private static String digest(File f) {
        try (InputStream in = new FileInputStream(f)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public List<RepeatFileGroup> scan() {
        final Map<Long, List<File>> bySize = new HashMap<>();
        StorageWalker.walk(new StorageWalker.Visitor() {
            @Override
            public boolean onFile(File f) {
                if (f.length() > 0) {
                    bySize.computeIfAbsent(f.length(), k -> new ArrayList<>()).add(f);
                }
                return true;
            }

            @Override
            public void onFolderDone(File dir, boolean empty) {
            }
        });
        List<RepeatFileGroup> groups = new ArrayList<>();
        for (List<File> same : bySize.values()) {
            if (same.size() < 2) {
                continue;
            }
            Map<String, RepeatFileGroup> byDigest = new LinkedHashMap<>();
            for (File f : same) {
                String d = digest(f);
                if (d == null) {
                    continue;
                }
                RepeatFileGroup g = byDigest.computeIfAbsent(d, k -> new RepeatFileGroup());
                g.digest = d;
                RepeatFileInfo info = new RepeatFileInfo();
                info.path = f.getParent();
                info.filename = f.getName();
                info.size = f.length();
                info.modifyTime = f.lastModified();
                g.repeatFileList.add(info);
                g.totalSize += info.size;
                g.totalCount++;
            }
            for (RepeatFileGroup g : byDigest.values()) {
                if (g.totalCount < 2) {
                    continue;
                }
                RepeatFileInfo newest = g.repeatFileList.get(0);
                for (RepeatFileInfo i : g.repeatFileList) {
                    if (i.modifyTime > newest.modifyTime) {
                        newest = i;
                    }
                }
                for (RepeatFileInfo i : g.repeatFileList) {
                    i.isSelected = i != newest;
                }
                groups.add(g);
            }
        }
        groups.sort((a, b) -> Long.compare(b.totalSize, a.totalSize));
        return groups;
    }

    @Override
    public void clear(final List<RepeatFileInfo> files, final ICallbackRepeatFileClear callback) {
        final List<RepeatFileInfo> items = new ArrayList<>(files);
        new Thread(() -> {
            if (callback != null) {
                callback.onStart();
            }
            int deleted = 0, done = 0;
            for (RepeatFileInfo info : items) {
                if (new File(info.path, info.filename).delete()) {
                    deleted++;
                }
                if (callback != null) {
                    callback.onProgress(++done, items.size(), info);
                }
            }
            if (callback != null) {
                callback.onFinished(deleted);
            }
        }, "repeat-clear").start();
    }
}
