package kb;

/**
 * A stand-in for the Kotlin meta-annotation that the decompiled annotation sources name kb.e_2.
 * A marker with no values.
 */
public @interface e_2 {}
