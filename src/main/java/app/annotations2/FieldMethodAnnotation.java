package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta.RetentionMeta;
import app.meta.TargetMeta;
import kotlin.Metadata;

/**
 * Source-only and undocumented; it applies to fields and methods, never to types.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD})
@Metadata
@RetentionMeta
@TargetMeta
public @interface FieldMethodAnnotation {}
