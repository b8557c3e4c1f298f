/*
 * Only the save half acts here: apply hands the scope and value to save and returns its result.
 * restorer is kept for whoever restores, and nothing in this class calls it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A saver for a value that has an unspecified form (Compose's NonNullValueClassSaver: a colour, a
 * text unit, an offset, or a style part kept as a number): save turns the value into something a
 * Bundle can hold, restorer turns that back; an unspecified value is saved as Boolean.FALSE, and
 * FALSE restores to it.
 */
public final class PropertyPair implements Evaluator {
    public final Function2 save;
    public final Transform restorer;

    public PropertyPair(Function2 save, Transform restorer) {
        this.save = save;
        this.restorer = restorer;
    }

    @Override
    public final Object apply(Context3 scope, Object value) {
        return this.save.invoke(scope, value);
    }
}
