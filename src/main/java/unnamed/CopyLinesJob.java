/*
 * A one-step suspend lambda that joins the lines with newlines, puts the text on the clipboard and
 * logs a confirmation. It never suspends, so it finishes within its first invokeSuspend.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Puts lines on the clipboard, one per line, and says so in the message centre (the NMEA card's
 * copy button, launched in the card's scope).
 */
public final class CopyLinesJob extends SuspendLambda implements Function2 {
    public final Context context;
    public final List lines;
    public final GnssStrings strings;

    public CopyLinesJob(Context context, List lines, GnssStrings strings, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.lines = lines;
        this.strings = strings;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each invoke builds a fresh instance through create, so one lambda can be launched many
        // times without sharing coroutine state.
        return new CopyLinesJob(this.context, this.lines, this.strings, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CopyLinesJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // An empty list gives the empty string, and a single line is copied without a trailing
        // newline.
        CoroutineHelpers.putText(new ThemeSource(this.context), String.join("\n", this.lines));
        Logger.log(this.strings.logCopied(), Severity.INFO, 4);
        return Unit.INSTANCE;
    }
}
