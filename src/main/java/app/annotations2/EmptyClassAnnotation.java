/*
 * Member-less annotation kept in the class file but not visible to reflection; its empty target
 * list means it cannot annotate any declaration directly.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta.DocumentedMeta;
import app.meta.RetentionMeta;
import app.meta.TargetMeta;
import kotlin.l0_2;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({})
@l0_2
@DocumentedMeta
@RetentionMeta
@TargetMeta
public @interface EmptyClassAnnotation {}
