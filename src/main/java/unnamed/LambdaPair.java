/*
 * A plain holder: both selectors are fixed at construction, and the ordering logic belongs to
 * whoever reads them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Two selectors, consulted in order (the first decides, the second breaks ties): a StyleSpec's keys. */
public final class LambdaPair {
    public final Function1 first;
    public final Function1 second;

    public LambdaPair(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }
}
