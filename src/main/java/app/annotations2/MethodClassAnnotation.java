/*
 * Method-only marker stored in the class file with CLASS retention, so bytecode tools can read it
 * while reflection at run time does not return it.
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
@Target(ElementType.METHOD)
@l0_2
@DocumentedMeta
@RetentionMeta
@TargetMeta
public @interface MethodClassAnnotation {}
