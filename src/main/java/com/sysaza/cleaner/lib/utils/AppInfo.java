/*
 * Value object for one installed app in a list, holding a display name, an icon and whitelist,
 * lock and checked flags. equals and hashCode rest only on packageName, so two entries for the
 * same package collapse into one in sets and maps. The static helpers run text through
 * PinyinConverter, then strip whitespace and the U+200E/U+200F direction marks to build sort keys.
 */
package com.sysaza.cleaner.lib.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public class AppInfo {
    public String romName;
    public String packageName;
    public Drawable icon;
    public boolean isWhite;
    public boolean isLocked;
    public boolean isChecked;

    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Returns the first character of the converted text if it is an ASCII letter, keeping its
     * case, and "#" otherwise. For example, a converted "  Chrome" becomes "C", while "3D" or an
     * empty result (ch stays 0) gives "#".
     */
    public static String getSortLetter(String letter) {
        String pinyin = PinyinConverter.getInstance().convert(letter);
        pinyin = pinyin.replaceAll("\\s", "");
        pinyin = pinyin.replaceAll("\\u200E", "");
        pinyin = pinyin.replaceAll("\\u200F", "");
        char ch = 0;
        if (pinyin != null && pinyin.length() > 0) {
            ch = pinyin.charAt(0);
        }
        if ((ch < 'A' || ch > 'Z') && (ch < 'a' || ch > 'z')) {
            return "#";
        }
        return new String(new char[]{ch});
    }

    public static String normalizeName(String name) {
        String pinyin = PinyinConverter.getInstance().convert(name);
        pinyin = pinyin.replaceAll("\\s", "");
        pinyin = pinyin.replaceAll("\\u200E", "");
        pinyin = pinyin.replaceAll("\\u200F", "");
        return pinyin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Two entries whose packageName is null count as equal, because TextUtils.equals treats
        // two nulls as equal.
        return TextUtils.equals(packageName, ((AppInfo) obj).packageName);
    }

    @Override
    public final int hashCode() {
        // A null packageName hashes like the empty string, which keeps hashCode consistent with
        // equals treating nulls as equal.
        return (packageName == null ? "" : packageName).hashCode();
    }

    @Override
    public final String toString() {
        return "AppLockAppInfo{" + "appName='" + romName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", isWhite=" + isWhite +
                '}';
    }
}
