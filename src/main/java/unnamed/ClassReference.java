/*
 * Gives a lightweight handle on a Java class that answers qualified and simple names, instance
 * checks and equality without full reflection. Names are first looked up through Dispatcher3 by
 * the Java class name, and Java's own names are the fallback. Arrays of primitives get the
 * looked-up component name with "Array" appended. Instance checks consult a static table mapping
 * each FunctionN interface to its arity. Equality and hashing both go through the class that
 * Flows.javaObjectType returns for each reference.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;

public final class ClassReference implements KotlinClass {
    /**
     * Filled once in the static block: Function0 maps to 0, Function1 to 1, and so on up to
     * Function22 mapping to 22.
     */
    public static final Map FUNCTION_CLASSES;
    public final Class jClass;

    public ClassReference(Class cls) {
        this.jClass = cls;
    }

    public final Class getJClass() {
        return this.jClass;
    }

    /** The qualified name under the compiled name (c). */
    public final String c() {
        return getQualifiedName();
    }

    public final String getQualifiedName() {
        Class cls = this.jClass;
        // Anonymous and local classes have no qualified name, so null is returned for them.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        // Only arrays with a primitive component get a specific name. For example, int[] becomes
        // the looked-up name for int plus "Array". A String[], or a primitive with no lookup
        // entry, falls back to kotlin.Array.
        if (cls.isArray()) {
            String arrayName = null;
            Class componentType = cls.getComponentType();
            if (componentType.isPrimitive()) {
                String primitiveName = Dispatcher3.qualifiedNameOf(componentType.getName());
                if (primitiveName != null) {
                    arrayName = primitiveName.concat("Array");
                }
            }
            if (arrayName == null) {
                return "kotlin.Array";
            }
            return arrayName;
        }
        // A name found in the lookup wins; otherwise the Java canonical name is returned as-is.
        String mappedName = Dispatcher3.qualifiedNameOf(cls.getName());
        return mappedName == null ? cls.getCanonicalName() : mappedName;
    }

    public final String getSimpleName() {
        Class cls = this.jClass;
        String arrayName = null;
        // Anonymous classes have no simple name.
        if (cls.isAnonymousClass()) {
            return null;
        }
        String arraySuffix = "Array";
        // For a local class, the prefix up to the enclosing method or constructor name plus '$' is
        // stripped. For example, "run$Helper" declared inside method run gives "Helper". If that
        // marker is absent, the whole simple name is kept. With no enclosing method or
        // constructor, everything after the first '$' is kept.
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                return StringsKt.substringAfter(simpleName, enclosingMethod.getName() + '$', simpleName);
            }
            Constructor<?> enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringsKt.substringAfter(simpleName, enclosingConstructor.getName() + '$', simpleName);
            }
            int index = StringsKt.indexOf(simpleName, '$', 0, false);
            if (index == -1) {
                return simpleName;
            }
            return simpleName.substring(index + 1, simpleName.length());
        }
        // Primitive-component arrays give the looked-up simple name plus "Array"; every other
        // array gives just "Array".
        if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            if (componentType.isPrimitive()) {
                String primitiveName = Dispatcher3.simpleNameOf(componentType.getName());
                if (primitiveName != null) {
                    arrayName = primitiveName + arraySuffix;
                }
            }
            if (arrayName == null) {
                return arraySuffix;
            }
            return arrayName;
        }
        // The lookup takes precedence over Java's simple name.
        String mappedName = Dispatcher3.simpleNameOf(cls.getName());
        if (mappedName != null) {
            return mappedName;
        }
        return cls.getSimpleName();
    }

    /**
     * FunctionN classes are matched by arity through AlignmentDefaults, not by the Java interface
     * alone. A primitive class is first swapped for the class Flows.javaObjectType returns,
     * because Class.isInstance on a primitive class is false for every object.
     */
    public final boolean isInstance(Object obj) {
        Class cls = this.jClass;
        Integer arity = (Integer) FUNCTION_CLASSES.get(cls);
        if (arity != null) {
            return AlignmentDefaults.isFunctionOfArity(arity.intValue(), obj);
        }
        if (cls.isPrimitive()) {
            cls = Flows.javaObjectType(Reflection.getOrCreateKotlinClass(cls));
        }
        return cls.isInstance(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the javaObjectType classes, which keeps it consistent with hashCode
        // below.
        return (obj instanceof ClassReference) && Flows.javaObjectType(this).equals(Flows.javaObjectType((ClassReference) obj));
    }

    @Override
    public final int hashCode() {
        return Flows.javaObjectType(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    static {
        // maps each FunctionN interface to its arity N
        Iterable classes = CellLists.listOf(new Class[]{Function0.class, Function1.class, Function2.class, Function3.class, Function4.class, Function5.class, Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, Function14.class, Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        // Each class is paired with its position in the list; because the list starts at
        // Function0, that position equals the arity.
        ArrayList arrayList = new ArrayList(CollectionUtil.collectionSizeOrDefault(classes, 10));
        int i = 0;
        for (Object obj : classes) {
            int next = i + 1;
            // A negative index would mean the counter wrapped around; in that case
            // throwIndexOverflow is called instead of adding a pair.
            if (i >= 0) {
                arrayList.add(new Pair((Class) obj, Integer.valueOf(i)));
                i = next;
            } else {
                CellLists.throwIndexOverflow();
                throw null;
            }
        }
        // The pairs become FUNCTION_CLASSES, which isInstance reads.
        FUNCTION_CLASSES = MapsKt.toMap(arrayList);
    }
}
