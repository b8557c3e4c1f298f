package unnamed;

/**
 * Texts of the formats of the language bundle (ResourceHost.getFormats): the interface texts.
 */
public interface StringResources3 extends StringResources, ThemeFormats {
}
