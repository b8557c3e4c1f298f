package unnamed;

/**
 * Text lookups; methods with parameters take values to place into the returned string.
 * Its texts are ResourceStrings'; the declarations under compiled short names, which nothing
 * calls, stay in the remainder under src/excluded.
 */
public interface StringResources2 extends ResourceStrings {
    /** The title over the course settings (ScreenContentLambda3): they steer navigation. */
    default String sectionTitle() {
        return navigationTitle();
    }
}
