package unnamed

// Remainder of TrackExporter.kt: the constructor over a HistorySource, which nothing calls (its
// callers are lost and HistorySource is named nowhere else); the exporter builds from src/pending.
class TrackExporter {

    constructor(source: HistorySource, batchSize: Double, list: List<*>) {
        this.source = source
        this.batchSize = batchSize
    }
}
