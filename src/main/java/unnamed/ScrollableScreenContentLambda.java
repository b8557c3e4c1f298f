/*
 * Serves as the content of a composable group. invoke reads the composer and the change flags and
 * decides whether to run. When it runs, it builds a scrollable box whose inner content is a
 * ScreenContent made from the six captured values. The scroll state comes from rememberScroll on
 * the same composer.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Captures the screen's data so the composable body can be rebuilt from the same values on each
 * invocation.
 */
public final class ScrollableScreenContentLambda implements Function2 {
    public final String title;
    public final Supplier onClick;
    public final List items;
    public final LinkedHashMap groups;
    public final long time;
    public final Map values;

    public ScrollableScreenContentLambda(String str, Supplier supplier, List list, LinkedHashMap linkedHashMap, long time, Map map) {
        this.title = str;
        this.onClick = supplier;
        this.items = list;
        this.groups = linkedHashMap;
        this.time = time;
        this.values = map;
    }

    @Override
    public final Object invoke(
        Object obj,
        Object obj2
    ) {
        Composer composer = (Composer) obj;
        int changedInt = ((Integer) obj2).intValue();
        // Bit 0 of the changed flags forces execution; otherwise content runs unless bits 0-1
        // equal 2, meaning nothing changed, and the group is then skipped via V.
        boolean primeChanged = composer.shouldExecute(changedInt & 1, (changedInt & 3) != 2);
        Unit result = Unit.INSTANCE;
        // A skip must still be reported to the composer, which is why the else branch calls
        // skipToGroupEnd instead of just returning.
        if (primeChanged) {
            // 384 and 2 are the changed and default masks handed to box; the lambda key 1740501842
            // must stay stable across recompositions.
            UiFunctions.box(UiFunctions.scrollable(DpUnit.DEFAULT, UiFunctions.rememberScroll(composer), true), false, ComposeFunctions.lambda(1740501842, new ScreenContent(this.title, this.onClick, this.items, this.groups, this.time, this.values), composer), composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // Always Unit; the output of this lambda is the UI it emitted, not a return value.
        return result;
    }
}
