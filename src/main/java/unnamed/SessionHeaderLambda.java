/*
 * Composes a single line of text: the session's start day and its start-to-end times, formatted
 * against today's date, in the theme's strong text colour and its medium title style.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The title of a history session's options (ComposeLambda3 2, kind 4): the session's day and its
 * times, as the history tells them (CursorUtils.formatDate and formatTime).
 */
public final class SessionHeaderLambda implements Function2 {
    public final int kind;
    public final SessionEntity session;

    public SessionHeaderLambda(int kind, SessionEntity session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        LocalDateFormat format = (LocalDateFormat) composer.consume(LocalDateFormat.key);
        // Today is taken afresh on each call and handed to both formatters, so the day and the
        // times are worded against the same date.
        LocalDate today = LocalDate.now();
        String title = CursorUtils.formatDate(format, this.session.startedAtMillis, today) + ", "
                + CursorUtils.formatTime(format, this.session.startedAtMillis, this.session.endedAtMillis, today);
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyles styles = (TextStyles) composer.consume(LocalTextStyles.LOCAL);
        // Colour and style come from the composition locals, so the title follows the chosen
        // theme.
        TextComposableKt.text(title, DpUnit.INSTANCE, palette.chrome.strongText, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, styles.titleMedium,
                composer, 0, 0, TextFields.TEXT_DEFAULTS);
        return Unit.INSTANCE;
    }
}
