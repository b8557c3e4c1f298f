package unnamed;

/**
 * The reading direction under the name the popup's attach (LambdaBlock kind 2) hands it by; every
 * LayoutDirection is one.
 */
public interface LayoutDirectionKind {
}
