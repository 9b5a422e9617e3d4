/*
 * Holds one shared Gson instance for reuse. Gson instances are thread-safe, so callers do not need
 * to create their own.
 */
package com.sysaza.cleaner.lib.utils;

import com.google.gson.Gson;

public class GsonHolder {
    public static final Gson GSON = new Gson();
}
