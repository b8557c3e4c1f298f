/*
 * Names a record item by the settings key under which its on/off switch is stored.
 */
package unnamed;

/**
 * One item that can be switched on or off for recording (TaggedLambda2 10); its switch is stored
 * in the settings under key.
 */
public final class RecordItem {
    public final String key;

    public RecordItem(String key) {
        this.key = key;
    }
}
