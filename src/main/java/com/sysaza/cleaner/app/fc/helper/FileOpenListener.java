/*
 * After a user picks an entry in a FileTypeDialog, opens a file in another app. The clicked
 * position chooses the MIME type and the analytics event, and the dialog is dismissed before
 * anything else. An event is then logged with the app package and file name, and an ACTION intent
 * is started with a FileProvider content URI for the file. When no activity can handle the intent,
 * a short toast shows instead.
 */
package com.sysaza.cleaner.app.fc.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.di.Analytics;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.dialog.FileTypeDialog;
import com.sysaza.cleaner.app.dialog.StringListAdapter;
import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity;
import com.sysaza.cleaner.lib.utils.ToastUtils;
import com.sysaza.phone.manager.robo.ai.fa.R;

import java.io.File;

/**
 * Opens a file with the type picked in a {@link FileTypeDialog}.
 */
class FileOpenListener implements StringListAdapter.PositionClickListener {

    public final FileTypeDialog dialog;
    public final String logTag;
    public final String appPackage;
    public final String fileName;
    public final Context context;
    /**
     * Path of the file on disk that is turned into a content URI when a position is clicked.
     */
    public final String filePath;

    public FileOpenListener(FileTypeDialog dialog, String logTag, String appPackage, String fileName, BaseScanActivity context, String filePath) {
        this.dialog = dialog;
        this.logTag = logTag;
        this.appPackage = appPackage;
        this.fileName = fileName;
        this.context = context;
        this.filePath = filePath;
    }

    @Override
    public final void onPositionClick(int position) {
        String mine = StringDecryptor.xorDecode("", "");
        String event = StringDecryptor.xorDecode("", "");
        // Positions 0 to 3 replace the defaults; any other position keeps the initial mine and
        // event values.
        switch (position) {
            case 0:

                mine = StringDecryptor.xorDecode("", "");
                break;
            case 1:

                mine = StringDecryptor.xorDecode("", "");
                event = StringDecryptor.xorDecode("", "");
                break;
            case 2:

                mine = StringDecryptor.xorDecode("", "");
                event = StringDecryptor.xorDecode("", "");
                break;
            case 3:

                mine = StringDecryptor.xorDecode("", "");
                event = StringDecryptor.xorDecode("", "");
                break;
        }

        dialog.dismissAllowingStateLoss();
        Analytics analytics = Analytics.getInstance();

        analytics.logEventParams(
                logTag,
                event,
                new String[]{appPackage, fileName}
        );

        try {
            Intent intent = new Intent();
            // NEW_TASK lets the start work from the stored plain Context, and the read-grant flag
            // lets the receiving app open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringDecryptor.xorDecode("", ""));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Uri data = FileProvider.getUriForFile(context,
                    StringDecryptor.xorDecode("", ""),
                    new File(filePath));
            intent.setDataAndType(data, mine);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            ToastUtils.showShortToast(context.getString(R.string.p7));
        }

    }
}
