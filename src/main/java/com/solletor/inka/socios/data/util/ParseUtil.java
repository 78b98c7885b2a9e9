package com.solletor.inka.socios.data.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies values between objects of different layers by field name.
 */
public final class ParseUtil {

    private ParseUtil() {
    }

    /**
     * Copies each instance field of the source, superclasses included, into the target's field of
     * the same name and a compatible type; other fields of the target stay as they are. A null
     * source or target copies nothing.
     */
    public static void parseObject(Object poSource, Object poTarget) {
        if (poSource == null || poTarget == null) {
            return;
        }
        for (Class<?> loClass = poSource.getClass(); loClass != null && loClass != Object.class; loClass = loClass.getSuperclass()) {
            for (Field loSourceField : loClass.getDeclaredFields()) {
                if (Modifier.isStatic(loSourceField.getModifiers())) {
                    continue;
                }
                Field loTargetField = findField(poTarget.getClass(), loSourceField.getName());
                if (loTargetField == null || Modifier.isStatic(loTargetField.getModifiers())
                        || !loTargetField.getType().isAssignableFrom(loSourceField.getType())) {
                    continue;
                }
                try {
                    loSourceField.setAccessible(true);
                    loTargetField.setAccessible(true);
                    loTargetField.set(poTarget, loSourceField.get(poSource));
                } catch (IllegalAccessException e) {
                    LogUtil.e(ParseUtil.class.getSimpleName(), e.getMessage(), e);
                }
            }
        }
    }

    private static Field findField(Class<?> poClass, String psName) {
        for (Class<?> loClass = poClass; loClass != null && loClass != Object.class; loClass = loClass.getSuperclass()) {
            try {
                return loClass.getDeclaredField(psName);
            } catch (NoSuchFieldException ignored) {
                // keeps looking in the superclass
            }
        }
        return null;
    }
}
