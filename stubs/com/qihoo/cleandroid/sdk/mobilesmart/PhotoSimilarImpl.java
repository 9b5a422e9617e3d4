// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.mobilesmart;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.cleandroid.sdk.MobileSmart;
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarGroupInfo;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo;
import com.qihoo.cleandroid.sdk.utils.StorageWalker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Photos on shared storage, each measured once from a small decoded copy: a 64-bit difference
 * hash, a sharpness figure (variance of the Laplacian), mean brightness and contrast.
 */
public class PhotoSimilarImpl implements IPhotoSimilar {
    static final Set<String> EXTENSIONS = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "webp"));
    static final int SIMILAR_BITS = 10;              // hash distance for "similar"
    static final long SIMILAR_WINDOW_S = 30 * 60;    // similar shots lie within 30 minutes
    static final long BURST_S = 5;                   // a burst lasts a few seconds
    static final double BLUR_SHARPNESS = 40;
    static final double DARK = 35, BRIGHT = 225, PLAIN_CONTRAST = 10;

    /** Measured features by path, reused while the file is unchanged (when the cache is on). */
    private static final Map<String, double[]> CACHE = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UiCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Map<EnumPhotoSimilarType, PhotoSimilarCategory> categories = new EnumMap<>(EnumPhotoSimilarType.class);
    private volatile Thread scanThread;

    public PhotoSimilarImpl() {
        for (EnumPhotoSimilarType t : EnumPhotoSimilarType.values()) {
            categories.put(t, new PhotoSimilarCategory(t));
        }
    }

    @Override
    public void registerUiCallback(UiCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void unregisterUiCallback(UiCallback callback) {
        callbacks.remove(callback);
    }

    private interface Event {
        void send(UiCallback cb);
    }

    private void post(final Event e) {
        main.post(() -> {
            for (UiCallback cb : callbacks) {
                e.send(cb);
            }
        });
    }

    @Override
    public boolean isScanning() {
        return scanThread != null;
    }

    @Override
    public void stop() {
        Thread t = scanThread;
        if (t != null) {
            t.interrupt();
        }
    }

    @Override
    public void startForceScan() {
        stop();
        Thread t = new Thread(this::scan, "photo-similar");
        scanThread = t;
        t.start();
    }

    /** [width, height, hash, sharpness, brightness, contrast, mtime, length] or null. */
    static double[] measure(File f) {
        String key = f.getAbsolutePath();
        synchronized (CACHE) {
            double[] c = CACHE.get(key);
            if (c != null && c[6] == f.lastModified() && c[7] == f.length()) {
                return c;
            }
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(key, o);
        if (o.outWidth <= 0 || o.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / (sample * 2) >= 128) {
            sample *= 2;
        }
        BitmapFactory.Options d = new BitmapFactory.Options();
        d.inSampleSize = sample;
        Bitmap full = BitmapFactory.decodeFile(key, d);
        if (full == null) {
            return null;
        }
        Bitmap small = Bitmap.createScaledBitmap(full, 64, 64, true);
        Bitmap tiny = Bitmap.createScaledBitmap(full, 9, 8, true);
        double[] g = gray(small, 64, 64);
        double[] t = gray(tiny, 9, 8);
        long hash = 0;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                hash = (hash << 1) | (t[y * 9 + x] > t[y * 9 + x + 1] ? 1 : 0);
            }
        }
        double sum = 0, sq = 0, lap = 0, lapSq = 0;
        int n = 0;
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                double v = g[y * 64 + x];
                sum += v;
                sq += v * v;
                if (x > 0 && y > 0 && x < 63 && y < 63) {
                    double l = g[(y - 1) * 64 + x] + g[(y + 1) * 64 + x] + g[y * 64 + x - 1] + g[y * 64 + x + 1] - 4 * v;
                    lap += l;
                    lapSq += l * l;
                    n++;
                }
            }
        }
        double mean = sum / 4096;
        double contrast = Math.sqrt(Math.max(0, sq / 4096 - mean * mean));
        double sharpness = lapSq / n - (lap / n) * (lap / n);
        if (small != full) small.recycle();
        if (tiny != full) tiny.recycle();
        full.recycle();
        double[] r = {o.outWidth, o.outHeight, Double.longBitsToDouble(hash), sharpness, mean, contrast,
                f.lastModified(), f.length()};
        if (MobileSmart.sPhotoSimilarUseCache) {
            synchronized (CACHE) {
                CACHE.put(key, r);
            }
        }
        return r;
    }

    private static double[] gray(Bitmap b, int w, int h) {
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        double[] g = new double[w * h];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            g[i] = 0.299 * ((c >> 16) & 0xff) + 0.587 * ((c >> 8) & 0xff) + 0.114 * (c & 0xff);
        }
        return g;
    }

    private static class Photo {
        File file;
        double[] m;
        long time;
        int parent;
    }

    private static int find(List<Photo> ps, int i) {
        while (ps.get(i).parent != i) {
            i = ps.get(i).parent = ps.get(ps.get(i).parent).parent;
        }
        return i;
    }

    private PhotoSimilarItemInfo item(Photo p, EnumPhotoSimilarType type, boolean selected) {
        PhotoSimilarItemInfo it = new PhotoSimilarItemInfo();
        it.imagePath = p.file.getAbsolutePath();
        it.fileSize = p.file.length();
        it.time = p.time;
        it.similarType = type;
        it.isSelected = selected;
        return it;
    }

    private void scan() {
        post(UiCallback::onScanStart);
        final List<File> files = new ArrayList<>();
        StorageWalker.walk(new StorageWalker.Visitor() {
            @Override
            public boolean onFile(File f) {
                if (EXTENSIONS.contains(StorageWalker.extension(f.getName())) && f.length() > 10 * 1024
                        && !f.getAbsolutePath().contains("/.")) {
                    files.add(f);
                }
                return true;
            }

            @Override
            public void onFolderDone(File dir, boolean empty) {
            }
        });
        Map<EnumPhotoSimilarType, PhotoSimilarCategory> found = new EnumMap<>(EnumPhotoSimilarType.class);
        for (EnumPhotoSimilarType t : EnumPhotoSimilarType.values()) {
            found.put(t, new PhotoSimilarCategory(t));
        }
        List<Photo> photos = new ArrayList<>();
        int done = 0, foundCount = 0;
        long foundSize = 0;
        for (File f : files) {
            if (Thread.currentThread().isInterrupted()) {
                break;
            }
            Photo p = new Photo();
            p.file = f;
            p.time = f.lastModified() / 1000;
            String parent = f.getParentFile().getName().toLowerCase(Locale.ROOT);
            if (parent.contains("screenshot")) {
                addToDay(found.get(EnumPhotoSimilarType.SNAPSHOT), item(p, EnumPhotoSimilarType.SNAPSHOT, false));
                foundCount++;
                foundSize += f.length();
            } else if ((p.m = measure(f)) != null) {
                photos.add(p);
            }
            final int c = ++done, fc = foundCount;
            final long fs = foundSize;
            if (c % 20 == 0 || c == files.size()) {
                post(cb -> cb.onScanProgress(c, files.size(), fc, fs));
            }
        }
        if (Thread.currentThread().isInterrupted()) {
            scanThread = null;
            return;
        }
        // similar shots: near hashes within the time window, joined into groups
        photos.sort((a, b) -> Long.compare(a.time, b.time));
        for (int i = 0; i < photos.size(); i++) {
            photos.get(i).parent = i;
        }
        for (int i = 0; i < photos.size(); i++) {
            long hi = Double.doubleToRawLongBits(photos.get(i).m[2]);
            for (int j = i - 1; j >= 0 && photos.get(i).time - photos.get(j).time <= SIMILAR_WINDOW_S; j--) {
                if (Long.bitCount(hi ^ Double.doubleToRawLongBits(photos.get(j).m[2])) <= SIMILAR_BITS) {
                    photos.get(find(photos, i)).parent = find(photos, j);
                }
            }
        }
        Map<Integer, List<Photo>> groups = new HashMap<>();
        for (int i = 0; i < photos.size(); i++) {
            groups.computeIfAbsent(find(photos, i), k -> new ArrayList<>()).add(photos.get(i));
        }
        Set<Photo> grouped = new HashSet<>();
        for (List<Photo> g : groups.values()) {
            if (g.size() < 2) {
                continue;
            }
            grouped.addAll(g);
            boolean sameSize = true;
            Photo best = g.get(0);
            for (Photo p : g) {
                sameSize &= p.m[0] == g.get(0).m[0] && p.m[1] == g.get(0).m[1];
                if (p.m[3] > best.m[3]) {
                    best = p;
                }
            }
            EnumPhotoSimilarType type = g.get(g.size() - 1).time - g.get(0).time <= BURST_S
                    ? EnumPhotoSimilarType.CONTINUOUS_SHOOTING
                    : sameSize ? EnumPhotoSimilarType.MORE_SHOOTING : EnumPhotoSimilarType.BEAUTIFY_PHOTO;
            PhotoSimilarGroupInfo group = new PhotoSimilarGroupInfo();
            group.time = g.get(0).time;
            for (Photo p : g) {
                PhotoSimilarItemInfo it = item(p, type, p != best);
                it.isBest = p == best;
                group.mItemList.add(it);
            }
            found.get(type).mGroupList.add(group);
            found.get(type).singleList.addAll(group.mItemList);
            final EnumPhotoSimilarType ft = type;
            post(cb -> cb.onScanFoundOneGroup(ft));
        }
        for (Photo p : photos) {
            if (grouped.contains(p)) {
                continue;
            }
            EnumPhotoSimilarType type = p.m[3] < BLUR_SHARPNESS && p.m[5] >= PLAIN_CONTRAST ? EnumPhotoSimilarType.BLUR
                    : p.m[4] < DARK || p.m[4] > BRIGHT ? EnumPhotoSimilarType.DARK_BRIGHT
                    : p.m[5] < PLAIN_CONTRAST ? EnumPhotoSimilarType.SIMPLE : null;
            if (type != null) {
                addToDay(found.get(type), item(p, type, type != EnumPhotoSimilarType.SIMPLE));
            }
        }
        synchronized (this) {
            for (PhotoSimilarCategory c : found.values()) {
                recount(c);
            }
            categories.putAll(found);
        }
        scanThread = null;
        post(UiCallback::onScanFinishedAll);
    }

    /** Single photos are shown by day: one group per calendar day. */
    private static void addToDay(PhotoSimilarCategory cat, PhotoSimilarItemInfo it) {
        long day = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(
                it.time * 1000 + java.util.TimeZone.getDefault().getOffset(it.time * 1000));
        PhotoSimilarGroupInfo group = null;
        for (PhotoSimilarGroupInfo g : cat.mGroupList) {
            long gd = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(
                    g.time * 1000 + java.util.TimeZone.getDefault().getOffset(g.time * 1000));
            if (gd == day) {
                group = g;
            }
        }
        if (group == null) {
            group = new PhotoSimilarGroupInfo();
            group.time = it.time;
            cat.mGroupList.add(group);
        }
        group.mItemList.add(it);
        cat.singleList.add(it);
    }

    private static void recount(PhotoSimilarCategory c) {
        c.count = c.selectedCount = 0;
        c.totalSize = c.selectedSize = 0;
        boolean all = true;
        for (PhotoSimilarItemInfo it : c.singleList) {
            c.count++;
            c.totalSize += it.fileSize;
            if (it.isSelected) {
                c.selectedCount++;
                c.selectedSize += it.fileSize;
            } else if (!it.isBest) {
                all = false;
            }
        }
        c.isSelectAll = c.isSelectAllDirty = all && c.count > 0;
    }

    @Override
    public synchronized PhotoSimilarCategory getCategory(EnumPhotoSimilarType type) {
        return categories.get(type);
    }

    private synchronized PhotoSimilarCategory categoryOf(PhotoSimilarItemInfo item) {
        return categories.get(item.similarType);
    }

    @Override
    public void selectItem(PhotoSimilarItemInfo item, boolean selected) {
        item.isSelected = selected;
        PhotoSimilarCategory c = categoryOf(item);
        if (c != null) {
            recount(c);
        }
        for (UiCallback cb : callbacks) {
            cb.onSelectStateChanged();
        }
    }

    @Override
    public void selectAll(PhotoSimilarCategory category, boolean selected) {
        if (category == null) {
            return;
        }
        for (PhotoSimilarItemInfo it : category.singleList) {
            it.isSelected = selected && !it.isBest;
        }
        recount(category);
        for (UiCallback cb : callbacks) {
            cb.onSelectStateChanged();
        }
    }

    @Override
    public void deleteItems(final PhotoSimilarCategory category) {
        new Thread(() -> {
            boolean any = false;
            for (PhotoSimilarItemInfo it : category.singleList) {
                if (!it.isSelected) {
                    continue;
                }
                boolean gone = MobileSmart.sDeleteFunc != null ? MobileSmart.sDeleteFunc.deleteFile(it.imagePath)
                        : new File(it.imagePath).delete();
                if (gone || !new File(it.imagePath).exists()) {
                    any = true;
                    category.singleList.remove(it);
                    synchronized (CACHE) {
                        CACHE.remove(it.imagePath);
                    }
                    for (PhotoSimilarGroupInfo g : category.mGroupList) {
                        g.mItemList.remove(it);
                        if (g.mItemList.isEmpty()) {
                            category.mGroupList.remove(g);
                        }
                    }
                }
            }
            recount(category);
            final boolean deleted = any;
            post(cb -> cb.onDeleteCompleted(deleted));
        }, "photo-delete").start();
    }

    @Override
    public void releaseBitmap() {
        if (!MobileSmart.sPhotoSimilarUseCache) {
            synchronized (CACHE) {
                CACHE.clear();
            }
        }
    }

    @Override
    public void destroy() {
        stop();
        callbacks.clear();
        MobileSmart.dropPhotoSimilar(this);
    }
}
