/*
 * Turns a file path into a content Uri through AndroidX FileProvider, using a decoded string as
 * the provider authority.
 */
package com.sysaza.cleaner.app.main.adapter;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.sysaza.cleaner.app.StringDecryptor;

import java.io.File;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

public final class FileUriProvider {
    @NotNull
    public static final FileUriProvider instance = new FileUriProvider();
    @NotNull
    public static Uri getFileUri(@NotNull Context context, @NotNull String filePath) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that authority.
        Uri ret = FileProvider.getUriForFile(context, StringDecryptor.xorDecode("", ""), new File(filePath));
        return ret;
    }
}
