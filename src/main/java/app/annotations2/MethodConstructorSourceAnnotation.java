/*
 * Marker for methods and constructors that exists only in source; the compiler drops it, and
 * without @Documented Javadoc omits it.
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
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@l0_2
@RetentionMeta
@TargetMeta
public @interface MethodConstructorSourceAnnotation {}
