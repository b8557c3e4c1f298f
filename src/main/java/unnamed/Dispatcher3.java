/*
 * Gathers unrelated statics under one class. A table maps Java class names to Kotlin names for
 * class references. There are also a CompositionLocalProvider adapter, a Typeface style picker, a
 * barometric height difference and a hit test against a node's root bounds. The name table is
 * filled once in the static initializer and only read afterwards.
 */
package unnamed;

import java.util.HashMap;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * lang's: the names Kotlin gives the Java classes it maps onto its own (a class reference's
 * qualified and simple names).
 */
public final class Dispatcher3 {
    private Dispatcher3() {
    }

    // Java name to Kotlin's qualified name: the primitives, their wrappers, and the core and
    // collection types that Kotlin sees under its own names.
    private static final HashMap KOTLIN_NAMES = new HashMap();

    static {
        // Entries alternate between the Java name at even indexes and the Kotlin name after it, so
        // the array length must stay even.
        String[] pairs = {
                "boolean", "kotlin.Boolean", "char", "kotlin.Char", "byte", "kotlin.Byte", "short", "kotlin.Short",
                "int", "kotlin.Int", "float", "kotlin.Float", "long", "kotlin.Long", "double", "kotlin.Double",
                "java.lang.Boolean", "kotlin.Boolean", "java.lang.Character", "kotlin.Char", "java.lang.Byte", "kotlin.Byte",
                "java.lang.Short", "kotlin.Short", "java.lang.Integer", "kotlin.Int", "java.lang.Float", "kotlin.Float",
                "java.lang.Long", "kotlin.Long", "java.lang.Double", "kotlin.Double", "java.lang.Object", "kotlin.Any",
                "java.lang.String", "kotlin.String", "java.lang.CharSequence", "kotlin.CharSequence",
                "java.lang.Throwable", "kotlin.Throwable", "java.lang.Cloneable", "kotlin.Cloneable",
                "java.lang.Number", "kotlin.Number", "java.lang.Comparable", "kotlin.Comparable", "java.lang.Enum", "kotlin.Enum",
                "java.lang.annotation.Annotation", "kotlin.Annotation", "java.lang.Iterable", "kotlin.collections.Iterable",
                "java.util.Iterator", "kotlin.collections.Iterator", "java.util.Collection", "kotlin.collections.Collection",
                "java.util.List", "kotlin.collections.List", "java.util.Set", "kotlin.collections.Set",
                "java.util.ListIterator", "kotlin.collections.ListIterator", "java.util.Map", "kotlin.collections.Map",
                "java.util.Map$Entry", "kotlin.collections.Map.Entry"};
        // Stepping by two reads each pair. A repeated Java name would overwrite the earlier entry.
        for (int i = 0; i < pairs.length; i += 2) {
            KOTLIN_NAMES.put(pairs[i], pairs[i + 1]);
        }
    }

    /** Kotlin's qualified name of a Java class or primitive that Kotlin maps, or null. */
    public static String qualifiedNameOf(String javaName) {
        // Unmapped names give null: "java.util.ArrayList" is not in the table.
        return (String) KOTLIN_NAMES.get(javaName);
    }

    /** The last part of that name ("kotlin.collections.List" gives "List"), or null. */
    public static String simpleNameOf(String javaName) {
        String name = (String) KOTLIN_NAMES.get(javaName);
        // Only the text after the last dot is kept: "kotlin.collections.Map.Entry" gives "Entry".
        // A name without a dot comes back whole.
        return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
    }

    /** CompositionLocalProvider (CompositionLocals.provide) as the saveable state holder calls it. */
    public static void b(ProvidedEntry[] values, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        // Each entry is copied into a ProvidedValue array by casting, so an entry of another type
        // throws ClassCastException.
        ProvidedValue[] provided = new ProvidedValue[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = (ProvidedValue) values[i];
        }
        CompositionLocals.provide(provided, content, composer, changed);
    }

    /** ui's: the platform typeface style for a weight and a font style (1 italic): bold from 600 up. */
    public static int resolveStyle(TextWeight weight, int fontStyle) {
        // 600 and above counts as bold, so 500 is normal and 700 bold.
        boolean bold = weight.weight >= 600;
        boolean italic = fontStyle == 1;
        // A weight of 700 with italic style gives BOLD_ITALIC, and 400 with style 0 gives NORMAL.
        return bold && italic ? android.graphics.Typeface.BOLD_ITALIC : bold ? android.graphics.Typeface.BOLD : italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }

    /** A length in dp, as the session card writes one. */
    public static float toPx(float dp) {
        return dp;
    }

    /**
     * The height between two air pressures (hPa) in the standard atmosphere: how far the ground of
     * the higher pressure lies below that of the lower one, as the session card tells it.
     */
    public static Double combine(Double lowest, Double highest) {
        // Both arguments are unboxed, so null throws. In the standard atmosphere height falls as
        // pressure rises, so the result is positive when lowest is below highest.
        return Double.valueOf(SessionMap.heightOf(lowest.floatValue()) - SessionMap.heightOf(highest.floatValue()));
    }

    /** Whether the position (packed, in root pixels) falls inside the node's layout bounds in the root. */
    public static boolean containsPoint(ModifierNode node, long position) {
        NodeCoordinator coordinator = node.coordinator;
        // Mapping the local origin to the root gives the node's top-left in root pixels.
        long topLeft = coordinator.localToRoot(0L);
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        long size = coordinator.size();
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        // The bounds are half-open: with a left of 100 and a width of 50, x = 149.5 is inside and
        // x = 150 is outside.
        return x >= left && x < left + (int) (size >> 32) && y >= top && y < top + (int) (size & 0xffffffffL);
    }
}
