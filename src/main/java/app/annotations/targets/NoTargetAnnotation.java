/*
 * Declares a member-less runtime annotation with an empty target list, so it cannot annotate any
 * declaration and is usable only as an annotation element type.
 */
package app.annotations.targets;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kb.b0_2;
import kb.f0_2;
import kb.q_2;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {})
@b0_2
@kb.e_2
@f0_2
@kb.h_2
@q_2
public @interface NoTargetAnnotation {
}
