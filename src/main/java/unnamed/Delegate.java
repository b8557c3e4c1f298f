package unnamed;

/**
 * What a delegate carrier (DelegateHolder) hands on: the object work is delegated to.
 */
public interface Delegate {
}
