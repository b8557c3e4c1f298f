package unnamed;

public abstract class CacheUtils {
    public static final DerivedState wrapInHolder(Supplier block) {
        return new DerivedState(block, null);
    }
}
