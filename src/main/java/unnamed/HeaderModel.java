package unnamed;

/**
 * A part of the input as a JSON element, as a JSON decoder hands it out (NavigationHost.getHeader).
 */
public interface HeaderModel {
}
