/*
 * ThemeKey whose createRequest wraps a value in a ProvidedValue, flagging null values; kind 0 adds
 * structural equality and a true final flag, while any other kind passes null and false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalThemeKey extends ThemeKey {
    public final int kind;

    public LocalThemeKey(int i, Function0 defaultFactory) {
        super(defaultFactory);
        this.kind = i;
    }

    @Override
    public final ProvidedValue createRequest(Object obj) {
        switch (this.kind) {
            case 0:
                return new ProvidedValue(this, obj, obj == null, EqualityPolicy.STRUCTURAL, null, true);
            default:
                return new ProvidedValue(this, obj, obj == null, null, null, false);
        }
    }
}
