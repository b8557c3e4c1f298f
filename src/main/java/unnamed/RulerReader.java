/*
 * Ties one coordinator and one ruler to a snapshot id; only the snapshot id can change after
 * construction.
 */
package unnamed;

/**
 * The scope under which a coordinator's ruler lookup override is observed: when what the override
 * read changes, the coordinator lays out again (NodeCoordinator.readObserver). One per coordinator
 * and ruler (ModifierValueResolver).
 */
public final class RulerReader {
    /**
     * Unlike node and ruler, this field is not final, so the same reader can take a new id in
     * place.
     */
    public long snapshotId;
    public final NodeCoordinator node;
    public final ResolveScope ruler;

    public RulerReader(long snapshotId, NodeCoordinator node, ResolveScope ruler) {
        this.snapshotId = snapshotId;
        this.node = node;
        this.ruler = ruler;
    }
}
