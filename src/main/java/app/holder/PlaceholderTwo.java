/*
 * Empty final class that declares no fields, methods or constructors.
 */
package app.holder;

import kotlin.Metadata;

public final class PlaceholderTwo {
}
