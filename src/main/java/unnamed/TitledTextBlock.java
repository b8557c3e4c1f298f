/*
 * A composable lambda that draws a titled block, a small label-and-value text line, and a row of
 * two actions. showIcon switches both the title and the value wording between their alternate and
 * default strings. The row holds a weighted primary text action with a remembered leading icon,
 * followed by a weighted link that uses the secondary handler.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TitledTextBlock implements TriFunction {
    public final boolean showIcon;
    public final StringResources strings;
    public final Function0 onClick;
    public final int titleResId;
    public final long timeVector;
    public final TextFormatter texts;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;

    public TitledTextBlock(boolean showIcon, StringResources strings, Function0 onClick, int titleResId, long timeVector,
            TextFormatter texts, Function0 onPrimaryClick, Function0 onSecondaryClick) {
        this.showIcon = showIcon;
        this.strings = strings;
        this.onClick = onClick;
        this.titleResId = titleResId;
        this.timeVector = timeVector;
        this.texts = texts;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // The content is emitted only when shouldExecute allows it. Otherwise the group is skipped
        // and the earlier output stays. For example, flags 0x10 give 16 under mask 0x11, which
        // makes the second argument false.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 0x11) != 16)) {
            boolean showIcon = this.showIcon;
            StringResources strings = this.strings;
            // The title choice follows showIcon, and the same flag picks the value wording below,
            // so the two always switch together.
            UiKt.titledBlock(showIcon ? strings.alternateTitle() : strings.defaultTitle(), onClick, null, null, composer, 0, 12);
            String label = strings.itemLabel(titleResId);
            // timeVector is narrowed to int before formatting, so only its low 32 bits reach
            // alternateValue or defaultValue. For example, 0x100000005L formats as 5.
            long j = this.timeVector;
            // The text uses the theme's onSurfaceVariant colour and a size of 12sp.
            TextComposableKt.text(strings.labeledValue(label, showIcon ? strings.alternateValue((int) j) : strings.defaultValue((int) j)),
                    null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant, TextUnits.sp(12), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            Modifier modifier = SpacingKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // A SpacedArrangement with 8 sets the gap between the children, which are centred
            // vertically.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new GammaCurve(0)),
                    UiConstants.verticalCenter, composer, 6);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUiUtils.materialize(composer, modifier);
            // The node is started, then created while the composer is inserting or reused
            // otherwise. The ComposerUpdater.set calls must come after this and before end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(UiConstants.setLocalMap, composer, localMap);
            Integer keyHash = iHashCode;
            ComposerUpdater.set(UiConstants.setCompositeKeyHash, composer, keyHash);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.set(UiConstants.setModifier, composer, materialized);
            TextFormatter texts = this.texts;
            String primaryText = texts.primaryAction();
            long color = ((AppTheme) composer.consume(LocalAppTheme.KEY)).palette.primary;
            // Both actions get weight 1, so they take equal shares of the row's width.
            Modifier primaryModifier = WeightModifier.weight(1.0F);
            Object objRememberedValue = composer.rememberedValue();
            // The leading icon slot is filled once, on first composition, and is never refreshed
            // after that.
            if (objRememberedValue == Composer.Empty) {
                objRememberedValue = IconSlots.leading;
                composer.updateRememberedValue(objRememberedValue);
            }
            Function2 icon = (Function2) objRememberedValue;
            ComposeRuntime.text(primaryText, color, onPrimaryClick, primaryModifier, false, icon, composer, 196608, 16);
            String secondaryText = texts.secondaryAction();
            Modifier secondaryModifier = WeightModifier.weight(1.0F);
            ComposeRuntime.link(secondaryText, onSecondaryClick, secondaryModifier, composer, 0, 0);
            // Closes the row node, which ends the block's content.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
