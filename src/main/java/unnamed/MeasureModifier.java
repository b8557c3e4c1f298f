/*
 * An element whose measure turns the wrapped measurable and the packed constraints into a result.
 */
package unnamed;

/**
 * A modifier element that measures what it modifies itself, without a node of its own; the chain
 * gives it an ElementAdapterNode.
 */
public interface MeasureModifier extends ComposeModifier.Element {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
