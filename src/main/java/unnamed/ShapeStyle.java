package unnamed;

/**
 * The outline a route item is drawn in (LocalizedLabels.RouteItem's shape).
 */
public interface ShapeStyle {
}
