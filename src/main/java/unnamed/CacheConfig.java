/*
 * Fold step that joins elements into a bracketed list: it appends each element to the shared
 * StringBuilder and returns that builder for the next step.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The step of CombinedModifier's toString fold (kind 1): adds each element to the text, after a
 * comma unless it is the first after the opening bracket.
 */
public final class CacheConfig implements Function2 {
    public final int kind;

    public CacheConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text, Object element) {
        StringBuilder builder = (StringBuilder) text;
        // A length above 1 means something already follows the opening bracket. "[" becomes "[a"
        // and then "[a, b".
        if (builder.length() > 1) {
            builder.append(", ");
        }
        return builder.append(element);
    }
}
