package unnamed;

/**
 * Text lookups; methods with parameters take values to place into the returned string.
 * Its texts are ResourceStrings'; the declarations under compiled short names, which nothing
 * calls, stay in the remainder under src/excluded.
 */
public interface StringResources2 extends ResourceStrings {
}
