/*
 * Accepts a file name when it is non-empty and its lowercase form contains a fixed substring. The
 * parent directory argument is ignored.
 */
package com.sysaza.cleaner.app.fc.util;

import android.text.TextUtils;

import com.sysaza.cleaner.app.StringDecryptor;

import java.io.File;
import java.io.FilenameFilter;

class LowerCaseNameFilter implements FilenameFilter {

    @Override
    public final boolean accept(final File file, final String s) {
        return !TextUtils.isEmpty(s) && s.toLowerCase().contains(StringDecryptor.xorDecode("", ""));
    }
}
