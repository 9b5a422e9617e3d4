/*
 * Type-use annotation with no retention given, so it defaults to CLASS and reflection cannot see
 * it.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import kb.w_2;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@w_2
public @interface TypeUseOnlyMarker {}
