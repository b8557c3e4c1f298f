/*
 * Lays out the point-entry form inside one replace group. A padded column holds a header row
 * between the leading and trailing slots, the resolved point's label, a name field, an optional
 * stop list that opens and shuts, and a save button. The name and the list's open flag come from
 * the caller's factories and are remembered across recompositions. The selection model decides
 * which point is shown and which stop is lit. Save needs canSave, a resolved point and a non-blank
 * name.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The point-entry form (ComposableLambdaBlock's form case): a header (leading dot, title, trailing
 * rule), where the point lies, a name field that keeps to the name rule, the offered stops (when
 * stopsShown) under a heading that opens and shuts their list, a tapped stop picked in place of
 * the point, and save, which keeps the name with the point and runs onSaved. Save waits for a
 * name and for canSave.
 */
public final class FormContent {
    /**
     * Key of the group around the whole form; its end is the last call of render.
     */
    public static final int KEY = 1088094208;

    private FormContent() {
    }

    public static void render(FormState form, List stops, boolean canSave, boolean stopsShown, GeoPoint point, Function0 newName,
            Function2 nameRule, Function0 newListOpen, Function2 onPickStop, SelectionModel selection, String title, String nameLabel,
            String saveLabel, String stopsLabel, Function0 onSaved, Runner leading, Runner trailing, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        // The form's own states are made once and kept across recompositions.
        Object name = composer.rememberedValue();
        // The two remembered slots are read in a fixed order. A remember call added before them
        // would hand each the other's value.
        if (name == Composer.Empty) {
            name = newName.invoke();
            composer.updateRememberedValue(name);
        }
        MutableState nameState = (MutableState) name;
        Object open = composer.rememberedValue();
        if (open == Composer.Empty) {
            open = newListOpen.invoke();
            composer.updateRememberedValue(open);
        }
        MutableState openState = (MutableState) open;
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        // The outer column is full width, padded 16 by 12, with its children 8 apart. It closes
        // just before the form's group.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.START, composer, 0),
                Paddings.padding(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), 16.0f, 12.0f));
        // The header row closes right after the title, so trailing is drawn under it in the
        // column.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY, composer, 0),
                SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        leading.invoke(composer, 0);
        // Weight 1 gives the title all the width that leading leaves in the row.
        TextComposableKt.text(title, WeightModifier.createFilled(1.0f), chrome.strongText, TextUnits.sp(16), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        composer.end(true);
        trailing.invoke(composer, 0);
        // A null resolution hides the point line and also keeps save off.
        GeoPoint shown = selection.resolveStop(point);
        if (shown != null) {
            // Keys 1 and 2 put the two branches in different groups, and the empty one keeps the
            // composer's slots lined up when the point comes or goes.
            composer.startReplaceGroup(1);
            TextComposableKt.text(Labels.format(shown), DpUnit.INSTANCE, chrome.mutedText, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        // typed is read once, so the field and the save check see the same text in one pass.
        String typed = (String) nameState.getValue();
        // Edits go to the lambda tagged 22 together with the name state and nameRule.
        TextFieldLite.field(typed, new CapturingLambda(22, nameState, nameRule, null, null, null), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), null,
                nameLabel, false, true, 1, 1, null, null, composer, 0, 0, 512 | 1024);
        // When the list is hidden or has no stops, nothing is drawn, not even the heading.
        if (stopsShown && !stops.isEmpty()) {
            composer.startReplaceGroup(3);
            // The heading's action gets the open state (tag 23), and the rows below follow its
            // value.
            DestinationViews.action(stopsLabel, new CapturingLambda(23, openState), composer);
            if ((Boolean) openState.getValue()) {
                // The picked stop is read once before the loop. GeoPoint.equals decides the match,
                // so an equal stop that is a different object is also lit.
                GeoPoint picked = (GeoPoint) selection.selected.getValue();
                // Each row gets its own index and stop through BoundPick.
                for (int index = 0; index < stops.size(); index++) {
                    GeoPoint stop = (GeoPoint) stops.get(index);
                    // The picked stop is the one in the primary colour.
                    ComposeModifier row = Paddings.padding(Clickables.clickable(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), true, null, Position.Button,
                            new BoundPick(onPickStop, index, stop), 0), 0.0f, 6.0f);
                    TextComposableKt.text(Labels.format(stop), row, stop.equals(picked) ? chrome.primary : chrome.strongText, TextUnits.sp(14), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
                }
            }
            composer.end(false);
        } else {
            composer.startReplaceGroup(4);
            composer.end(false);
        }
        // Example: canSave true, a resolved point and "  " typed still gives false, because
        // trimming leaves an empty name.
        boolean saveable = canSave && shown != null && !typed.trim().isEmpty();
        // The lambda tagged 24 carries all that save needs: the form, the name state, the
        // selection, the point and onSaved.
        Closeables.textButton(saveLabel, chrome.primary, new CapturingLambda(24, form, nameState, selection, point, onSaved), DpUnit.INSTANCE, saveable, null,
                composer, 0, 32);
        // Closes the column first and then the form's group, the reverse of the order they were
        // opened in.
        composer.end(true);
        composer.end(false);
    }

    /** A tap on a stop's row: hands its index and the stop to onPick. */
    public static final class BoundPick implements Function0 {
        public final Function2 onPick;
        public final int index;
        public final GeoPoint stop;

        public BoundPick(Function2 onPick, int index, GeoPoint stop) {
            this.onPick = onPick;
            this.index = index;
            this.stop = stop;
        }

        @Override
        public Object invoke() {
            // The index goes first, boxed, and the stop second; onPick's result is passed back.
            return this.onPick.invoke(this.index, this.stop);
        }
    }
}
