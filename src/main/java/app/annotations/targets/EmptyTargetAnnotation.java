/*
 * Declares a member-less runtime annotation whose empty target list forbids putting it on
 * declarations; it can only serve as an element type inside other annotations.
 */
package app.annotations.targets;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kb.f0_2;
import kb.q_2;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {})
@f0_2
@q_2
public @interface EmptyTargetAnnotation {
}
