/*
 * Static helpers for the session list: a scroll-reset effect, edge and background modifiers, drag
 * wiring, and text for durations, start times and time spans. The time helpers turn epoch
 * milliseconds into Instants and compare local dates in the system default zone, so "today" and
 * "same day" depend on the device's zone. The edge and background helpers read the palette from
 * LocalTheme through the composer, so they work only where the composer can supply it.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The session list's statics under the name the compiled screens call them by: j brings a list
 * back to its first item when one of keys changes, a0 marks a list's top edge while rows are
 * scrolled off above, b0 is a list's finger scrolling, c0 a row's background, H how long a
 * session lasted in words, I and K a session's start and its span of time in words.
 */
public final class gf0 {
    private gf0() {
    }

    public static void j(ScrollPosition state, Object[] keys, Composer composer, int changed) {
        // The state is cast to LayoutInfo3, so any ScrollPosition passed here must also be a
        // LayoutInfo3, or a ClassCastException follows.
        Effects.launchedEffect(keys, new ScrollToStart((LayoutInfo3) state), composer);
    }

    /**
     * The list's top edge line, in the palette's outline colour, while rows are scrolled off above.
     * A box that holds no list (state null: the panels' placeholders) has no edge to mark.
     */
    public static UiModifier a0(ComposeModifier modifier, ScrollPosition state, Composer composer, int changed) {
        if (state == null) {
            return (UiModifier) modifier;
        }
        // The outline colour is read from the theme on every call, so a palette change reaches the
        // edge the next time this runs.
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.outline;
        return DrawModifiers.drawWithContent(modifier, new ListScrollbars.Edge((LayoutInfo3) state, color));
    }

    /** A finger dragging the list scrolls it (the list's own drag, taken first inside its modifier). */
    public static UiModifier b0(ScrollPosition state) {
        LayoutInfo3 list = (LayoutInfo3) state;
        // The three ListDrag objects share the same list and differ only in their last argument,
        // 0, 1 and 2.
        return Gestures.draggable(DpUnit.INSTANCE, 1, true, new ScreenScaffold.ListDrag(list, null, 0), new ScreenScaffold.ListDrag(list, null, 1),
                new ScreenScaffold.ListDrag(list, null, 2));
    }

    /**
     * A row's background in color; bit 1 of defaults leaves it at the palette's surface colour (a
     * highlighted row hands its own).
     */
    public static UiModifier c0(ComposeModifier modifier, long color, Composer composer, int defaults) {
        // For example, defaults 2 ignores color and uses chrome.surface, while defaults 0 uses
        // color as given; no other bit of defaults matters here.
        long background = (defaults & 2) != 0 ? ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface : color;
        return DrawModifiers.background(modifier, background, DrawModifiers.RECTANGLE);
    }

    public static String H(QuantityHolder strings, long millis) {
        // strings is cast to ResourceStrings, so callers must pass one; the wording itself comes
        // from TimeFormat.formatTime.
        return TimeFormat.formatTime((ResourceStrings) strings, millis);
    }

    /** When a session started: only the time for a session of today, else the date and the time. */
    public static String I(vz formats, long startedAtMillis, LocalDate today) {
        LocalDateFormat dates = (LocalDateFormat) formats;
        Instant started = Instant.ofEpochMilli(startedAtMillis);
        // For example, a session that started at 23:30 yesterday in the device's zone shows its
        // date and time, even if it ended today.
        boolean startedToday = started.atZone(ZoneId.systemDefault()).toLocalDate().equals(today);
        return startedToday ? dates.time.format(started) : dates.date.format(started) + " " + dates.time.format(started);
    }

    /**
     * The span of a session's time, "start – end" (the end's date too when it ended on another day
     * than it started), "start – …" while it is open.
     */
    public static String K(vz formats, long startedAtMillis, Long endedAtMillis, LocalDate today) {
        LocalDateFormat dates = (LocalDateFormat) formats;
        Instant started = Instant.ofEpochMilli(startedAtMillis);
        String start = dates.time.format(started);
        // A null end means the session is still open; the start is always shown as time only, even
        // when it began on an earlier day.
        if (endedAtMillis == null) {
            return start + " – …";
        }
        Instant ended = Instant.ofEpochMilli(endedAtMillis.longValue());
        ZoneId zone = ZoneId.systemDefault();
        // Days are compared in the device's zone: a start at 23:50 and an end at 00:10 the next
        // morning count as different days, so the end gets its date.
        boolean sameDay = started.atZone(zone).toLocalDate().equals(ended.atZone(zone).toLocalDate());
        return start + " – " + (sameDay ? dates.time.format(ended) : dates.date.format(ended) + " " + dates.time.format(ended));
    }

    /** The launched effect of j: the list shows its first item from the top. */
    public static final class ScrollToStart implements Function2 {
        public final LayoutInfo3 state;

        public ScrollToStart(LayoutInfo3 state) {
            this.state = state;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Jumps straight to item 0 with no offset; the scope and continuation are not used,
            // and the call completes without suspending.
            this.state.scrollToItem(0, 0);
            return Unit.INSTANCE;
        }
    }
}
