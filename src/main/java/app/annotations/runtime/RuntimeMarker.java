package app.annotations.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;

/**
 * Runtime retention keeps this annotation readable through reflection.
 */
@Retention(value = RetentionPolicy.RUNTIME)
@Metadata
public @interface RuntimeMarker {
}
