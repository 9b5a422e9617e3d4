/*
 * Annotation for type uses and type parameters, kept at runtime so reflection can read it, and
 * itself marked with f0_2 and g0_2.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kb.f0_2;
import kb.g0_2;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@f0_2
@g0_2
public @interface TypeUseNonNullMarker {}
