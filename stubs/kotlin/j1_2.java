package kotlin;

/**
 * A stand-in for the Kotlin class-file annotation that the decompiled sources name kotlin.j1_2.
 * A marker with no values.
 */
public @interface j1_2 {}
