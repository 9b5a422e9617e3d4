package app.annotations2

import kotlin.jvm.internal.t_2
import kotlin.reflect.KClass

@MethodClassAnnotation
public val <T : Any> KClass<T>.java: Class<T>
    get() = (this as t_2).a() as Class<T>

/**
 * Returns the Java class of this class, with primitive types replaced by their wrapper classes.
 */
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val cls = (this as t_2).a() as Class<T>
        if (!cls.isPrimitive) {
            return cls
        }
        return when (cls.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> cls
        } as Class<T>
    }
