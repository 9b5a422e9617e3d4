/*
 * Reads a field by name, including private fields, searching from the object's class up through
 * its superclasses.
 */
package com.sysaza.cleaner.lib.utils;

import java.lang.reflect.Field;

public class ReflectUtils {
    public static Object getFieldValue(Object object, String fieldName) {
        Class<?> clazz = object.getClass();
        Field field;
        // The search stops before Object and returns null when no class in the chain declares the
        // field or the read fails.
        while (clazz != Object.class) {
            try {
                field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (Exception e) {
                // Not declared on this class; try the superclass
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
