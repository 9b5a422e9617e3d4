// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.videoclear;

import android.content.Context;
import android.content.pm.PackageManager;

import com.qihoo.cleandroid.sdk.utils.StorageWalker;
import com.qihoo.cleandroid.sdk.utils.SystemUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Videos on shared storage grouped by the app folder they lie in. */
public class VideoClearImpl implements IVideoClear {
    static final Set<String> EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "3gp", "mkv", "webm", "mov", "avi", "m4v", "ts", "flv", "wmv"));

    private final Context context;
    private volatile List<VideoCategory> categories = new ArrayList<>();

    public VideoClearImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The app folder a path lies in: Android/media/<pkg> or the top folder under storage. */
    private static String[] appFolder(String root, File file) {
        String rel = file.getAbsolutePath().substring(root.length() + 1);
        String[] parts = rel.split("/");
        if (parts.length > 3 && parts[0].equals("Android") && parts[1].equals("media")) {
            return new String[]{parts[2], parts[2]};
        }
        return new String[]{parts.length > 1 ? parts[0] : "", null};
    }

    @Override
    public void scan(final ICallbackVideoScan callback) {
        new Thread(() -> {
            callback.onStart();
            final String root = StorageWalker.root().getAbsolutePath();
            final PackageManager pm = context.getPackageManager();
            final Map<String, VideoCategory> byFolder = new LinkedHashMap<>();
            final int[] seen = {0};
            StorageWalker.walk(new StorageWalker.Visitor() {
                @Override
                public boolean onFile(File f) {
                    if (!EXTENSIONS.contains(StorageWalker.extension(f.getName())) || f.length() == 0) {
                        return true;
                    }
                    String[] folder = appFolder(root, f);
                    VideoCategory cat = byFolder.get(folder[0]);
                    if (cat == null) {
                        cat = new VideoCategory();
                        cat.id = byFolder.size() + 1;
                        cat.packageName = folder[1];
                        cat.name = folder[1] != null ? SystemUtils.getAppName(folder[1], pm)
                                : folder[0].isEmpty() ? new File(root).getName() : folder[0];
                        byFolder.put(folder[0], cat);
                    }
                    VideoInfo v = new VideoInfo();
                    v.path = v.playPath = v.iconPath = f.getAbsolutePath();
                    v.title = f.getName();
                    v.size = f.length();
                    v.modifyTime = f.lastModified();
                    cat.videoList.add(v);
                    cat.totalSize += v.size;
                    callback.onProgress(++seen[0], 0, v.path);
                    return true;
                }

                @Override
                public void onFolderDone(File dir, boolean empty) {
                }
            });
            boolean stopped = Thread.currentThread().isInterrupted();
            categories = new ArrayList<>(byFolder.values());
            callback.onFinished(stopped ? 0 : 1);
        }, "video-scan").start();
    }

    @Override
    public List<VideoCategory> getAppVideoList() {
        return categories;
    }

    @Override
    public void clear(final List<VideoInfo> videos, final ICallbackVideoClear callback) {
        final List<VideoInfo> items = new ArrayList<>(videos);
        new Thread(() -> {
            if (callback != null) {
                callback.onStart();
            }
            boolean all = true;
            int done = 0;
            for (VideoInfo v : items) {
                boolean gone = new File(v.path).delete() || !new File(v.path).exists();
                all &= gone;
                if (gone) {
                    for (VideoCategory cat : categories) {
                        if (cat.videoList.remove(v)) {
                            cat.totalSize -= v.size;
                        }
                    }
                }
                if (callback != null) {
                    callback.onProgress(++done, items.size(), v);
                }
            }
            if (callback != null) {
                callback.onFinished(all ? 1 : 0);
            }
        }, "video-clear").start();
    }
}
