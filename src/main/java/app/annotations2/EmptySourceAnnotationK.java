/*
 * Source-only annotation without members that the compiler drops before writing class files; the
 * empty @Target forbids putting it directly on any program element.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta.DocumentedMeta;
import app.meta.RetentionMeta;
import app.meta.TargetMeta;
import kotlin.j1_2;
import kotlin.l0_2;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@l0_2
@DocumentedMeta
@RetentionMeta
@TargetMeta
@j1_2
public @interface EmptySourceAnnotationK {}
