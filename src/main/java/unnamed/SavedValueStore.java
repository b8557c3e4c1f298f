/*
 * Saved-state holder for content grouped by key. values maps each key to that key's saved map.
 * render opens a reusable group for the key and, on the first composition, checks the key and
 * builds a SavedStateHandleHolder from the saved map. It provides that holder to the content
 * through two composition locals, then remembers an effect tied to this store, the key and the
 * holder. discard drops a key's saved map only when the registry has no entry for it.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;

public final class SavedValueStore
        implements SavedStateHolder {
    /**
     * Shared saver built once, from a save action and a restore action.
     */
    public static final PropertyDescriptor STATE_SAVER;
    public final Map values;
    public final Table registry;
    public SavedEntry lastState;
    public final KeyPredicate keyChecker;

    public SavedValueStore(
            Map values
    ) {
        this.values = values;
        long[] emptyGroup = ScatterDefaults.a;
        this.registry = new Table();
        // Decides which key types render accepts; it is also handed to each tracker that render
        // creates.
        this.keyChecker = new KeyPredicate(
                18,
                this
        );
    }

    static {
        SaveAction save = new SaveAction(29);
        ArgFunction restore = new ArgFunction(22);
        STATE_SAVER = new PropertyDescriptor(
                1,
                save,
                restore
        );
    }

    @Override
    public final void render(
            Object key,
            Runner content,
            Composer composer,
            int index
    ) {
        composer.startRestartGroup(533563200);

        // For each of key, content and this, a caller-supplied pair of bits is kept; otherwise the
        // higher bit of the pair (4, 32, 256) marks a change and the lower bit (2, 16, 128) marks
        // no change.
        int mask = index;
        if ((index & 6) == 0) {
            mask |= composer.changedInstance(key) ? 4 : 2;
        }
        if ((index & 48) == 0) {
            mask |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((index & 384) == 0) {
            mask |= composer.changedInstance(this) ? 256 : 128;
        }

        // 147 selects bit 0 plus the "unchanged" bit of each argument. For example, index 0 with
        // nothing changed gives mask 2|16|128 = 146, so the body is skipped unless bit 0 forces
        // it.
        boolean shouldSkip = (mask & 147) == 146;
        if (composer.shouldExecute(mask & 1, !shouldSkip)) {
            // Keying the group by key keeps remembered state apart for different keys and lets it
            // move with its key.
            composer.startReusableGroup(key);

            Object stateHolder = composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;

            // The holder is built only on the first composition of this group. The saved map it
            // starts from may be null when nothing was saved for the key.
            if (stateHolder == empty) {
                KeyPredicate checker = keyChecker;
                if (!(
                        (Boolean) checker.g(key))
                ) {
                    // Rejects a key that the checker refuses, with a message naming its type.
                    GammaCurve.throwIllegalArgumentWithTwo(
                            "Type of the key ",
                            key,
                            " is not supported. On Android you can only use types which can be stored inside the Bundle."
                    );
                    return;
                }
                Map savedValues = (Map) this.values.get(key);
                CompositionKey registryKey = SaveableRegistryLocal.a;
                DefaultLockTracker tracker = new DefaultLockTracker(
                        savedValues,
                        checker
                );
                SavedStateHandleHolder wrapper = new SavedStateHandleHolder(
                        tracker
                );
                composer.updateRememberedValue(wrapper);
                stateHolder = wrapper;
            }

            ProvidedEntry[] providers = new ProvidedEntry[2];
            SavedStateHandleHolder holder = (SavedStateHandleHolder) stateHolder;
            providers[0] = SaveableRegistryLocal.a.a(
                    holder
            );
            providers[1] = StateRegistryLocal.a.a(
                    holder
            );

            // The same holder backs both composition locals. The content's own changed bits (mask
            // & 112) are passed on with 8 added.
            Dispatcher3.b(
                    providers,
                    content,
                    composer,
                    (mask & 112) | 8
            );

            // The non-short-circuit | evaluates all three changedInstance calls on every pass, so
            // the composer sees the same sequence of checks each time.
            boolean locked = composer.changedInstance(this)
                    | composer.changedInstance(key)
                    | composer.changedInstance(holder);

            Object effect = composer.rememberedValue();
            // The effect is rebuilt when this store, the key or the holder changed, or when
            // nothing was remembered yet.
            if (locked || effect == empty) {
                SavedStateHolder self = this;

                effect = new CoroutineStep(
                        self,
                        key,
                        holder,
                        17
                );
                composer.updateRememberedValue(effect);
            }

            Transform transform = (Transform) effect;

            // Hands the remembered effect to CellLists.d with Unit.INSTANCE as its key.
            CellLists.d(
                    Unit.INSTANCE,
                    transform,
                    composer
            );

            // Closes the reusable group opened for key.
            composer.endReusableGroup();
        } else {
            composer.skipToGroupEnd();
        }

        // A scope is returned only when this group can be restarted. The RestartAction stores the
        // same arguments so this render call can run again alone.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartAction(
                    this,
                    key,
                    content,
                    index,
                    17
            );
        }
    }

    @Override
    public final void discard(
            Object key
    ) {
        // A key that still has an entry in the registry keeps its saved values.
        if (
                registry.k(
                        key
                ) == null
        ) {
            values.remove(
                    key
            );
        }
    }
}
