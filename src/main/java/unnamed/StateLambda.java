/*
 * Turns one state into a small remembered action chosen by kind: some kinds read the state, the
 * rest flip a Boolean in it, and transform stores any value in it. The same object serves as
 * Function0, Supplier and Transform, so get runs the same switch as invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remembered no-argument actions of the screens that change one state; kind picks the
 * action. 8, 9, 10: read a state of the sky map card. 24: flips a boolean state (the units
 * settings' "set each on its own" switch). As a one-argument action (Transform): 27 puts the
 * value into the state (the NMEA card's talker filter; null shows all). 1 and 15 flip a shown
 * state too: a route screen's option list closes by its back arrow and by its action button
 * (RouteScreenLambda 0, which takes them as Suppliers). 22 (a lazy layout's item contents,
 * SettingsContentLambda 0): the items the latest item provider in the state gives now.
 */
public final class StateLambda implements Function0, Transform, Supplier, EntryProvider {
    public final Object state;
    public final int kind;

    public StateLambda(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 8:
            case 9: {
                // The sky map card's readings in degrees (8: the disk's turn, 9: the course) as
                // Doubles; null while there is none.
                Number degrees = (Number) ((ReadableState) this.state).getValue();
                return degrees != null ? Double.valueOf(degrees.doubleValue()) : null;
            }
            case 22:
                // The state holds a function, not the items: reading it takes the latest provider,
                // and invoking it gives that provider's items at this moment.
                return ((Function0) ((ReadableState) this.state).getValue()).invoke();
            case 4:
                // The list that a coroutine waits on until it holds something.
            case 10:
                // The disk's turn as the orientation button shows it.
                return ((ReadableState) this.state).getValue();
            // Every kind not named above lands here, 1, 15 and 24 among them. The state must hold
            // a non-null Boolean; for example, true becomes false.
            default: {
                MutableState flag = (MutableState) this.state;
                flag.setValue(!(Boolean) flag.getValue());
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Object get() {
        return invoke();
    }

    @Override
    public Object transform(Object value) {
        // Whatever the kind, transform writes the value as given, null included.
        switch (this.kind) {
            default:
                ((MutableValue) this.state).setValue(value);
                return Unit.INSTANCE;
        }
    }
}
