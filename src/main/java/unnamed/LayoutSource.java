package unnamed;

/** The text layout a CoordinatesRelay was made for; the relay keeps it for its users. */
public interface LayoutSource {
}
