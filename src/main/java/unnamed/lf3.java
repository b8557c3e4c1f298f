/*
 * A flat set of static forwarders over Kotlin collections and the composition effect helpers, so
 * compiled code can call them by short names.
 */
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
        // The effect starts again whenever key changes between compositions.
        Effects.launchedEffect(key, block, composer);
    }

    /** screens': a launched effect keyed on two keys. */
    public static void m(Object firstKey, Object secondKey, Function2 block, Composer composer) {
        // Both keys go into one array, so the effect starts again when either of them changes.
        Effects.launchedEffect(new Object[]{firstKey, secondKey}, block, composer);
    }

    /** listOf(element): a list of the one element. */
    public static List R(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** screens': the coroutine scope kept by the composition at this call site (Effects.rememberCoroutineScope). */
    public static kotlinx.coroutines.CoroutineScope D(Composer composer) {
        // The scope stays alive for as long as this call site stays in the composition.
        return Effects.rememberCoroutineScope(composer);
    }

    /** screens': a disposable effect keyed on key (Effects.disposableEffect). */
    public static void d(Object key, li0 effect, Composer composer) {
        // An effect that is already a Transform is passed on as it is; any other li0 is wrapped as
        // a reference to its g, so both kinds work.
        Effects.disposableEffect(key, effect instanceof Transform ? (Transform) effect : effect::g, composer);
    }
}
