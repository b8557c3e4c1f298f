package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit under the name the compiled code returns it by (f93.a): the value of a lambda that
 * gives nothing back.
 */
public final class f93 {
    public static final Unit a = Unit.INSTANCE;

    private f93() {
    }
}
