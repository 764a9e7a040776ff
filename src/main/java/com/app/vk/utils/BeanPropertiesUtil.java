/*
 * Copies property values from one object to another through reflection. Each source getter is
 * paired with the setter that has the same name after "get". copyProperties and
 * copyPropertiesExclude walk every getter except those in an exclude list, while
 * copyPropertiesInclude copies only names in an include list. Only methods declared directly on
 * each object's own class are looked at, so inherited getters and setters are never matched. Null
 * values and empty collections are skipped, leaving whatever the destination already holds.
 */
package com.app.vk.utils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class BeanPropertiesUtil {

    public static void copyProperties(Object src, Object dest) throws Exception {
        copyPropertiesExclude(src, dest, null);
    }

    /**
     * Entries in excludsArray are compared with the getter suffix lowered in full, so skipping
     * getUserName needs the entry "username"; a null or empty array excludes nothing.
     */
    public static void copyPropertiesExclude(Object src, Object dest, String[] excludsArray) throws Exception {
        List<String> excludesList = null;
        if (excludsArray != null && excludsArray.length > 0) {
            excludesList = Arrays.asList(excludsArray);
        }
        Method[] srcMethods = src.getClass().getDeclaredMethods();
        Method[] destMethods = dest.getClass().getDeclaredMethods();
        for (int i = 0; i < srcMethods.length; i++) {
            Method srcMethod = srcMethods[i];
            String srcMethodName = srcMethod.getName();
            // This matches names starting with "get", and the property name below is always taken
            // from character 3 onward.
            if (!srcMethodName.startsWith("get")) {
                continue;
            }
            // Any getter whose name merely contains "getId" is skipped, so getId and names such as
            // getIdCard are never copied.
            if (srcMethodName.contains("getId")) {
                continue;
            }
            if (excludesList != null && excludesList.contains(srcMethodName.substring(3).toLowerCase())) {
                continue;
            }
            // The setter is found by exact name only, so getName pairs with setName; parameter
            // types are not checked, and invoke fails if the setter cannot accept the returned
            // value's type.
            Method destMethod = findMethodByName(destMethods, "set" + srcMethodName.substring(3));
            if (destMethod == null) {
                continue;
            }
            Object obj = srcMethod.invoke(src);
            if (obj == null) {
                continue;
            }
            if (obj instanceof java.util.Collection) {
                Collection sourceCollection = (Collection) obj;
                if (sourceCollection.size() <= 0) {
                    continue;
                }
            }
            destMethod.invoke(dest, obj);
        }
    }

    /**
     * Entries here are matched with only the first letter lowered, so getUserName matches
     * "userName"; a null or empty array copies nothing at all.
     */
    public static void copyPropertiesInclude(Object src, Object dest, String[] includsArray) throws Exception {
        if (includsArray != null && includsArray.length > 0) {
            List<String> includesList = Arrays.asList(includsArray);
            Method[] srcMethods = src.getClass().getDeclaredMethods();
            Method[] destMethods = dest.getClass().getDeclaredMethods();
            for (int i = 0; i < srcMethods.length; i++) {
                Method srcMethod = srcMethods[i];
                String srcMethodName = srcMethod.getName();
                if (srcMethodName.startsWith("get")) {
                    String property = srcMethodName.substring(3);
                    String propertyValue = "";
                    propertyValue += property.substring(0, 1).toLowerCase();
                    propertyValue += property.substring(1);
                    if (!includesList.contains(propertyValue)) {
                        continue;
                    }
                    Method destMethod = findMethodByName(destMethods, "set" + srcMethodName.substring(3));
                    if (destMethod == null) {
                        continue;
                    }
                    Object obj = srcMethod.invoke(src);
                    if (obj == null) {
                        continue;
                    }
                    if (obj instanceof java.util.Collection) {
                        Collection sourceCollection = (Collection) obj;
                        if (sourceCollection.size() <= 0) {
                            continue;
                        }
                    }
                    destMethod.invoke(dest, obj);
                }
            }
        }
    }

    /**
     * Linear scan that returns the first method with exactly this name, or null when none matches;
     * overloads are not told apart.
     */
    public static Method findMethodByName(Method[] methods, String methodName) {
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(methodName)) {
                return methods[i];
            }
        }
        return null;
    }
}
