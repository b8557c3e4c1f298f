/*
 * Holds the settings store where the record item switches live, passed as one object to the save
 * task.
 */
package unnamed;

/**
 * Where the switches of the record items are kept (TaggedLambda2 10 hands it to
 * RecordItemSaveTask): the app's settings file, as the other recording settings are.
 */
public final class RecordSettings {
    public final SettingsStore store;

    public RecordSettings(SettingsStore store) {
        this.store = store;
    }
}
