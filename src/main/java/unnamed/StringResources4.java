package unnamed;

/**
 * Texts of the options of the language bundle (ResourceHost.getOptions): the interface texts.
 */
public interface StringResources4 extends ResourceStrings {
}
