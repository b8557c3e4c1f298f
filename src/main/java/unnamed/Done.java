/*
 * Gives the shared Unit value a second name; the class itself cannot be instantiated.
 */
package unnamed;

import kotlin.Unit;

/**
 * What a draw lambda returns when it is done: Unit, under the name the radar returns it by.
 */
public final class Done {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Done() {
    }
}
