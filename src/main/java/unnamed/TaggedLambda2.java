package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import land.vekha.data.VekhaDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One Function2 shared by sixteen call sites; classId picks the body run by invoke, and the four
 * slots hold that body's captured values, cast back to the types each case expects.
 */
public final class TaggedLambda2 implements Function2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The int i is ignored; only i2 becomes classId.
     */
    public TaggedLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.classId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    public TaggedLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Only classIds 12 (ComposeDefaults.theme's restart), 13 and 14 (ScheduleItemContent's
        // sections) have creators; the other cases stay in the remainder under src/excluded.
        // 13 and 14 are SessionDetailSections now, so the theme does not wait on the session card.
        switch (this.classId) {
            default:
            case 12:
                ComposeDefaults.theme((ColorScheme) this.first, (ShapeSet) this.second, (TextStyles) this.third, (Runner) this.fourth, (Composer) obj, ChangedFlags.updateChangedFlags(3073));
                return unit;
        }
    }
}
