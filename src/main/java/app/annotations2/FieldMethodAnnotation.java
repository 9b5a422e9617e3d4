/*
 * Source-only marker usable on fields and methods; the compiler discards it, so it is absent from
 * class files and from generated Javadoc.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta.RetentionMeta;
import app.meta.TargetMeta;
import kotlin.l0_2;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD})
@l0_2
@RetentionMeta
@TargetMeta
public @interface FieldMethodAnnotation {}
