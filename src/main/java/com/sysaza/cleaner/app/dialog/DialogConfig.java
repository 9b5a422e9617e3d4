/*
 * Mutable holder for a dialog's texts, file details, button color, cancel flag and listeners.
 * Every reference field may stay null, and cancelable starts as false.
 */
package com.sysaza.cleaner.app.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.sysaza.cleaner.lib.utils.AppContext;
import com.sysaza.phone.manager.robo.ai.fa.R;


/**
 * Texts, listeners and button color of a dialog.
 */
public final class DialogConfig {

    @Nullable
    public String title;
    @Nullable
    public String message;
    @Nullable
    public String positiveText;

    @Nullable
    public String negativeText;

    @Nullable
    public String neutralText;

    @Nullable
    public String hintText;

    /** Path and size of the file a confirm dialog is about. */
    @Nullable
    public String filePath;
    @Nullable
    public String fileSize;

    /**
     * The color is resolved from R.color.c3 through AppContext.appContext when each DialogConfig
     * is built, so that context has to be set before any config is created.
     */
    public int buttonColor = ContextCompat.getColor(AppContext.appContext, R.color.c3);

    /**
     * When unset, this stays false, the default for a Java boolean field.
     */
    public boolean cancelable;

    @Nullable
    public View.OnClickListener positiveListener;

    @Nullable
    public View.OnClickListener negativeListener;

    @Nullable
    public View.OnClickListener neutralListener;

    /**
     * Key listener kept here beside the three button listeners.
     */
    @Nullable
    public DialogInterface.OnKeyListener keyListener;

}
