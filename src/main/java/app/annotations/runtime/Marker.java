/*
 * Declares an empty public interface with no members, annotated with l0_2.
 */
package app.annotations.runtime;

import kotlin.l0_2;

@l0_2
public interface Marker {
}
