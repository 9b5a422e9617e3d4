/*
 * Reports a status to analytics each time a home-screen fragment resumes. The first resume sends
 * pendingSource and later resumes send a decoded constant string, both with the flag true.
 */
package com.sysaza.cleaner.app.main;

import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.base.BaseFragment;
import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.tool.AnalyticsUtils;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

public abstract class BaseHomeFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> {
    @NotNull
    public String pendingSource = "";
    public boolean firstResume = true;
    @Override
    public void onResume() {
        super.onResume();
        String v;
        if(firstResume) {
            String source = pendingSource;
            v = source;
        }else{
            v = StringDecryptor.xorDecode("", "");
        }
        AnalyticsUtils.reportStatus(v, true);

        // Cleared after reporting, so every later onResume takes the decoded-string branch.
        firstResume = false;
    }
}
