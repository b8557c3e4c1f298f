/*
 * A WeakReference subclass whose constructor only forwards its value to WeakReference.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValueReference extends WeakReference {
    public WeakValueReference(Object value) {
        super(value);
    }
}
