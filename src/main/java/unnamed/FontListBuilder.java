package unnamed;

/**
 * Font variation settings under the name the default typography builds them by.
 */
public final class FontListBuilder extends FontStyle {
    public FontListBuilder(VariationAxis[] axes) {
        super(axes);
    }
}
