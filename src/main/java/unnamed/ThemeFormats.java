package unnamed;

/**
 * The format texts of the language (ResourceHost.getFormats, a StringResources3) under the name the
 * date row types them by.
 */
public interface ThemeFormats extends StringResources {
}
