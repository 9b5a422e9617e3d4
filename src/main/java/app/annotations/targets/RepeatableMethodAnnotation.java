/*
 * Declares a repeatable runtime annotation for methods and constructors; several uses on one
 * element are gathered by the compiler into the nested container, which reflection reads.
 */
package app.annotations.targets;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kb.p_2;
import kb.x_2;

@Documented
@Repeatable(RepeatableMethodAnnotation.RepeatableMethodAnnotationContainer.class)
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD, ElementType.CONSTRUCTOR})
@p_2
@x_2
public @interface RepeatableMethodAnnotation {

    /** Holds repeated uses of {@link RepeatableMethodAnnotation}. */
    @Documented
    @Retention(value = RetentionPolicy.RUNTIME)
    @Target(value = {ElementType.METHOD, ElementType.CONSTRUCTOR})
    @p_2
    @x_2
    public @interface RepeatableMethodAnnotationContainer {
        // @Repeatable requires this exact element, named value and typed as an array of the
        // repeated annotation, to hold the repeats in source order.
        RepeatableMethodAnnotation[] value();
    }
}
