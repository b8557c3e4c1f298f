package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An element's text in a joined list (joinToString's transform) under the name the import's options
 * sheet makes it by; kind 5: a stored marker (MapPoint) by its name.
 */
public final class ns implements Function1 {
    public final int kind;

    public ns(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object element) {
        return ((MapPoint) element).name;
    }
}
