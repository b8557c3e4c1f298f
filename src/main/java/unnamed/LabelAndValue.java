/*
 * StatusBadge forwards every argument unchanged to ComposeUtilsKt.StatusBadge. It only casts the
 * modifier to ff1, which throws for a modifier of another type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * ComposeUtilsKt's composables under the name TaskRunner (StatusBadge's restart) calls them by.
 */
public final class LabelAndValue {
    private LabelAndValue() {
    }

    /** ComposeUtilsKt.StatusBadge: a transfer's card (stage, done and total, points, cancel). */
    public static void StatusBadge(String text, long color, long background, long borderColor, Function0 onClick, ComposeModifier modifier,
            Composer composer, int changed) {
        ComposeUtilsKt.StatusBadge(text, color, background, borderColor, onClick, (ff1) modifier, composer, changed);
    }
}
