package unnamed;

import java.util.Map;
import kotlin.Unit;

public final class SavedValueStore
        implements SavedStateHolder {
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
        this.keyChecker = new KeyPredicate(
                18,
                this
        );
    }

    static {
        SaveAction save = new SaveAction(29);
        RestoreAction restore = new RestoreAction(22);
        STATE_SAVER = new PropertyDescriptor(
                1,
                save,
                restore
        );
    }

    /**
     * Provides a per-key saveable registry to content, restored from values for that key. Each key
     * gets its own movable group.
     */
    @Override
    public final void render(
            Object key,
            Runner content,
            Composer composer,
            int index
    ) {
        composer.c0(533563200);

        int mask = index;
        // For each argument whose change bits are unset, the bits are filled from the composer
        // comparison: 4/32/256 mean changed, 2/16/128 mean same.
        if ((index & 6) == 0) {
            mask |= composer.i(key) ? 4 : 2;
        }
        if ((index & 48) == 0) {
            mask |= composer.i(content) ? 32 : 16;
        }
        if ((index & 384) == 0) {
            mask |= composer.i(this) ? 256 : 128;
        }

        // Skips only when all three arguments are unchanged and the force bit is clear.
        boolean shouldSkip = (mask & 147) == 146;
        if (composer.S(mask & 1, !shouldSkip)) {
            composer.d0(key);

            Object stateHolder = composer.P();
            EmptyMarker empty = ComposerHelpers.a;

            if (stateHolder == empty) {
                KeyPredicate checker = keyChecker;
                // Keys must pass keyChecker, otherwise an IllegalArgument is thrown before
                // anything is remembered for that key.
                if (!(
                        (Boolean) checker.g(key))
                ) {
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
                RegistryWrapper wrapper = new RegistryWrapper(
                        tracker
                );
                composer.k0(wrapper);
                stateHolder = wrapper;
            }

            ProvidedEntry[] providers = new ProvidedEntry[2];
            RegistryWrapper holder = (RegistryWrapper) stateHolder;
            providers[0] = SaveableRegistryLocal.a.a(
                    holder
            );
            providers[1] = StateRegistryLocal.a.a(
                    holder
            );

            Dispatcher3.b(
                    providers,
                    content,
                    composer,
                    (mask & 112) | 8
            );

            // The disposable effect is recreated whenever this, the key or the holder changes, so
            // it always refers to the current registry wrapper.
            boolean locked = composer.i(this)
                    | composer.i(key)
                    | composer.i(holder);

            Object effect = composer.P();
            if (locked || effect == empty) {
                SavedStateHolder self = this;

                effect = new CoroutineStep(
                        self,
                        key,
                        holder,
                        17
                );
                composer.k0(effect);
            }

            Transform transform = (Transform) effect;

            CellLists.d(
                    Unit.INSTANCE,
                    transform,
                    composer
            );

            // Clears the composer's pending reuse marker when the reader has reached the recorded
            // group.
            if (composer.y &&
                    composer.G.i == composer.z) {
                composer.z = -1;
                composer.y = false;
            }

            composer.q(false);
        } else {
            composer.V();
        }

        Token scope = composer.u();
        if (scope != null) {
            // Registers a restart lambda with the same arguments for later recomposition.
            scope.d = new RecomposeAction(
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
        // Saved values are dropped only when the registry holds no live entry for the key.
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
