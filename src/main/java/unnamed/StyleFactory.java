/*
 * A Function0 that never returns: invoke always throws IllegalStateException naming the kind it
 * was made with, so a read of the unprovided local stops at once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default of the text local that DefaultStyles declares (kind 22). Nothing has a value for it
 * unless it is provided, so reading it where none was provided is a mistake in the composition
 * and fails, as the other locals' defaults do.
 */
public final class StyleFactory implements Function0 {
    public final int kind;

    public StyleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No value provided for DefaultStyles' text local (kind " + this.kind + ")");
    }
}
