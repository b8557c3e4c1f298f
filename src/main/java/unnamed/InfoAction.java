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
 * card's coroutine scope, as the clipboard's writes are made from a coroutine; the class is that
 * coroutine's body too.
 */
public final class InfoAction implements Supplier, Function2 {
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
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this);
        return Unit.INSTANCE;
    }

    /** The coroutine: it does not suspend. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        String text = GnssCardRows.coordinates(this.fix.coordinate);
        this.clipboard.manager.setPrimaryClip(ClipData.newPlainText(this.strings.coordinates(), text));
        return Unit.INSTANCE;
    }
}
