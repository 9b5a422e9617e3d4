/*
 * Declares a member-less annotation restricted to methods and constructors; runtime retention lets
 * reflection find it, and Javadoc shows it on annotated members.
 */
package app.annotations.targets;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kb.p_2;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD, ElementType.CONSTRUCTOR})
@p_2
public @interface MethodMarkerPlain {
}
