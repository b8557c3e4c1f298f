package unnamed;

/**
 * A source of recorded routes other than the history store (WeatherRepository), as TrackExporter
 * can be made over one. The exporter reads its points from the store alone (readTotal, loadBatch and
 * writeTo take the source as a WeatherRepository), so it writes nothing from such a source.
 */
public interface HistorySource {
}
