/*
 * Holds every argument of a DatePickerContent call so the composable can be run again with the
 * same inputs. invoke takes the Composer and an Integer, ignores that integer's value, and passes
 * all captured fields to DatePickerContent. It also passes two flag words derived from
 * changedFlags and defaultsFlags.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DatePickerContentLambda implements Function2 {
    public final DatePickerModel model;
    public final DatePickerStyle style;
    public final DatePickerOptions options;
    public final boolean enabled;
    public final LocalDate date;
    public final SessionSummary2 summary;
    public final boolean editable;
    public final Transform onDateChange;
    public final Supplier onConfirm;
    public final Supplier onDismiss;
    public final Supplier onPrevious;
    public final Supplier onNext;
    public final Supplier onToday;
    /**
     * Both flag words go through LocationComposeUtils.spreadBits before the call. changedFlags is
     * OR-ed with 1 first, so its lowest bit is always set on the way in, while defaultsFlags is
     * passed as stored.
     */
    public final int changedFlags;
    public final int defaultsFlags;

    public DatePickerContentLambda(DatePickerModel model, DatePickerStyle style, DatePickerOptions options, boolean enabled, LocalDate date, SessionSummary2 summary, boolean editable, Transform onDateChange, Supplier onConfirm, Supplier onDismiss, Supplier onPrevious, Supplier onNext, Supplier onToday, int changedFlags, int defaultsFlags) {
        this.model = model;
        this.style = style;
        this.options = options;
        this.enabled = enabled;
        this.date = date;
        this.summary = summary;
        this.editable = editable;
        this.onDateChange = onDateChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onToday = onToday;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int spreadBits = LocationComposeUtils.spreadBits(this.changedFlags | 1);
        int spreadBits2 = LocationComposeUtils.spreadBits(this.defaultsFlags);
        ComposeMapUtilsKt.DatePickerContent(this.model, this.style, this.options, this.enabled, this.date, this.summary, this.editable, this.onDateChange, this.onConfirm, this.onDismiss, this.onPrevious, this.onNext, this.onToday, composer, spreadBits, spreadBits2);
        return Unit.INSTANCE;
    }
}
