package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import android.graphics.DashPathEffect;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * One callable holds two composable bodies, chosen by kind. Kind 0 draws a compass radar with
 * satellites and the sun; any other kind shows a route card or a transit timeline. What the slots,
 * offsetInfo and state hold depends on kind.
 * Remainder of ComposeLambdaContent: the kinds other than 0 (the route card or transit
 * timeline), which nothing creates; their creator is lost. Kind 0 (the radar card) builds.
 */
public final class ComposeLambdaContent implements Function3 {
    public final int kind;
    public final Object slotA;
    public final Object slotB;
    public final Object slotC;
    public final Object offsetInfo;
    public final Object state;
    public final boolean flag;

    public ComposeLambdaContent(Object a, Object b, Object c, Object offsetInfo, boolean f, Object state, int kind) {
        this.kind = kind;
        this.slotA = a;
        this.slotB = b;
        this.slotC = c;
        this.offsetInfo = offsetInfo;
        this.flag = f;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object offsetInfo = this.offsetInfo;
        Object slotC = this.slotC;
        Object slotB = this.slotB;
        Object slotA = this.slotA;
        switch (this.kind) {
            // Any kind other than 0 lands here.
            default: {
                SessionTrack session = (SessionTrack) slotA;
                TrackBuffer loadResult = (TrackBuffer) slotB;
                Set set = (Set) slotC;
                SessionSummary2 summary = (SessionSummary2) offsetInfo;
                MutableState visible = (MutableState) state;
                ComposeTag header = (ComposeTag) a;
                Composer composer1 = (Composer) b;
                int changedFlags = (Integer) c;
                header.getClass();
                if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The card and the timeline use separate replace groups so switching between
                    // them does not reuse the other's slots.
                    if ((Boolean) visible.getValue()) {
                        composer1.startReplaceGroup(-478645026);
                        CursorUtils.RouteSummaryCard(null, composer1, 0);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceGroup(-478579368);
                        boolean flag = this.flag;
                        Composer composer2 = composer1;
                        // The timeline is given this.flag along with the session, load result, set
                        // and summary.
                        CursorUtils.TransitTimeline(session, loadResult, set, summary, flag, null, composer2, 64);
                        composer2.end(false);
                    }
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
