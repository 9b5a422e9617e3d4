package com.sysaza.cleaner.app.push;

import kotlin.Metadata;

@Metadata
public final class PushInitHolder {
    static{
        new PushInitHolder();
    }
    public PushInitHolder(){}
}
