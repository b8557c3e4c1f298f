package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * The layout steps (materialize, key hash) are NodeUpdates'.
 */
public class ComposeFns extends NodeUpdates {
    protected ComposeFns() {
    }
}
