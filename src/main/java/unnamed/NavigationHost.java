/*
 * Decoder and composite decoder that also supplies footer and header models.
 */
package unnamed;

public interface NavigationHost extends Decoder, CompositeDecoder {
    FooterModel getFooter();

    HeaderModel getHeader();
}
