/*
 * Builds a Node from its config and pairs it with a fresh Clock(7) and the shared default Runner
 * from StyleDefaults.
 */
package unnamed;

public final class ConfiguredComponent extends Node {
    public final Clock clock;
    public final Runner queue;

    public ConfiguredComponent(ComponentConfig config) {
        super(config);
        Runner runner = StyleDefaults.defaultStyle;
        Clock clock = new Clock(7);
        this.clock = clock;
        this.queue = runner;
    }
}
