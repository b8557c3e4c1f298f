package unnamed;

/**
 * The format settings a JSON decoder reads with (NavigationHost.getFooter).
 */
public interface FooterModel {
}
