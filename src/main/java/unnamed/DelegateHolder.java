/*
 * Carries one delegate, fixed at construction, behind the DelegateCarrier interface.
 */
package unnamed;

public final class DelegateHolder implements DelegateCarrier {
    public final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
