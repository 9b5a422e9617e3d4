package app.meta;

/**
 * Marks an annotation type with Kotlin's MustBeDocumented as the annotation's class file records it; carries no values.
 */
public @interface DocumentedMeta {}
