// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.professionalclear;

import android.content.Context;
import android.content.pm.PackageManager;

import com.qihoo.cleandroid.sdk.utils.StorageWalker;
import com.qihoo.cleandroid.sdk.utils.SystemUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** WhatsApp (and WhatsApp Business) media, found in the app's media folders on shared storage. */
public class ProfessionalClearImpl implements IProfessionalClear {
    static final String[][] APPS = {{"com.whatsapp", "WhatsApp"}, {"com.whatsapp.w4b", "WhatsApp Business"}};

    /** id, folder under Media (with the app name put for %s), description, clear type. */
    static final Object[][] CATEGORIES = {
            {1, "%s Images", "Images", ProfessionalCategory.CLEAR_TYPE_ITEMS},
            {2, "%s Video", "Videos", ProfessionalCategory.CLEAR_TYPE_ITEMS},
            {3, "%s Audio", "Audio", ProfessionalCategory.CLEAR_TYPE_ITEMS},
            {4, "%s Voice Notes", "Voice notes", ProfessionalCategory.CLEAR_TYPE_ITEMS},
            {5, "%s Documents", "Documents", ProfessionalCategory.CLEAR_TYPE_ITEMS},
            {6, "%s Animated Gifs", "GIFs", ProfessionalCategory.CLEAR_TYPE_WHOLE},
            {7, "%s Stickers", "Stickers", ProfessionalCategory.CLEAR_TYPE_WHOLE},
            {8, "%s Profile Photos", "Profile photos", ProfessionalCategory.CLEAR_TYPE_WHOLE},
            {9, ".Statuses", "Statuses", ProfessionalCategory.CLEAR_TYPE_WHOLE},
    };

    private final Context context;

    public ProfessionalClearImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The app's Media folders: the old place at storage root and the Android 11+ one. */
    private static List<File> mediaDirs(String pkg, String name) {
        List<File> dirs = new ArrayList<>();
        File root = StorageWalker.root();
        for (File d : new File[]{new File(root, name + "/Media"),
                new File(root, "Android/media/" + pkg + "/" + name + "/Media")}) {
            if (d.isDirectory()) {
                dirs.add(d);
            }
        }
        return dirs;
    }

    private static String nameOf(String pkg) {
        return pkg.endsWith(".w4b") ? "WhatsApp Business" : "WhatsApp";
    }

    @Override
    public List<ProfessionalApp> getAppList() {
        PackageManager pm = context.getPackageManager();
        List<ProfessionalApp> apps = new ArrayList<>();
        for (String[] a : APPS) {
            boolean installed;
            try {
                pm.getPackageInfo(a[0], 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if (installed || !mediaDirs(a[0], a[1]).isEmpty()) {
                ProfessionalApp app = new ProfessionalApp();
                app.packageName = a[0];
                app.appName = installed ? SystemUtils.getAppName(a[0], pm) : a[1];
                apps.add(app);
            }
        }
        return apps;
    }

    private static void collect(File f, List<ProfessionalInfo> out) {
        File[] children = f.listFiles();
        if (children == null) {
            return;
        }
        for (File c : children) {
            if (c.isDirectory()) {
                collect(c, out);
            } else if (!c.getName().equals(".nomedia") && c.length() > 0) {
                ProfessionalInfo info = new ProfessionalInfo();
                info.path = c.getAbsolutePath();
                info.size = c.length();
                info.modifyTime = c.lastModified();
                out.add(info);
            }
        }
    }

    @Override
    public List<ProfessionalCategory> scanApp(ProfessionalApp app) {
        List<ProfessionalCategory> result = new ArrayList<>();
        if (app == null) {
            return result;
        }
        String name = nameOf(app.packageName);
        List<File> media = mediaDirs(app.packageName, name);
        for (Object[] c : CATEGORIES) {
            ProfessionalCategory cat = new ProfessionalCategory();
            cat.id = (Integer) c[0];
            cat.desc = (String) c[2];
            cat.clearType = (Integer) c[3];
            for (File m : media) {
                collect(new File(m, String.format((String) c[1], name)), cat.professionalInfoList);
            }
            cat.professionalInfoList.sort((x, y) -> Long.compare(y.modifyTime, x.modifyTime));
            for (ProfessionalInfo i : cat.professionalInfoList) {
                cat.size += i.size;
            }
            if (!cat.professionalInfoList.isEmpty()) {
                result.add(cat);
            }
        }
        return result;
    }

    @Override
    public long clear(List<ProfessionalCategory> categories, List<ProfessionalInfo> infos) {
        long freed = 0;
        List<ProfessionalInfo> all = new ArrayList<>(infos);
        for (ProfessionalCategory c : categories) {
            all.addAll(c.professionalInfoList);
        }
        for (ProfessionalInfo i : all) {
            File f = new File(i.path);
            long len = f.length();
            if (f.delete()) {
                freed += len;
            }
        }
        return freed;
    }

    @Override
    public void destroy() {
    }
}
