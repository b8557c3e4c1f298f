/*
 * Turns Android MotionEvents into lists of PointerSample wrapped in PointerEventResult, giving
 * each platform pointer id a long id that stays the same across events. processMotionEvent drives
 * each call in order: resetOnToolChange, trackPointerDown, then createPointerData once per pointer
 * (or once in total for a swipe or pinch gesture), and prunePointers last. The id map, the
 * flagged-pointer set and the gesture fields hoverPending, stylusClassified and originPoint carry
 * over between calls, so each result depends on the events fed before it. The outputEvents list is
 * cleared and refilled on each call.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerTracker {
    /**
     * Maps each platform pointer id to a long id taken from nextPointerId; the counter only grows
     * and is not reset when the map is cleared, so a cleared pointer later gets a new long id
     * rather than its old one.
     */
    public final SparseLongArray pointerIdMap;
    /**
     * Holds pointer ids added by trackPointerDown for tool type 3 (mouse) and by
     * processMotionEvent for hover events; prunePointers keeps these ids on up actions, and
     * createPointerData reports membership as the sample's stylus flag.
     */
    public final SparseBooleanArray stylusPointers;
    public long nextPointerId;
    public final ArrayList outputEvents;
    /**
     * Set on a down that is a two-finger swipe or pinch, or a buttonless press from a mouse or
     * touchpad source; cleared on up and cancel. While set and stylusClassified is false, finger
     * pointers from those sources are reported as type 1.
     */
    public boolean hoverPending;
    public boolean stylusClassified;
    /**
     * Packed raw screen point shared by the samples of a classified gesture: the first down point,
     * or the midpoint of both pointers when a pinch adds its second.
     */
    public Meters originPoint;
    public final PointerHistory pointerHistory;
    /**
     * -1 matches no tool type or source, so the first single-pointer event always counts as a
     * change.
     */
    public int lastToolType;
    public int lastSource;

    public PointerTracker() {
        this.pointerIdMap = new SparseLongArray();
        this.stylusPointers = new SparseBooleanArray();
        this.outputEvents = new ArrayList();
        this.pointerHistory = new PointerHistory();
        this.lastToolType = -1;
        this.lastSource = -1;
    }

    /**
     * Gives a pointer its long id the first time it appears: on ACTION_DOWN (0) and
     * ACTION_POINTER_DOWN (5) the acting pointer, on ACTION_HOVER_ENTER (9) pointer 0. Ids already
     * mapped keep their value; other actions change nothing.
     */
    public final void trackPointerDown(MotionEvent event) {
        int action = event.getActionMasked();
        SparseLongArray pointerIdMap = this.pointerIdMap;
        if (action != 0 && action != 5) {
            // Hover enter registers its pointer as well.
            if (action == 9) {
                int pointerId = event.getPointerId(0);
                if (pointerIdMap.indexOfKey(pointerId) < 0) {
                    pointerIdMap.put(pointerId, this.nextPointerId++);
                }
            }
        } else {
            int actionIndex = event.getActionIndex();
            int pointerId = event.getPointerId(actionIndex);
            if (pointerIdMap.indexOfKey(pointerId) < 0) {
                pointerIdMap.put(pointerId, this.nextPointerId++);
                if (event.getToolType(actionIndex) == 3) {
                    this.stylusPointers.put(pointerId, true);
                }
            }
        }
    }

    /**
     * Only single-pointer events are checked; a different tool type or input source from the last
     * one clears both maps, so every pointer is given a fresh long id afterwards.
     */
    public final void resetOnToolChange(MotionEvent event) {
        int pointerCount = event.getPointerCount();
        if (pointerCount == 1) {
            int toolType = event.getToolType(0);
            int source = event.getSource();
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                this.stylusPointers.clear();
                this.pointerIdMap.clear();
            }
        }
    }

    public final PointerEventResult processMotionEvent(MotionEvent event, PointerConverter converter) {
        int action = event.getActionMasked();
        SparseBooleanArray stylusPointers = this.stylusPointers;
        // ACTION_CANCEL (3) and ACTION_OUTSIDE (4) take the else branch, which drops all tracked
        // state and yields no result.
        if (action != 3 && action != 4) {
            // The reset has to come before trackPointerDown, otherwise the id just registered, and
            // its flag, would be cleared at once.
            this.resetOnToolChange(event);
            this.trackPointerDown(event);
            boolean isHover = action == 9 || action == 7 || action == 10;
            boolean isScroll = action == 8;

            if (isHover) {
                // Hover enter, move and exit (9, 7, 10) flag the acting pointer so prunePointers
                // keeps its id between events.
                stylusPointers.put(event.getPointerId(event.getActionIndex()), true);
            }

            // Index of the pointer leaving contact: 0 for ACTION_UP, the action index for
            // ACTION_POINTER_UP, otherwise -1 so no index matches.
            int upIndex = action != 1 ? action != 6 ? -1 : event.getActionIndex() : 0;

            ArrayList outputEvents = this.outputEvents;
            outputEvents.clear();
            if (event.getActionMasked() == 0) {
                // Classifications 3 and 5 are two-finger swipe and pinch, read only from API 34;
                // sources 8194 and 1048584 are mouse and touchpad.
                boolean isGesture = Build.VERSION.SDK_INT >= 34
                        && (event.getClassification() == 3 || event.getClassification() == 5);
                boolean isMouse = event.getButtonState() == 0
                        && (event.isFromSource(8194) || event.isFromSource(1048584));
                if (isGesture || isMouse) {
                    this.hoverPending = true;
                }
            }

            // Gesture events collapse into one sample for pointer 0 positioned at originPoint
            // instead of one sample per pointer.
            if (Build.VERSION.SDK_INT >= 34 && (event.getClassification() == 3 || event.getClassification() == 5)) {
                // A one-pointer pinch yields no result; its up still resets the gesture state, and
                // ids are still pruned.
                if (event.getClassification() == 5 && event.getPointerCount() == 1) {
                    if (event.getActionMasked() == 1) {
                        this.hoverPending = false;
                        this.stylusClassified = false;
                        this.originPoint = null;
                    }

                    this.prunePointers(event);
                    return null;
                }

                this.stylusClassified = true;
                if (event.getActionMasked() == 0) {
                    float rawX = MotionEventCoordinates.getPrimaryRawX(event);
                    float rawY = MotionEventCoordinates.getPrimaryRawY(event);
                    // Pack x into the high and y into the low 32 bits.
                    long packed = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
                    this.originPoint = new Meters(packed);
                } else if (event.getActionMasked() == 5 && event.getClassification() == 5 && event.getPointerCount() == 2) {
                    float rawX = MotionEventCoordinates.getPrimaryRawX(event);
                    // Example: a primary raw point (100, 200) and a secondary (300, 400) give an
                    // origin of (200, 300).
                    float centerX = (MotionEventCoordinates.getSecondaryRawX(event) + rawX) / 2.0F;
                    float rawY = MotionEventCoordinates.getPrimaryRawY(event);
                    float centerY = (MotionEventCoordinates.getSecondaryRawY(event) + rawY) / 2.0F;
                    long packed = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                    this.originPoint = new Meters(packed);
                }

                outputEvents.add(this.createPointerData(converter, event, this.originPoint, 0, false));
            } else {
                this.stylusClassified = false;
                int pointerCount = event.getPointerCount();

                for (int index = 0; index < pointerCount; index++) {
                    // A pointer counts as in contact unless the event is a hover, it is the one
                    // lifting at upIndex, or the event is a scroll with no button pressed.
                    outputEvents.add(this.createPointerData(converter, event, null, index,
                            !isHover && index != upIndex && (!isScroll || event.getButtonState() != 0)));
                }
            }

            // An up ends any gesture, so the hover and classification state is reset only after
            // this event's samples are built.
            if (event.getActionMasked() == 1) {
                this.hoverPending = false;
                this.stylusClassified = false;
                this.originPoint = null;
            }

            // Pruning runs last so the lifted pointer still has its id in this event's samples.
            this.prunePointers(event);
            event.getEventTime();
            return new PointerEventResult(26, outputEvents, event);
        } else {
            this.pointerIdMap.clear();
            stylusPointers.clear();
            this.hoverPending = false;
            this.stylusClassified = false;
            this.originPoint = null;
            return null;
        }
    }

    /**
     * Builds one sample for pointerIndex; a pointer with no id yet is given the next long id here
     * as well.
     */
    public final PointerSample createPointerData(PointerConverter converter, MotionEvent event, Meters origin, int pointerIndex, boolean isInContact) {
        int pointerId = event.getPointerId(pointerIndex);
        SparseLongArray pointerIdMap = this.pointerIdMap;
        int mapIndex = pointerIdMap.indexOfKey(pointerId);
        long id;
        if (mapIndex >= 0) {
            id = pointerIdMap.valueAt(mapIndex);
        } else {
            id = this.nextPointerId;
            this.nextPointerId = 1L + id;
            pointerIdMap.put(pointerId, id);
        }

        float pressure = event.getPressure(pointerIndex);
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);
        long originalPosition = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        long positionOnScreen;
        long position;
        // Pointer 0, and from API 29 any pointer, uses a raw screen point (or the origin when
        // given) converted to local; before API 29 the local point is used as is and the screen
        // point is derived from it.
        if (pointerIndex == 0) {
            if (origin != null) {
                positionOnScreen = origin.packed;
            } else {
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                positionOnScreen = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
            }
            position = converter.screenToLocal(positionOnScreen);
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (origin != null) {
                positionOnScreen = origin.packed;
            } else {
                float rawX = event.getRawX(pointerIndex);
                float rawY = event.getRawY(pointerIndex);
                positionOnScreen = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
            }
            position = converter.screenToLocal(positionOnScreen);
        } else {
            positionOnScreen = converter.localToScreen(originalPosition);
            position = originalPosition;
        }

        // Tool type mapping: unknown 0 gives 0, finger 1 gives 1 (or 2 when from a mouse or
        // touchpad source, unless hoverPending is set and stylusClassified is not), stylus 2 gives
        // 3, mouse 3 gives 2, eraser 4 gives 4, anything else gives 0.
        int toolType = event.getToolType(pointerIndex);
        int type;
        if (toolType != 0) {
            type = 2;
            if (toolType != 1) {
                if (toolType == 2) {
                    type = 3;
                } else if (toolType != 3) {
                    type = 4;
                    if (toolType != 4) {
                        type = 0;
                    }
                }
            } else if (!event.isFromSource(8194) && !event.isFromSource(1048584) || this.hoverPending && !this.stylusClassified) {
                type = 1;
            }
        } else {
            type = 0;
        }

        ArrayList history = new ArrayList<>(event.getHistorySize());
        int historySize = event.getHistorySize();
        for (int historyIndex = 0; historyIndex < historySize; historyIndex++) {
            float historicalX = event.getHistoricalX(pointerIndex, historyIndex);
            float historicalY = event.getHistoricalY(pointerIndex, historyIndex);
            // Historical samples with a non-finite coordinate are skipped.
            if (Float.isFinite(historicalX) && Float.isFinite(historicalY)) {
                long historicalPosition = (long) Float.floatToRawIntBits(historicalX) << 32
                        | Float.floatToRawIntBits(historicalY) & 0xffffffffL;
                long historicalTime = event.getHistoricalEventTime(historyIndex);
                float historicalScale = event.getHistoricalAxisValue(52, pointerIndex, historyIndex);
                // Axis 52 is the pinch scale factor; a value of zero or less is replaced by 1.
                float scale = historicalScale > 0.0F ? historicalScale : 1.0F;

                long historicalPan = 0L;
                // Axes 50 and 51 are the gesture scroll distances, read only for two-finger
                // swipes; other samples carry 0 for the pan.
                if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 3) {
                    float panX = event.getHistoricalAxisValue(50, pointerIndex, historyIndex);
                    float panY = event.getHistoricalAxisValue(51, pointerIndex, historyIndex);
                    historicalPan = (long) Float.floatToRawIntBits(panX) << 32 | Float.floatToRawIntBits(panY) & 0xffffffffL;
                }

                history.add(new HistoricalChange(historicalTime, historicalPosition, scale, historicalPan, historicalPosition));
            }
        }

        long scrollDelta;
        if (event.getActionMasked() == 8) {
            float horizontal = event.getAxisValue(10);
            // The vertical scroll axis (9) is negated; adding 0.0F turns a negated zero from -0.0
            // into +0.0, so no scroll packs as all-zero bits.
            float vertical = -event.getAxisValue(9) + 0.0F;
            scrollDelta = (long) Float.floatToRawIntBits(horizontal) << 32 | Float.floatToRawIntBits(vertical) & 0xffffffffL;
        } else {
            scrollDelta = 0L;
        }

        float scaleFactor = 1.0F;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29 && event.getClassification() == 5) {
            float axisScale = event.getAxisValue(52, pointerIndex);
            if (axisScale > 0.0F) {
                scaleFactor = axisScale;
            }
        }

        long panOffset = 0L;
        if (sdk >= 29 && event.getClassification() == 3) {
            float panX = event.getAxisValue(50, pointerIndex);
            float panY = event.getAxisValue(51, pointerIndex);
            panOffset = (long) Float.floatToRawIntBits(panX) << 32 | Float.floatToRawIntBits(panY) & 0xffffffffL;
        }

        boolean isStylus = this.stylusPointers.get(event.getPointerId(pointerIndex), false);
        return new PointerSample(id, event.getEventTime(), positionOnScreen, position, isInContact, pressure, type, isStylus, history, scrollDelta, scaleFactor, panOffset, originalPosition);
    }

    /**
     * Drops ids of pointers that have left: the lifted pointer on ACTION_UP or ACTION_POINTER_UP
     * unless it is flagged in stylusPointers, then, when more ids are tracked than the event has
     * pointers, every id the event does not contain.
     */
    public final void prunePointers(MotionEvent event) {
        int action = event.getActionMasked();
        SparseBooleanArray stylusPointers = this.stylusPointers;
        SparseLongArray pointerIdMap = this.pointerIdMap;

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
            int pointerId = event.getPointerId(event.getActionIndex());
            if (!stylusPointers.get(pointerId, false)) {
                pointerIdMap.delete(pointerId);
                stylusPointers.delete(pointerId);
            }
        }

        if (pointerIdMap.size() > event.getPointerCount()) {
            // Walks backwards so removeAt does not shift indices still to be visited.
            for (int idx = pointerIdMap.size() - 1; idx >= 0; --idx) {
                int key = pointerIdMap.keyAt(idx);

                boolean isActive = false;
                for (int ptr = 0; ptr < event.getPointerCount(); ++ptr) {
                    if (event.getPointerId(ptr) == key) {
                        isActive = true;
                        break;
                    }
                }
                if (!isActive) {
                    pointerIdMap.removeAt(idx);
                    stylusPointers.delete(key);
                }
            }
        }
    }
}
