/*
 * invoke launches Copy in the given scope with the default start and returns at once. Copy writes
 * a plain-text clip, labelled with the localized coordinates string, whose text is Labels.format
 * of the point's label. It then logs the confirmation at INFO.
 */
package unnamed;

import android.content.ClipData;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The tap on the place of a track point in its sheet (kind 18): puts the point's coordinates, as
 * the sheet shows them, on the clipboard, labelled "Coordinates", and tells that they were copied.
 * The copy runs in the sheet's coroutine scope, as the position card's does (InfoAction).
 */
public final class WeatherAction implements Function0 {
    public final ActionScope scope;
    public final ThemeSource clipboard;
    public final WeatherData point;
    public final StringResources strings;
    public final int kind;

    public WeatherAction(ActionScope scope, ThemeSource clipboard, WeatherData point, StringResources strings, int kind) {
        this.scope = scope;
        this.clipboard = clipboard;
        this.point = point;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // EmptyCoroutineContext adds nothing to the scope's own context, so Copy runs with the
        // scope's dispatcher and job.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Copy(this));
        return Unit.INSTANCE;
    }

    /** The coroutine (scope, continuation): it does not suspend. */
    static final class Copy implements Function2 {
        final WeatherAction action;

        Copy(WeatherAction action) {
            this.action = action;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            WeatherAction action = this.action;
            // newPlainText takes the label first and the text second; the clip replaces whatever
            // the clipboard held.
            action.clipboard.manager.setPrimaryClip(ClipData.newPlainText(action.strings.coordinates(), Labels.format(action.point.label)));
            // The confirmation is logged only after setPrimaryClip has returned; if that call
            // throws, no message appears.
            Logger.log(action.strings.coordinatesCopied(), Severity.INFO);
            return Unit.INSTANCE;
        }
    }
}
