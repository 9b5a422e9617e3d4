/*
 * Maps a Kotlin class reference to its Java class by casting it to ClassReference and reading
 * jClass. The object-type variant also replaces a primitive class with its wrapper class.
 */
package app.annotations2

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import java.lang.Double as BoxedDouble
import java.lang.Integer as BoxedInteger
import java.lang.Byte as BoxedByte
import java.lang.Character as BoxedCharacter
import java.lang.Long as BoxedLong
import java.lang.Void as BoxedVoid
import java.lang.Boolean as BoxedBoolean
import java.lang.Float as BoxedFloat
import java.lang.Short as BoxedShort

/**
 * The receiver must be a ClassReference; any other KClass implementation makes the cast throw
 * ClassCastException.
 */
@get:MethodClassAnnotation
public val <T : Any> KClass<T>.java: Class<T>
    get() = (this as ClassReference).jClass as Class<T>

/**
 * Returns the Java class of this class, with primitive types replaced by their wrapper classes.
 */
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val cls = (this as ClassReference).jClass as Class<T>
        // Classes that are not primitive, wrapper classes included, are returned unchanged.
        if (!cls.isPrimitive) {
            return cls
        }
        // The match uses the primitive's Java name: a class named "int" becomes java.lang.Integer.
        // Any name not listed falls back to the original class.
        return when (cls.name) {
            "double" -> BoxedDouble::class.java
            "int" -> BoxedInteger::class.java
            "byte" -> BoxedByte::class.java
            "char" -> BoxedCharacter::class.java
            "long" -> BoxedLong::class.java
            "void" -> BoxedVoid::class.java
            "boolean" -> BoxedBoolean::class.java
            "float" -> BoxedFloat::class.java
            "short" -> BoxedShort::class.java
            else -> cls
        } as Class<T>
    }
