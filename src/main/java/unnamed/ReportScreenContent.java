/*
 * Captures every argument of one CellLists.reportScreen call so that the call can be replayed
 * later as a two-argument function of a composer and an int. invoke uses the composer and checks
 * that the int is present, but ignores its value. It sets bit 1 in the stored changed flags and
 * passes both flag words through ComposeKeys.updateChangedFlags. It then calls reportScreen with
 * the stored values in their stored order. The fields are fixed at construction, and each
 * invocation issues the same call again.
 */
package unnamed;

import android.net.Uri;

import java.time.LocalDate;
import java.util.Map;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements Function2 so it can be passed wherever a (composer, int) callback is expected.
 */
public final class ReportScreenContent implements Function2 {
    public final SessionSnapshot snapshot;
    public final Map valuesByKey;
    public final Map labelsByKey;
    public final LocalDate date;
    public final boolean expanded;
    public final boolean editable;
    public final Transform onSelect;
    public final Function0 onDismiss;
    public final Transform onToggle;
    public final Function2 headerContent;
    public final Function0 onRefresh;
    public final Transform onFilterChange;
    public final Consumer onItemChange;
    public final Consumer onItemRemove;
    public final Function2 itemContent;
    public final Transform onNoteChange;
    public final Transform onTagChange;
    public final Function2 footerContent;
    public final Consumer onRangeChange;
    public final Consumer onRangeCommit;
    public final Function2 summaryContent;
    /**
     * The only double among the arguments; it is forwarded unchanged.
     */
    public final double total;
    public final Function2 rowContent;
    public final Consumer onRowChange;
    public final Function3 cellContent;
    public final Uri uri;
    public final Function0 onShare;
    public final Function0 onExport;
    public final Function0 onDelete;
    public final Function0 onClose;
    /**
     * Changed-flag bits for reportScreen; invoke ORs in 1 before it forwards them.
     */
    public final int changedFlags;
    /**
     * Forwarded through updateChangedFlags without any bit added.
     */
    public final int defaultFlags;

    /**
     * Stores each argument as it is given, with no null checks and no copying, so the maps, the
     * Uri and the callbacks stay shared with the caller.
     */
    public ReportScreenContent(SessionSnapshot snapshot, Map valuesByKey, Map labelsByKey, LocalDate date, boolean expanded, boolean editable, Transform onSelect, Function0 onDismiss, Transform onToggle, Function2 headerContent, Function0 onRefresh, Transform onFilterChange, Consumer onItemChange, Consumer onItemRemove, Function2 itemContent, Transform onNoteChange, Transform onTagChange, Function2 footerContent, Consumer onRangeChange, Consumer onRangeCommit, Function2 summaryContent, double total, Function2 rowContent, Consumer onRowChange, Function3 cellContent, Uri uri, Function0 onShare, Function0 onExport, Function0 onDelete, Function0 onClose, int changedFlags, int defaultFlags) {
        this.snapshot = snapshot;
        this.valuesByKey = valuesByKey;
        this.labelsByKey = labelsByKey;
        this.date = date;
        this.expanded = expanded;
        this.editable = editable;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.headerContent = headerContent;
        this.onRefresh = onRefresh;
        this.onFilterChange = onFilterChange;
        this.onItemChange = onItemChange;
        this.onItemRemove = onItemRemove;
        this.itemContent = itemContent;
        this.onNoteChange = onNoteChange;
        this.onTagChange = onTagChange;
        this.footerContent = footerContent;
        this.onRangeChange = onRangeChange;
        this.onRangeCommit = onRangeCommit;
        this.summaryContent = summaryContent;
        this.total = total;
        this.rowContent = rowContent;
        this.onRowChange = onRowChange;
        this.cellContent = cellContent;
        this.uri = uri;
        this.onShare = onShare;
        this.onExport = onExport;
        this.onDelete = onDelete;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second is cast to Integer and null-checked
        // through getClass, but its value takes no further part.
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // ORing 1 into changedFlags sets the lowest bit before the update, so 6 becomes 7 and 7
        // stays 7. The argument order must match reportScreen's parameters exactly: many
        // neighbouring parameters share a type (several Transform, Consumer, Function0 and
        // Function2), so swapping two of them would still compile.
        CellLists.reportScreen(this.snapshot, this.valuesByKey, this.labelsByKey, this.date, this.expanded, this.editable, this.onSelect, this.onDismiss, this.onToggle, this.headerContent, this.onRefresh, this.onFilterChange, this.onItemChange, this.onItemRemove, this.itemContent, this.onNoteChange, this.onTagChange, this.footerContent, this.onRangeChange, this.onRangeCommit, this.summaryContent, this.total, this.rowContent, this.onRowChange, this.cellContent, this.uri, this.onShare, this.onExport, this.onDelete, this.onClose, composer, ComposeKeys.updateChangedFlags(this.changedFlags | 1), ComposeKeys.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
