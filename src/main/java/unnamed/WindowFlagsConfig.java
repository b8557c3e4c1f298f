/*
 * Packs a flag word and a type from focusability, a secure policy and clipping, and compares
 * configs field by field.
 */
package unnamed;

public final class WindowFlagsConfig {
    public final int flags;
    public final boolean dimBehind;
    public final boolean touchable;
    public final boolean focusable;
    public final boolean inheritSecure;
    public final int type;

    public WindowFlagsConfig(boolean focusable, SecurePolicy securePolicy, boolean clipped) {
        int i;
        // Example: not focusable, SecureOn and not clipped give 262152 | 8192 | 512 = 270856;
        // focusable, Inherit and clipped give 262144 with inheritSecure true.
        if (!focusable) {
            i = 262152;
        } else {
            i = 262144;
        }
        if (securePolicy == SecurePolicy.SecureOn) {
            i |= 8192;
        }
        boolean inherit = false;
        if (securePolicy == SecurePolicy.Inherit) {
            inherit = true;
        }
        if (!clipped) {
            i |= 512;
        }
        this.flags = i;
        this.inheritSecure = inherit;
        // dimBehind, touchable and focusable are true in every case, whatever focusable argument
        // was passed; that argument changes only flags.
        this.dimBehind = true;
        this.touchable = true;
        this.focusable = true;
        this.type = 1002;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowFlagsConfig)) {
            return false;
        }
        WindowFlagsConfig windowFlagsConfig = (WindowFlagsConfig) other;
        if (this.flags == windowFlagsConfig.flags && this.inheritSecure == windowFlagsConfig.inheritSecure && this.dimBehind == windowFlagsConfig.dimBehind && this.touchable == windowFlagsConfig.touchable && this.focusable == windowFlagsConfig.focusable && this.type == windowFlagsConfig.type) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in the same fields that equals compares, so equal configs produce equal hashes.
        return (HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(this.flags * 31, 31, this.inheritSecure), 31, this.dimBehind), 31, this.touchable), 31, this.focusable), 31, false) + this.type) * 31;
    }
}
