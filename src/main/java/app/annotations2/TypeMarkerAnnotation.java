/*
 * Marker for type declarations such as classes, interfaces, enums and annotation interfaces,
 * stored in the class file but not exposed through reflection; Javadoc lists its uses, and it has
 * no members.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta.DocumentedMeta;
import app.meta.RetentionMeta;
import app.meta.TargetMeta;
import kotlin.j1_2;
import kotlin.l0_2;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@l0_2
@kotlin.m_2
@kotlin.n_2
@DocumentedMeta
@RetentionMeta
@TargetMeta
@j1_2
@kotlin.s_2
public @interface TypeMarkerAnnotation {}
