package app.annotations.runtime;

import kotlin.Metadata;

/**
 * Has no members; it serves only as a type tag for implementers.
 */
@Metadata
public interface Marker {
}
