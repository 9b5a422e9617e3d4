package com.sysaza.cleaner.lib.utils;

import com.google.gson.k_2;

public class GsonHolder {
    public static final k_2 GSON = new k_2();
}
