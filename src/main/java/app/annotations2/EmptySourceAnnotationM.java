/*
 * Source-only, member-less annotation with an empty target list, so it annotates nothing directly;
 * lacking @Documented, its uses stay out of Javadoc.
 */
package app.annotations2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta.RetentionMeta;
import app.meta.TargetMeta;
import kotlin.j1_2;
import kotlin.l0_2;

@Retention(RetentionPolicy.SOURCE)
@Target({})
@l0_2
@RetentionMeta
@TargetMeta
@j1_2
public @interface EmptySourceAnnotationM {}
