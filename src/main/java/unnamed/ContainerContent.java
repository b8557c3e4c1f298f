/*
 * Renders a "Container" node for a composition pass. invoke receives the Composer and an int of
 * flags, and either skips the group or runs its body. The body builds a tagged modifier chain that
 * reads valueState through a property reference and runs onAction. It then opens a node, writes
 * decor, policy, key hash and modifier into it, and runs tracker as the node's content before
 * closing the node.
 */
package unnamed;

public final class ContainerContent implements TwoArgLambda {

    public final MutableValue valueState;
    public final ComposeScope scope;
    public final PaddingValues onAction;
    public final ComposeFunction tracker;

    public ContainerContent(
            MutableValue valueState,
            ComposeScope scope,
            PaddingValues onAction,
            ComposeFunction tracker
    ) {
        this.valueState = valueState;
        this.scope = scope;
        this.onAction = onAction;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        // p1 must be the Composer and p2 a Number holding flags; bit 0 and whether the low two
        // bits equal 2 go to shouldExecute, e.g. f = 2 gives m = 0 and b = false.
        Composer composer = (Composer) p1;
        int f = ((Number) p2).intValue();

        int m = f & 1;
        boolean b = (f & 3) != 2;
        if (composer.shouldExecute(m, b)) {
            ComposeModifier modifier = BlendModeFormatter.withTag(DensityUnit.DEFAULT, "Container");
            // Passing a property reference to getValue lets CoroutineStep read the current value
            // of valueState each time, not a copy taken here.
            kotlin.jvm.internal.PropertyReference0Impl v = new kotlin.jvm.internal.PropertyReference0Impl(valueState, MutableValue.class, "value", "getValue()Ljava/lang/Object;", 0);
            ScopeChecks.check(scope);
            int d = 15;
            int vl = (int) d;
            // The step is chained after the "Container" tag with onAction, STEP_SPEC and 15.
            ComposeModifier animValue = BlendModeFormatter.chain(modifier, new CoroutineStep(v, onAction, UiStrings.STEP_SPEC, vl));
            Decor decor = DecorFactory.create(UiStrings.DECOR_BASE, true);

            int keyHash = KeyHashes.currentHash(composer);
            Policy policy = composer.currentCompositionLocalMap();

            ComposeModifier mod = ComposeUiUtils.materialize(composer, animValue);

            // startNode must come before createNode/useNode, and the setters below write into that
            // node until end(true) closes it.
            composer.startNode();
            if (composer.inserting) composer.createNode();
            else composer.useNode();

            ComposerUpdater.set(UiStrings.DECOR_SETTER, composer, decor);
            ComposerUpdater.set(UiStrings.POLICY_SETTER, composer, policy);

            Placement w = UiStrings.KEY_SETTER;

            // the key is written again when inserting or when it changed
            boolean needClear = composer.inserting || !Objects2.equal(composer.rememberedValue(), keyHash);

            if (needClear) {
                KeyUpdates.update(keyHash, composer, keyHash, w);
            }

            ComposerUpdater.set(UiStrings.MODIFIER_SETTER, composer, mod);
            Integer i = 0;
            // tracker runs inside the open node after every setter, called with flags 0.
            tracker.invoke(composer, i);

            boolean endBlock = true;
            composer.end(endBlock);
        } else {
            // When shouldExecute refuses, nothing is emitted; the method still returns
            // VoidResult.INSTANCE.
            composer.skipToGroupEnd();
        }

        return VoidResult.INSTANCE;
    }
}
