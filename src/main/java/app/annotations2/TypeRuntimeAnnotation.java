/*
 * Type-level marker kept at run time, so Class.isAnnotationPresent can test for it on a loaded
 * class; it has no members and its uses appear in Javadoc.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta.DocumentedMeta;
import app.meta.RetentionMeta;
import app.meta.TargetMeta;
import kotlin.j1_2;
import kotlin.l0_2;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@l0_2
@DocumentedMeta
@RetentionMeta
@TargetMeta
@j1_2
public @interface TypeRuntimeAnnotation {}
