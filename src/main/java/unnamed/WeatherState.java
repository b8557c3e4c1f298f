package unnamed;

/**
 * The weather at a place as the location panel (ComposeKeys.locationPanel) is handed it. The panel
 * keeps it for its restart and reads nothing of it.
 */
public interface WeatherState {
}
