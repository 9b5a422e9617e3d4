/*
 * Declares a runtime annotation for methods and constructors that may appear several times on one
 * element; the compiler then stores the repeats in the nested container annotation, from which
 * reflection can read them back.
 */
package app.annotations.targets;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kb.p_2;

@Documented
@Repeatable(RepeatableCallableAnnotation.RepeatableCallableAnnotationContainer.class)
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD, ElementType.CONSTRUCTOR})
@kb.c_2
@p_2
public @interface RepeatableCallableAnnotation {

    /** Holds repeated uses of {@link RepeatableCallableAnnotation}. */
    @Documented
    @Retention(value = RetentionPolicy.RUNTIME)
    @Target(value = {ElementType.METHOD, ElementType.CONSTRUCTOR})
    @kb.c_2
    @p_2
    public @interface RepeatableCallableAnnotationContainer {
        // Has to be named value and typed as an array of the repeated annotation for @Repeatable
        // to accept this container; it holds the repeats in source order.
        RepeatableCallableAnnotation[] value();
    }
}
