/*
 * Ties one saveable value to a saved-state registry. register passes the registry a provider that
 * reads the current content and converts it with the evaluator when called, and keeps the returned
 * handle in pending. Because the provider reads the fields only when it is called, later changes
 * to content or evaluator change what gets saved without registering again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value remembered across a saved state (rememberSaveable): its registry (source), the key it is
 * saved under (label), the saver (evaluator), the value (content) and the inputs it was made from
 * (args). While registered, pending is its registration: the registry asks it for the saved form
 * of the value when the state is saved. StateTask 4 brings it up to date after each composition.
 */
public final class RememberedSaveable implements Context3 {
    public StateHandle source;
    public String label;
    public Evaluator evaluator;
    public Object content;
    public Object[] args;
    public ProviderHandle pending;

    public RememberedSaveable(StateHandle source, String label, Evaluator evaluator, Object content, Object[] args) {
        this.source = source;
        this.label = label;
        this.evaluator = evaluator;
        this.content = content;
        this.args = args;
    }

    /** Registers with the registry (when there is one) the saved form of the value as it is then. */
    public final void register() {
        StateHandle registry = this.source;
        // With no registry, nothing is registered and pending keeps whatever value it had.
        if (registry != null) {
            this.pending = registry.registerProvider(this.label, new Function0() {
                @Override
                public Object invoke() {
                    // A value not made yet saves nothing.
                    Object value = RememberedSaveable.this.content;
                    // The evaluator receives this object, which is a Context3, together with the
                    // value.
                    return value != null ? RememberedSaveable.this.evaluator.apply(RememberedSaveable.this, value) : null;
                }
            });
        }
    }
}
