/*
 * Draws the two text lines of one point's card inside a composition, reading the theme colours on
 * each run. The time line converts the point's epoch milliseconds to the device's zone and picks a
 * short or long format by comparing its local day with currentDate. Its tap handler is enabled
 * only while canClick returns true at composition time. The coordinate line can always be tapped;
 * a tap builds a CopyPoint that launches a coroutine in the row's scope to write the coordinate
 * text to the clipboard.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The content of a track point's card (FontFileUtils.DateRow): when the point was taken (its time,
 * with the date in front when it is not the current day), a tap on which runs onClick while
 * canClick allows it, and where (its coordinates as the screens show them), a tap on which puts
 * them on the clipboard from the row's coroutine scope, as the position card's copy does.
 */
public final class DateRowContent implements Function3 {
    /**
     * Time of day only, 24-hour with seconds, such as 14:05:09; it is used only when the point
     * lies on currentDate.
     */
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    public final ThemeFormats formats;
    public final DateState dateState;
    public final java.time.LocalDate currentDate;
    public final Float selectedDate;
    public final CoroutineScope coroutineScope;
    public final nn clipboard;
    public final Function0 canClick;
    public final Function0 markerSeed;
    public final double highlightProgress;
    public final Function0 onClick;

    public DateRowContent(ThemeFormats formats, DateState dateState, java.time.LocalDate currentDate, Float selectedDate, CoroutineScope coroutineScope,
            nn clipboard, Function0 canClick, Function0 markerSeed, double highlightProgress, Function0 onClick) {
        this.formats = formats;
        this.dateState = dateState;
        this.currentDate = currentDate;
        this.selectedDate = selectedDate;
        this.coroutineScope = coroutineScope;
        this.clipboard = clipboard;
        this.canClick = canClick;
        this.markerSeed = markerSeed;
        this.highlightProgress = highlightProgress;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer reports nothing to redraw, the group is skipped and the texts drawn
        // last time stay.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        // The system default zone decides the local day, so a point taken near midnight can count
        // as today in one zone and as another day in a different one.
        LocalDateTime taken = LocalDateTime.ofInstant(Instant.ofEpochMilli(this.dateState.timeMillis), ZoneId.systemDefault());
        String time = taken.toLocalDate().equals(this.currentDate) ? TIME.format(taken) : ScreenContent.TIME_FORMAT.format(taken);
        // A null or false answer from canClick disables the tap; the lambda is asked on each
        // composition, so the enabled state is fixed until the next one.
        boolean enabled = Boolean.TRUE.equals(this.canClick.invoke());
        i23.b(time, Clickables.clickable(DpUnit.INSTANCE, enabled, null, null, this.onClick, 0), chrome.onSurface, k33.e(13.0), null, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
        GeoPoint point = this.dateState.point;
        // Unlike the time line, the copy tap is always enabled; the handler captures the row's
        // scope, the clipboard cast to ThemeSource, and this point.
        i23.b(GnssCardRows.coordinates(point), Clickables.clickable(DpUnit.INSTANCE, true, null, null, new CopyPoint(this.coroutineScope,
                (ThemeSource) this.clipboard, point), 0), chrome.mutedText, k33.e(11.5), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 262122);
        return Unit.INSTANCE;
    }

    /** The tap on the coordinates: copies them (with the dot, as pasted elsewhere) in the scope. */
    public static final class CopyPoint implements Function0, Function2 {
        public final CoroutineScope scope;
        public final ThemeSource clipboard;
        public final GeoPoint point;

        public CopyPoint(CoroutineScope scope, ThemeSource clipboard, GeoPoint point) {
            this.scope = scope;
            this.clipboard = clipboard;
            this.point = point;
        }

        @Override
        public final Object invoke() {
            // Launches a new coroutine with this object as its body, which is the two-argument
            // invoke below, so each tap copies once.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this);
            return Unit.INSTANCE;
        }

        /** The coroutine (scope, continuation): it does not suspend. */
        @Override
        public final Object invoke(Object scope, Object continuation) {
            this.clipboard.setText(CoroutineHelpers.coordinateText(this.point));
            return Unit.INSTANCE;
        }
    }
}
