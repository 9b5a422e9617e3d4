package com.sysaza.cleaner.app.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.content.ContextCompat;

import annotations.Nullable2;

import com.sysaza.cleaner.lib.utils.AppContext;
import com.sysaza.phone.manager.robo.ai.fa.R;

import kotlin.Metadata;

/**
 * Texts, listeners and button color of a dialog.
 */
public final class DialogConfig {

    @Nullable2
    public String title;
    @Nullable2
    public String message;
    @Nullable2
    public String positiveText;

    @Nullable2
    public String negativeText;

    @Nullable2
    public String neutralText;

    @Nullable2
    public String hintText;

    public int buttonColor = ContextCompat.getColor(AppContext.appContext, R.color.c3);

    public boolean cancelable;

    @Nullable2
    public View.OnClickListener positiveListener;

    @Nullable2
    public View.OnClickListener negativeListener;

    @Nullable2
    public View.OnClickListener neutralListener;

    @Nullable2
    public DialogInterface.OnKeyListener keyListener;

}
