/*
 * Reports itself visible while the source's modifier node is attached; the source must be a
 * ModifierNode or the cast throws.
 */
package unnamed;

public final class LayerSettingsProvider implements Expandable {
	public static final FieldAccessor DEFAULT_CONFIG = new FieldAccessor(20);
	public final Refreshable source;

	public LayerSettingsProvider(Refreshable source) {
		this.source = source;
	}

	@Override
	public final boolean isVisible() {
		return ((ModifierNode) this.source).node.isAttached;
	}
}
