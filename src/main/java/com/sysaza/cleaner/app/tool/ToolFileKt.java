package com.sysaza.cleaner.app.tool;

import kotlin.Metadata;

@Metadata
public final class ToolFileKt {
}
