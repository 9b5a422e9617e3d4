/*
 * Declares an empty final class marked with the l0_2 annotation; it has no members.
 */
package com.sysaza.cleaner.app.tool;

import kotlin.l0_2;

@l0_2
public final class ToolFileKt {
}
