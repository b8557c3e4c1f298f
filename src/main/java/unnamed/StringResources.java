package unnamed;

// Source of the texts shown in the user interface.
// Its texts are ResourceStrings'; the declarations under compiled short names, which nothing
// calls, stay in the remainder under src/excluded.
public interface StringResources extends ResourceStrings {

    /**
     * The only method here with a descriptive name; it returns the title text.
     */
    String getTitle();
}
