package unnamed;

/** A layout modifier node that answers the intrinsic widths itself (LayoutModifier's are overridden). */
public interface IntrinsicMeasurable extends LayoutModifier {
}
