package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Library functions under the names the compiled code gives them. Each part adds those its files
 * call.
 */
public final class lf3 {

    private lf3() {
    }

    /** listOf(vararg elements). */
    public static List S(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** screens': a launched effect keyed on key (Effects.launchedEffect). */
    public static void l(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    /** screens': a launched effect keyed on two keys. */
    public static void m(Object firstKey, Object secondKey, Function2 block, Composer composer) {
        Effects.launchedEffect(new Object[]{firstKey, secondKey}, block, composer);
    }
}
