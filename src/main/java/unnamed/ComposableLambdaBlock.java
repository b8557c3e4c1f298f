/*
 * Composable lambda with three bodies chosen by selectedIndex, each either running or skipping its
 * group based on the change mask. Body 0 lays out a padded column node. Inside it sits a
 * full-width container whose content is another instance of this class with index 1. Body 1 shows
 * a permissions text and three form fields whose hints switch to error or alternate strings
 * depending on the stored flags. Body 2 remembers four callbacks and hands them, with the form,
 * list, point, selection and labels, to FormContent.render.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Function;

public final class ComposableLambdaBlock
implements Function3 {
    /**
     * Picks the body in invoke: 0, 1, or any other value for the form-content body.
     */
    public final int selectedIndex;
    /**
     * The generic fields are cast to a different type in each body, so the constructor used must
     * match what that body expects in each slot.
     */
    public final Object model;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object firstValue;
    public final Object secondValue;
    public final boolean thirdFlag;
    public final Object thirdValue;
    public final Object fourthValue;
    public final boolean fourthFlag;
    public final Function callback;

    /**
     * Always builds the form-content body, index 2; each parameter is stored in the field of the
     * same name.
     */
    public ComposableLambdaBlock(FormState model, List firstValue, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag,
            GeoPoint secondValue, SelectionModel thirdValue, Labels fourthValue, Function0 callback) {
        this.selectedIndex = 2;
        this.model = model;
        this.firstValue = firstValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int selectedIndex = this.selectedIndex;
        RememberSentinel empty = Composer.Empty;
        boolean secondFlag = this.secondFlag;
        Unit unit = Unit.INSTANCE;
        boolean defaultValue = false;
        Function callback = this.callback;
        Object fourthValue = this.fourthValue;
        Object thirdValue = this.thirdValue;
        Object secondValue = this.secondValue;
        Object firstValue = this.firstValue;
        Object model = this.model;
        switch (selectedIndex) {
            case 0: {
                StringResources2 strings = (StringResources2) model;
                Supplier firstAction = (Supplier) firstValue;
                Supplier secondAction = (Supplier) secondValue;
                Supplier thirdAction = (Supplier) thirdValue;
                Supplier fourthAction = (Supplier) fourthValue;
                Supplier fifthAction = (Supplier) callback;
                OuterScope scope = (OuterScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                // Throws a NullPointerException if the scope is null; the scope is not otherwise
                // used.
                scope.getClass();
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear:
                // changed=16 gives false, changed=17 gives true. When shouldExecute refuses, the
                // whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    DpUnit baseModifier = DpUnit.INSTANCE;
                    ComposeModifier padded = ComposeHelpers.padding(baseModifier, 14.0F, 0.0F, 2);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.vertical, Alignments.start, composer, 0);
                    // Hash of the current compound key, stored on the node below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    ComposeModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNode.factory.getClass();
                    composer.startNode();
                    // A node is created while inserting and reused on recomposition.
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    // The new or reused node receives the measure policy, local map and key hash,
                    // then the materialized modifier.
                    ComposerUpdater.set(Alignments.setMeasurePolicy, composer, measurePolicy);
                    ComposerUpdater.set(Alignments.setLocalMap, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    ComposerUpdater.set(Alignments.setKeyHash, composer, boxedKeyHash);
                    ComposerUpdater.reconcile(composer);
                    ComposerUpdater.set(Alignments.setModifier, composer, materialized);
                    // The nested block gets index 1 and the same strings, flags and actions, in
                    // the second constructor's parameter order.
                    BuildersKt.container(SizeModifiers.fillMaxWidthFraction(baseModifier, 1.0F), false,
                            ComposeHelpers.composableLambda(-1807448715,
                            new ComposableLambdaBlock(strings, this.firstFlag, this.secondFlag, firstAction, secondAction, this.thirdFlag, thirdAction, fourthAction, this.fourthFlag, fifthAction, 1), composer), composer, 390, 2);
                    // Closes the node opened by startNode; the two must stay paired.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                StringResources2 strings = (StringResources2) model;
                Supplier firstAction = (Supplier) firstValue;
                Supplier secondAction = (Supplier) secondValue;
                Supplier thirdAction = (Supplier) thirdValue;
                Supplier fourthAction = (Supplier) fourthValue;
                Supplier fifthAction = (Supplier) callback;
                InnerScope scope = (InnerScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                scope.getClass();
                // Same change-mask test as body 0, written with a ternary that gives the same
                // result.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : defaultValue)) {
                    Texts.text(strings.permissions(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyMedium,
                            composer, 0, 0, 131070);
                    String firstLabel = strings.getFirstLabel();
                    boolean firstFlag = this.firstFlag;
                    // First hint: the error text when firstFlag is set, else the alternate hint
                    // when secondFlag is set, else the normal hint.
                    FormFields.field(firstLabel, firstFlag ? strings.getFirstError() : secondFlag ? strings.getFirstAlternateHint() : strings.getFirstHint(), firstFlag, null, null, firstAction, secondAction, composer, 0, 24);
                    String secondLabel = strings.getSecondLabel();
                    boolean thirdFlag = this.thirdFlag;
                    // The second field has no alternate hint; only thirdFlag switches it to the
                    // error text.
                    FormFields.field(secondLabel, thirdFlag ? strings.getSecondError() : strings.getSecondHint(), thirdFlag, null, null, thirdAction, fourthAction, composer, 0, 24);
                    String thirdLabel = strings.getThirdLabel();
                    boolean fourthFlag = this.fourthFlag;
                    String thirdHint = fourthFlag ? strings.getThirdError() : strings.getThirdHint();
                    String thirdPlaceholder = strings.getThirdPlaceholder();
                    // The slot is empty on first composition, so the shared fieldContent lambda is
                    // stored once and read back afterwards.
                    Object content = composer.rememberedValue();
                    if (content == empty) {
                        content = ComposableSingletons.fieldContent;
                        composer.updateRememberedValue(content);
                    }
                    // fifthAction fills both action positions of the third field.
                    FormFields.field(thirdLabel, thirdHint, fourthFlag, thirdPlaceholder, (Function2) content, fifthAction, fifthAction, composer, 24576, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                FormState form = (FormState) model;
                List list = (List) firstValue;
                GeoPoint point = (GeoPoint) secondValue;
                SelectionModel selection = (SelectionModel) thirdValue;
                Labels labels = (Labels) fourthValue;
                Function0 onChange = (Function0) callback;
                InnerScope scope = (InnerScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // True when firstFlag is set or when secondFlag and thirdFlag are both set;
                    // e.g. false, true, true gives true, while false, true, false gives false.
                    boolean combined = this.firstFlag || secondFlag && this.thirdFlag;
                    // The three callbacks that capture nothing are created on first composition
                    // only. rememberedValue is read in the same order every time, so reordering
                    // these blocks would hand each callback another one's slot.
                    Object first = composer.rememberedValue();
                    if (first == empty) {
                        first = new SingleArgLambda(7);
                        composer.updateRememberedValue(first);
                    }
                    Function0 firstCallback = (Function0) first;
                    Object second = composer.rememberedValue();
                    if (second == empty) {
                        second = new CapturingLambda(25, null);
                        composer.updateRememberedValue(second);
                    }
                    Function2 secondCallback = (Function2) second;
                    Object third = composer.rememberedValue();
                    if (third == empty) {
                        third = new SingleArgLambda(8);
                        composer.updateRememberedValue(third);
                    }
                    Function0 thirdCallback = (Function0) third;
                    // This callback captures selection, so it is rebuilt whenever a different
                    // selection instance arrives, not only on first composition.
                    boolean selectionChanged = composer.changedInstance(selection);
                    Object fourth = composer.rememberedValue();
                    if (selectionChanged || fourth == empty) {
                        fourth = new CapturingLambda(21, selection);
                        composer.updateRememberedValue(fourth);
                    }
                    Function2 fourthCallback = (Function2) fourth;
                    String firstText = labels.getFirstText();
                    String secondText = labels.getSecondText();
                    String thirdText = labels.getThirdText();
                    String fourthText = labels.getFourthText();
                    Runner leading = FormSingletons.leading;
                    Runner trailing = FormSingletons.trailing;
                    Marker selectionMarker = SelectionModel.MARKER;
                    // combined stands in for the first three flags, while fourthFlag is passed on
                    // as-is.
                    FormContent.render(form, list, combined, this.fourthFlag, point, firstCallback, secondCallback, thirdCallback, fourthCallback, selection, firstText, secondText, thirdText, fourthText, onChange, leading, trailing, composer,
                            1088094208);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Used by body 0 with index 1; its argument order differs from the first constructor, so
     * callers must match it exactly.
     */
    public ComposableLambdaBlock(StringResources2 strings, boolean firstFlag, boolean secondFlag, Supplier firstValue, Supplier secondValue, boolean thirdFlag, Supplier thirdValue, Supplier fourthValue, boolean fourthFlag, Supplier callback,
            int selectedIndex) {
        this.selectedIndex = selectedIndex;
        this.model = strings;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdFlag = thirdFlag;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fourthFlag = fourthFlag;
        this.callback = callback;
    }
}
