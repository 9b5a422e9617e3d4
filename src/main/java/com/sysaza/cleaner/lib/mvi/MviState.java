/*
 * Empty marker interface that declares no methods or constants.
 */
package com.sysaza.cleaner.lib.mvi;

import kotlin.Metadata;

public interface MviState {
}
