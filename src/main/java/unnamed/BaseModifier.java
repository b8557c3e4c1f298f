/*
 * Passes the merge function through to AlignmentLine unchanged; subclasses choose how two reported
 * positions combine.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An alignment line (AlignmentLine) under the name some callers give its base: BaseModifierWrapper
 * is one, merging the positions children report with merger.
 */
public abstract class BaseModifier extends AlignmentLine {
    protected BaseModifier(Function2 merger) {
        super(merger);
    }
}
