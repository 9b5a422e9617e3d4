// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.cleandroid.sdk.i.IClear;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo;
import com.qihoo.cleandroid.sdk.utils.StorageWalker;
import com.qihoo.cleandroid.sdk.utils.SystemUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Junk scan and clear on the device. Scan type 11 is file junk, by category: 32 temporary files,
 * 33 app caches, 34 APK files, 35 log files, 36 leftovers of removed apps, 323 empty folders.
 * A subclass names its categories in init() (called before each scan) via setScanParams.
 */
public abstract class BaseClearHelper {
    /**
     * Default value of scanType; getTrashCategory answers only for the type given to the last
     * setScanParams, so asking with another type gives null even when results exist.
     */
    public static final int TYPE_FILE = 11;
    public static final int CATE_TEMP = 32, CATE_APP_CACHE = 33, CATE_APK = 34, CATE_LOG = 35,
            CATE_LEFTOVER = 36, CATE_EMPTY_FOLDER = 323;

    protected final Context mContext;
    protected final String TAG;

    private final Map<String, String> options = new HashMap<>();
    /**
     * Each entry is {scan callback, clear callback, Handler}; either callback may be null, which
     * every posted lambda checks before calling it, while the Handler is never null.
     */
    private final List<Object[]> callbacks = new ArrayList<>();
    /**
     * Category id to category of the last scan that finished uninterrupted, in the order of the
     * ids scanned; guarded by this and replaced as a whole by runScan.
     */
    private final Map<Integer, TrashCategory> results = new LinkedHashMap<>();
    private int scanType = TYPE_FILE;
    private int[] scanCategories = new int[0];
    /**
     * Read by the cancel methods from other threads; a worker clears its field only while the
     * field still holds that worker, so a newer thread's reference is not wiped.
     */
    private volatile Thread scanThread;
    private volatile Thread clearThread;

    public BaseClearHelper(Context context, String tag) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TAG = tag;
    }

    /**
     * Called at the start of every scan(), before the categories are copied, so a subclass calling
     * setScanParams here decides what that scan looks for.
     */
    public abstract void init();

    /** Whether running processes are part of the clean; this stand-in cleans files only. */
    public abstract boolean isContainProcess();

    public abstract List<TrashCategory> getCategoryList();

    public void setOption(String key, String value) {
        options.put(key, value);
    }

    public void setScanParams(int type, int[] categoryIds) {
        scanType = type;
        // Cloned so later writes to the caller's array do not change the scan; a null array throws
        // NullPointerException.
        scanCategories = categoryIds.clone();
    }

    public synchronized void registerCallback(IClear.ICallbackScan scan, IClear.ICallbackClear clear, Handler handler) {
        // A null handler means events run on the main thread; registering the same pair twice
        // makes it receive every event twice.
        callbacks.add(new Object[]{scan, clear, handler != null ? handler : new Handler(Looper.getMainLooper())});
    }

    public synchronized void unregisterCallback(IClear.ICallbackScan scan, IClear.ICallbackClear clear) {
        // Walks backwards so removing an entry does not skip the next one; a registration goes
        // only when both callbacks are identical (==) to those given, so passing null for one
        // matches only registrations that also had null there.
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i)[0] == scan && callbacks.get(i)[1] == clear) {
                callbacks.remove(i);
            }
        }
    }

    private interface Event {
        void send(IClear.ICallbackScan scan, IClear.ICallbackClear clear);
    }

    /**
     * Synchronized, so each handler receives events in the order they were posted; a registration
     * added after a post does not get that event.
     */
    private synchronized void post(final Event event) {
        for (final Object[] c : callbacks) {
            ((Handler) c[2]).post(() -> event.send((IClear.ICallbackScan) c[0], (IClear.ICallbackClear) c[1]));
        }
    }

    public synchronized TrashCategory getTrashCategory(int type, int categoryId) {
        // Gives the live object held in results, so later selection changes and clears show in it.
        return type == scanType ? results.get(categoryId) : null;
    }

    /** Totals over the scanned categories: size, count, selectedSize, selectedCount. */
    public synchronized TrashCategory getResultInfo() {
        // With no finished scan, results is empty and every total stays zero.
        TrashCategory total = new TrashCategory(scanType);
        for (TrashCategory c : results.values()) {
            total.size += c.size;
            total.count += c.count;
            total.selectedSize += c.selectedSize;
            total.selectedCount += c.selectedCount;
        }
        return total;
    }

    // ---- scan ----

    public void scan() {
        // The old scan is only interrupted, not joined, so some of its events may still arrive
        // after the new scan's onStart.
        cancelScan();
        init();
        // Copied after init so that a setScanParams call while the scan runs does not change it.
        final int[] cats = scanCategories.clone();
        Thread t = new Thread(() -> runScan(cats), "trash-scan");
        // Stored before start so that the end-of-run check in runScan, and any cancelScan right
        // after scan(), see this thread.
        scanThread = t;
        t.start();
    }

    public void cancelScan() {
        Thread t = scanThread;
        if (t != null) {
            t.interrupt();
        }
    }

    private void runScan(int[] cats) {
        // Order of work: app caches and leftovers from the package list, one storage walk for
        // temp, log, APK and empty folders, commit to results, then replay each entry as events;
        // progress is reported as step 1 of 3, then 3 of 3.
        post((s, c) -> { if (s != null) s.onStart(); });
        final Set<Integer> wanted = new HashSet<>();
        for (int id : cats) {
            wanted.add(id);
        }
        // Every requested id gets a category even if nothing is found, so it appears in results
        // with zero totals; a duplicate id collapses into one category.
        final Map<Integer, TrashCategory> found = new LinkedHashMap<>();
        for (int id : cats) {
            found.put(id, new TrashCategory(id));
        }
        PackageManager pm = mContext.getPackageManager();
        Set<String> installed = new HashSet<>();
        // The installed set decides both whose cache folders are looked at and which package-named
        // folders count as leftovers.
        for (PackageInfo p : pm.getInstalledPackages(0)) {
            installed.add(p.packageName);
        }
        // Neither of these two scans checks for interruption, so a cancel takes effect from the
        // storage walk on.
        if (wanted.contains(CATE_APP_CACHE)) {
            scanAppCaches(pm, installed, found.get(CATE_APP_CACHE));
        }
        if (wanted.contains(CATE_LEFTOVER)) {
            scanLeftovers(installed, found.get(CATE_LEFTOVER));
        }
        post((s, c) -> { if (s != null) s.onProgressUpdate(1, 3, StorageWalker.root().getPath()); });
        if (!Thread.currentThread().isInterrupted()) {
            walkStorage(wanted, found, pm);
        }
        // isInterrupted does not clear the flag, so this one reading decides both the commit and
        // every event below.
        final boolean stopped = Thread.currentThread().isInterrupted();
        synchronized (this) {
            // An interrupted scan leaves the previous results in place, unchanged.
            if (!stopped) {
                results.clear();
                results.putAll(found);
                for (TrashCategory c : results.values()) {
                    // The categories placed in results are the same objects as in found, so these
                    // totals are also what onSingleTaskEnd reports below.
                    recount(c);
                }
            }
        }
        // Running totals per category and overall; for example, a log category with entries of 100
        // and 50 bytes posts (35, 100, 1) then (35, 150, 2), while the overall pair keeps growing
        // into the next category. Counts are of top-level entries, not files.
        long totalSize = 0, totalCount = 0;
        for (final TrashCategory cat : found.values()) {
            // A stopped scan sends no onFoundJunk or onSingleTaskEnd, only the final progress and
            // onAllTaskEnd(true).
            if (stopped) {
                break;
            }
            long catSize = 0, catCount = 0;
            for (final TrashInfo info : cat.trashInfoList) {
                catSize += info.size;
                catCount++;
                totalSize += info.size;
                totalCount++;
                // Copies into finals because the lambda must capture the totals as they are at
                // this entry.
                final long cs = catSize, cc = catCount, ts = totalSize, tc = totalCount;
                post((s, c) -> {
                    if (s != null) {
                        s.onFoundJunk(cat.type, cs, cc, info);
                        s.onFoundJunk(ts, tc, info);
                    }
                });
            }
            post((s, c) -> { if (s != null) s.onSingleTaskEnd(cat.type, cat.size, cat.selectedSize); });
        }
        post((s, c) -> { if (s != null) s.onProgressUpdate(3, 3, ""); });
        post((s, c) -> { if (s != null) s.onAllTaskEnd(stopped); });
        // Cleared only if no newer scan has replaced this thread.
        if (scanThread == Thread.currentThread()) {
            scanThread = null;
        }
    }

    private static TrashInfo entry(int type, String path, String desc, long size, boolean selected) {
        TrashInfo info = new TrashInfo();
        info.type = type;
        info.path = path;
        info.desc = desc;
        info.size = size;
        info.count = 1;
        info.isSelected = selected;
        return info;
    }

    private static TrashInfo group(int type, String path, String desc, ArrayList<TrashInfo> children) {
        // A group starts selected, with its size the sum of its children and its count their
        // number; for example, files of 4 KB and 6 KB in one folder give a group of 10 KB and
        // count 2, with the children kept in the bundle under KEY_LIST.
        TrashInfo info = entry(type, path, desc, 0, true);
        for (TrashInfo c : children) {
            info.size += c.size;
        }
        info.count = children.size();
        info.bundle.putParcelableArrayList(TrashInfo.KEY_LIST, children);
        return info;
    }

    private void scanAppCaches(PackageManager pm, Set<String> installed, TrashCategory cat) {
        // For each installed package, looks at its cache folder under Android/data of the storage
        // root; for this app it also adds its own cache, code cache and external cache folders.
        File android = new File(StorageWalker.root(), "Android/data");
        for (String pkg : installed) {
            ArrayList<File> dirs = new ArrayList<>();
            dirs.add(new File(android, pkg + "/cache"));
            if (pkg.equals(mContext.getPackageName())) {
                dirs.add(mContext.getCacheDir());
                dirs.add(mContext.getCodeCacheDir());
                if (mContext.getExternalCacheDir() != null) {
                    dirs.add(mContext.getExternalCacheDir());
                }
            }
            ArrayList<TrashInfo> children = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (File d : dirs) {
                long size = StorageWalker.sizeOf(d);
                // Empty folders are skipped, and a path is listed once even when two of the
                // folders resolve to the same absolute path; the group takes its path from the
                // first child and its text from the app name.
                if (size > 0 && seen.add(d.getAbsolutePath())) {
                    TrashInfo c = entry(CATE_APP_CACHE, d.getAbsolutePath(), d.getName(), size, true);
                    c.packageName = pkg;
                    children.add(c);
                }
            }
            if (!children.isEmpty()) {
                TrashInfo g = group(CATE_APP_CACHE, children.get(0).path, SystemUtils.getAppName(pkg, pm), children);
                g.packageName = pkg;
                cat.trashInfoList.add(g);
            }
        }
    }

    /**
     * Folders in Android/data, media and obb that are named like a package but belong to no
     * installed package; all areas of one package become one group, so com.old.app in data and obb
     * gives one group with count 2. Unlike caches, a zero-size folder is still listed.
     */
    private void scanLeftovers(Set<String> installed, TrashCategory cat) {
        Map<String, ArrayList<TrashInfo>> byPkg = new LinkedHashMap<>();
        for (String area : new String[]{"Android/data", "Android/media", "Android/obb"}) {
            for (File d : StorageWalker.listDirs(new File(StorageWalker.root(), area))) {
                String pkg = d.getName();
                // A name with no dot, or one starting with a dot, is not taken as a package name.
                if (!pkg.contains(".") || pkg.startsWith(".") || installed.contains(pkg)) {
                    continue;
                }
                long size = StorageWalker.sizeOf(d);
                TrashInfo c = entry(CATE_LEFTOVER, d.getAbsolutePath(), area + "/" + pkg, size, true);
                c.packageName = pkg;
                byPkg.computeIfAbsent(pkg, k -> new ArrayList<>()).add(c);
            }
        }
        for (Map.Entry<String, ArrayList<TrashInfo>> e : byPkg.entrySet()) {
            TrashInfo g = group(CATE_LEFTOVER, e.getValue().get(0).path, e.getKey(), e.getValue());
            g.packageName = e.getKey();
            cat.trashInfoList.add(g);
        }
    }

    private static boolean isTemp(File f) {
        // Lower-cased with the root locale, so Photo.TMP or any file directly inside a folder
        // named Temp counts.
        String name = f.getName().toLowerCase(Locale.ROOT);
        String parent = f.getParentFile() != null ? f.getParentFile().getName().toLowerCase(Locale.ROOT) : "";
        return name.endsWith(".tmp") || name.endsWith(".temp") || name.endsWith("~")
                || parent.equals(".thumbnails") || parent.equals("temp") || parent.equals("tmp");
    }

    private static boolean isLog(File f) {
        String name = f.getName().toLowerCase(Locale.ROOT);
        // matches needs the whole name, hence the leading .*; this catches rotated logs such as
        // app.log.3.
        return name.endsWith(".log") || name.endsWith(".trace") || name.endsWith(".xlog")
                || name.matches(".*\\.log\\.\\d+");
    }

    private void walkStorage(Set<Integer> wanted, Map<Integer, TrashCategory> found, PackageManager pm) {
        final Map<String, ArrayList<TrashInfo>> temps = new LinkedHashMap<>();
        final Map<String, ArrayList<TrashInfo>> logs = new LinkedHashMap<>();
        final List<File> apks = new ArrayList<>();
        final Set<String> emptyDirs = new java.util.LinkedHashSet<>();
        final String root = StorageWalker.root().getAbsolutePath();
        StorageWalker.walk(new StorageWalker.Visitor() {
            @Override
            public boolean onFile(File f) {
                // Each file lands in at most one category, tried in the order temp, log, APK; a
                // .log file inside a tmp folder counts as temp when temp is requested, and as a
                // log otherwise.
                if (wanted.contains(CATE_TEMP) && isTemp(f)) {
                    temps.computeIfAbsent(f.getParent(), k -> new ArrayList<>())
                            .add(entry(CATE_TEMP, f.getAbsolutePath(), f.getName(), f.length(), true));
                } else if (wanted.contains(CATE_LOG) && isLog(f)) {
                    logs.computeIfAbsent(f.getParent(), k -> new ArrayList<>())
                            .add(entry(CATE_LOG, f.getAbsolutePath(), f.getName(), f.length(), true));
                } else if (wanted.contains(CATE_APK) && f.getName().toLowerCase(Locale.ROOT).endsWith(".apk")) {
                    apks.add(f);
                }
                return true;
            }

            @Override
            public void onFolderDone(File dir, boolean empty) {
                // a folder counts as empty when nothing is in it but folders already found empty
                if (dir.getAbsolutePath().equals(root) || dir.getName().startsWith(".")) {
                    return;
                }
                // Uses the entries of subfolders already in emptyDirs, so nested empty folders are
                // found only when subfolders are reported before their parent.
                boolean allEmpty = empty;
                if (!empty) {
                    File[] children = dir.listFiles();
                    // An unreadable folder (listFiles null) is never counted as empty.
                    allEmpty = children != null;
                    if (children != null) {
                        for (File c : children) {
                            if (!c.isDirectory() || !emptyDirs.contains(c.getAbsolutePath())) {
                                allEmpty = false;
                                break;
                            }
                        }
                    }
                    // Once a parent is empty its subfolders are dropped, so only the topmost empty
                    // folder of a tree is kept; a, a/b and a/b/c all empty leave just a.
                    if (allEmpty && children != null) {
                        for (File c : children) {
                            emptyDirs.remove(c.getAbsolutePath());
                        }
                    }
                }
                if (allEmpty) {
                    emptyDirs.add(dir.getAbsolutePath());
                }
            }
        });
        if (wanted.contains(CATE_TEMP)) {
            // One group per parent folder: three .tmp files in Download make one group with that
            // folder's path, the text Download and count 3.
            for (Map.Entry<String, ArrayList<TrashInfo>> e : temps.entrySet()) {
                found.get(CATE_TEMP).trashInfoList.add(group(CATE_TEMP, e.getKey(), new File(e.getKey()).getName(), e.getValue()));
            }
        }
        if (wanted.contains(CATE_LOG)) {
            for (Map.Entry<String, ArrayList<TrashInfo>> e : logs.entrySet()) {
                found.get(CATE_LOG).trashInfoList.add(group(CATE_LOG, e.getKey(), new File(e.getKey()).getName(), e.getValue()));
            }
        }
        if (wanted.contains(CATE_APK)) {
            for (File f : apks) {
                // Null when the file cannot be parsed as a package, in which case the APK is
                // selected.
                PackageInfo archive = pm.getPackageArchiveInfo(f.getAbsolutePath(), 0);
                String desc = f.getName();
                boolean installedSameOrNewer = false;
                // APK entries are single items, not groups, and start unselected until the version
                // check below.
                TrashInfo info = entry(CATE_APK, f.getAbsolutePath(), desc, f.length(), false);
                if (archive != null) {
                    info.packageName = archive.packageName;
                    ApplicationInfo ai = archive.applicationInfo;
                    if (ai != null) {
                        // Pointing both source paths at the file lets getApplicationLabel load the
                        // label from the archive's own resources.
                        ai.sourceDir = ai.publicSourceDir = f.getAbsolutePath();
                        info.desc = String.valueOf(pm.getApplicationLabel(ai));
                    }
                    try {
                        PackageInfo have = pm.getPackageInfo(archive.packageName, 0);
                        // getLongVersionCode needs API level 28; a package that is not installed
                        // leaves the flag false.
                        installedSameOrNewer = have.getLongVersionCode() >= archive.getLongVersionCode();
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                }
                // an APK already installed at this or a later version is junk; others may be wanted
                info.isSelected = installedSameOrNewer || archive == null;
                found.get(CATE_APK).trashInfoList.add(info);
            }
        }
        // All empty folders become one entry of type TYPE_EMPTY_FOLDER with the root as path, size
        // 0, count equal to the number of topmost empty folders, and their paths stored as a
        // string list under KEY_LIST.
        if (wanted.contains(CATE_EMPTY_FOLDER) && !emptyDirs.isEmpty()) {
            TrashInfo info = entry(TrashInfo.TYPE_EMPTY_FOLDER, root, "", 0, true);
            info.count = emptyDirs.size();
            info.bundle.putStringArrayList(TrashInfo.KEY_LIST, new ArrayList<>(emptyDirs));
            found.get(CATE_EMPTY_FOLDER).trashInfoList.add(info);
        }
    }

    // ---- selection ----

    private static long selectedSize(TrashInfo info) {
        // A selected entry counts whole; otherwise its selected descendants are summed, so an
        // unselected group with a selected 4 KB child and an unselected 6 KB child gives 4 KB.
        if (info.isSelected) {
            return info.size;
        }
        long total = 0;
        ArrayList<TrashInfo> children = info.children();
        if (children != null) {
            for (TrashInfo c : children) {
                total += selectedSize(c);
            }
        }
        return total;
    }

    private static void recount(TrashCategory cat) {
        // Each entry counts at least 1; selectedCount counts only entries selected as a whole, so
        // a partly selected group adds to selectedSize but not to selectedCount. An empty category
        // ends with isSelectedAll true.
        cat.size = cat.count = cat.selectedSize = cat.selectedCount = 0;
        boolean all = true;
        for (TrashInfo info : cat.trashInfoList) {
            cat.size += info.size;
            cat.count += Math.max(info.count, 1);
            cat.selectedSize += selectedSize(info);
            if (info.isSelected) {
                cat.selectedCount += Math.max(info.count, 1);
            }
            all &= info.isSelected;
        }
        cat.isSelectedAll = all;
    }

    /**
     * Searches only top-level entries using equals, so a child inside a group gives null.
     */
    private TrashCategory categoryOf(TrashInfo info) {
        for (TrashCategory c : results.values()) {
            if (c.trashInfoList.contains(info)) {
                return c;
            }
        }
        return null;
    }

    /**
     * Sets the whole subtree to the same state.
     */
    private static void select(TrashInfo info, boolean selected) {
        info.isSelected = selected;
        ArrayList<TrashInfo> children = info.children();
        if (children != null) {
            for (TrashInfo c : children) {
                select(c, selected);
            }
        }
    }

    /** Flips an entry's selection (and its children's). */
    public synchronized void onCheckedChanged(TrashInfo info) {
        // For a child inside a group, the parent's flag is left as it is and, as categoryOf gives
        // null, the category totals are not recounted.
        select(info, !info.isSelected);
        TrashCategory cat = categoryOf(info);
        if (cat != null) {
            recount(cat);
        }
    }

    /** Selects every entry of the category, or none when all were selected. */
    public synchronized void onCheckedChanged(TrashCategory category) {
        // A partly selected category becomes fully selected.
        boolean select = !category.isSelectedAll;
        for (TrashInfo info : category.trashInfoList) {
            select(info, select);
        }
        recount(category);
    }

    // ---- clear ----

    /** Deletes everything selected in the categories of the last scan that this helper lists (getCategoryList). */
    public void clear() {
        List<TrashInfo> selected = new ArrayList<>();
        // Read outside the lock; only categories this list contains by equals are cleared.
        List<TrashCategory> listed = getCategoryList();
        synchronized (this) {
            for (TrashCategory c : results.values()) {
                if (!listed.contains(c)) {
                    continue;
                }
                for (TrashInfo info : c.trashInfoList) {
                    // A selected empty-folder entry has size 0 and would fail the first test; any
                    // other entry with nothing selected is skipped.
                    if (selectedSize(info) > 0 || (info.isSelected && info.type == TrashInfo.TYPE_EMPTY_FOLDER)) {
                        selected.add(info);
                    }
                }
            }
        }
        clear(selected);
    }

    /** Deletes the given entries (whole, when selected; else their selected children). */
    public void clear(final List<TrashInfo> list) {
        // The previous clear is only interrupted, so both may run for a while.
        cancelClear();
        // Copied so later changes to the caller's list do not affect this run.
        final List<TrashInfo> items = new ArrayList<>(list);
        Thread t = new Thread(() -> {
            post((s, c) -> { if (c != null) c.onStart(); });
            int done = 0;
            for (final TrashInfo info : items) {
                // Checked between entries only; an entry already being deleted finishes.
                if (Thread.currentThread().isInterrupted()) {
                    break;
                }
                // Whole when the entry itself is selected, else only its selected children.
                delete(info, info.isSelected);
                synchronized (this) {
                    TrashCategory cat = categoryOf(info);
                    if (cat != null) {
                        // An entry leaves its category when deleted whole or when nothing is left
                        // of it; a 10 KB group whose 4 KB child was deleted stays with 6 KB.
                        if (info.isSelected || info.size <= 0) {
                            cat.trashInfoList.remove(info);
                        }
                        recount(cat);
                    }
                }
                final int current = ++done;
                // Reports the entry just handled as number current of all entries.
                post((s, c) -> { if (c != null) c.onProgressUpdate(current, items.size(), info); });
            }
            final boolean stopped = Thread.currentThread().isInterrupted();
            post((s, c) -> { if (c != null) c.onFinish(stopped); });
            if (clearThread == Thread.currentThread()) {
                clearThread = null;
            }
        }, "trash-clear");
        clearThread = t;
        t.start();
    }

    private static void delete(TrashInfo info, boolean whole) {
        // Each listed folder is removed only if it still holds nothing but folders.
        if (info.type == TrashInfo.TYPE_EMPTY_FOLDER) {
            ArrayList<String> dirs = info.bundle.getStringArrayList(TrashInfo.KEY_LIST);
            if (whole && dirs != null) {
                for (String d : dirs) {
                    deleteIfEmpty(new File(d));
                }
            }
            return;
        }
        ArrayList<TrashInfo> children = info.children();
        if (children == null) {
            if (whole && info.path != null) {
                StorageWalker.delete(new File(info.path));
            }
            return;
        }
        // Runs backwards so removing by index does not shift entries still to visit; the group's
        // own folder is not deleted.
        for (int i = children.size() - 1; i >= 0; i--) {
            TrashInfo c = children.get(i);
            if (whole || c.isSelected) {
                delete(c, true);
                info.size -= c.size;
                children.remove(i);
            }
        }
        info.count = children.size();
    }

    /**
     * Depth first: a file anywhere keeps the folder and its ancestors, though subfolders emptied
     * before the file was met stay deleted; an unreadable folder gives false.
     */
    private static boolean deleteIfEmpty(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return false;
        }
        for (File c : children) {
            if (!c.isDirectory() || !deleteIfEmpty(c)) {
                return false;
            }
        }
        return dir.delete();
    }

    public void cancelClear() {
        Thread t = clearThread;
        if (t != null) {
            t.interrupt();
        }
    }

    /** Stops work and drops results and callbacks. Returns true once released. */
    public boolean destroy(String tag) {
        // Threads are interrupted, not joined; once callbacks are cleared their later posts reach
        // no one. The result is true on every call.
        cancelScan();
        cancelClear();
        synchronized (this) {
            callbacks.clear();
            results.clear();
        }
        return true;
    }
}
