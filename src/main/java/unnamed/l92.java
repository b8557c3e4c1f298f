/*
 * Forwards every argument, mask included, unchanged to Clickables.clickable, so only the name and
 * the parameter types differ.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The clickable modifier (Clickables.clickable) under the name the compiled screens call it by.
 */
public final class l92 {
    private l92() {
    }

    public static UiModifier s(ComposeModifier modifier, boolean enabled, String onClickLabel, Position role, Function0 onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
