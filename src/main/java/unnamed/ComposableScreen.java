/*
 * Draws one editing screen for a contour. It shows a header with a back action, a point-count
 * summary, a title field with a length counter, a badge picker, an option switch, and a row with
 * cancel and save buttons. The title, badge and enabled states come from outside and are shared
 * with the callbacks built here, so the controls write straight into them and the save action is
 * created from them. Each callback is stored in the composer's remembered slots and rebuilt only
 * when something it captures has changed.
 */
package unnamed;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableScreen implements Function3 {
    public final LocalizedStrings2 entry;

    public final Supplier onBack;

    public final Contour config;

    public final int index;

    /**
     * Holds the current title. It supplies the field value, the length counter and the flag that
     * enables the save button.
     */
    public final MutableState title;

    public final CacheTimer badge;

    public final MutableState enabled;

    public final Transform onClick;

    public ComposableScreen(LocalizedStrings2 entry, Supplier onBack, Contour config, int index, MutableState title, CacheTimer badge, MutableState enabled, Transform onClick) {
        this.entry = entry;
        this.onBack = onBack;
        this.config = config;
        this.index = index;
        this.title = title;
        this.badge = badge;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object t1, Object t2, Object t3) {
        Composer composer = (Composer) t2;
        int flags = (Integer) t3;
        // The second argument is false only when flags & 0x11 equals 16. For example, flags 16
        // give false, and flags 0 or 17 give true. When shouldExecute refuses, skipToGroupEnd
        // keeps what was composed before.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            LocalizedStrings2 entry = this.entry;
            String screenTitle = entry.editTitle();
            Supplier onBack = this.onBack;
            Widgets.sectionHeader(screenTitle, onBack, null, null, composer, 0, 12);
            Contour config = this.config;
            // The summary is built from this entry's index and from whether the contour is closed.
            String description = entry.pointCountSummary(this.index, true, config.closed);
            LocalKey sessionKey = LocalColorScheme.LOCAL;
            TextComposableKt.Text(description, null, ((ColorScheme) composer.consume(sessionKey)).onSurfaceVariant, TextUnits.fromInt(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                    262122);
            MutableState title = this.title;
            String value = (String) title.getValue();
            boolean titleChanged = composer.changed(title);
            // The remembered slots are read in a fixed order on every pass. A new ValueSetter is
            // stored only when the title state instance changed or nothing was stored yet, so
            // recompositions reuse one callback.
            Object titleSetter = composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            if (titleChanged || titleSetter == empty) {
                titleSetter = new ValueSetter(title, 4);
                composer.updateRememberedValue(titleSetter);
            }
            Transform onValueChange = (Transform) titleSetter;
            DpUnit modifier = DpUnit.empty;
            ComposeModifier fullWidth = SpacingKt.fillWidth(modifier, 1.0F);
            // The counter follows the live title length. For example, the title Ridge passes 5 to
            // lengthCounter.
            String label = entry.nameLabel() + entry.lengthCounter(((String) title.getValue()).length());
            // The trailing content is a composable lambda under a fixed key, built from the same
            // title state.
            Runner trailing = ComposableLambdas.composableLambda(2084565160, new StateContent(title, 1), composer);
            ReadableState titleState = title;
            TextFields.outlinedField(value, onValueChange, fullWidth, label, null, false, false, 0, 0, null, trailing, composer, 384, 6, 1008);
            TextComposableKt.Text(entry.badgeLabel(), null, ((ColorScheme) composer.consume(sessionKey)).onSurfaceVariant, TextUnits.fromInt(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                    0, 262122);
            CacheTimer badge = this.badge;
            int selected = badge.getIntValue();
            boolean badgeChanged = composer.changed(badge);
            Object badgeSetter = composer.rememberedValue();
            if (badgeChanged || badgeSetter == empty) {
                // The setter writes the picked index into badge, and the picker shows badge's
                // current int as the selection.
                badgeSetter = new IndexSetter(0, badge);
                composer.updateRememberedValue(badgeSetter);
            }
            FontFinder.picker(selected, (Transform) badgeSetter, null, composer, 0);
            String optionTitle = entry.optionTitle();
            String optionSubtitle = entry.optionSubtitle();
            MutableState enabled = this.enabled;
            boolean checked = (Boolean) enabled.getValue();
            boolean enabledChanged = composer.changed(enabled);
            Object toggle = composer.rememberedValue();
            if (enabledChanged || toggle == empty) {
                // The toggle flips the enabled state, and the switch row reads the same state for
                // its checked value.
                toggle = new StateToggle(enabled, 10);
                composer.updateRememberedValue(toggle);
            }
            SettingsComposables.switchRow(optionTitle, checked, (Function0) toggle, optionSubtitle, false, false, composer, 0, 48);
            ComposeModifier rowModifier = SpacingKt.fillWidth(modifier, 1.0F);
            RowMeasurePolicy measurePolicy = ColumnKt.measurePolicy(new BoxConstraints(8.0F, true, new GammaCurve(0)), Alignments.verticalCenter, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            ComposeModifier materialized = CoroutineUtils.materializeModifier(composer, rowModifier);
            // Starts the layout node for the button row. A new node is created while the composer
            // is inserting, and the existing node is reused otherwise. The node must exist before
            // the updateIfChanged calls below set its policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(Alignments.setMeasurePolicy, composer, measurePolicy);
            ComposerUpdater.updateIfChanged(Alignments.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposerUpdater.updateIfChanged(Alignments.setKeyHash, composer, keyHashValue);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(Alignments.setModifier, composer, materialized);
            LocalKey themeKey = ThemeKeyA.local;
            // Both buttons get weight 1, so they split the row's width equally.
            Widgets.secondaryButton(((ResourceHost) composer.consume(themeKey)).getOptions().cancelLabel(), onBack, WeightModifier.weight(1.0F), composer, 0, 0);
            String confirmLabel = ((ResourceHost) composer.consume(themeKey)).getOptions().confirmLabel();
            long accentColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
            Transform onClick = this.onClick;
            // The single | keeps every changed call running on each pass, which keeps the slot
            // reads in step. A || would stop at the first change.
            boolean changed = composer.changed(onClick) | composer.changedInstance(config) | composer.changed(titleState) | composer.changed(badge) | composer.changed(enabled);
            Object saveAction = composer.rememberedValue();
            ReadableState currentTitle;
            if (!changed && saveAction != empty) {
                currentTitle = titleState;
            } else {
                // The save action captures the click handler, the contour and all three states. It
                // is rebuilt whenever any of them changes.
                ActionTask2 action = new ActionTask2(onClick, config, currentTitle = titleState, badge, enabled, 1);
                composer.updateRememberedValue(action);
                saveAction = action;
            }
            // saving is only possible with a non-blank title
            Widgets.primaryButton(confirmLabel, accentColor, (Function0) saveAction, WeightModifier.weight(1.0F), !StringsKt.isBlank((String) currentTitle.getValue()), null, composer, 0, 32);
            // Closes the row node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
