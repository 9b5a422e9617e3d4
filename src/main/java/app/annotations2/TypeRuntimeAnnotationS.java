/*
 * Marker for classes, interfaces, enums and other type declarations, retained in class files and
 * visible to reflection at run time; Javadoc records where it is applied.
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
import kotlin.l0_2;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@l0_2
@DocumentedMeta
@RetentionMeta
@TargetMeta
public @interface TypeRuntimeAnnotationS {}
