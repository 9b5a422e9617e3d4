/*
 * Builds, sorts and caches a list of installed apps that have a launcher entry or appear in a
 * fixed exception list, marking some as whitelisted, and keeps that cache in step with package
 * install and removal broadcasts. getApps fills cachedApps from loadApps on first use and
 * afterwards returns a sorted copy; sortApps puts ordinary apps before whitelisted ones. findApp
 * and PackageChangeReceiver read or edit cachedApps only when it exists and the loading flag is
 * clear. registerReceiver must be called for the receiver to run, and AppContext must already hold
 * a context before the singleton is built, since the packageManager field reads it at
 * construction.
 */
package com.sysaza.cleaner.lib.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import channel.ChannelUtils;
import prefs.PrefsStore;

/**
 * 扫描应用
 * InstalledAppScanner
 *
 */
public class InstalledAppScanner {
    /**
     * Volatile so the double-checked lock in getInstance never hands out a half-built object.
     */
    public static volatile InstalledAppScanner instance;
    /**
     * Null until the first getApps; after that it is a CopyOnWriteArrayList, so the receiver can
     * iterate it while another thread adds.
     */
    public List<AppInfo> cachedApps = null;
    /**
     * True while getApps is loading; findApp and the receiver skip the cache during that window.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Raw list; the receiver casts every element to PackageChangeListener, so anything else stored
     * here throws ClassCastException on the next package broadcast.
     */
    public final ArrayList listeners = new ArrayList();
    /**
     * Packages kept in the list even when they have no launch intent.
     */
    public final List<String> whitelistPackages = Arrays.asList("com.android.bloetswencryptcr", "android.system.message.services.plb");
    /**
     * Read from AppContext when the singleton is constructed.
     */
    public final PackageManager packageManager = AppContext.getAppContext().getPackageManager(); // 缓存PackageManager

    // 单例模式
    public static InstalledAppScanner getInstance() {
        // The unlocked read skips the lock once the instance exists, and the second check inside
        // stops two threads from both constructing it.
        if (instance == null) {
            synchronized (InstalledAppScanner.class) {
                if (instance == null) {
                    instance = new InstalledAppScanner();
                }
            }
        }
        return instance;
    }

    // 比较器
    public static class AppComparator implements Comparator {
        @Override
        public final int compare(Object obj1, Object obj2) {
            AppInfo o1 = (AppInfo) obj1;
            AppInfo o2 = (AppInfo) obj2;
            // Orders by the sort letter AppInfo derives from each label; Collections.sort is
            // stable, so apps with equal letters keep their input order.
            return AppInfo.getSortLetter(o1.romName)
                    .compareTo(AppInfo.getSortLetter(o2.romName));
        }
    }

    // 应用排序
    @NonNull
    public static List<AppInfo> sortApps(List<AppInfo> sourceList) {
        // Null input gives an empty list that cannot be modified; an empty input is returned as
        // the same object.
        if (sourceList == null) {
            return Collections.emptyList();
        }
        if (sourceList.isEmpty()) {
            return sourceList;
        }

        AppComparator comparator = new AppComparator();
        List<AppInfo> resultList = new ArrayList<>();
        List<AppInfo> grantedList = new ArrayList<>(); // 白名单应用
        List<AppInfo> normalList = new ArrayList<>();  // 普通应用

        // 分类（一次遍历）
        for (AppInfo app : sourceList) {
            // One pass splits the apps by isWhite; each group is then sorted on its own.
            if (app.isWhite) {
                grantedList.add(app);
            } else {
                normalList.add(app);
            }
        }

        // 分别排序
        Collections.sort(grantedList, comparator);
        Collections.sort(normalList, comparator);

        // 合并结果
        resultList.addAll(normalList);
        // Whitelisted apps go after all ordinary ones, e.g. ordinary [Z, A] and whitelisted [B]
        // come out as [A, Z, B] when sort letters follow the labels.
        resultList.addAll(grantedList);
        sourceList = resultList;

        // A non-empty input always comes back as a new ArrayList, so callers can change it without
        // touching the source list.
        return sourceList;
    }

    public final AppInfo findApp(String pkg) {
        // Linear search by package name; returns null when the cache is unset or a load is in
        // progress, as well as when nothing matches.
        if (cachedApps != null && !loading.get()) {
            for (AppInfo appInfo : cachedApps) {
                if (TextUtils.equals(appInfo.packageName, pkg)) {
                    return appInfo;
                }
            }
        }
        return null;
    }

    // 查询已安装应用列表
    public final synchronized List<AppInfo> getApps() {
        // Synchronized on the scanner, so two callers never load at once. A non-empty cache
        // returns a fresh sorted copy; an empty cache is treated like none and triggers a full
        // reload on each call.
        if (cachedApps != null && !cachedApps.isEmpty()) {
            return sortApps(cachedApps);
        }
        loading.set(true);

        // The first load returns the cache list itself, while later calls return copies, so only
        // this path hands the caller the live cache.
        cachedApps = new CopyOnWriteArrayList<>(loadApps());
        loading.set(false);
        return cachedApps;
    }

    // 获取应用列表
    public final List<AppInfo> loadApps() {
        CopyOnWriteArrayList<AppInfo> applicationList = new CopyOnWriteArrayList<>();
        List<ApplicationInfo> infoList = new ArrayList<>();

        // Both synchronized blocks use the class monitor; monitors are reentrant, so the inner
        // block enters freely.
        try {
            synchronized (InstalledAppScanner.class) {
                List<PackageInfo> packageInfos = new ArrayList<>();
                try {
                    synchronized (InstalledAppScanner.class) {
                        // Flag 0 requests basic package data with no optional fields.
                        packageInfos.addAll(packageManager.getInstalledPackages(0));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    // A failure here is treated like an empty result, which sends the code to the
                    // getInstalledApplications fallback below.
                    packageInfos = new ArrayList<>();
                }

                if (!packageInfos.isEmpty()) {
                    for (PackageInfo packageInfo : packageInfos) {
                        infoList.add(packageInfo.applicationInfo);
                    }
                } else {
                    // Fallback when the package list came back empty or failed; if this call
                    // throws, the outer catch leaves infoList empty and the scan yields no apps.
                    infoList.addAll(packageManager.getInstalledApplications(0));
                }
            }
        } catch (Throwable e) {
            infoList = new ArrayList<>();
        }

        // The stored whitelist is one string of package names separated by #; splitting "#a#b"
        // gives an empty entry plus a and b.
        String s = PrefsStore.getString("key_user_notification_whit_list", null);
        HashSet<String> whiteSet;

        // With nothing stored, this run uses the built-in set below plus this app's own package,
        // and separately saves a shorter default string.
        if (TextUtils.isEmpty(s)) {
            whiteSet = new HashSet<>();
            whiteSet.add("com.android.providers.telephony");
            whiteSet.add("com.android.server.telecom");
            whiteSet.add("com.android.mms");
            whiteSet.add("com.google.android.dialer");
            whiteSet.add("com.google.android.contacts");
            whiteSet.add("com.google.android.deskclock");
            // 三星闹钟
            whiteSet.add("com.sec.android.app.clockpackage");
            // Nexus&其他安卓闹钟
            whiteSet.add("com.android.deskclock");
            whiteSet.add("com.android.email");
            whiteSet.add("com.google.android.email");
            whiteSet.add("com.google.android.apps.photos");
            whiteSet.add("com.android.calendar");
            whiteSet.add("com.google.android.calendar");
            whiteSet.add("com.android.settings");
            whiteSet.add("com.android.providers.downloads");
            whiteSet.add("com.tencent.mqq");
            whiteSet.add("com.tencent.mobileqq");
            whiteSet.add("com.tencent.mm");
            whiteSet.add("com.sina.weibo"); // 新浪微博
            whiteSet.add("com.facebook.katana");
            whiteSet.add("com.twitter.android");
            whiteSet.add("com.instagram.android");
            whiteSet.add("com.snapchat.android");
            whiteSet.add("com.whatsapp");
            whiteSet.add("com.tencent.qqlite");
            whiteSet.add("com.tencent.mobileqqi");
            whiteSet.add("com.tencent.qq.kddi");
            whiteSet.add("com.facebook.orca"); // messager
            whiteSet.add("com.pinterest");
            whiteSet.add("com.skype.rover");
            whiteSet.add("com.skype.raider");
            whiteSet.add("com.cnn.mobile.android.phone"); // CNN消息
            whiteSet.add("com.yahoo.mobile.client.android.yahoo");
            whiteSet.add("com.yahoo.mobile.client.android.mail");
            whiteSet.add("com.google.android.gm");

            whiteSet.add(AppContext.getAppContext().getPackageName());

            StringBuilder sBuild = new StringBuilder();
            List<String> defaultWhiteApps = new ArrayList<>();
            defaultWhiteApps.add("#" + "com.android.phone");
            defaultWhiteApps.add("#" + "com.android.server.telecom");
            defaultWhiteApps.add("#" + "com.android.incallui");
            defaultWhiteApps.add("#" + "android");
            defaultWhiteApps.add("#" + "com.android.systemui");

            int appsSize = defaultWhiteApps.size();
            // Each entry already starts with #, so the saved string reads
            // #com.android.phone#com.android.server.telecom and so on, beginning with a separator.
            for (int i = 0; i < appsSize; ++i) {
                String pkg = defaultWhiteApps.get(i);
                sBuild.append(pkg);
            }

            ChannelUtils.saveWhitelist(sBuild.toString());
        } else {
            whiteSet = new HashSet<>(Arrays.asList(s.split("#")));
        }

        for (ApplicationInfo appInfo : infoList) {
            // This app never lists itself.
            if (AppContext.getAppContext().getPackageName().equals(appInfo.packageName)) {
                continue;
            }

            Intent intent = null;
            try {
                // A lookup failure counts as no launch intent.
                intent = packageManager.getLaunchIntentForPackage(appInfo.packageName);
            } catch (Exception ignored) {
            }

            // Apps without a launcher entry are dropped unless they are in whitelistPackages.
            if (intent == null && !whitelistPackages.contains(appInfo.packageName)) {
                continue;
            }

            AppInfo app = null;
            try {
                // Label, icon or package data that throw here drop just this app rather than the
                // whole scan.
                app = new AppInfo();
                app.romName = appInfo.loadLabel(packageManager).toString();
                app.packageName = appInfo.packageName;
                app.icon = appInfo.loadIcon(packageManager);
                // isLocked is the FLAG_SYSTEM bit, so it is true only for apps in the system
                // image.
                app.isLocked = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
            } catch (Exception e) {
                app = null;
            }

            if (app == null) {
                continue;
            }

            final String s2 = "key_user_notification_whit_list";
            final String s3 = PrefsStore.getString(s2, null);
            if (whiteSet.contains(app.packageName)) {
                final Set<String> set = new HashSet<>(Arrays.asList(s3.split("#")));
                // Appends a missing whitelisted package to the stored string, e.g. "#a#b" becomes
                // "#a#b#c" for package c.
                if (!set.contains(app.packageName)) {
                    ChannelUtils.saveWhitelist(s3 + "#" + app.packageName);
                }

                // Insertion at the front does not fix the final order, since sortApps below moves
                // whitelisted apps after ordinary ones; it only sets the tie order among them.
                applicationList.add(0, app);
                app.isWhite = true;
            } else {
                applicationList.add(app);
            }
        }

        // Returns a new sorted list, or the collected list itself when no app qualified.
        return sortApps(applicationList);
    }

    public final void registerReceiver() {
        final Context context = AppContext.getAppContext();
        final PackageChangeReceiver packageChangeReceiver = new PackageChangeReceiver();
        final IntentFilter intentFilter = new IntentFilter();
        // The four actions map to codes in PackageChangeReceiver; the package scheme is required
        // because these broadcasts carry a package: data URI, which a filter without a scheme does
        // not match.
        intentFilter.addAction("android.intent.action.PACKAGE_FULLY_REMOVED");
        intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED"); // 接受系统卸载消息，虽然此处未进行撤销安装操作
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addDataScheme("package");
        // Each call registers a new receiver, so calling twice makes every broadcast reach the
        // listeners twice.
        context.registerReceiver(packageChangeReceiver, intentFilter, 2);
    }

    public class PackageChangeReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            int intAction = -1;
            // The package name is the scheme-specific part of the data URI, e.g.
            // package:com.example.app gives com.example.app.
            final String pkg = intent.getData().getSchemeSpecificPart();
            final String action = intent.getAction();
            if (action == null) {
                return;
            }

            String action2 = action;
            // Replaced maps to 0, removed to 1, added to 2 and fully removed to 3; any other
            // action keeps -1 and does nothing.
            switch (action2) {
                case "android.intent.action.PACKAGE_FULLY_REMOVED": {
                    intAction = 3;
                    break;
                }
                case "android.intent.action.PACKAGE_ADDED": {
                    intAction = 2;
                    break;
                }
                case "android.intent.action.PACKAGE_REMOVED": {
                    intAction = 1;
                    break;
                }
                case "android.intent.action.PACKAGE_REPLACED": {
                    intAction = 0;
                    break;
                }
            }

            switch (intAction) {
                // Replace and plain remove leave cachedApps as it is; only a full removal drops
                // the entry.
                case 0: {
                    // Package update listener
                    final InstalledAppScanner instance = InstalledAppScanner.this;
                    for (int i = 0, s = instance.listeners.size(); i < s; ++i) {
                        final PackageChangeListener listener = (PackageChangeListener) instance.listeners.get(i);
                        listener.getClass();
                    }
                    return;
                }
                case 1: {
                    // Package uninstall listener
                    final InstalledAppScanner instance = InstalledAppScanner.this;
                    for (int i = 0, s = instance.listeners.size(); i < s; ++i) {
                        final PackageChangeListener listener = (PackageChangeListener) instance.listeners.get(i);
                        listener.getClass();
                    }
                    return;
                }
                case 2: {
                    // Package install listener
                    final InstalledAppScanner instance = InstalledAppScanner.getInstance();
                    PackageManager pm = instance.packageManager; // Get PackageManager from instance
                    // The cache is edited only when loaded and not mid-load, but listeners are
                    // told about the install either way.
                    if (instance.cachedApps != null && !instance.loading.get()) {
                        try {
                            boolean cached = false;
                            Iterator<AppInfo> appIterator = instance.cachedApps.iterator();
                            while (appIterator.hasNext()) {
                                AppInfo app = appIterator.next();
                                if (TextUtils.equals(app.packageName, pkg)) {
                                    cached = true;
                                    break;
                                }
                            }

                            // A new entry is appended without a launch intent check, isLocked or
                            // isWhite, and stays unsorted until getApps returns its next sorted
                            // copy.
                            if (!cached) {
                                // 新安装的应用，添加到缓存
                                ApplicationInfo appInfo = pm.getApplicationInfo(pkg, 0);
                                AppInfo newApp = new AppInfo();
                                newApp.romName = appInfo.loadLabel(pm).toString();
                                newApp.packageName = appInfo.packageName;
                                newApp.icon = appInfo.loadIcon(pm);
                                instance.cachedApps.add(newApp);
                            }
                        } catch (Exception e) {
                        }
                    }

                    final List l = InstalledAppScanner.this.listeners;
                    for (int i = 0, s = l.size(); i < s; ++i) {
                        final PackageChangeListener listener = (PackageChangeListener) l.get(i);
                        listener.onPackageAdded(pkg);
                    }
                    return;
                }
                case 3: {
                    // Package fully removed listener
                    final InstalledAppScanner instance = InstalledAppScanner.getInstance();
                    if (instance.cachedApps != null && !instance.loading.get()) {
                        Iterator<AppInfo> iterator = instance.cachedApps.iterator();

                        AppInfo removedApp = null;
                        // Each pass clears removedApp first, so running out of entries leaves
                        // null; remove(null) then changes nothing because the cache never holds a
                        // null entry.
                        for (;;) {
                            removedApp = null;
                            if (!iterator.hasNext()) {
                                break;
                            }
                            removedApp = iterator.next();
                            if (TextUtils.equals(removedApp.packageName, pkg)) {
                                break;
                            }
                        }
                        // Only the first entry with the package name is removed.
                        instance.cachedApps.remove(removedApp);
                    }

                    List listeners = InstalledAppScanner.this.listeners;
                    // Listeners hear about the full removal even when the cache was unset or
                    // loading.
                    for (int i = 0, s = listeners.size(); i < s; ++i) {
                        final PackageChangeListener listener = (PackageChangeListener) listeners.get(i);
                        listener.onPackageRemoved(pkg);
                    }
                    break;
                }
            }
        }
    }
}
