package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * caseId is fixed by the constructor and selects the body; the meaning of each shared field
 * depends on it.
 */
public final class ComposeRowAction implements Function2 {

    public final int caseId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final boolean trueNorth;
    public final Supplier approachLambda;

    public ComposeRowAction(StringResources4 animalBehavior, Supplier approachLambda, boolean trueNorth, ResourceStrings strings, Supplier farms, OutlineChain list, Supplier modifiers, String message) {
        this.caseId = 2;
        this.firstArg = animalBehavior;
        this.approachLambda = approachLambda;
        this.trueNorth = trueNorth;
        this.secondArg = strings;
        this.thirdArg = farms;
        this.fourthArg = list;
        this.fifthArg = modifiers;
        this.sixthArg = message;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;

        // Only case 2 (the contour editor card's button row, TrendCardContent's) is made; cases 0, 1, 3
        // and 4 and their constructors are kept in src/excluded/java/unnamed/ComposeRowAction.java:
        // nothing in the tree makes them.
        switch (caseId) {
            default: return invokeCase2((Composer) arg1, (Integer) arg2, unit);
        }
    }

    private Object invokeCase2(Composer originComposer, int flags, Unit unit) {
        StringResources4 uc = (StringResources4) firstArg;
        ResourceStrings op1 = (ResourceStrings) secondArg;
        Supplier farms = (Supplier) thirdArg;
        OutlineChain qs = (OutlineChain) fourthArg;
        Supplier modifiers = (Supplier) fifthArg;
        String message = (String) sixthArg;

        if (originComposer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Closeables.textButton(uc.close(), ((StateHolder4) originComposer.consume(LocalTheme.KEY)).chrome.mutedText,
                    this.approachLambda, null, this.trueNorth, null, originComposer, 0, 40);
            String yourString = op1.confirmLabel();
            Closeables.textButton(yourString, ((StateHolder4) originComposer.consume(LocalTheme.KEY)).chrome.primary,
                    farms, null, !qs.vertices.isEmpty(), null, originComposer, 0, 40);
            if (modifiers != null) {
                // Each branch opens its own group, so the button's presence can change without
                // disturbing slots that follow.
                originComposer.startReplaceGroup(1654533284);
                Closeables.textButton(op1.saveMeasurement(), ((StateHolder4) originComposer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant,
                        modifiers, null, !qs.vertices.isEmpty() && message == null, null, originComposer, 0, 40);
                originComposer.end(false);
            } else {
                originComposer.startReplaceGroup(1655102196);
                originComposer.end(false);
            }
        } else {
            originComposer.skipToGroupEnd();
        }
        return unit;
    }
}
