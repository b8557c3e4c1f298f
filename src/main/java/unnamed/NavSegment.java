package unnamed;

/** What a tap on the session map's measurement snapped its new corner to (JoinSeparator is one: a marker or a contour). */
public interface NavSegment {
}
