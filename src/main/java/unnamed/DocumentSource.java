package unnamed;

/**
 * Where an opened document came from (HistoryEntry: a document reopened from the history).
 */
public interface DocumentSource {
}
