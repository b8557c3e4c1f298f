/*
 * An abstract base that adds nothing to Lambda; the constructor only passes the arity on to
 * Lambda's.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin lambda of the given arity (kotlin.jvm.internal.Lambda), under the name a merged lambda
 * class (StateFloatFunction) extends.
 */
public abstract class fz0 extends Lambda {
    public fz0(int arity) {
        super(arity);
    }
}
