/*
 * A single-method edit that changes an EditingBuffer in place. EditProcessor.apply runs a list of
 * them in order.
 */
package unnamed;

/**
 * One change an input method asks of the text being edited (SetComposingRegionCommand).
 */
public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
