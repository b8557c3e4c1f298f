/*
 * Base for markers: subclasses pass the name and the emoji once to the constructor, and both then
 * stay fixed as final fields.
 */
package unnamed;

/**
 * A marker (MapPoint) under the name the compiled route labels type it by, holding what they read
 * under its compiled names: b the name and f the emoji.
 */
public abstract class l02 {
    public final String b;
    public final String f;

    protected l02(String name, String emoji) {
        this.b = name;
        this.f = emoji;
    }
}
