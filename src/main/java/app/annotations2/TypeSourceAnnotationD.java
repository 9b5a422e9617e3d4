/*
 * Source-retained marker for type declarations; the compiler drops it, and since it lacks
 * @Documented, Javadoc does not show it either.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta.RetentionMeta;
import app.meta.TargetMeta;
import kotlin.j1_2;
import kotlin.l0_2;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@l0_2
@RetentionMeta
@TargetMeta
@j1_2
public @interface TypeSourceAnnotationD {}
