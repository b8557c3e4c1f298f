/*
 * Builds one modifier from DpUnit.INSTANCE and 1.0f through SizeModifiers.c, and every caller
 * shares it.
 */
package unnamed;

/** Modifiers the compiled cards hand their main action, under the name they read them by: a the full width. */
public final class xq {
    public static final UiModifier a = SizeModifiers.c(DpUnit.INSTANCE, 1.0f);

    private xq() {
    }
}
