/*
 * Declares a member-less annotation that reflection can read at run time, allowed only on methods
 * and constructors, and included in generated Javadoc.
 */
package app.annotations.targets;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kb.y_2;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD, ElementType.CONSTRUCTOR})
@y_2
public @interface CallableAnnotation {
}
