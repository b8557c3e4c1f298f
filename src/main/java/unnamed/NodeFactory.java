/*
 * A ViewModel factory that ignores the requested class and extras and returns a new MapHolder on
 * every call.
 */
package unnamed;

public final class NodeFactory implements ViewModelFactory {
    @Override
    public final CloseableHolder create(ClassReference modelClass, CreationParams extras) {
        return new MapHolder();
    }
}
