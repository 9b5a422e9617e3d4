/*
 * Member-less annotation discarded by the compiler after source processing; with an empty target
 * list it cannot be placed directly on any declaration.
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
@Retention(RetentionPolicy.SOURCE)
@Target({})
@l0_2
@DocumentedMeta
@RetentionMeta
@TargetMeta
public @interface EmptySourceAnnotationH {}
