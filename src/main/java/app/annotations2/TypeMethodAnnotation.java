/*
 * Marker applicable to type declarations and methods, with CLASS retention: the compiler writes it
 * into bytecode, yet getAnnotation at run time does not find it.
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
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
@l0_2
@DocumentedMeta
@RetentionMeta
@TargetMeta
public @interface TypeMethodAnnotation {}
