/*
 * Shows a single line of guidance text, taken from the EXTRA_MESSAGE extra, on top of a system
 * settings page the user was sent to. The message tasks start it, and onClick closes it the same
 * way the back key would.
 */
package com.sysaza.cleaner.app.access.permission;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.base.BaseActivity;
import com.sysaza.cleaner.lib.utils.AppContext;
import com.sysaza.phone.manager.robo.ai.fa.R;

import app.databinding.TextItemBinding;

public class PermissionGuideActivity extends BaseActivity<TextItemBinding> implements View.OnClickListener {

    /**
     * Extra key under which both message tasks put the guide text.
     */
    public static final String EXTRA_MESSAGE = StringDecryptor.xorDecode(
            "",
            ""
    );

    @Override
    public final int getLayoutId() {
        return R.layout.at;
    }

    @Override
    public final int getTitleRes() {
        return 0;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // For example, 1,000,000 ms of wall-clock time and 400,000 ms since boot give a boot time
        // of 600,000 ms.
        long bootTime = currentTimeMillis - elapsedRealtime;
        String bootTimeText = String.valueOf(bootTime);
        com.mbridge.msdk.video.bt.component.e_2.i(com.mbridge.msdk.video.bt.component.e_2.g(currentTimeMillis, ' ',
                elapsedRealtime), ' ', bootTime, bootTimeText);
        setStatusBarStyle(ContextCompat.getColor(AppContext.appContext, R.color.dg), false);
        Intent intent = getIntent();
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        // A missing or empty extra becomes an empty string, so setText always gets a non-null
        // value.
        if (TextUtils.isEmpty(message)) {
            message = "";
        }
        binding.textView.setText(message);
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public final boolean isActive() {
        return false;
    }

}
