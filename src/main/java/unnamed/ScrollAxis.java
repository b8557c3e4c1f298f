package unnamed;

/** The axis a scroll runs along (an Orientation2 is one). */
public interface ScrollAxis {
}
