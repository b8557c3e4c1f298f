/*
 * Names a base for Kotlin property references whose constructor passes every argument straight to
 * PropertyReference.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;

/**
 * A reference to a property, under the name li1 extends: Kotlin's PropertyReference with the bound
 * receiver, declaring class, name, signature and flags.
 */
public abstract class v42 extends PropertyReference {
    /**
     * owner is the bound receiver, and flags pass through unchanged.
     */
    public v42(Object owner, Class javaClass, String name, String signature, int flags) {
        super(owner, javaClass, name, signature, flags);
    }
}
