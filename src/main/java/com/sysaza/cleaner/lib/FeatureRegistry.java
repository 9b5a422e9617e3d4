/*
 * Exposes a singleton instance and one ordered list of eighteen lower-case feature key strings.
 */
package com.sysaza.cleaner.lib;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class FeatureRegistry {

    @NotNull
    public static final FeatureRegistry INSTANCE = new FeatureRegistry();

    /**
     * Built once at class load from the array below, in the order written; each key uses
     * underscores between words.
     */
    @NotNull
    public static final List<String> featureNames = CollectionsKt.listOf(new String[]{
            "junk_clean", "duplicate_file", "big_file", "video_clean",
            "whatsapp", "photo_clean", "similar_photo_clean",
            "screenshot_clean", "blur_photo_clean", "photo_compress",
            "residual", "uninstall_package", "calculator", "flashlight",
            "led_light", "bmi", "unit_converter", "empty_folder_clean"
    });

}
