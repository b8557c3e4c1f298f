package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineElement {
    /**
     * A single shared key, so every ContextElement occupies the same slot in a context.
     */
    public static final LocalizedLabelProvider KEY = new LocalizedLabelProvider(3);
    public final Element element;

    public ContextElement(Element element) {
        this.element = element;
    }

    @Override
    public final CoroutineKey getKey() {
        return KEY;
    }

    @Override
    public final Clock2 plus(Clock2 context) {
        return CoroutineUtils.plus(this, context);
    }

    @Override
    public final CoroutineElement minusKey(CoroutineKey key) {
        return CoroutineUtils.minusKey(this, key);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // As a single element, folding just applies the operation once, to initial and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final Clock2 get(CoroutineKey key) {
        return CoroutineUtils.get(this, key);
    }
}
