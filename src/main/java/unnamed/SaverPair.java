/*
 * Holds a Saver's two directions as final fields, save taking two arguments and restore one. The
 * class is not final, so subclasses can extend it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A Saver for saved instance state: save turns a value into something a Bundle can hold (given
 * the scope that says what can be saved), restore turns that back into the value. The text savers
 * (PropertyDescriptors) are PropertyDescriptors, which are SaverPairs.
 */
public class SaverPair {
    public final Function2 save;
    public final Function1 restore;

    public SaverPair(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }
}
