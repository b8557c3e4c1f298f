/*
 * Does no work itself. Each transform builds a new MultiCaseMapper with the same kind and returns
 * its result for the given state, so the two classes always agree for every kind.
 */
package unnamed;

/**
 * The delete a key asks of a text field when nothing is selected (CoroutineStep 23, kinds 23 to
 * 28): the characters around the cursor it removes, as MultiCaseMapper's same kinds work them out
 * from the field's edit state (null when there is nothing to remove).
 */
public final class PrintBilling implements Transform {
    public final int kind;

    public PrintBilling(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object state) {
        return new MultiCaseMapper(this.kind).transform(state);
    }
}
