/*
 * Posts short user notices into one shared list: each call wraps the text and kind in a notice
 * with a fresh id and appends it to TAG, which all three public fields point at. The masked form
 * only picks the kind and then hands on to the plain form, so every notice goes through the same
 * path.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The message centre: short notices for the user (a save that failed, an export error, a fix that
 * came back). Each notice joins the shown list, where it stays until its time is up or it is
 * swiped away; the list is a state list, so the screen that shows it follows it.
 */
public final class Logger {
    /** The notices on screen, oldest first. */
    public static final LogTag TAG = new LogTag();
    /** The same list, under the name the location toggles read it by. */
    public static final LogTag tag = TAG;
    /** The message centre's tag under the name the drift check (MultiStepCoroutine2 1) reads it by. */
    public static final LogTag defaultTag = TAG;

    /** Ids tell notices with the same text apart, so that one can be taken out of the list alone. */
    private static final AtomicLong lastId = new AtomicLong();

    private Logger() {
    }

    public static void log(String text, Severity kind) {
        // incrementAndGet gives each notice a distinct id even when calls come from several
        // threads; the first notice gets id 1.
        TAG.add(new AppNotification(lastId.incrementAndGet(), text, kind));
    }

    /**
     * The form with the defaults mask: bit 2 stands for the kind, which is INFO when left out (the
     * duration, bit 4, is the notice's fixed one anyway).
     */
    public static void log(String text, Severity kind, int mask) {
        log(text, (mask & 2) != 0 ? Severity.INFO : kind);
    }
}
