/*
 * Runtime-visible, documented annotation for methods and constructors that may be written several
 * times on one element. The compiler wraps the repeats in the nested Container's value array.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kb.p_2;
import kb.x_2;

@Repeatable(MethodRepeatable.Container.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@p_2
@x_2
public @interface MethodRepeatable {

    // Java requires a container's retention to be at least as long as the repeated annotation's
    // and its targets to be no wider, which matching both here satisfies.
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @p_2
    @x_2
    @interface Container {
        MethodRepeatable[] value();
    }
}
