/*
 * Declares a member-less annotation for type uses and type parameter declarations, retained at run
 * time for reflection and listed by Javadoc.
 */
package app.annotations.targets;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kb.b0_2;
import kb.f0_2;
import kb.g0_2;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@b0_2
@kb.e_2
@f0_2
@g0_2
public @interface TypeUseMarker {
}
