/*
 * Marker for methods and constructors, recorded in class files but not loaded for reflection;
 * putting it on a field or type is a compile error, and Javadoc lists it.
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
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@l0_2
@DocumentedMeta
@RetentionMeta
@TargetMeta
public @interface MethodConstructorAnnotation {}
