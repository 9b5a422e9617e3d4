package kotlin;

/**
 * A stand-in for the Kotlin class-file annotation that the decompiled sources name kotlin.l0_2.
 * A marker with no values.
 */
public @interface l0_2 {}
