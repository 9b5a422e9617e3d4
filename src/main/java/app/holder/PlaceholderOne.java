/*
 * Empty final class with no fields, methods or declared constructors.
 */
package app.holder;

import kotlin.Metadata;

public final class PlaceholderOne {
}
