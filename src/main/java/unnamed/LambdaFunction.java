/*
 * Packs ten unrelated two-argument callbacks into one Function2: kind picks the case in invoke,
 * and target holds the single captured object, cast to the type that case expects. Cases 0, 4, 5,
 * 6 and 7 are composable bodies that take a Composer and a changed-flags integer. Cases 1 and 2
 * react to a set of changed snapshot objects, and case 3 searches text for delimiter characters.
 * Case 8 and the default case compute an aligned offset from a packed size. A target of the wrong
 * type fails with ClassCastException when invoke runs.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.util.Collections;

import androidx.collection.ScatterSet;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LambdaFunction implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * Always stores kind 6, whatever i is, so an instance built here renders the given
     * SegmentRenderer.
     */
    public LambdaFunction(SegmentRenderer target, int i) {
        this.kind = 6;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        // waiter and obj4 start null, so cases 1 and 3 wake or return nothing unless a match is
        // found; z2 is the constant false used by the skip checks.
        Waiter waiter = null;
        Object obj4 = null;
        boolean z2 = false;
        Object obj3 = this.target;
        switch (i2) {
            case 0:
                StateHolder4 stateHolder4 = (StateHolder4) obj3;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // Bit 0 of the changed flags is passed through, and the second argument is false
                // only when the low two bits equal 2. For example, 6 gives 6 & 3 = 2, which lets
                // the composer choose to skip, in which case skipToGroupEnd runs instead of the
                // body.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2 ? true : z2)) {
                    Modifier modifierRequiredSize = SizeModifiers.requiredSize(DpUnit.DEFAULT, 13.0f);
                    boolean zChanged = composer.changed(stateHolder4);
                    Object next = composer.rememberedValue();
                    // The painter is rebuilt only when stateHolder4 changed since the last
                    // composition or nothing has been remembered yet, so recompositions with the
                    // same state reuse one IconPainter.
                    if (zChanged || next == Composer.Empty) {
                        next = new IconPainter(stateHolder4, 3);
                        composer.updateRememberedValue(next);
                    }
                    ColorUtils.ComposableBox(modifierRequiredSize, (Transform) next, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ObserverGroup observerGroup = (ObserverGroup) obj3;
                Set set = (Set) obj;
                Snapshot snapshot2 = (Snapshot) obj2;
                // The lock guards pending, keys and waiter; the wake happens after the block, so
                // it runs without the lock held.
                synchronized (observerGroup.lock) {
                    ScatterSet result2 = observerGroup.pending;
                    // With no pending set, any overlap between the changed objects and the
                    // observed keys is enough to wake the waiter.
                    if (result2 == null) {
                        if (!Collections.disjoint(set, observerGroup.keys)) {
                            waiter = observerGroup.waiter;
                            obj4 = waiter;
                        }
                    } else {
                        Object[] objArr = result2.elements;
                        long[] jArr = result2.metadata;
                        int length = jArr.length - 2;
                        // look for a pending key among the changed objects
                        if (length >= 0) {
                            int i3 = 0;
                            search:
                            while (true) {
                                long j = jArr[i3];
                                // Skips a group of eight control bytes when every one of them
                                // marks an empty or deleted slot; the constant equals
                                // 0x8080808080808080L.
                                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Slots to scan in this group: 8 for earlier groups and 7 for
                                    // the last one, because i3 == length makes ~0 >>> 31 equal 1.
                                    int i5 = 8 - (~(i3 - length) >>> 31);
                                    for (int i6 = 0; i6 < i5; i6++) {
                                        // A control byte below 128 marks an occupied slot, and the
                                        // element index is group * 8 + slot, so slot 2 of group 3
                                        // reads elements[26].
                                        if ((0xffL & j) < 128L && set.contains(objArr[(i3 << 3) + i6])) {
                                            waiter = observerGroup.waiter;
                                            obj4 = waiter;
                                            break search;
                                        }
                                        j >>= 8;
                                    }
                                    if (i5 != 8) {
                                        break;
                                    }
                                }
                                if (i3 == length) {
                                    break;
                                }
                                i3++;
                            }
                        }
                    }
                }
                // obj4 is set together with waiter, so a null waiter or no match leaves nothing to
                // wake.
                if (obj4 != null) {
                    waiter.wake(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                SnapshotStateObserver lazyHolder = (SnapshotStateObserver) obj3;
                Set set2 = (Set) obj;
                Snapshot snapshot3 = (Snapshot) obj2;
                AtomicReference atomicReference = lazyHolder.state;
                // Merges the changed set into the pending notifications without a lock. A null
                // value becomes the set itself, a single Set becomes a two-element list, and an
                // existing List gets the set appended.
                retry:
                while (true) {
                    Object obj6 = atomicReference.get();
                    Collection collection;
                    if (obj6 == null) {
                        collection = (Collection) set2;
                    } else if (obj6 instanceof Set) {
                        collection = CollectionsKt.listOf(new Set[]{(Set) obj6, set2});
                    } else {
                        // Any other stored type is reported as an illegal state through the throw
                        // helpers.
                        if (!(obj6 instanceof List)) {
                            ThrowHelpers.failIllegalState("Unexpected notification");
                            GammaCurve.throwUnsupported();
                            return obj4;
                        }
                        collection = CollectionsKt.plus((Collection) obj6, CollectionsKt.listOf(set2));
                    }
                    // compareAndSet succeeds only while the reference still holds obj6; if another
                    // thread stored a different value meanwhile, the merge restarts from a fresh
                    // read.
                    while (!atomicReference.compareAndSet(obj6, collection)) {
                        if (atomicReference.get() != obj6) {
                            continue retry;
                        }
                    }
                    // After the merged value is published, a kind-0 TaskRunnable is dispatched
                    // only if the observer reports pending work.
                    if (lazyHolder.hasPending()) {
                        lazyHolder.dispatcher.dispatch(new TaskRunnable(0, lazyHolder));
                    }
                    obj4 = Unit.INSTANCE;
                    return obj4;
                }
            case 3:
                char[] cArr = (char[]) obj3;
                CharSequence charSequence = (CharSequence) obj;
                int iIntValue2 = (Integer) obj2;
                charSequence.getClass();
                // Case-sensitive search (ignoreCase false) for the first delimiter char at or
                // after the start index. For example, "a,b" with ',' from 0 gives Pair(1, 1), the
                // match index and its length, and no match returns null.
                int iIndexOfAny = StringsKt.indexOfAny(charSequence, cArr, iIntValue2, false);
                if (iIndexOfAny >= 0) {
                    obj4 = new Pair(Integer.valueOf(iIndexOfAny), Integer.valueOf(1));
                }
                return obj4;
            case 4:
                TextClassification textClassification = (TextClassification) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The label is read inside its own replace group, which is closed before
                // returning; String.valueOf turns a null label into "null".
                composer2.startReplaceGroup(950061013);
                String strValueOf = String.valueOf(textClassification.getLabel());
                composer2.end(false);
                return strValueOf;
            case 5:
                RemoteAction remoteAction = (RemoteAction) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same pattern as case 4, using the action's title instead of a classification
                // label.
                composer3.startReplaceGroup(-1376593684);
                String string = remoteAction.getTitle().toString();
                composer3.end(false);
                return string;
            case 6:
                SegmentRenderer segmentRenderer = (SegmentRenderer) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming integer is only unboxed; the renderer receives the flags produced
                // by spreadBits(1) together with the composer.
                segmentRenderer.renderSegments(LocationComposeUtils.spreadBits(1), composer4);
                return Unit.INSTANCE;
            case 7:
                FontMeasurer fontMeasurer = (FontMeasurer) obj3;
                Composer composer5 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                // Same skip check as case 0; the text content is emitted with defaults for nearly
                // every parameter.
                if (composer5.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2 ? true : z2)) {
                    TextComposableKt.TextContent(fontMeasurer, null, 0L, TextUnits.DefTextUnit, null, 0L, 0L, 0, false, 1, 0, null, null, null, composer5, 24576, 27648, 499694);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                zf arrangements = (zf) obj3;
                Dimensions dimensions = (Dimensions) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // The width sits in the high 32 bits of dimensions.value, and the aligned position
                // is shifted back into the high half with the low half left 0, so an alignment
                // result of 30 packs as 30L << 32.
                long j4 = (long) arrangements.align(0, (int) (dimensions.value >> 32), layoutDirection) << 32;
                return new Offset2(j4);
            default:
                VerticalAlignment verticalAlignment = (VerticalAlignment) obj3;
                Dimensions dimensions2 = (Dimensions) obj;
                LayoutDirection layoutDirection2 = (LayoutDirection) obj2;
                // Mirror of case 8 for height: the low 32 bits give the height, and the aligned
                // value is masked into the low half with the high half left 0.
                long j5 = verticalAlignment.align(0, (int) (dimensions2.value & 4294967295L)) & 4294967295L;
                return new Offset2(j5);
        }
    }

    /**
     * General constructor: kind selects the invoke case, and obj must match the type that case
     * casts to.
     */
    public LambdaFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
