/*
 * Describes one installed app flagged with a virus type, with Gson names on three fields and
 * Parcelable support. The app name and icon are resolved on demand from InstalledAppScanner's app
 * list, which is loaded when null and matched by package name. uninstall hands the package to the
 * system uninstaller and asks it to return a result under UNINSTALL_APP_RESULT_CODE. The parcel
 * writer and the Parcel constructor use the same seven-field order.
 */
package com.sysaza.cleaner.app.fc.model.data.fc11;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.media3.common.v0_2;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.lib.utils.AppContext;
import com.sysaza.cleaner.lib.utils.AppInfo;
import com.sysaza.cleaner.lib.utils.InstalledAppScanner;
import com.sysaza.phone.manager.robo.ai.fa.R;

import java.util.Iterator;

import com.google.gson.annotations.SerializedName;

/**
 * 带毒的App信息
 */
public class InfectedApp extends AppItem {
    @SerializedName("app_name")
    protected String appName;

    @SerializedName("package_name")
    protected String packageName;
    public final String version;
    public final int flags;
    public final String filePath;
    public final String md5;
    @SerializedName("virus_type")
    protected String virusType;

    /**
     * UI selection flag that neither constructor sets and that is not parcelled, so it starts
     * false and is false again after a parcel round trip.
     */
    public boolean selected;


    public InfectedApp(String appName, String packageName,
                       String version, int flags, String filePath,
                       String md5, String virusType) {
        this.appName = appName;
        this.packageName = packageName;
        this.version = version;
        this.flags = flags;
        this.filePath = filePath;
        this.md5 = md5;
        this.virusType = virusType;
    }

    @Override
    public final String getTitle() {
        return AppContext.getAppContext().getString(R.string.q4);
    }

    @Override
    public final String getVirusType() {
        return virusType;
    }

    @Override
    public final String getDisplayName() {
        return getAppName();
    }

    /**
     * App 名称
     */
    public final String getAppName() {
        // The placeholder is stored first, so a package that is not installed keeps "Unknow App".
        // Because appName is then no longer empty, later calls skip the search. A match replaces
        // it with the installed app's romName.
        if (TextUtils.isEmpty(appName)) {
            appName = "Unknow App";
            InstalledAppScanner scanner = InstalledAppScanner.getInstance();
            String localName = packageName;
            // Loads the installed-app list on first use before searching it.
            if (scanner.cachedApps == null) {
                scanner.getApps();
            }
            for (AppInfo info : scanner.cachedApps) {
                if (TextUtils.equals(localName, info.packageName)) {
                    appName = info.romName;
                    break;
                }
            }
        }
        return appName;
    }

    /**
     * 包名
     */
    public final String getPackageName() {
        return packageName;
    }

    @Override
    public final Drawable getIcon() {
        // The result is not cached, so each call walks the app list again. The method returns null
        // when no installed app has this package name.
        Drawable icon = null;
        InstalledAppScanner scanner = InstalledAppScanner.getInstance();
        String localPkg = packageName;
        if (scanner.cachedApps == null) {
            scanner.getApps();
        }

        Iterator<AppInfo> iterator = scanner.cachedApps.iterator();
        while (iterator.hasNext()) {
            AppInfo app = iterator.next();
            if (TextUtils.equals(localPkg, app.packageName)) {
                icon = app.icon;
                break;
            }
        }

        return icon;
    }

    /**
     * Returns the same field as getVirusType.
     */
    public final String getVirusLabel() {
        return virusType;
    }

    /**
     * 卸载应用的请求码
     */
    public static final int UNINSTALL_APP_RESULT_CODE = 924;

    /**
     * The context is cast to Activity because startActivityForResult needs one, so a non-Activity
     * context throws ClassCastException. The URI takes the form "package:" plus the package name.
     */
    public final void uninstall(Context context) {
        Activity act = (Activity) context;
        Uri uri = Uri.fromParts(
                "package",
                packageName, null);
        Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE", uri);
        // RETURN_RESULT makes the uninstaller report success or failure back to the calling
        // activity under the request code below.
        intent.putExtra("android.intent.extra.RETURN_RESULT", true);
        act.startActivityForResult(intent, UNINSTALL_APP_RESULT_CODE);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor exactly; swapping two writes
        // would shift every later field.
        dest.writeString(this.appName);
        dest.writeString(this.packageName);
        dest.writeString(this.version);
        dest.writeInt(this.flags);
        dest.writeString(this.filePath);
        dest.writeString(this.md5);
        dest.writeString(this.virusType);
    }

    @Override
    public final String toString() {
        return v0_2.m(new StringBuilder().append(StringDecryptor.xorDecode("", "")).append(appName)
                .append('\'').append(StringDecryptor.xorDecode("", "")).append(packageName).append('\'')
                .append(StringDecryptor.xorDecode("", "")).append(version).append('\'')
                .append(StringDecryptor.xorDecode("", "")).append(flags)
                .append(StringDecryptor.xorDecode("", "")).append(filePath).append('\'')
                .append(StringDecryptor.xorDecode("", "")).append(md5).append('\'')
                .append(StringDecryptor.xorDecode("", "")).append(virusType).append('\'')
                .append(StringDecryptor.xorDecode("", "")), selected, '}');
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. The selected flag is not read and
     * keeps its default.
     */
    public InfectedApp(Parcel in) {
        this.appName = in.readString();
        this.packageName = in.readString();
        this.version = in.readString();
        this.flags = in.readInt();
        this.filePath = in.readString();
        this.md5 = in.readString();
        this.virusType = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<InfectedApp> CREATOR =
            new Parcelable.Creator<InfectedApp>() {
                @Override
                public InfectedApp createFromParcel(Parcel source) {
                    return new InfectedApp(source);
                }

                @Override
                public InfectedApp[] newArray(int size) {
                    return new InfectedApp[size];
                }
            };

}
