/*
 * Method-only marker retained at run time, so reflection such as Method.isAnnotationPresent can
 * detect it; it has no members.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta.TargetMeta;
import kotlin.j1_2;
import kotlin.l0_2;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@l0_2
@kotlin.m_2
@TargetMeta
@j1_2
public @interface MethodRuntimeAnnotation {}
