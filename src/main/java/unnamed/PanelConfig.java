/*
 * Immutable holder for a panel's title, set once in the constructor.
 */
package unnamed;

/**
 * How a panel (Panels.panel) is headed: the title over its content.
 */
public final class PanelConfig {
    public final String title;

    public PanelConfig(String title) {
        this.title = title;
    }
}
