package unnamed;

/**
 * Where a route item reports its presses (LocalizedLabels.RouteItem's interaction), as a Compose
 * interaction source does; the item passes it on unchanged.
 */
public interface InteractionState extends StateStyle {
}
