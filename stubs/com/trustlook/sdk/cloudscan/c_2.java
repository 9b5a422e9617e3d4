// Stand-in for the TrustLook virus-scan SDK (com.trustlook.sdk), which Maven Central does not serve.
// The real SDK looks package digests up in its cloud; this one makes no network call: it walks the installed
// packages of the device, computes each package file's MD5 and looks it up in a list of known-bad digests,
// known_bad_md5.txt beside this class (or the file that the system property trustlook.digests names). A
// listed package gets a malicious score (8) and the virus name the list gives; any other package scores 0.
// Callbacks arrive on the main thread, the work runs off it.
package com.trustlook.sdk.cloudscan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.trustlook.sdk.data.b_2;
import com.trustlook.sdk.data.i_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class c_2 {

    /** Settings of the client: its context, region and the connect and read timeouts (unused here). */
    public static class a_2 {
        public final Context a;
        public i_2 b;
        public int c;
        public int d;

        public a_2(Context context) {
            this.a = context.getApplicationContext();
        }
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public c_2(a_2 builder) {
        this.context = builder.a;
    }

    /** Scans every installed package. */
    public void r(k_2 callback) {
        start(callback, false);
    }

    /** Scans the packages the user installed. */
    public void s(k_2 callback) {
        start(callback, true);
    }

    private void start(final k_2 callback, final boolean userOnly) {
        main.post(callback::e);
        new Thread(() -> {
            try {
                PackageManager pm = context.getPackageManager();
                List<PackageInfo> packages = new ArrayList<>();
                for (PackageInfo info : pm.getInstalledPackages(0)) {
                    ApplicationInfo app = info.applicationInfo;
                    if (userOnly && app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        continue;
                    }
                    packages.add(info);
                }
                final Map<String, String> knownBad = knownBad();
                final List<b_2> results = new ArrayList<>();
                final int total = packages.size();
                for (int i = 0; i < total; i++) {
                    final b_2 result = scan(pm, packages.get(i), knownBad);
                    results.add(result);
                    final int progress = i + 1;
                    main.post(() -> callback.d(progress, total, result));
                }
                main.post(() -> callback.c(results));
            } catch (Throwable t) {
                main.post(() -> callback.b(-1, String.valueOf(t.getMessage())));
            }
        }, "cloud-scan").start();
    }

    /** The known-bad digests (lower-case MD5) and the virus name each line gives after its digest. */
    private static Map<String, String> knownBad() throws IOException {
        Map<String, String> bad = new HashMap<>();
        String path = System.getProperty("trustlook.digests");
        try (InputStream in = path != null ? new FileInputStream(path) : c_2.class.getResourceAsStream("known_bad_md5.txt")) {
            if (in == null) {
                return bad;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] parts = line.split("\\s+", 2);
                bad.put(parts[0].toLowerCase(Locale.ROOT), parts.length > 1 ? parts[1] : "");
            }
        }
        return bad;
    }

    private static b_2 scan(PackageManager pm, PackageInfo info, Map<String, String> knownBad) {
        b_2 result = new b_2();
        result.c = info.packageName;
        result.b = info.versionName;
        ApplicationInfo app = info.applicationInfo;
        result.k = app != null ? String.valueOf(pm.getApplicationLabel(app)) : info.packageName;
        result.h = app != null ? app.sourceDir : null;
        result.f = new String[]{"", md5(result.h)};
        String virus = knownBad.get(result.f[1]);
        result.e = virus != null ? 8 : 0;
        result.g = virus != null ? new String[]{"", virus} : null;
        return result;
    }

    private static String md5(String path) {
        if (path == null || !new File(path).isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
