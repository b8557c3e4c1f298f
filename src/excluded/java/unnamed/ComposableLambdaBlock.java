package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Function;

/**
 * One class handles three composable bodies, chosen by selectedIndex: 0 and 1 are built with the
 * second constructor, and the other value with the first constructor.
 */
public final class ComposableLambdaBlock
implements Function3 {
    public final int selectedIndex;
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

    public ComposableLambdaBlock(FormState model, List firstValue, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag,
            GeoPoint secondValue, SelectionModel thirdValue, Labels fourthValue, Function0 callback) {
        // This constructor always selects the default branch.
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
                    // True when firstFlag is set, or when both secondFlag and thirdFlag are set.
                    boolean combined = this.firstFlag || secondFlag && this.thirdFlag;
                    // Remembered values are read in a fixed order; reordering these reads would
                    // mismatch slots on recomposition.
                    Object first = composer.rememberedValue();
                    if (first == empty) {
                        first = new SingleArgLambda(7);
                        composer.updateRememberedValue(first);
                    }
                    Function0 firstCallback = (Function0) first;
                    Object second = composer.rememberedValue();
                    if (second == empty) {
                        second = new TwoArgLambda(25);
                        composer.updateRememberedValue(second);
                    }
                    Function2 secondCallback = (Function2) second;
                    Object third = composer.rememberedValue();
                    if (third == empty) {
                        third = new SingleArgLambda(8);
                        composer.updateRememberedValue(third);
                    }
                    Function0 thirdCallback = (Function0) third;
                    // Rebuilt whenever the selection instance changes, so the lambda never keeps
                    // an old selection.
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
                    FormContent.render(form, list, combined, this.fourthFlag, point, firstCallback, secondCallback, thirdCallback, fourthCallback, selection, firstText, secondText, thirdText, fourthText, onChange, leading, trailing, composer,
                            1088094208);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
