/*
 * Starts a coroutine in the given scope on each call and returns at once; the coroutine, Copy,
 * formats the captured sample's coordinate and sets it as the primary clip under the localized
 * label.
 */
package unnamed;

import android.content.ClipData;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The tap on the position card's coordinates (kind 9): puts the fix's coordinates, as the card
 * shows them, on the clipboard, labelled with the strings' "Coordinates". The copy runs in the
 * card's coroutine scope, as the clipboard's writes are made from a coroutine (Copy is its body: a
 * class of its own, as Kotlin takes a function that is also a Function0 for one of no arguments).
 */
public final class InfoAction implements Supplier {
    public final CoroutineScope scope;
    public final ThemeSource clipboard;
    public final LocationSample2 fix;
    public final LocalizedStrings2 strings;
    public final int kind;

    public InfoAction(CoroutineScope scope, ThemeSource clipboard, LocationSample2 fix, LocalizedStrings2 strings, int kind) {
        this.scope = scope;
        this.clipboard = clipboard;
        this.fix = fix;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // An empty context leaves the dispatcher to the scope, and the default start schedules the
        // copy rather than running it inline.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Copy(this));
        return Unit.INSTANCE;
    }

    /** The coroutine (scope, continuation): it does not suspend. */
    static final class Copy implements Function2 {
        final InfoAction action;

        Copy(InfoAction action) {
            this.action = action;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            InfoAction action = this.action;
            // The sample is the one captured when the action was built, so a later sample needs a
            // new action to be copied.
            String text = CoroutineHelpers.coordinateText(action.fix.coordinate);
            // Replaces whatever clip was there; only the plain text is stored, labelled with the
            // localized coordinates string.
            action.clipboard.manager.setPrimaryClip(ClipData.newPlainText(action.strings.coordinates(), text));
            return Unit.INSTANCE;
        }
    }
}
