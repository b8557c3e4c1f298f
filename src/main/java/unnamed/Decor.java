package unnamed;

/** The measure policy of a box that holds one part of a layout (ContainerContent: the text field's container); BoxMeasurePolicy is one. */
public interface Decor extends MeasurePolicy {
}
