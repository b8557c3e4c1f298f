/*
 * Composable body that draws a section with a header, a label built from the first two ints, an
 * optional switch row and a row of two buttons. The switch row appears only when the last two ints
 * sum above zero. The primary button's flag depends on the first two ints. The toggle and button
 * callbacks are kept in remembered slots, so their identity holds across recompositions. The
 * header and the secondary button share the same onClick.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableContent implements Function3 {
    public final LocalizedStrings2 text;

    public final Function0 onClick;

    public final int startPadding;
    public final int endPadding;
    public final int topPadding;
    public final int bottomPadding;

    public final StateCell colorState;
    public final Transform content;

    public ComposableContent(LocalizedStrings2 e, Function0 callback, int r1, int r2, int r3, int r4, StateCell ti, Transform li) {
        this.text = e;
        this.onClick = callback;
        this.startPadding = r1;
        this.endPadding = r2;
        this.topPadding = r3;
        this.bottomPadding = r4;
        this.colorState = ti;
        this.content = li;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // The composer decides from the changed flags whether to run the body. When it does not,
        // skipToGroupEnd at the bottom skips the group's recorded content.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            LocalizedStrings2 s2 = this.text;
            String title = s2.getTitle();
            Function0 onClick = this.onClick;
            Widgets.sectionHeader(title, onClick, null, null, composer, 0, 12);
            int startPadding = this.startPadding;
            int endPadding = this.endPadding;
            // The label comes from getLabelFor(startPadding, endPadding) and is drawn at size 13.
            TextComposableKt.Text(s2.getLabelFor(startPadding, endPadding), null, 0L, TextUnits.fromInt(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);

            int topPadding = this.topPadding;
            int bottomPadding = this.bottomPadding;
            StateCell s1 = this.colorState;
            Object value = Composer.Empty;
            // Example: 0 and 3 sum to 3, so the row shows, while 0 and 0 take the else branch.
            // Both branches open and close a replace group with their own keys, so the group
            // structure stays balanced.
            if (topPadding + bottomPadding > 0) {
                composer.startReplaceGroup(1545192493);
                TextComposableKt.Text(s2.getValueFor(topPadding, bottomPadding), null, ((ColorScheme) composer.consume(LocalColorScheme.LOCAL)).onSurfaceVariant, TextUnits.fromInt(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);

                String string2 = s2.getSubtitle();
                String description = s2.getDescription();
                boolean booleanValue = (Boolean) s1.getValue();
                Object toggleAction = composer.rememberedValue();
                // The toggle is built only while the slot still holds Composer.Empty, that is on
                // first composition, and is reused afterwards.
                if (toggleAction == value) {
                    toggleAction = new StateToggle(s1, 16);
                    composer.updateRememberedValue(toggleAction);
                }
                SettingsComposables.switchRow(string2, booleanValue, (Function0) toggleAction, description, false, false, composer, 384, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1545648007);
                composer.end(false);
            }
            ComposeModifier base = SizeModifiers.fillMaxWidthFraction(DpUnit.MODIFIER, 1.0f);
            // Builds a row measure policy with 8 spacing and top alignment for the button row.
            RowMeasurePolicy sa = RowLayouts.measurePolicy(new BoxConstraints(8.0f, true, new GammaCurve(0)), Alignments.TOP, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap px = composer.currentCompositionLocalMap();
            ComposeModifier modifier = ModifierMaterializer.materialize(composer, base);

            // A new node is created while inserting and the existing one is reused otherwise. Each
            // setter then runs only when its value changed.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(UiStrings.SET_MEASURE_POLICY, composer, sa);
            ComposerUpdater.updateIfChanged(UiStrings.SET_LOCAL_SCOPE, composer, px);
            Integer num = hashCode;
            ComposerUpdater.updateIfChanged(UiStrings.SET_COMPOSITE_KEY, composer, num);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(UiStrings.SET_MODIFIER, composer, modifier);

            String label = s2.getLabel();
            long accent = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
            Transform transform = this.content;
            boolean changed = composer.changed(transform);
            Object rememberedValue = composer.rememberedValue();
            // The setter is rebuilt whenever content changes, so the button never calls a stale
            // transform.
            if (changed || rememberedValue == value) {
                rememberedValue = new ValueSetter2(transform, (MutableState) s1, 0);
                composer.updateRememberedValue(rememberedValue);
            }

            // The boolean flag is true when either of the first two ints is positive. For example,
            // 0 and 2 give true.
            Widgets.primaryButton(label, accent, (Function0) rememberedValue, WeightModifier.weight(1.0f), startPadding > 0 || endPadding > 0, null, composer, 0, 32);
            Widgets.secondaryButton(((ResourceHost) composer.consume(ResourceHostKey.KEY)).getOptions().cancelLabel(), onClick, WeightModifier.weight(1.0f), composer, 0, 0);
            // Closes the reusable node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
