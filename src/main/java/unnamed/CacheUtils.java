package unnamed;

/**
 * The derivedStateOf maker, and the derived-state observers of each thread (getCached makes the
 * list on first use).
 */
public abstract class CacheUtils {
    public static final ThreadLocal sharedCache = new ThreadLocal();
    public static final ThreadLocal defaultCache = new ThreadLocal();

    public static final DerivedState wrapInHolder(Supplier block) {
        return new DerivedState(block, null);
    }

    /** A derived state of the state a source holds now (FlowHolder's). */
    public static final DerivedState wrapInHolder(StateSource source) {
        return new DerivedState(new SourceState(source), null);
    }

    /** Reads the source's state for wrapInHolder(StateSource). */
    public static final class SourceState implements Supplier {
        public final StateSource source;

        public SourceState(StateSource source) {
            this.source = source;
        }

        @Override
        public Object get() {
            return this.source.getState();
        }
    }

    /**
     * Lazily creates an empty ElementList on first call and stores it in defaultCache, so later
     * calls return that same instance.
     */
    public static final ElementList getCached() {
        Object cached = defaultCache.get();
        ElementList result;
        if (cached == null) {
            ElementList created = new ElementList(new Object[0]);
            defaultCache.set(created);
            result = created;
        } else {
            result = (ElementList) cached;
        }

        return result;
    }
}
