package kb;

/**
 * A stand-in for the Kotlin meta-annotation that the decompiled annotation sources name kb.p_2.
 * A marker with no values.
 */
public @interface p_2 {}
