/*
 * Declares a member-less annotation for type uses and type parameter declarations, kept at run
 * time so reflection on annotated types can see it.
 */
package app.annotations.targets;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kb.f0_2;
import kb.k0_2;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@kb.e_2
@f0_2
@kb.h_2
@k0_2
public @interface TypeAnnotationPrimary {
}
