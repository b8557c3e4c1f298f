/*
 * A function from the leftover room (width in the high 32 bits, height in the low 32) and a layout
 * direction to a packed offset laid out the same way. Kind 8 reads only the low half and returns y
 * in the low bits; any other kind reads the high half and returns x in the high bits.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Where wrapped content goes in the room left around it (packed int size) for a layout
 * direction: kind 8 aligns vertically by a vertical alignment, kind 9 horizontally by a
 * horizontal one. The result is a packed int offset.
 */
public final class WrapAlignment implements Function2 {
    public final int kind;
    public final Object alignment;

    public WrapAlignment(int kind, Object alignment) {
        this.kind = kind;
        this.alignment = alignment;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        long room = (Long) size;
        if (this.kind == 8) {
            int y = ((VerticalAlignment) this.alignment).align(0, (int) (room & 0xffffffffL));
            // The mask keeps a negative y from filling the high half with sign bits, so x stays 0.
            return y & 0xffffffffL;
        }
        int x = ((HorizontalAlignment) this.alignment).align(0, (int) (room >> 32), (LayoutDirection) layoutDirection);
        // Shifting puts x in the high half and leaves y at 0.
        return (long) x << 32;
    }
}
