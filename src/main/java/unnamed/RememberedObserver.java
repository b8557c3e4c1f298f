/*
 * Holds one RememberObserver in a final field and adds no behaviour of its own.
 */
package unnamed;

/**
 * How a remembered RememberObserver sits in a slot, so that removing the slot can tell it it was
 * forgotten; rememberedValue hands out the observer itself.
 */
public final class RememberedObserver {
    public final RememberObserver observer;

    public RememberedObserver(RememberObserver observer) {
        this.observer = observer;
    }
}
