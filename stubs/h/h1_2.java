package h;

/**
 * A stand-in for the library annotation that the decompiled sources name h.h1_2.
 * A marker with no values.
 */
public @interface h1_2 {}
