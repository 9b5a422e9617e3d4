/*
 * Opens a file at a given path in an external app chosen by the MIME type of its extension. When
 * the looked-up type is empty or equals one decoded constant, the file is not opened directly: an
 * analytics event is logged and a FileTypeDialog lets the user pick a type, and its
 * FileOpenListener carries the same path and size figures. Otherwise the file is wrapped in a
 * FileProvider content URI and sent out with a view intent.
 */
package com.sysaza.cleaner.app.fc.helper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.dialog.FileTypeDialog;
import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity;
import com.sysaza.cleaner.lib.utils.MimeTypes;
import com.sysaza.cleaner.lib.utils.ToastUtils;
import com.sysaza.phone.manager.robo.ai.fa.R;

import java.io.File;

import app.di.Analytics;

public class FileHelper {

    public static void openFile(BaseScanActivity activity, String path, String type, String size, String totalSize) {
        String extensionType = getMIMEType(path);
        if (TextUtils.isEmpty(extensionType) ||
                TextUtils.equals(extensionType, StringDecryptor.xorDecode("", ""))) {
            Analytics.getInstance().logEvent(type, StringDecryptor.xorDecode("", ""), size, totalSize);
            FileTypeDialog dialog = new FileTypeDialog();
            dialog.selectionListener = new FileOpenListener(dialog, type, size, totalSize, activity, path);
            // The dialog and its listener are already built, but a finishing activity gets no new
            // dialog, so nothing is attached to a host that is going away.
            if (activity.isFinishing()) {
                return;
            }
            dialog.show(activity.getSupportFragmentManager(), StringDecryptor.xorDecode("", ""));
        } else {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(StringDecryptor.xorDecode("", ""));
                // The content URI belongs to this app's provider, so the receiving app can only
                // read it through this grant.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(FileProvider
                        .getUriForFile(activity,
                                StringDecryptor.xorDecode("", ""),
                                new File(path)), extensionType);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShortToast(activity.getString(R.string.p7));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Takes the text after the last dot, lowercased, as the lookup key: "/sdcard/a/Photo.JPG"
     * gives "jpg". A path with no dot returns the value set on the first line. An empty extension
     * such as "notes." or a key missing from MIME_TYPE_BY_EXTENSION returns the decoded fallback
     * from the last branch.
     */
    private static String getMIMEType(String file) {
        String type = StringDecryptor.xorDecode("", "");
        int dotIndex = file.lastIndexOf('.');
        if (dotIndex == -1) {
            return type;
        }

        String extension = file.substring(dotIndex + 1, file.length()).toLowerCase();
        type = TextUtils.isEmpty(extension) ? null : MimeTypes.MIME_TYPE_BY_EXTENSION.get(extension);
        if (type == null)
            type = StringDecryptor.xorDecode("", "");
        return type;
    }
}
