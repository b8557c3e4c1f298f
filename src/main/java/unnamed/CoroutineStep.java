/*
 * Bundles many small callbacks behind one Transform. Each constructor stores a variant number and
 * three captured values. transform(obj2) casts those values back, runs the matching case and uses
 * obj2 as the per-call input. Text cases draw a field's highlight and text, build context menus,
 * track a drag selection and apply key commands with undo and redo through handleEditAction, while
 * drawPaths fits and paints a route preview. Effect cases register lifecycle observers, registry
 * entries or service bindings and return an object meant to undo that setup, so the caller must
 * keep it and run it later. Instances hold no mutable state of their own; anything shared between
 * calls lives in the captured refs, states and holders.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;
import android.hardware.Sensor;

import land.vekha.location.LocationForegroundService;

import kotlin.math.MathKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * One Transform that dispatches on variant; the meaning and runtime type of first, second and
 * third depend entirely on variant, so a constructor call and the matching case in transform must
 * agree on both the variant number and the argument order.
 * Variant 11 is made (the root screen's location-service binding), 3 (a dialog destination's
 * effect, ScaffoldContent) and 17 (a saveable state holder's registry, SavedValueStore); every
 * variant builds here, with the default (the text context menu's items: EditActionsHolder): 1 is
 * the text field's highlight and text draw, 18 a mouse drag's selection in a text field, 19 the
 * track preview's drawPaths.
 */
public final class CoroutineStep implements Transform {
    /**
     * Picks the case run by transform. It is final and set only by the constructors, so one
     * instance always runs the same branch.
     */
    public final int variant;
    /**
     * The three captured values have no fixed type; a value of the wrong type surfaces as a
     * ClassCastException on the first transform call, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes variant 0. The command, job and smoothing input are stored in first, second and third,
     * which is the order case 0 casts them back in.
     */
    public CoroutineStep(ScrollCommand scrollCommand, AnimationState scrollConfig, Job job, SmoothingInput smoothingInput) {
        this.variant = 0;
        this.first = scrollCommand;
        this.second = job;
        this.third = smoothingInput;
    }

    /**
     * Fixes variant 6. Case 6 replays second and then third into its scope, so the order of the
     * two lists matters.
     */
    public CoroutineStep(MutableState state, ArrayList arrayList, List list, boolean flag) {
        this.variant = 6;
        this.first = state;
        this.second = arrayList;
        this.third = list;
    }

    /**
     * General form: the variant number comes last, and the three objects must follow the order in
     * which the matching case reads first, second and third.
     */
    public CoroutineStep(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Variant 23. Applies one KeyCommand, chosen by its ordinal, to the edit state. The case
     * numbers must follow the declaration order of KeyCommand, so reordering that enum changes
     * behavior. Cases 27 to 42 do the same kind of move as the earlier cases and then close the
     * batch with endBatch.
     */
    private final Object handleEditAction(Object obj2) {
        // All three captures are cast here whatever command arrives. handled is written only by
        // cases 44 and 45, and field is used only by cases 17 to 25 and 44 to 47.
        KeyCommand action = (KeyCommand) this.first;
        TextFieldState field = (TextFieldState) this.second;
        Ref.BooleanRef handled = (Ref.BooleanRef) this.third;
        EditState textState = (EditState) obj2;
        int ordinal = action.ordinal();
        Object unit = Unit.INSTANCE;
        // changed stays null unless undo or redo actually yields a state, and only a non-null
        // value reaches onValueChange.
        TextState changed = null;
        switch (ordinal) {
            // The composing region is cleared first. On non-empty text, a collapsed range goes to
            // deleteSelection. A non-collapsed range is collapsed to its max end when
            // hasSelection() is true and to its min end otherwise, so a range 3..7 becomes 7..7 or
            // 3..3.
            case 0: {
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    if (TextRange.collapsed(textState.selection)) {
                        textState.deleteSelection();
                        return unit;
                    }
                    boolean hasSelection = textState.hasSelection();
                    long selThis = textState.selection;
                    if (hasSelection) {
                        int v3 = TextRange.max(selThis);
                        textState.setSelection(v3, v3);
                        return unit;
                    }
                    int v2 = TextRange.min(selThis);
                    textState.setSelection(v2, v2);
                }
                return unit;
            }
            // Mirror of case 0: a collapsed range goes to deleteBackward, and a range is collapsed
            // to min when hasSelection() is true and to max otherwise. On empty text only the
            // composing region is cleared.
            case 1: {
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    if (TextRange.collapsed(textState.selection)) {
                        textState.deleteBackward();
                        return unit;
                    }
                    boolean hasSelection = textState.hasSelection();
                    long selThis = textState.selection;
                    if (hasSelection) {
                        int v2 = TextRange.min(selThis);
                        textState.setSelection(v2, v2);
                        return unit;
                    }
                    int v3 = TextRange.max(selThis);
                    textState.setSelection(v3, v3);
                    return unit;
                }
                return unit;
            }
            // hasSelection() picks the search direction: findPrevious when true, findNext when
            // false. A null result from either search leaves the selection where it is. The inner
            // clearing and length checks repeat the outer ones on text that has not changed.
            case 2: {
                EditComposing composing = null;
                textState.composing.composing = null;
                String strData = textState.text.value;
                if (strData.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.composing.composing = null;
                        if (strData.length() > 0) {
                            Number previous = textState.findPrevious();
                            if (previous != null) {
                                int index = previous.intValue();
                                textState.setSelection(index, index);
                                return unit;
                            }
                        }
                        return unit;
                    }
                    textState.composing.composing = null;
                    if (strData.length() > 0) {
                        Number following = textState.findNext();
                        if (following != null) {
                            int index = following.intValue();
                            textState.setSelection(index, index);
                            return unit;
                        }
                    }
                }
                return unit;
            }
            // Same as case 2 with the directions swapped: findNext when hasSelection() is true,
            // findPrevious otherwise.
            case 3: {
                textState.composing.composing = null;
                String strData = textState.text.value;
                if (strData.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.composing.composing = null;
                        if (strData.length() > 0) {
                            Number following = textState.findNext();
                            if (following != null) {
                                int index = following.intValue();
                                textState.setSelection(index, index);
                                return unit;
                            }
                        }
                        return unit;
                    }
                    textState.composing.composing = null;
                    if (strData.length() > 0) {
                        Number previous = textState.findPrevious();
                        if (previous != null) {
                            int index = previous.intValue();
                            textState.setSelection(index, index);
                            return unit;
                        }
                    }
                }
                return unit;
            }
            // Cases 4 to 7 call the edit state's own movement methods directly, with no composing
            // reset or empty-text check in this method.
            case 4:
                textState.moveToStart();
                return unit;
            case 5:
                textState.moveToEnd();
                return unit;
            case 6:
                textState.moveForward();
                return unit;
            case 7:
                textState.moveBackward();
                return unit;
            // Cases 8 and 9 pick moveForward or moveBackward from hasSelection(), with opposite
            // mappings. Both do nothing on empty text apart from clearing composing.
            case 8:
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.moveForward();
                        return unit;
                    }
                    textState.moveBackward();
                    return unit;
                }
                return unit;
            case 9:
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.moveBackward();
                        return unit;
                    }
                    textState.moveForward();
                    return unit;
                }
                return unit;
            // Cases 10 and 11 ask offsetOf for a new caret from layoutResult with direction -1 or
            // +1 and collapse the selection there. Without a layout result, or on empty text,
            // nothing moves, and composing is left as it is.
            case 10: {
                if (textState.text.value.length() > 0) {
                    TextLayoutResult layoutResult = textState.layoutResult;
                    if (layoutResult != null) {
                        int index = textState.offsetOf(layoutResult, -1);
                        textState.setSelection(index, index);
                        return unit;
                    }
                }
                return unit;
            }
            case 11: {
                if (textState.text.value.length() > 0) {
                    TextLayoutResult layoutResult = textState.layoutResult;
                    if (layoutResult != null) {
                        int index = textState.offsetOf(layoutResult, 1);
                        textState.setSelection(index, index);
                        return unit;
                    }
                }
                return unit;
            }
            // Commands 12 and 48 are accepted and change nothing.
            case 12:
            case 48:
                return unit;
            // Like cases 10 and 11, but the new offset comes from lineOf on selectionHandle. A
            // null handle leaves the caret in place.
            case 13: {
                if (textState.text.value.length() > 0) {
                    TextLayoutResult handle = textState.selectionHandle;
                    if (handle != null) {
                        int offset = textState.lineOf(handle, -1);
                        textState.setSelection(offset, offset);
                        return unit;
                    }
                }
                return unit;
            }
            case 14: {
                if (textState.text.value.length() > 0) {
                    TextLayoutResult handle = textState.selectionHandle;
                    if (handle != null) {
                        int offset = textState.lineOf(handle, 1);
                        textState.setSelection(offset, offset);
                        return unit;
                    }
                }
                return unit;
            }
            // Collapses to offset 0 here and, in case 16, to the text length, for example 5..5 for
            // "hello". Empty text is left unchanged.
            case 15:
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    textState.setSelection(0, 0);
                    return unit;
                }
                return unit;
            case 16: {
                textState.composing.composing = null;
                String strData = textState.text.value;
                if (strData.length() > 0) {
                    int offAll = strData.length();
                    textState.setSelection(offAll, offAll);
                    return unit;
                }
                return unit;
            }
            // Cases 17 to 19 act on the field's state rather than on textState, so they run even
            // when the text is empty.
            case 17:
                field.state.setEnabled(false);
                return unit;
            case 18:
                field.state.moveToEnd();
                return unit;
            case 19:
                field.state.copy();
                return unit;
            // Cases 20 to 25 differ only in the PrintBilling argument, 23 to 28, given to collect.
            // A null list means nothing is sent; otherwise the list goes to the field's onSelect.
            case 20: {
                List li = textState.collect(new PrintBilling(23));
                if (li != null) {
                    field.onSelect(li);
                }
                return unit;
            }
            case 21: {
                List li = textState.collect(new PrintBilling(24));
                if (li != null) {
                    field.onSelect(li);
                }
                return unit;
            }
            case 22: {
                List li = textState.collect(new PrintBilling(25));
                if (li != null) {
                    field.onSelect(li);
                }
                return unit;
            }
            case 23: {
                List li = textState.collect(new PrintBilling(26));
                if (li != null) {
                    field.onSelect(li);
                }
                return unit;
            }
            case 24: {
                List li = textState.collect(new PrintBilling(27));
                if (li != null) {
                    field.onSelect(li);
                }
                return unit;
            }
            case 25: {
                List li = textState.collect(new PrintBilling(28));
                if (li != null) {
                    field.onSelect(li);
                }
                return unit;
            }
            // Selects the whole text as 0..length, for example 0..5 for "hello".
            case 26: {
                textState.composing.composing = null;
                String strData = textState.text.value;
                if (strData.length() > 0) {
                    textState.setSelection(0, strData.length());
                    return unit;
                }
                return unit;
            }
            // Cases 27 to 42 call endBatch on every path, including empty text and failed lookups,
            // so each of them closes the batch exactly once.
            case 27:
                textState.deleteSelection();
                textState.endBatch();
                return unit;
            case 28:
                textState.deleteBackward();
                textState.endBatch();
                return unit;
            case 29: {
                if (textState.text.value.length() > 0) {
                    TextLayoutResult layoutResult = textState.layoutResult;
                    if (layoutResult != null) {
                        int index = textState.offsetOf(layoutResult, -1);
                        textState.setSelection(index, index);
                    }
                }
                textState.endBatch();
                return unit;
            }
            case 30: {
                if (textState.text.value.length() > 0) {
                    TextLayoutResult layoutResult = textState.layoutResult;
                    if (layoutResult != null) {
                        int index = textState.offsetOf(layoutResult, 1);
                        textState.setSelection(index, index);
                    }
                }
                textState.endBatch();
                return unit;
            }
            case 31: {
                if (textState.text.value.length() > 0) {
                    TextLayoutResult handle = textState.selectionHandle;
                    if (handle != null) {
                        int offset = textState.lineOf(handle, -1);
                        textState.setSelection(offset, offset);
                    }
                }
                textState.endBatch();
                return unit;
            }
            case 32: {
                if (textState.text.value.length() > 0) {
                    TextLayoutResult handle = textState.selectionHandle;
                    if (handle != null) {
                        int offset = textState.lineOf(handle, 1);
                        textState.setSelection(offset, offset);
                    }
                }
                textState.endBatch();
                return unit;
            }
            case 33:
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    textState.setSelection(0, 0);
                }
                textState.endBatch();
                return unit;
            case 34: {
                textState.composing.composing = null;
                String strData = textState.text.value;
                if (strData.length() > 0) {
                    int length = strData.length();
                    textState.setSelection(length, length);
                }
                textState.endBatch();
                return unit;
            }
            // Case 35 pairs hasSelection() with findNext, as case 3 does, and case 36 pairs it
            // with findPrevious, as case 2 does.
            case 35: {
                textState.composing.composing = null;
                String strData = textState.text.value;
                if (strData.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.composing.composing = null;
                        if (strData.length() > 0) {
                            Number following = textState.findNext();
                            if (following != null) {
                                int index = following.intValue();
                                textState.setSelection(index, index);
                            }
                        }
                    } else {
                        textState.composing.composing = null;
                        if (strData.length() > 0) {
                            Number previous = textState.findPrevious();
                            if (previous != null) {
                                int index = previous.intValue();
                                textState.setSelection(index, index);
                            }
                        }
                    }
                }
                textState.endBatch();
                return unit;
            }
            case 36: {
                textState.composing.composing = null;
                String strData = textState.text.value;
                if (strData.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.composing.composing = null;
                        if (strData.length() > 0) {
                            Number previous = textState.findPrevious();
                            if (previous != null) {
                                int index = previous.intValue();
                                textState.setSelection(index, index);
                            }
                        }
                    } else {
                        textState.composing.composing = null;
                        if (strData.length() > 0) {
                            Number following = textState.findNext();
                            if (following != null) {
                                int index = following.intValue();
                                textState.setSelection(index, index);
                            }
                        }
                    }
                }
                textState.endBatch();
                return unit;
            }
            case 37:
                textState.moveToStart();
                textState.endBatch();
                return unit;
            case 38:
                textState.moveToEnd();
                textState.endBatch();
                return unit;
            case 39:
                textState.moveForward();
                textState.endBatch();
                return unit;
            case 40:
                textState.moveBackward();
                textState.endBatch();
                return unit;
            case 41:
                // Cases 41 and 42 use the same hasSelection() mapping as cases 8 and 9, followed
                // by endBatch.
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.moveForward();
                    } else {
                        textState.moveBackward();
                    }
                }
                textState.endBatch();
                return unit;
            case 42:
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.moveBackward();
                    } else {
                        textState.moveForward();
                    }
                }
                textState.endBatch();
                return unit;
            // Collapses the range to the offset held in the low 32 bits of the packed selection,
            // taken with the 4294967295L mask. If the low half holds 9, the caret ends at 9..9.
            // Empty text is left untouched.
            case 43: {
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    long selection = textState.selection;
                    int unused = TextRange.unusedCount;
                    int index = (int) (selection & 4294967295L);
                    textState.setSelection(index, index);
                    return unit;
                }
                return unit;
            }
            case 44: {
                // An editable field gets a newline committed through onSelect. A read-only field
                // instead runs its IME action through the animator, and the boolean result goes
                // into handled for the caller to read after this call.
                if (!field.readOnly) {
                    field.onSelect(CellLists.listOf(new CommitText(1, "\n")));
                    return unit;
                }
                Animator textLayout = field.fieldState.animator;
                int imeAction = field.imeAction;
                handled.element = textLayout.runAction(imeAction);
                return unit;
            }
            case 45:
                // Commits a tab when the field is editable; a read-only field reports the key as
                // not handled.
                if (!field.readOnly) {
                    field.onSelect(CellLists.listOf(new CommitText(1, "\t")));
                    return unit;
                }
                handled.element = false;
                return unit;
            case 46: {
                // Undo: the current text and selection are pushed before popping. If the top node
                // then has a predecessor, the top moves onto the redo list and its text length
                // leaves totalLength, for example 40 - 12 = 28. The predecessor's state is then
                // emitted. With no predecessor nothing is emitted.
                field.undoStack.push(TextState.copyOf(textState.state, textState.text, textState.selection, 4));
                UndoStack stack = field.undoStack;
                UndoNode top = stack.undoTop;
                if (top != null) {
                    UndoNode previous = (UndoNode) top.prev;
                    if (previous != null) {
                        stack.undoTop = previous;
                        stack.totalLength -= ((TextState) top.payload).text.value.length();
                        TextState payload = (TextState) top.payload;
                        UndoNode redoTop = stack.redoTop;
                        stack.redoTop = new UndoNode(6, redoTop, payload);
                        changed = (TextState) previous.payload;
                    }
                }
                if (changed != null) {
                    field.onValueChange.transform(changed);
                }
                return unit;
            }
            case 47: {
                // Redo: redoTop is popped back onto the undo list, its text length is added to
                // totalLength (for example 28 + 12 = 40) and its state is emitted. An empty redo
                // list changes nothing.
                UndoStack stack = field.undoStack;
                UndoNode top = stack.redoTop;
                if (top != null) {
                    stack.redoTop = (UndoNode) top.prev;
                    TextState payload = (TextState) top.payload;
                    UndoNode undoTop = stack.undoTop;
                    stack.undoTop = new UndoNode(6, undoTop, payload);
                    int totalLength = stack.totalLength;
                    stack.totalLength = payload.text.value.length() + totalLength;
                    changed = (TextState) top.payload;
                }
                if (changed != null) {
                    field.onValueChange.transform(changed);
                }
                return unit;
            }
            // An ordinal outside 0 to 48 goes to throwNoWhenBranch; the null return is reached
            // only if that call returns.
            default:
                GammaCurve.throwNoWhenBranch();
                return null;
        }
    }

    /**
     * Draws a route preview. first holds polylines of geographic points, second the theme and
     * colour source, and third the TrackStretch list that colours parts of the segments. Points
     * are projected to east/north offsets around the first point and fitted to the canvas. They
     * are then drawn as an optional halo, coloured stretches, plain lines and endpoints. With no
     * point to draw, only a faint centre dot appears.
     */
    private final Object drawPaths(Object obj2) {
        List list = (List) this.first;
        StateHolder4 holder = (StateHolder4) this.second;
        List path = (List) this.third;
        DrawScope scope = (DrawScope) obj2;
        scope.getClass();
        // getSize() packs the width as float bits in the high 32 bits and the height in the low 32
        // bits; the shift and the mask recover each.
        float canvasWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float canvasHeight = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
        // 2 dp of padding is kept on each side of the fitted track.
        float padding = scope.toPx(2.0f);
        list.getClass();
        // first polyline that has points
        Iterator it = list.iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (((Polyline) next).points.isEmpty());
        Polyline polyline = (Polyline) next;
        // Without any non-empty polyline, the origin falls back to the first element of an empty
        // list, which is null. fitted then stays null and only the centre dot is drawn.
        List empty = CollectionsKt.emptyList();
        List iterable;
        GeoPoint origin;
        FittedTrack fitted;
        if (polyline != null && (iterable = polyline.points) != null && (origin = (GeoPoint) ListUtil.firstOrNull(iterable)) != null
                || (origin = (GeoPoint) ListUtil.firstOrNull(empty)) != null) {
            // Every point becomes an east/north offset from the origin through GeoMath.eastNorth.
            // Each polyline keeps its segment and kind, so the projected list lines up index for
            // index with the input list.
            ArrayList arrayList = new ArrayList<>(CollectionUtil.sizeOrDefault(list, 10));
            for (Polyline polylineCreated : (Iterable<Polyline>) list) {
                Iterable pointsIterable = polylineCreated.points;
                ArrayList projected = new ArrayList<>(CollectionUtil.sizeOrDefault(pointsIterable, 10));
                for (GeoPoint geoPoint : (Iterable<GeoPoint>) pointsIterable) {
                    projected.add(GeoMath.eastNorth(origin, geoPoint));
                }
                TrackSegment trackSegmentPartOfPolylineCreated = polylineCreated.segment;
                PointKind consider = polylineCreated.kind;
                arrayList.add(new Polyline(projected, trackSegmentPartOfPolylineCreated, consider));
            }
            // contours is built from an empty list, so the bounds come from the track points
            // alone.
            ArrayList contours = new ArrayList<>(CollectionUtil.sizeOrDefault(empty, 10));
            ArrayList someList = new ArrayList<>();
            for (Object projectedLine : arrayList) {
                ListExtensions.addAll(someList, ((Polyline) projectedLine).points);
            }
            ArrayList allPointsPlusContours = ListUtil.plus(someList, contours);
            // Bounds are taken in four passes over the same points. The throwNoSuchElement
            // branches cannot run once the list is known to be non-empty.
            if (!allPointsPlusContours.isEmpty()) {
                Iterator it3 = allPointsPlusContours.iterator();
                if (!it3.hasNext()) {
                    GammaCurve.throwNoSuchElement();
                    return null;
                }
                double minX = ((Offset) it3.next()).x;
                while (it3.hasNext()) {
                    minX = Math.min(minX, ((Offset) it3.next()).x);
                }
                Iterator it4 = allPointsPlusContours.iterator();
                if (!it4.hasNext()) {
                    GammaCurve.throwNoSuchElement();
                    return null;
                }
                double maxX = ((Offset) it4.next()).x;
                while (it4.hasNext()) {
                    maxX = Math.max(maxX, ((Offset) it4.next()).x);
                }
                Iterator it5 = allPointsPlusContours.iterator();
                if (!it5.hasNext()) {
                    GammaCurve.throwNoSuchElement();
                    return null;
                }
                double minY = ((Offset) it5.next()).y;
                while (it5.hasNext()) {
                    minY = Math.min(minY, ((Offset) it5.next()).y);
                }
                Iterator it6 = allPointsPlusContours.iterator();
                if (!it6.hasNext()) {
                    GammaCurve.throwNoSuchElement();
                    return null;
                }
                double maxY = ((Offset) it6.next()).y;
                while (it6.hasNext()) {
                    maxY = Math.max(maxY, ((Offset) it6.next()).y);
                }
                // Example at density 1: a 200 by 100 canvas leaves 196 by 96 after 2 px of padding
                // on each side. Spans of 980 and 240 give scales 0.2 and 0.4, so zoom is 0.2. A
                // span of 0 contributes Float.MAX_VALUE, and available sizes under 1 are raised to
                // 1.
                float doublePadding = 2.0f * padding;
                float availableWidth = canvasWidth - doublePadding;
                float availableHeight = canvasHeight - doublePadding;
                float spanX = (float) (maxX - minX);
                float spanY = (float) (maxY - minY);
                float zoom = Math.min(spanX > 0.0f ? (availableWidth < 1.0f ? 1.0f : availableWidth) / spanX : Float.MAX_VALUE, Math.min(spanY > 0.0f ? (availableHeight < 1.0f ? 1.0f : availableHeight) / spanY : Float.MAX_VALUE, Float.MAX_VALUE));
                // The half canvas size, the box centre and zoom are the inputs that packFloatPair
                // combines with each point's x and y into a packed screen position.
                float centerX = (float) (minX + maxX) / 2.0f;
                float centerY = (float) (minY + maxY) / 2.0f;
                float width = canvasWidth / 2.0f;
                float height = canvasHeight / 2.0f;
                ArrayList polylineRes = new ArrayList<>(CollectionUtil.sizeOrDefault(arrayList, 10));
                for (Object projectedObject : arrayList) {
                    Polyline projectedLine = (Polyline) projectedObject;
                    Iterable offsetIterable = projectedLine.points;
                    ArrayList offset = new ArrayList<>(CollectionUtil.sizeOrDefault(offsetIterable, 10));
                    for (Offset point : (Iterable<Offset>) offsetIterable) {
                        offset.add(new Meters(ComposeMapUtilsKt.packFloatPair(width, centerX, zoom, height, centerY, point.x, point.y)));
                    }
                    TrackSegment trackSegmentPartOfProjectedLine = projectedLine.segment;
                    PointKind consider2 = projectedLine.kind;
                    polylineRes.add(new Polyline(offset, trackSegmentPartOfProjectedLine, consider2));
                }
                // FittedTrack also stores the packed position of the origin offset (0,0), computed
                // with the same inputs.
                fitted = new FittedTrack(polylineRes, zoom, ComposeMapUtilsKt.packFloatPair(width, centerX, zoom, height, centerY, 0.0, 0.0));
            } else {
                fitted = null;
            }
        } else {
            fitted = null;
        }
        Unit unit = Unit.INSTANCE;
        if (fitted != null) {
            ArrayList segmentIterable = fitted.segments;
            // The track is drawn only if at least one projected segment has points; otherwise
            // control falls through to the centre dot at the end.
            if (!segmentIterable.isEmpty()) {
                boolean checkPolyline = false;
                for (Object line : segmentIterable) {
                    if (!((Polyline) line).points.isEmpty()) {
                        checkPolyline = true;
                        break;
                    }
                }
                if (checkPolyline) {
                    // Lines are 1.5 dp wide. The halo adds 1.5 dp scaled by theme.highlight, so a
                    // highlight of 0 turns the halo off.
                    float lineWidth = scope.toPx(1.5f);
                    float haloWidth = scope.toPx(1.5f) * holder.theme.highlight;
                    ColorLookup colorLookUp = new ColorLookup(holder, 1);
                    boolean polylinePointInside = false;
                    for (Object line : segmentIterable) {
                        if (!((Polyline) line).points.isEmpty()) {
                            polylinePointInside = true;
                            break;
                        }
                    }
                    if (polylinePointInside) {
                        if (haloWidth > 0.0f) {
                            // The halo is a single path over all segments. Each segment starts
                            // with moveTo, so segments stay apart. It is stroked in the surface
                            // colour at lineWidth plus haloWidth, beneath everything drawn after
                            // it.
                            ArrayList mixedList = new ArrayList<>(CollectionUtil.sizeOrDefault(segmentIterable, 10));
                            for (Object line : segmentIterable) {
                                mixedList.add(((Polyline) line).points);
                            }
                            ImageVector outline = PathFactory.create();
                            for (Object pointListList : mixedList) {
                                int indexListList = 0;
                                for (Object pointObject : (List) pointListList) {
                                    int indexAdd = indexListList + 1;
                                    if (indexListList < 0) {
                                        CellLists.throwIndexOverflow();
                                        throw null;
                                    }
                                    long packedPoint = ((Meters) pointObject).packed;
                                    if (indexListList == 0) {
                                        outline.moveTo(Float.intBitsToFloat((int) (packedPoint >> 32)), Float.intBitsToFloat((int) (packedPoint & 4294967295L)));
                                    } else {
                                        outline.lineTo(Float.intBitsToFloat((int) (packedPoint >> 32)), Float.intBitsToFloat((int) (packedPoint & 4294967295L)));
                                    }
                                    indexListList = indexAdd;
                                }
                            }
                            DrawScope.drawPath(scope, outline, holder.theme.surface, 0.0f, new DrawStyle(lineWidth + haloWidth, 0.0f, 1, 1, null, 18), 52);
                        }
                        // These refs hold a piece that has not been drawn yet. The brush and the
                        // drag handler share them across invocations, and whatever they hold after
                        // the loop is flushed below.
                        Ref.BooleanRef pendingLine = new Ref.BooleanRef();
                        Ref.LongRef lineStart = new Ref.LongRef();
                        lineStart.element = 0L;
                        Ref.LongRef lineEnd = new Ref.LongRef();
                        lineEnd.element = 0L;
                        Ref.FloatRef lineValue = new Ref.FloatRef();
                        SolidBrush solidBrush = new SolidBrush(pendingLine, lineStart, lineEnd, lineValue, haloWidth, scope, holder, lineWidth, scope, colorLookUp, lineWidth);
                        Ref.BooleanRef pendingDrag = new Ref.BooleanRef();
                        Ref.LongRef dragStart = new Ref.LongRef();
                        dragStart.element = 0L;
                        Ref.LongRef dragEnd = new Ref.LongRef();
                        dragEnd.element = 0L;
                        Ref.FloatRef dragValue = new Ref.FloatRef();
                        DragGestureHandler dragHandler = new DragGestureHandler(pendingDrag, dragEnd, solidBrush, dragStart, dragValue, haloWidth);
                        // from and to are fractional point indices into one segment. For example,
                        // from 1.3 to 3.6 starts with a point interpolated at 1.3, visits points 2
                        // and 3, and ends at 3.6, giving the pieces 1.3→2, 2→3 and 3→3.6. When to
                        // is not past from, a zero-length piece at from is emitted.
                        for (TrackStretch stretch : (Iterable<TrackStretch>) path) {
                            int segmentIndex = stretch.segmentIndex;
                            float from = stretch.from;
                            float value = stretch.value;
                            float to = stretch.to;
                            List listSeg = ((Polyline) segmentIterable.get(segmentIndex)).points;
                            if (to <= from) {
                                long packCoordFSeg = ComposeMapUtilsKt.interpolateOffset(listSeg, from);
                                dragHandler.invoke(new Meters(packCoordFSeg), new Meters(packCoordFSeg), value);
                            } else {
                                long position = ComposeMapUtilsKt.interpolateOffset(listSeg, from);
                                // floor(from)+1 is the first whole point after from, and ceil(to)
                                // is the first at or after to. So for from 2.2 and to 2.8 the loop
                                // is skipped and one piece 2.2→2.8 is emitted.
                                int indexpoint = (int) (float) Math.floor(from) + 1;
                                int endIndex = (int) (float) Math.ceil(to);
                                for (; indexpoint < endIndex; indexpoint++) {
                                    dragHandler.invoke(new Meters(position), listSeg.get(indexpoint), value);
                                    // Each piece starts where the previous one ended, so the
                                    // pieces of a stretch join without gaps.
                                    position = ((Meters) listSeg.get(indexpoint)).packed;
                                }
                                Meters startPoint = new Meters(position);
                                long packCoordCoord = ComposeMapUtilsKt.interpolateOffset(listSeg, to);
                                dragHandler.invoke(startPoint, new Meters(packCoordCoord), value);
                            }
                        }
                        // Flush: a pending drag piece goes through onDrag first. A pending line is
                        // then drawn as a dot of radius 0.8 × lineWidth when both ends are equal,
                        // and as a line otherwise, coloured by colorLookUp from its value.
                        if (pendingDrag.element) {
                            long dragStartValue = dragStart.element;
                            Meters startPoint = new Meters(dragStartValue);
                            long dragEndValue = dragEnd.element;
                            solidBrush.onDrag(startPoint, new Meters(dragEndValue), dragValue.element);
                        }
                        if (pendingLine.element) {
                            long lineStartValue = lineStart.element;
                            long lineEndValue = lineEnd.element;
                            float colorValue = lineValue.element;
                            if (Meters.sameValue(lineStartValue, lineEndValue)) {
                                long color = ((ColorDefaults) colorLookUp.transform(colorValue)).value;
                                DrawScope.drawCircle(scope, color, lineWidth * 0.8f, lineStartValue, 0.0f, null, 120);
                            } else {
                                DrawScope.drawLine(scope, ((ColorDefaults) colorLookUp.transform(colorValue)).value, lineStartValue, lineEndValue, lineWidth, 1, null, 0.0f, 480);
                            }
                        }
                    }
                    // Outline polylines and endpoint markers are drawn last, on top of the halo
                    // and the coloured stretches.
                    ComposeMapUtilsKt.drawPolylines(scope, segmentIterable, scope.toPx(1.0f), 0.5f, scope.toPx(4.2f) * 0.55f, false, holder);
                    ComposeMapUtilsKt.drawEndpoints(scope, segmentIterable, holder, 0.55f);
                    return unit;
                }
            }
        }
        // Fallback when there is nothing to draw: a dot at the canvas centre, radius 1.6 dp, in
        // the outline colour at 45% alpha.
        DrawScope.drawCircle(scope, ColorDefaults.withAlpha(0.45f, holder.theme.outline), scope.toPx(1.6f), scope.getCenter(), 0.0f, null, 120);
        return unit;
    }

    @Override
    public final Object transform(Object obj2) {
        // Each case casts the captures and obj2 to its own types. Most cases return Unit. The
        // effect cases return an object for later teardown, case 5 returns a Boolean, case 21
        // returns a RangeEntry, and cases 19 and 23 return whatever their helper returns.
        switch (this.variant) {
            // Draws a text field's highlight and then its text, only when a selected item exists.
            // At most one highlight is drawn, tried in order: the range in sizeState, then the one
            // in offsetState, then value.selection. A collapsed range passes on to the next one.
            case 1: {
                ScreenState screen = (ScreenState) this.first;
                TextState value = (TextState) this.second;
                OffsetMapping output = (OffsetMapping) this.third;
                DrawScope drawscope = (DrawScope) obj2;
                SheetItem selection = screen.getSelectedItem();
                if (selection != null) {
                    Canvas canvas = drawscope.getDrawContext().getCanvas();
                    long range = ((PackedValue) screen.sizeState.getValue()).packed;
                    long selectionTrace = ((PackedValue) screen.offsetState.getValue()).packed;
                    TextLayout textLayoutResult = selection.result;
                    ParagraphLayout paragraph = textLayoutResult.paragraph;
                    ParagraphParams info = textLayoutResult.layoutInput;
                    PaintWrapper paint = screen.paint;
                    long selectionColor = screen.lastUpdateTime;
                    if (!TextRange.collapsed(range)) {
                        paint.setColor(selectionColor);
                        // Offsets are mapped from original to transformed text before a path is
                        // requested. An empty mapped range draws nothing.
                        int end = output.originalToTransformed(TextRange.max(range));
                        int start = output.originalToTransformed(TextRange.min(range));
                        if (end != start) {
                            canvas.drawPath(textLayoutResult.pathForRange(end, start), paint);
                        }
                    } else if (!TextRange.collapsed(selectionTrace)) {
                        // The offsetState highlight uses the text colour at 20% of its alpha; a
                        // style colour equal to 16L counts as unspecified. A text colour with
                        // alpha 1.0 therefore gives a highlight alpha of 0.2.
                        long color = info.style.color;
                        ColorDefaults boxed = new ColorDefaults(color);
                        ColorDefaults specified = null;
                        if (color != 16L) {
                            specified = boxed;
                        }
                        long textColor = specified != null ? specified.value : ColorDefaults.UNSPECIFIED;
                        paint.setColor(ColorDefaults.withAlpha(ColorDefaults.alpha(textColor) * 0.2f, textColor));
                        int end = output.originalToTransformed(TextRange.max(selectionTrace));
                        int start = output.originalToTransformed(TextRange.min(selectionTrace));
                        if (end != start) {
                            canvas.drawPath(textLayoutResult.pathForRange(end, start), paint);
                        }
                    } else if (!TextRange.collapsed(value.selection)) {
                        paint.setColor(selectionColor);
                        long range2 = value.selection;
                        int end = output.originalToTransformed(TextRange.max(range2));
                        int start = output.originalToTransformed(TextRange.min(range2));
                        if (end != start) {
                            canvas.drawPath(textLayoutResult.pathForRange(end, start), paint);
                        }
                    }
                    // When the layout overflowed and the overflow mode is not 3, drawing is
                    // clipped to the layout size. This save is paired with the restore in the
                    // finally block, so the canvas is restored even if painting throws.
                    boolean drawOutlineCanvas = textLayoutResult.didOverflow() && info.overflow != 3;
                    if (drawOutlineCanvas) {
                        long canvasSize = textLayoutResult.size;
                        long packed = Float.floatToRawIntBits((int) (canvasSize >> 32));
                        Bounds clip = DistanceUtil.rect(0L, Float.floatToRawIntBits((int) (canvasSize & 4294967295L)) & 4294967295L | packed << 32);
                        canvas.save();
                        canvas.clipRect(clip.left, clip.top, clip.right, clip.bottom, 1);
                    }
                    // A missing decoration, shadow or draw style falls back to NONE, Default or
                    // Fill.
                    SpanStyleBox spanStyle = info.style.spanStyle;
                    TextDecoration decorationValue = spanStyle.decoration;
                    ValueSource2 spec = spanStyle.foreground;
                    TextDecoration decoration = decorationValue == null ? TextDecoration.NONE : decorationValue;
                    Shadow shadowValue = spanStyle.shadow;
                    Shadow shadow = shadowValue == null ? Shadow.Default : shadowValue;
                    Style drawStyleValue = spanStyle.drawStyle;
                    Style drawStyle = drawStyleValue == null ? Fill.INSTANCE : drawStyleValue;
                    try {
                        Brush shader = spec.getBrush();
                        UnspecifiedStyle emptyBrush = UnspecifiedStyle.INSTANCE;
                        // A foreground brush paints through paintWithBrush with the foreground
                        // alpha, or 1.0 for the unspecified style. Otherwise the paragraph is
                        // painted with a plain colour.
                        if (shader != null) {
                            ParagraphPainter.paintWithBrush(paragraph, canvas, shader, spec != emptyBrush ? spec.getAlpha() : 1.0f, shadow, decoration, drawStyle);
                        } else {
                            long color = spec != emptyBrush ? spec.getColor() : ColorDefaults.UNSPECIFIED;
                            paragraph.paint(canvas, color, shadow, decoration, drawStyle);
                        }
                    } finally {
                        if (drawOutlineCanvas) {
                            canvas.restore();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 19:
                return drawPaths(obj2);
            case 7: {
                // Adds an observer to the owner's lifecycle and returns a Disposer holding the
                // owner, the observer and the chain, which the caller uses when the effect leaves.
                LifecycleOwner owner = (LifecycleOwner) this.first;
                EffectScope scope = (EffectScope) this.second;
                Transform li2 = (Transform) this.third;
                Invocation invocation = (Invocation) obj2;
                Chain chain = new Chain();
                LifecycleEffectObserver observer = new LifecycleEffectObserver(scope, chain, li2);
                owner.getLifecycle().addObserver(observer);
                return new Disposer(owner, observer, chain, 2);
            }
            case 9: {
                // Each point launches one coroutine in scope that works with the store, the point
                // and sync; transform returns without waiting for it.
                CoroutineScope scope = (CoroutineScope) this.first;
                ContourStore store = (ContourStore) this.second;
                SampleSync sync = (SampleSync) this.third;
                MapPoint point = (MapPoint) obj2;
                point.getClass();
                BuildersKt.launch(scope, null, null, new SuspendBlock(store, point, sync, null, 14), 3);
                return Unit.INSTANCE;
            }
            case 13: {
                // Finds the first entry whose contour id equals the given contour's id. The
                // callback gets the contour and that entry's markers, or an empty list when
                // nothing matches, and the selected state is cleared afterwards.
                Function2 callback = (Function2) this.first;
                List polylines = (List) this.second;
                MutableState selected = (MutableState) this.third;
                Contour contour = (Contour) obj2;
                contour.getClass();
                Iterator it = polylines.iterator();
                Object match;
                do {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                } while (((ContourWithMarkers) match).contour.id != contour.id);
                ContourWithMarkers withMarkers = (ContourWithMarkers) match;
                Object markers;
                if (withMarkers != null) {
                    markers = withMarkers.markers();
                } else {
                    markers = null;
                }
                callback.invoke(contour, markers == null ? CollectionsKt.emptyList() : markers);
                selected.setValue(null);
                return Unit.INSTANCE;
            }
            case 14: {
                // Hands the contour and the boolean to the callback, then clears selected, so the
                // selection is reset after every answer.
                Function2 callback = (Function2) this.first;
                Contour contour = (Contour) this.second;
                MutableState selected = (MutableState) this.third;
                Boolean b = (Boolean) obj2;
                b.getClass();
                callback.invoke(contour, b);
                selected.setValue(null);
                return Unit.INSTANCE;
            }
            case 3: {
                // Adds the entry to logTag during setup and returns a Disposer holding the
                // factory, the entry and logTag.
                LogTag logTag = (LogTag) this.first;
                LayerEntry lj = (LayerEntry) this.second;
                ComponentConfig factory = (ComponentConfig) this.third;
                Invocation invocation = (Invocation) obj2;
                logTag.add(lj);
                return new Disposer(factory, lj, logTag);
            }
            case 17: {
                // Registers handle under key. Any saved value stored for the key is removed first.
                // A key already present throws an IllegalArgument naming the key, so two holders
                // with one key fail instead of sharing a slot.
                SavedValueStore holder = (SavedValueStore) this.first;
                SavedStateHandleHolder handle = (SavedStateHandleHolder) this.third;
                Invocation invocation = (Invocation) obj2;
                Object key = this.second;
                Table registry = holder.registry;
                if (!registry.containsKey(key)) {
                    holder.values.remove(key);
                    registry.put(key, handle);
                    return new Disposer(holder, key, handle, 3);
                }
                GammaCurve.throwIllegalArgument("Key ", key, " was used multiple times ");
                return null;
            }
            case 10: {
                // Orientation runs only while enabled is true and provider is one of
                // locationProviderNames; otherwise tracker.stop() is called. orientationActive
                // makes a repeated start do nothing. Without a rotation vector sensor,
                // updateListeners is called instead of registering with the sensor manager.
                String provider = (String) this.first;
                OrientationTracker tracker = (OrientationTracker) this.second;
                MutableState enabled = (MutableState) this.third;
                Invocation invocation = (Invocation) obj2;
                if ((Boolean) enabled.getValue() && ListUtil.contains((Iterable) LocationScreenKt.locationProviderNames, provider)) {
                    if (!tracker.orientationActive) {
                        tracker.orientationActive = true;
                        Sensor sensorObj = tracker.rotationVectorSensor;
                        if (sensorObj != null) {
                            tracker.sensorManager.registerListener(tracker.sensorListener, sensorObj, 2);
                        } else {
                            tracker.updateListeners();
                        }
                    }
                } else {
                    tracker.stop();
                }
                // The Completed object is returned on every path, whether tracking started, was
                // already running or was stopped.
                return new Completed(2);
            }
            case 8: {
                // Adds an Observer2 tying the flow to state on the owner's lifecycle and returns
                // an ActionRunner2 holding the owner and the observer for teardown.
                LifecycleOwner owner = (LifecycleOwner) this.first;
                Flow flow = (Flow) this.second;
                MutableState state = (MutableState) this.third;
                Invocation invocation = (Invocation) obj2;
                Observer2 observer = new Observer2(1, flow, state);
                owner.getLifecycle().addObserver(observer);
                return new ActionRunner2(4, owner, observer);
            }
            case 0: {
                // Scroll step: the amount is negated unless the command is inverted and dispatched
                // as a nested scroll on the input axis. The consumed amount is mapped back with
                // the same sign. If less than the requested magnitude was consumed, the job is
                // cancelled: amount 10 with 6 consumed cancels, while 10 consumed lets the
                // animation go on.
                ScrollCommand command = (ScrollCommand) this.first;
                Job job = (Job) this.second;
                SmoothingInput input = (SmoothingInput) this.third;
                float amount = (Float) obj2;
                float direction = -1.0f;
                if (command.inverted) {
                    direction = 1.0f;
                }
                float scaled = direction * amount;
                MapAxisState axis = command.axis;
                long delta = axis.applyDirectionToVector(axis.packComponent(scaled));
                MapAxisState inputAxis = input.axis;
                float consumed = axis.unpackComponent(axis.applyDirectionToVector(inputAxis.dispatchNestedScroll(inputAxis.getDragState(), delta, 1))) * direction;
                if (Math.abs(consumed) < Math.abs(amount)) {
                    String message = StringFormat.concat("Scroll animation cancelled because scroll was not consumed (", consumed, " < ", amount, ")");
                    CancellationException cancellation = new CancellationException(message);
                    // initCause may be called only once on a Throwable, so this fixes the cause as
                    // null before the exception reaches the job.
                    cancellation.initCause(null);
                    job.cancel(cancellation);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Fling velocity is negated for a reversed layout. Vertical takes the low 32 bits
                // of the packed velocity and any other orientation the high 32 bits, and that
                // float is passed to the consumer.
                ScrollSink sink = (ScrollSink) this.first;
                ScrollState2 scrollState = (ScrollState2) this.second;
                Orientation2 orientation = (Orientation2) this.third;
                long velocity = ((Velocity) obj2).packed;
                long scaled;
                if (scrollState.reverseLayout) {
                    scaled = Meters.times(-1.0f, velocity);
                } else {
                    scaled = Meters.times(1.0f, velocity);
                }
                NoOp noOp = NoOp.INSTANCE;
                float available = Float.intBitsToFloat((int) (orientation == Orientation2.Vertical ? scaled & 4294967295L : scaled >> 32));
                sink.consumer.accept(available);
                return Unit.INSTANCE;
            }
            case 5: {
                // Focus search step: an item that is the same as target returns false without
                // calling li. Reaching the root throws. Any other item returns li's answer.
                Item target = (Item) this.first;
                FocusState focusState = (FocusState) this.second;
                Transform li = (Transform) this.third;
                Item candidate = (Item) obj2;
                boolean found = false;
                if (!Objects2.same(candidate, target)) {
                    if (Objects2.same(candidate, focusState.root)) {
                        GammaCurve.throwIllegalState("Focus search landed at the root.");
                        return null;
                    }
                    found = (Boolean) li.transform(candidate);
                }
                return found;
            }
            case 6: {
                MutableState nv = (MutableState) this.first;
                ArrayList t1 = (ArrayList) this.second;
                List t2 = (List) this.third;
                Scope2 my = (Scope2) obj2;
                // relativePlacement is true only while both lists are replayed into the scope. Reading the
                // state afterwards subscribes to it.
                my.relativePlacement = true;
                int size = t1.size();
                for (int index = 0; index < size; index++) {
                    ((LineInfo) t1.get(index)).applyTo(my);
                }
                int cycleSize = t2.size();
                for (int index = 0; index < cycleSize; index++) {
                    ((LineInfo) t2.get(index)).applyTo(my);
                }
                my.relativePlacement = false;
                nv.getValue();
                return Unit.INSTANCE;
            }
            case 12: {
                Set set = (Set) this.first;
                CacheHolder cache = (CacheHolder) this.second;
                Chain collected = (Chain) this.third;
                // A cache entry is either one Item or a ScopeSet holding a set of Items. Every
                // present item is appended to a list that is created lazily.
                if (set.contains(obj2)) {
                    Object entry = cache.map.get(obj2);
                    if (entry != null) {
                        if (entry instanceof ScopeSet) {
                            ScopeSet entrySet = (ScopeSet) entry;
                            Object[] elements = entrySet.elements;
                            long[] metadata = entrySet.metadata;
                            // Each metadata long packs 8 one-byte slots, and a byte below 128
                            // marks a filled slot whose element sits at index × 8 + slot. Groups 0
                            // to metadata.length - 2 are scanned, and a group that fails the mask
                            // test is skipped whole.
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                int index = 0;
                                while (true) {
                                    long group = metadata[index];
                                    if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                                        // slots is 8 for every group except the last, where index
                                        // equals length and the expression gives 7. The loop
                                        // returns after that group.
                                        int slots = 8 - (~(index - length) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((255L & group) < 128L) {
                                                Item item = (Item) elements[(index << 3) + slot];
                                                Object items = collected.value;
                                                if (items == null) {
                                                    items = new ArrayList<>();
                                                    collected.value = items;
                                                }
                                                ((List) items).add(item);
                                            }
                                            group >>= 8;
                                        }
                                        if (slots != 8) {
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    if (index == length) {
                                        return Unit.INSTANCE;
                                    }
                                    index++;
                                }
                            }
                        } else {
                            // A plain Item entry is appended directly; the list in collected is
                            // created only when the first item arrives, so an empty result leaves
                            // collected.value null.
                            Item item = (Item) entry;
                            Object items = collected.value;
                            if (items == null) {
                                items = new ArrayList<>();
                                collected.value = items;
                            }
                            ((List) items).add(item);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Pulse driven by frame times; a start of 0 means unset, and the first call stores
                // its own time there. Elapsed time divided by 1,000,000 is folded into a 1500
                // period, and the double modulo keeps it non-negative. The folded value becomes a
                // triangle rising from 0 to 1 over 750 and falling back. uv3 spans 0.85 to 1.25
                // and uv4 spans 0.55 to 1.0.
                Ref.LongRef startTime = (Ref.LongRef) this.first;
                FloatStateHolder uv3 = (FloatStateHolder) this.second;
                FloatStateHolder uv4 = (FloatStateHolder) this.third;
                long time = (Long) obj2;
                long start = startTime.element;
                if (start == 0L) {
                    startTime.element = time;
                    start = time;
                }
                float bumpPeriod = 1500.0f;
                float progressClamped = ((time - start) / 1000000.0f % bumpPeriod + bumpPeriod) % bumpPeriod;
                // Example: 1125 elapsed gives 1.5, which is past 750 and so folds to 0.5. uv3 is
                // then 1.05 and uv4 0.775.
                float f13 = progressClamped / 750.0f;
                if (!(progressClamped <= 750.0f)) {
                    f13 = 2.0f - f13;
                }
                uv3.setFloatValue(0.39999998f * f13 + 0.85f);
                uv4.setFloatValue(0.45f * f13 + 0.55f);
                return Unit.INSTANCE;
            }
            case 21: {
                // Called once per range entry, in order; matched carries whether the previous
                // entry equalled db. The entry right after it is replaced, if it is a
                // TextSpanStyle with db's start and end, by one using style and the same tag. A
                // null style is replaced by a default TextSpanStyle. All other entries pass
                // through unchanged.
                Ref.BooleanRef matched = (Ref.BooleanRef) this.first;
                RangeEntry db = (RangeEntry) this.second;
                TextSpanStyle style = (TextSpanStyle) this.third;
                RangeEntry db2 = (RangeEntry) obj2;
                RangeEntry result;
                if (matched.element) {
                    Object item = db2.item;
                    int end = db2.end;
                    int start = db2.start;
                    if (item instanceof TextSpanStyle && start == db.start && end == db.end) {
                        result = new RangeEntry(start, end, style == null
                                ? new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                                : style, db2.tag);
                    } else {
                        result = db2;
                    }
                } else {
                    result = db2;
                }
                // matched is updated after the result is chosen, so an entry equal to db affects
                // only the next entry, never itself.
                matched.element = db.equals(db2);
                return result;
            }
            case 15: {
                // Clips content horizontally to the measured width plus 4 dp on each side, aligned
                // inside the padded canvas and clamped to the canvas edges. Vertically it spans
                // -height/2 to height/2. At density 1, a width of 100 placed at 100 on a 300
                // canvas gives a clip of 96 to 204. A width of 0 or less draws the content
                // unclipped.
                Function0 sizeProvider = (Function0) this.first;
                PaddingValues paddingSpec = (PaddingValues) this.second;
                HorizontalAlignment horizontal = (HorizontalAlignment) this.third;
                DelegatingDrawScope delegatingdrawscope = (DelegatingDrawScope) obj2;
                long sizeC = ((FloatMath) sizeProvider.invoke()).packed;
                float cwidthFloat = Float.intBitsToFloat((int) (sizeC >> 32));
                if (cwidthFloat > 0.0f) {
                    float dxInt = delegatingdrawscope.toPx(4.0f);
                    CanvasDrawScope canvasScope = delegatingdrawscope.canvasScope;
                    float leftPaddingPx = delegatingdrawscope.toPx(paddingSpec.leftPadding(delegatingdrawscope.getLayoutDirection()));
                    float rightPaddingPx = delegatingdrawscope.toPx(paddingSpec.rightPadding(delegatingdrawscope.getLayoutDirection()));
                    float layoutStartPosition = horizontal.align(BuildersKt.roundToInt(cwidthFloat),
                            BuildersKt.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - leftPaddingPx - rightPaddingPx),
                            delegatingdrawscope.getLayoutDirection()) + leftPaddingPx;
                    float halfWidth = cwidthFloat / 2.0f;
                    float layoutCenter = layoutStartPosition + halfWidth;
                    float left = layoutCenter - halfWidth - dxInt;
                    float clampedLeft = left < 0.0f ? 0.0f : left;
                    float right = layoutCenter + halfWidth + dxInt;
                    float canvasWidth = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                    float clampedRight = right > canvasWidth ? canvasWidth : right;
                    float cheightFloat = Float.intBitsToFloat((int) (sizeC & 4294967295L));
                    float top = -cheightFloat / 2.0f;
                    float bottom = cheightFloat / 2.0f;
                    DrawContext canvasState = canvasScope.drawContext;
                    long canvasPackedSize = canvasState.getSize();
                    // The save is undone in the finally block by restoreCanvas with the size taken
                    // before it, so a throwing drawContent still leaves the canvas as it was.
                    canvasState.getCanvas().save();
                    try {
                        ((DrawContext) ((CanvasTransform) canvasState.transform).owner).getCanvas().clipRect(clampedLeft, top, clampedRight, bottom, 0);
                        delegatingdrawscope.drawContent();
                    } finally {
                        StringFormat.restoreCanvas(canvasState, canvasPackedSize);
                    }
                } else {
                    delegatingdrawscope.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Applies the edit commands, notifies the listener held in listenerRef, if any,
                // with the new value, and then passes that value to li3.
                EditProcessor pt = (EditProcessor) this.first;
                Transform li3 = (Transform) this.second;
                Chain listenerRef = (Chain) this.third;
                List commands = (List) obj2;
                // The listener is read before the commands are applied, so a listener set during
                // apply is not called for this batch.
                ValueListener listener = (ValueListener) listenerRef.value;
                TextValue newValue = pt.apply(commands);
                if (listener != null) {
                    listener.onChanged(null, newValue);
                }
                li3.transform(newValue);
                return Unit.INSTANCE;
            }
            case 23:
                return handleEditAction(obj2);
            case 11: {
                // Binds the location foreground service for this lifecycle. The Binder2 observer
                // shares the bound flag, and if the registry is already at least STARTED the
                // service is bound at once. The returned ServiceDisposer gets the same registry,
                // observer, flag and connection for teardown.
                Context context1 = (Context) this.first;
                LifecycleRegistry registry = (LifecycleRegistry) this.second;
                MutableState state = (MutableState) this.third;
                Invocation invocation = (Invocation) obj2;
                Intent intent = new Intent(context1, LocationForegroundService.class);
                ServiceConnection serviceConnection = new ServiceConnection(context1, state);
                Ref.BooleanRef bound = new Ref.BooleanRef();
                Binder2 binder = new Binder2(bound, context1, intent, serviceConnection, state);
                registry.addObserver(binder);
                if (registry.state.compareTo(LifecycleState.STARTED) >= 0) {
                    LocationScreenKt.bindLocationService(bound, context1, intent, serviceConnection, state);
                }
                return new ServiceDisposer(registry, binder, bound, context1, serviceConnection, state, 0);
            }
            case 2: {
                // Adds context menu items from the bundle in order. ActionButton entries get an
                // icon runner only when icon is non-zero, and SeparatorItem adds a divider.
                // Entries of any other type are skipped.
                ActionBundle bundle = (ActionBundle) this.first;
                Context context = (Context) this.second;
                ActionHost host = (ActionHost) this.third;
                ActionCollector collector = (ActionCollector) obj2;
                List entries = bundle.entries;
                int size = entries.size();
                for (int index = 0; index < size; index++) {
                    Object entry = entries.get(index);
                    if (entry instanceof ActionButton) {
                        ActionButton button = (ActionButton) entry;
                        ButtonContent content = new ButtonContent(8, button);
                        Runner iconRunner = null;
                        if (button.icon != 0) {
                            iconRunner = new Runner(new IconBlock(0, button), true, -1930700965);
                        }
                        ActionCollector.addItem(collector, content, iconRunner, new ClickAction(0, button.onClick, host), 6);
                    } else if (entry instanceof SmartAction) {
                        // Smart actions need API 28 and a non-null context. A negative actionIndex
                        // uses the classification's own action; otherwise the RemoteAction at
                        // actionIndex is used, so the index must be valid for getActions().
                        if (Build.VERSION.SDK_INT >= 28) {
                            SmartAction smartAction = (SmartAction) entry;
                            if (context != null) {
                                int actionIndex = smartAction.actionIndex;
                                TextClassification classification = smartAction.classification;
                                Drawable drawable = smartAction.icon;
                                if (actionIndex < 0) {
                                    ActionWrapper wrapper = new ActionWrapper(4, classification);
                                    Runner iconRunner = null;
                                    if (drawable != null) {
                                        iconRunner = new Runner(new IconHolder(drawable, 0), true, -1123224187);
                                    }
                                    ActionCollector.addItem(collector, wrapper, iconRunner, new ClickAction(1, context, classification), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
                                    ActionWrapper wrapper = new ActionWrapper(5, remoteAction);
                                    Runner iconRunner = null;
                                    if (drawable != null) {
                                        iconRunner = new Runner(new IconHolder(drawable, 1), true, 1106162332);
                                    }
                                    ActionCollector.addItem(collector, wrapper, iconRunner, new ActionClick(4, remoteAction), 6);
                                }
                            }
                        }
                    } else if (entry instanceof SeparatorItem) {
                        collector.items.add(ColorUtils.DIVIDER);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Binds the items to the lazy builder: the count, keys from keyFactory, content
                // types from the items, and an ItemContent row built with config and usedTypes.
                List items = (List) this.first;
                ThemeParams config = (ThemeParams) this.second;
                Set usedTypes = (Set) this.third;
                ScopeBuilder builder = (ScopeBuilder) obj2;
                builder.getClass();
                KeyFactory keyFactory = new KeyFactory(3);
                int size = items.size();
                KeyedLambda keys = new KeyedLambda(9, keyFactory, items);
                ListLambda contentTypes = new ListLambda(3, items);
                ItemContent content = new ItemContent(items, config, usedTypes);
                builder.bind(size, keys, contentTypes, new Runner(content, true, 802480018));
                return Unit.INSTANCE;
            }
            case 18: {
                // Drag update for a text field selection. It applies only while the handler is
                // active, the text is non-empty and a selected item exists. The change is then
                // consumed and consumedFlag set, so the caller knows the pointer was used.
                SingleSelectionLayout layout = (SingleSelectionLayout) this.first;
                AdjustmentMode helper = (AdjustmentMode) this.second;
                Ref.BooleanRef consumedFlag = (Ref.BooleanRef) this.third;
                PointerInputChange sample = (PointerInputChange) obj2;
                long position = sample.position;
                TextFieldSelection handler = (TextFieldSelection) layout.target;
                boolean updated = false;
                if (handler.isActive() && handler.currentValue().text.value.length() != 0) {
                    ScreenState screen = handler.screenState;
                    if (screen != null && screen.getSelectedItem() != null) {
                        layout.updateSelection(screen.getSelectedItem().result, position, false, helper);
                        updated = true;
                    }
                }
                if (updated) {
                    sample.consume();
                    consumedFlag.element = true;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Builds the text context menu between two separators. Cut needs a non-collapsed
                // selection, an editable field and a clipboard. Copy drops the editable check.
                // Paste needs an editable field, canPaste and a clipboard.
                TextFieldSelection handler = (TextFieldSelection) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                Context context3 = (Context) this.third;
                EditActionsHolder holder = (EditActionsHolder) obj2;
                SeparatorItem separator = SeparatorItem.INSTANCE;
                holder.items.add(separator);
                ActionPlacement cutPlacement = ActionPlacement.Autofill;
                boolean isSelectionCutEnabled = !TextRange.collapsed(handler.currentValue().selection) && handler.isEditable() && handler.clipboard != null;
                // Click handlers are built even for hidden items. ActionLambda gets 1, 2 or 3 for
                // the cut, copy and paste entries, and each runs in scope through ClickAction.
                ClickAction cutClick = new ClickAction(2, scope, new ActionLambda(handler, null, 1));
                Resources resources = context3.getResources();
                ItemCallback cutInfo = new ItemCallback(0, cutClick, null);
                if (isSelectionCutEnabled) {
                    String cutString = resources.getString(android.R.string.cut);
                    holder.items.add(new ActionButton(FontFinder.CUT, cutString, android.R.attr.actionModeCutDrawable, cutInfo));
                }
                ActionPlacement copyPlacement = ActionPlacement.Autofill;
                boolean isCopyEnabled = !TextRange.collapsed(handler.currentValue().selection) && handler.clipboard != null;
                ClickAction copyClick = new ClickAction(2, scope, new ActionLambda(handler, null, 2));
                Resources resources1 = context3.getResources();
                ItemCallback copyInfo = new ItemCallback(0, copyClick, null);
                if (isCopyEnabled) {
                    String copyString = resources1.getString(android.R.string.copy);
                    holder.items.add(new ActionButton(FontFinder.COPY, copyString, android.R.attr.actionModeCopyDrawable, copyInfo));
                }
                ActionPlacement pasteActionPlacement = ActionPlacement.Autofill;
                boolean isPasteEnabled = handler.isEditable() && ((Boolean) handler.canPaste.getValue()).booleanValue() && handler.clipboard != null;
                ClickAction pasteClick = new ClickAction(2, scope, new ActionLambda(handler, null, 3));
                Resources resources2 = context3.getResources();
                ItemCallback pasteInfo = new ItemCallback(0, pasteClick, null);
                if (isPasteEnabled) {
                    String pasteString = resources2.getString(android.R.string.paste);
                    holder.items.add(new ActionButton(FontFinder.PASTE, pasteString, android.R.attr.actionModePasteDrawable, pasteInfo));
                }
                ActionPlacement selectActionPlacement = ActionPlacement.Autofill;
                // Select-all is offered whenever the selection does not cover the whole text.
                boolean isSelectEnabled = TextRange.max(handler.currentValue().selection) - TextRange.min(handler.currentValue().selection) != handler.currentValue().text.value.length();
                // For "hello" selected 0..5 the width 5 equals the length, so select-all is
                // hidden; empty text with a caret at 0 hides it too. The item passes selectAction
                // as the click and selectBefore as the second ItemCallback argument.
                SelectionAction selectBefore = new SelectionAction(handler, 0);
                SelectionAction selectAction = new SelectionAction(handler, 1);
                Resources resources3 = context3.getResources();
                ItemCallback selectInfo = new ItemCallback(0, selectAction, selectBefore);
                if (isSelectEnabled) {
                    String selectString = resources3.getString(android.R.string.selectAll);
                    holder.items.add(new ActionButton(FontFinder.SELECT_ALL, selectString, android.R.attr.actionModeSelectAllDrawable, selectInfo));
                }
                TextToolbarAction selectAllActionPlacement = TextToolbarAction.Autofill;
                // The last item, from TextToolbarAction.Autofill, appears only for an editable
                // field with a collapsed selection and takes its key, title and icon from that
                // entry.
                boolean isSelectAllEnabled = handler.isEditable() && TextRange.collapsed(handler.currentValue().selection);
                SelectionAction selectAllAction = new SelectionAction(handler, 2);
                Resources resources4 = context3.getResources();
                ItemCallback selectAllInfo = new ItemCallback(0, selectAllAction, null);
                if (isSelectAllEnabled) {
                    Object key = selectAllActionPlacement.key;
                    String selectAllString = resources4.getString(selectAllActionPlacement.titleRes);
                    int iconAttr = selectAllActionPlacement.iconAttr;
                    holder.items.add(new ActionButton(key, selectAllString, iconAttr, selectAllInfo));
                }
                // The same separator instance closes the group that the first one opened.
                holder.items.add(separator);
                return Unit.INSTANCE;
            }
        }
    }
}
