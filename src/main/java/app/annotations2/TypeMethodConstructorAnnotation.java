/*
 * Marker accepted on type declarations, methods and constructors; SOURCE retention means the
 * compiler discards it after processing, so it never reaches class files, though Javadoc lists it.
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
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@l0_2
@DocumentedMeta
@RetentionMeta
@TargetMeta
public @interface TypeMethodConstructorAnnotation {}
