package unnamed;

/**
 * Something the user does to a component (press, hover, focus, drag) as its interaction source
 * reports it. A finished interaction names the one it ends, so listeners can pair them.
 */
public interface UserInteraction {
}
