/*
 * Zero-argument producer whose behaviour is selected by caseIndex. Case 0 sets the payload state
 * to false and returns Unit. Any other index treats the payload as a VisibilityState and returns
 * true only when the transition's current state and the target state are both PostExit.
 */
package unnamed;

import kotlin.Unit;

public final class IndexedAction extends ArityBase implements ValueProducer
{
    public final int caseIndex;
    public final Object payload;

    public IndexedAction(int caseIndex, Object payload)
    {
        super(0);
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object produce()
    {
        int caseIndex = this.caseIndex;
        Object obj = this.payload;
        switch(caseIndex)
        {
            case 0:
            {
                WritableValue mutableState = (WritableValue)obj;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default:
            {
                VisibilityState holder = (VisibilityState)obj;
                Object current = holder.transition.currentState();
                VisibilityPhase postExit = VisibilityPhase.PostExit;
                return current == postExit && holder.targetState.getValue() == postExit;
            }
        }
    }
}
