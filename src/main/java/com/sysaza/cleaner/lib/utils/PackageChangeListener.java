/*
 * Callback interface for install and full-removal events; both methods default to doing nothing,
 * so implementers override only what they need.
 */
package com.sysaza.cleaner.lib.utils;

/**
 * 应用安装监听
 *
 */
public interface PackageChangeListener {

    default void onPackageAdded(String packageName) {
    }

    default void onPackageRemoved(String packageName) {
    }
}
