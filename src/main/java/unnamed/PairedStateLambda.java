/*
 * Chooses between the first state's value and zero, depending on the second state. Both states are
 * read on every call, so the result follows them as they change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of two states, by kind. 1 (the sky map card): the turn the disk should take, in
 * degrees: the first state's asked turn, or none when the orientation in effect (second) is north
 * up; the card holds its last value (AppUiUtils.rememberToggle).
 */
public final class PairedStateLambda implements Function0 {
    public final ReadableState first;
    public final ReadableState second;
    public final int kind;

    public PairedStateLambda(ReadableState first, ReadableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default:
                // Compared by reference with the enum constant. NORTH_UP yields a boxed Double
                // 0.0; any other value, null included, returns first's value as it is, whatever
                // its type.
                if (this.second.getValue() == MapOrientation.NORTH_UP) {
                    return 0.0;
                }
                return this.first.getValue();
        }
    }
}
