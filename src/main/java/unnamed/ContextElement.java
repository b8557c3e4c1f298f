/*
 * Wraps an Element as a kotlin coroutine context element under one static key, hands plus,
 * minusKey and get to CoroutineUtils, and folds over itself alone.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class ContextElement implements CoroutineContext.Element {
    /**
     * Every instance returns this same key from getKey.
     */
    public static final LocalizedLabelProvider KEY = new LocalizedLabelProvider(3);
    public final Element element;

    public ContextElement(Element element) {
        this.element = element;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineUtils.plusContext(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineUtils.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // With a single element, folding is one call of operation on initial and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineUtils.createFoundElement(this, key);
    }
}
