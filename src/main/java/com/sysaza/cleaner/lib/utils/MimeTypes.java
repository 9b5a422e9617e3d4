/*
 * A fixed table built once in the static block: the first entry of each pair, a lower-case
 * extension without a dot, maps to its MIME type.
 */
package com.sysaza.cleaner.lib.utils;

import java.util.HashMap;
import java.util.Map;

/** The MIME type of a file by its extension, for opening it with another app. */
public final class MimeTypes {
    /**
     * A lookup with an extension that is not listed, or in another case such as "JPG", returns
     * null, so callers need their own fallback.
     */
    public static final Map<String, String> MIME_TYPE_BY_EXTENSION = new HashMap<>();

    static {
        String[][] types = {
                {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
                {"webp", "image/webp"}, {"bmp", "image/bmp"}, {"mp4", "video/mp4"}, {"3gp", "video/3gpp"},
                {"mkv", "video/x-matroska"}, {"avi", "video/x-msvideo"}, {"mov", "video/quicktime"},
                {"mp3", "audio/mpeg"}, {"wav", "audio/x-wav"}, {"aac", "audio/aac"}, {"m4a", "audio/mp4"},
                {"ogg", "audio/ogg"}, {"txt", "text/plain"}, {"html", "text/html"}, {"pdf", "application/pdf"},
                {"doc", "application/msword"}, {"xls", "application/vnd.ms-excel"},
                {"ppt", "application/vnd.ms-powerpoint"},
                {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
                {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
                {"apk", "application/vnd.android.package-archive"}, {"zip", "application/zip"},
        };
        // Pairs are put in order, so a repeated extension would keep the later type; jpg and jpeg
        // are separate keys that share image/jpeg.
        for (String[] type : types) {
            MIME_TYPE_BY_EXTENSION.put(type[0], type[1]);
        }
    }
}
