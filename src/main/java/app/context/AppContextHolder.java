/*
 * Empty final class with no fields or methods.
 */
package app.context;

import kotlin.Metadata;

public final class AppContextHolder {
}
