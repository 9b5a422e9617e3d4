package app.meta;

/**
 * Marks an annotation type with Kotlin's own retention as the annotation's class file records it; carries no values.
 */
public @interface RetentionMeta {}
