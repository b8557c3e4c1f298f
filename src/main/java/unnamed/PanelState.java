/*
 * Immutable wrapper that carries a status panel's content to the code that draws it.
 */
package unnamed;

/**
 * What a status panel shows (MathUtils.statusPanel): its content, drawn in the panel's own theme.
 */
public final class PanelState {
    public final Runner content;

    public PanelState(Runner content) {
        this.content = content;
    }
}
