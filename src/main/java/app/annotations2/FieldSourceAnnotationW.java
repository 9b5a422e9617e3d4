/*
 * Marker for fields, kept only in source and dropped at compilation, so class files and reflection
 * never carry it; @Documented puts its uses in Javadoc.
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
@Target(ElementType.FIELD)
@l0_2
@DocumentedMeta
@RetentionMeta
@TargetMeta
public @interface FieldSourceAnnotationW {}
