/*
 * Declares a member-less runtime annotation allowed on any use of a type and on type parameter
 * declarations, and shown in generated Javadoc.
 */
package app.annotations.targets;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kb.f0_2;
import kb.g0_2;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@f0_2
@g0_2
public @interface TypeAnnotationSecondary {
}
