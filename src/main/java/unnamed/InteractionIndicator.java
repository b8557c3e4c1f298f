/*
 * Keeps focus, hover and press as bits of one int state, and each check masks its own bit: with
 * flags 5 the link is focused and pressed but not hovered, and one write can change all three.
 */
package unnamed;

/**
 * Follows the interactions of a text link's source: flags holds bit 1 while it is focused, bit 2
 * while hovered and bit 4 while pressed, as a state that the link's style reads.
 */
public final class InteractionIndicator {
    public final ContentSource source;
    public final IntStateHolder flags = new IntStateHolder(0);

    public InteractionIndicator(ContentSource source) {
        this.source = source;
    }

    public final boolean isFocused() {
        return (this.flags.getIntValue() & 1) != 0;
    }

    public final boolean isHovered() {
        return (this.flags.getIntValue() & 2) != 0;
    }

    public final boolean isPressed() {
        return (this.flags.getIntValue() & 4) != 0;
    }
}
