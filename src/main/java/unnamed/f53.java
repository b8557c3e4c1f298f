/*
 * Holds one shared modifier, built once at class load: bottom padding only, with start, top and
 * end at zero.
 */
package unnamed;

/**
 * Modifiers the compiled cards hand their title rows, under the name they read them by: d the room
 * left below a title row (4 dp).
 */
public final class f53 {
    public static final UiModifier d = Paddings.padding(DpUnit.INSTANCE, 0.0f, 0.0f, 0.0f, 4.0f);

    private f53() {
    }
}
