package com.sysaza.cleaner.app;

import kotlin.Metadata;

@Metadata
public interface ConfigMarker {
}
