/*
 * Classifies a LifecycleListener class as type 1 or type 2 and caches the answer in
 * sCallbackCache. Type 2 means adapter constructors were found and stored in sClassToAdapters,
 * either from a generated adapter class or collected from supertypes. Without an adapter, a class
 * with ScreenRoute-annotated methods stays type 1. Otherwise superclass and interfaces are
 * resolved recursively: any type-1 supertype makes the class type 1, and the constructor lists of
 * type-2 supertypes are merged into its own list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleAdapterResolver {
    public static final HashMap sCallbackCache = new HashMap();
    public static final HashMap sClassToAdapters = new HashMap();

    // The created adapter never has the expected type, so a successful call ends in a ClassCastException.
    public static void createAdapter(Constructor constructor, LifecycleListener listener) {
        try {
            constructor.newInstance(listener).getClass();
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    public static int resolveType(Class cls) {
        // A cached answer returns at once, so each class is resolved only once.
        HashMap hashMap = sCallbackCache;
        Integer num = (Integer) hashMap.get(cls);
        if (num != null) {
            return num.intValue();
        }
        String canonicalName = cls.getCanonicalName();
        int i2 = 1;
        // A class without a canonical name skips every lookup and is cached as type 1.
        if (canonicalName != null) {
            List list = null;
            Constructor<?> constructor = null;
            try {
                Package pkg = cls.getPackage();
                String canonicalName2 = cls.getCanonicalName();
                String name = pkg != null ? pkg.getName() : "";
                String replace = canonicalName2;
                if (!name.isEmpty()) {
                    // Strips the package prefix plus its dot; in the default package the canonical
                    // name is used whole.
                    replace = canonicalName2.substring(name.length() + 1);
                }
                // Generated adapters live in the observer's package as <Outer_Inner>_LifecycleAdapter.
                String flatName = replace.replace(".", "_");
                // Example: class Outer.Inner in package a.b yields
                // a.b.Outer_Inner_LifecycleAdapter.
                String str = flatName + "_LifecycleAdapter";
                if (!name.isEmpty()) {
                    str = name + "." + str;
                }
                // The adapter must declare a constructor taking the observer class; a missing
                // constructor becomes a RuntimeException, while a missing class just falls through
                // to the other checks.
                Constructor<?> declaredConstructor = Class.forName(str).getDeclaredConstructor(cls);
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
                constructor = declaredConstructor;
            } catch (ClassNotFoundException unused) {
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            HashMap hashMap2 = sClassToAdapters;
            if (constructor != null) {
                // A generated adapter gives a one-element list and type 2 without looking at
                // supertypes.
                hashMap2.put(cls, CellLists.listOf(constructor));
                i2 = 2;
            } else {
                int i;
                ObserverInfoCache infoCache = ObserverInfoCache.INSTANCE;
                HashMap hashMap3 = infoCache.hasLifecycleMethods;
                // Reuses the cached answer on whether the class declares annotated lifecycle
                // methods.
                Boolean bool = (Boolean) hashMap3.get(cls);
                if (bool != null) {
                    i = bool.booleanValue() ? 1 : 0;
                } else {
                    Method[] declaredMethods;
                    try {
                        // A method signature that cannot be loaded is reported as an
                        // IllegalArgumentException.
                        declaredMethods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e2) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e2);
                    }
                    int length = declaredMethods.length;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length) {
                            hashMap3.put(cls, Boolean.FALSE);
                            i = 0;
                            break;
                        } else if (((ScreenRoute) declaredMethods[i3].getAnnotation(ScreenRoute.class)) != null) {
                            infoCache.createInfo(cls, declaredMethods);
                            i = 1;
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
                if (i == 0) {
                    Class superclass2 = cls.getSuperclass();
                    if (superclass2 != null && LifecycleListener.class.isAssignableFrom(superclass2)) {
                        superclass2.getClass();
                        // Resolving the superclass first fills its entries in both maps before
                        // they are read below.
                        if (resolveType(superclass2) == 1) {
                            hashMap.put(cls, 1);
                            return 1;
                        }
                        // Copies the superclass list so that adding interface constructors does
                        // not change the superclass entry.
                        list = new ArrayList((Collection) hashMap2.get(superclass2));
                    }
                    Class[] interfaces = cls.getInterfaces();
                    interfaces.getClass();
                    // Only interfaces assignable to LifecycleListener are considered; their
                    // constructors are appended in declaration order without removing duplicates.
                    for (Class cls2 : interfaces) {
                        if (cls2 != null && LifecycleListener.class.isAssignableFrom(cls2)) {
                            cls2.getClass();
                            if (resolveType(cls2) == 1) {
                                hashMap.put(cls, 1);
                                return 1;
                            }
                            if (list == null) {
                                list = new ArrayList();
                            }
                            Object obj = hashMap2.get(cls2);
                            obj.getClass();
                            list.addAll((Collection) obj);
                        }
                    }
                    // A null list means no LifecycleListener supertype was found, so the class
                    // stays type 1.
                    if (list != null) {
                        hashMap2.put(cls, list);
                        i2 = 2;
                    }
                }
            }
        }
        hashMap.put(cls, Integer.valueOf(i2));
        return i2;
    }
}
