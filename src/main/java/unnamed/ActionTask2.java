package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

/**
 * One task object whose behaviour is chosen by stage; each constructor fixes which fields hold
 * which objects, and a() casts them back per stage, so field placement must match the stage.
 */
public final class ActionTask2 implements Function0 {
    public final int stage;
    public final Object source;
    public final Object target;
    public final Object extra;
    public final Object payload;
    public final Object secondary;

    /**
     * Note obj goes to target and obj2 to source, so the first two arguments are swapped relative
     * to their field order.
     */
    public ActionTask2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
       this.stage = i;
       this.source = obj2;
       this.target = obj;
       this.extra = obj3;
       this.payload = obj4;
       this.secondary = obj5;
    }

    @Override
    public final Object invoke() {
        switch (this.stage) {
            // Only stage 1 (the contour settings' save, ComposableScreen's) is made; the stage 2 and 5
            // constructors and stages 0, 2-5 and the default are kept in
            // src/excluded/java/unnamed/ActionTask2.java: nothing in the tree makes them.
            default:
            case 1: {
                Transform transform = (Transform) this.target;
                Contour contour2 = (Contour) this.source;
                MutableState mutableState2 = (MutableState) this.extra;
                CacheTimer intervalSpeedTimer2 = (CacheTimer) this.payload;
                MutableState mutableState3 = (MutableState) this.secondary;
                // The edited name is trimmed before it is written into the copied contour.
                String string = StringsKt.trim((CharSequence) (String) mutableState2.getValue()).toString();
                transform.invoke(Contour.copy(contour2, string, intervalSpeedTimer2.getIntValue(), false, (Boolean) mutableState3.getValue(), 0L, 0L, 105));
                return Unit.INSTANCE;
            }
        }
    }
}
