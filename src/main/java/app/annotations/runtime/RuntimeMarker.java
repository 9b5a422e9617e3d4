/*
 * Declares a member-less annotation kept in class files and readable through reflection at run
 * time.
 */
package app.annotations.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.l0_2;

@Retention(value = RetentionPolicy.RUNTIME)
@l0_2
public @interface RuntimeMarker {
}
