/*
 * Declares only a public no-argument constructor and holds no state.
 */
package com.sysaza.cleaner.app.push;

import kotlin.Metadata;

public final class PushPlaceholder {
    public PushPlaceholder() {}
}
