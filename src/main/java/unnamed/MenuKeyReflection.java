/*
 * Two static fields cache the reflective lookup: the flag that it ran, and the method, which may
 * stay null.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * ActionBar.onMenuKeyEvent is not public API, so it is looked up by reflection once per process;
 * lookedUp stays true even when the method was not found.
 */
public final class MenuKeyReflection {
    public static boolean lookedUp;
    public static Method onMenuKeyEvent;
}
