/*
 * Hooks a watcher calls, success on grant and onTimeout after a minute.
 */
package com.sysaza.cleaner.app.access.permission;

public interface PermissionCallback {

    void success();

    void onTimeout();

}
