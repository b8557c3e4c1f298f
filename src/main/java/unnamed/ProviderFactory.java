/*
 * invoke never returns. Every call throws IllegalStateException with the kind in its message; kind
 * 15, for example, gives a message ending in (kind 15). The kind is used only for that message.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default of a local that DefaultProviders declares (kind 15). Nothing has a value for it
 * unless it is provided, so reading it where none was provided is a mistake in the composition
 * and fails, as the other locals' defaults do.
 */
public final class ProviderFactory implements Function0 {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No value provided for DefaultProviders' local (kind " + this.kind + ")");
    }
}
