package kotlin;

/**
 * A stand-in for the Kotlin class-file annotation that the decompiled sources name kotlin.s_2.
 * A marker with no values.
 */
public @interface s_2 {}
