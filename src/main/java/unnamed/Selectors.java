package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The option group of the settings: a row of choices of which one is selected, the selected one
 * filled in the palette's primary colour, the others outlined. Tapping a choice hands its value to
 * onSelect.
 */
public class Selectors {
    public static final float OPTION_HEIGHT = 36.0f;
    public static final float OPTION_CORNER = 18.0f;
    public static final float OPTION_SPACING = 8.0f;
    public static final float OPTION_PADDING = 14.0f;

    protected Selectors() {
    }

    /**
     * The options (OptionItem) in a row. Without compact they share the row's width equally; a
     * compact group, for short labels, gives each option the width of its label. The bits of
     * defaults leave arguments at their defaults: bit 2 the empty modifier, bit 3 not compact.
     */
    public static void optionGroup(List options, Object selected, ComposeModifier modifier, boolean compact, Function1 onSelect, Composer composer,
            int changed, int defaults) {
        if ((defaults & 4) != 0) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            compact = false;
        }
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).labelLarge;
        composer.startReplaceGroup(-1264032383);
        // Compact options keep their own widths; more than the row holds scroll sideways.
        ComposeModifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
        rowModifier = compact ? ScrollModifiers.horizontalScroll(rowModifier, ScrollModifiers.rememberScrollState(composer), false) : rowModifier;
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(OPTION_SPACING, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), Paddings.padding(rowModifier, 0.0f, 4.0f));
        int count = options.size();
        for (int index = 0; index < count; index++) {
            OptionItem option = (OptionItem) options.get(index);
            boolean isSelected = option.value == null ? selected == null : option.value.equals(selected);
            composer.startMovableGroup(-1264032255, option.value);
            ComposeModifier optionModifier = compact ? DpUnit.INSTANCE : DpUnit.INSTANCE.then(WeightModifier.weight(1.0f));
            optionModifier = SizeModifiers.heightIn(optionModifier, OPTION_HEIGHT, 0.0f, 2);
            if (isSelected) {
                optionModifier = DrawModifiers.background(optionModifier, palette.chrome.primary, ShapeDefaults.sizeShape(OPTION_CORNER));
            } else {
                optionModifier = DrawModifiers.drawBehind(optionModifier, new TextFieldLayout(4, false, false, palette.chrome.outline));
            }
            // A shared width holds its label centred: a small margin keeps the label whole (System among four choices at 411 dp).
            optionModifier = Paddings.padding(Clickables.clickable(optionModifier, true, null, Position.RadioButton, new Choice(onSelect, option.value), 0),
                    compact ? OPTION_PADDING : 4.0f, 0.0f);
            DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false), optionModifier);
            TextComposableKt.text(option.label, DpUnit.INSTANCE, isSelected ? palette.chrome.onPrimary : palette.chrome.onSurface, 0L, null, 0L, null,
                    null, 0L, 0, false, 1, 0, style, composer, 0, 0, TextFields.TEXT_DEFAULTS & ~(1 << 14));
            composer.end(true);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }

    /**
     * The option group over (value, label) pairs, as the theme selector (ModeSelectorContent)
     * lists its modes; the rest as optionGroup.
     */
    public static void optionSelector(List pairs, Object selected, ComposeModifier modifier, boolean compact, Function1 onSelect, Composer composer,
            int changed, int defaults) {
        ArrayList options = new ArrayList(pairs.size());
        for (Object item : pairs) {
            kotlin.Pair pair = (kotlin.Pair) item;
            options.add(new OptionItem(pair.getFirst(), (String) pair.getSecond()));
        }
        optionGroup(options, selected, modifier, compact, onSelect, composer, changed, defaults);
    }

    /** The click action of one option: hands its value to the group's onSelect. */
    public static final class Choice implements Function0 {
        public final Function1 onSelect;
        public final Object value;

        public Choice(Function1 onSelect, Object value) {
            this.onSelect = onSelect;
            this.value = value;
        }

        @Override
        public Object invoke() {
            this.onSelect.invoke(this.value);
            return Unit.INSTANCE;
        }
    }
}
