/*
 * Type-declaration marker with SOURCE retention, seen by annotation processors but not written to
 * class files; @Documented makes Javadoc list it on annotated types.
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
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@l0_2
@DocumentedMeta
@RetentionMeta
@TargetMeta
@j1_2
public @interface TypeSourceAnnotationL {}
