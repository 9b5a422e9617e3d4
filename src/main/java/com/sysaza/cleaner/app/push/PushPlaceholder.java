package com.sysaza.cleaner.app.push;

import kotlin.Metadata;

@Metadata
public final class PushPlaceholder {
    public PushPlaceholder() {}
}
