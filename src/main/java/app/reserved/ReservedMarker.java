/*
 * Empty final class with no fields or methods.
 */
package app.reserved;

import kotlin.Metadata;

public final class ReservedMarker {
}
