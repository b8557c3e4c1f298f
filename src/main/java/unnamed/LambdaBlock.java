/*
 * Routes one Fn1 object to one of several unrelated UI callbacks, chosen by kind. The callbacks
 * register an activity-result launcher, fill text-field layout parameters, attach a popup window,
 * react to location and notification permission results, start or stop the heading sensor, reset
 * the GNSS simulator, track drag velocity, navigate with a slice of pending entries, handle map
 * taps, and draw a text cursor. The constructors only store up to five captured objects, and
 * invoke casts them back to the types its branch expects, so the kind and the slot each value
 * lands in must agree or a ClassCastException follows. Kinds 0 to 9 have their own branches, and
 * every other kind draws the cursor.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Ref;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import land.vekha.data.VekhaDatabase;
import land.vekha.location.LocationForegroundService;

// Holds the captured values of several small callbacks; kind selects which body runs.
public final class LambdaBlock implements Fn1 {
    /**
     * Set once per instance and switched on by invoke; any value outside 0 to 9 selects the
     * cursor-drawing branch.
     */
    public final int kind;
    /**
     * The five slots are untyped, and their meaning depends on kind; several constructors store
     * arguments into them out of parameter order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 2 popup: the test tag goes to third and the settings go to fifth, which is where the
     * popup branch reads them.
     */
    public LambdaBlock(PopupHostView view, Fn0 onDismiss, PopupSettings settings, String testTag,
            LayoutDirectionKind direction) {
        this.kind = 2;
        this.first = view;
        this.second = onDismiss;
        this.fifth = settings;
        this.third = testTag;
        this.fourth = direction;
    }

    /**
     * Kind 5 heading tracker: active is stored in fourth and the two flags in second and third,
     * matching the casts in that branch.
     */
    public LambdaBlock(HeadingSensorTracker tracker, MutableValueState active, MutableValueState showHeading,
            MutableValueState followHeading, MutableValueState target) {
        this.kind = 5;
        this.first = tracker;
        this.fourth = active;
        this.second = showHeading;
        this.third = followHeading;
        this.fifth = target;
    }

    /**
     * Generic form whose last two state arguments go to fourth and then fifth, in order; the
     * caller supplies the kind.
     */
    public LambdaBlock(Object first, Object second, Object third, MutableValueState fourth, MutableValueState fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Generic form whose tail is taken as fifth and then fourth, the reverse of the constructor
     * above. Callers must pass values in this order, or the branch casts will see swapped objects.
     */
    public LambdaBlock(Object first, Object second, Object third, Object fifth, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }


    /**
     * Kind 9 map tap: the map state goes to fourth, while the item-tap callback state goes to
     * third.
     */
    public LambdaBlock(PointerInputNode node, AwaitPointerEventScope config, MutableValueState mapState, MutableValueState onItemTap,
            MutableValueState onMapTap) {
        this.kind = 9;
        this.first = node;
        this.second = config;
        this.fourth = mapState;
        this.third = onItemTap;
        this.fifth = onMapTap;
    }

    /**
     * strokeWidth starts at 1 as the cursor's minimum width, handled is the true answer of the
     * drag branch, and result serves as a scratch holder in several branches.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        float strokeWidth = 1.0F;
        TextCache fontResolver = null;
        Integer hitIndex = null;
        Object result = null;
        boolean handled = true;
        switch (kind) {
            case 0:
                {
                    LauncherHolder holder = (LauncherHolder) this.first;
                    ResultRegistry registry = (ResultRegistry) this.second;
                    String key = (String) this.third;
                    ResultContract contract = (ResultContract) this.fifth;
                    MutableValueState callbackState = (MutableValueState) this.fourth;
                    // Every delivery below calls the function held by callbackRef.target, fetched
                    // with getValue at that moment.
                    CallbackRef callbackRef = new CallbackRef(0, callbackState);
                    MutableValue currentCallback = callbackRef.target;
                    Bundle pendingResults = registry.savedState;
                    Map codeToKey = registry.codeToKey;
                    LinkedHashMap parsedPendingResults = registry.pendingResults;
                    LinkedHashMap keyToCode = registry.requestCodes;
                    // Codes are assigned only to keys that have none, so running this block again
                    // for the same key keeps its existing code.
                    if (keyToCode.get(key) == null) {
                        // Pick a random request code that is not in use yet.
                        RandomCodeSource codeSource = new RandomCodeSource(0);
                        Sequence codes = SequencesKt.generateSequence(codeSource);
                        Iterator iterator = codes.iterator();
                        Number code;
                        // Draws codes until one is absent from codeToKey; if the sequence ends
                        // first, failNoSuchElement is called and null is returned.
                        do {
                            if (!iterator.hasNext()) {
                                ThrowHelpers.failNoSuchElement("Sequence contains no element matching the predicate.");
                                return result;
                            }
                            code = (Number) iterator.next();
                        } while (codeToKey.containsKey(code.intValue()));
                        int newCode = code.intValue();
                        // Both maps are written, so a code can be resolved to its key and a key to
                        // its code.
                        codeToKey.put(newCode, key);
                        keyToCode.put(key, newCode);
                    }
                    // The callback entry is stored before any waiting result is handed over, and
                    // it replaces an older entry for the same key.
                    registry.callbacks.put(key, new CallbackEntry(callbackRef, contract));
                    // A result already parsed while no callback was registered is removed and
                    // delivered once, so it cannot be delivered again on the next run.
                    if (parsedPendingResults.containsKey(key)) {
                        Object parsed = parsedPendingResults.get(key);
                        parsedPendingResults.remove(key);
                        ((Fn1) currentCallback.getValue()).invoke(parsed);
                    }
                    // From API 34 a typed helper reads the parcelable. Older levels read it
                    // untyped and keep it only when it is a ParcelableResult, so any other stored
                    // type leaves result null.
                    if (Build.VERSION.SDK_INT >= 34) {
                        result = BundleHelper.readParcelable(key, pendingResults);
                    } else {
                        Class<ParcelableResult> resultClass = ParcelableResult.class;
                        Parcelable parcelable = pendingResults.getParcelable(key);
                        if (resultClass.isInstance(parcelable)) {
                            result = parcelable;
                        }
                    }
                    ParcelableResult pending = (ParcelableResult) result;
                    // A raw saved result is removed from the bundle first, then parsed by the
                    // contract from its data and result code, and passed to the current callback.
                    if (pending != null) {
                        pendingResults.remove(key);
                        int resultCode = pending.resultCode;
                        Object parsed = contract.parseResult(pending.data, resultCode);
                        ((Fn1) currentCallback.getValue()).invoke(parsed);
                    }
                    // The holder now points at a launcher for this registry, key and contract; the
                    // returned DisposeBlock of kind 0 keeps the holder.
                    holder.launcher = new RegisteredLauncher(registry, key, contract);
                    result = new DisposeBlock(0, holder);
                    return result;
                }
            case 1:
                {
                    TextValue value = (TextValue) this.first;
                    NodeRef nodeRef = (NodeRef) this.second;
                    TextStyleSpec style = (TextStyleSpec) this.third;
                    InputDecoration decoration = (InputDecoration) this.fifth;
                    Fn1 onValueChange = (Fn1) this.fourth;
                    // obj is the parameter object to fill; value, style, decoration and callback
                    // are copied in as captured.
                    FieldLayoutParams params = (FieldLayoutParams) obj;
                    AttachedNode node = nodeRef.node;
                    params.value = value;
                    params.style = style;
                    params.decoration = decoration;
                    params.onValueChange = onValueChange;
                    // With no attached node, density, layout direction and font resolver are all
                    // set to null rather than left with older values.
                    params.density = node != null ? node.density : null;
                    params.layoutDirection = node != null ? node.layoutDirection : null;
                    if (node != null) {
                        // The font resolver is looked up on the node through the
                        // LocalDensity.fontResolver key.
                        fontResolver = (TextCache) TextUtils2.currentValueOf(node, LocalDensity.fontResolver);
                        result = fontResolver;
                    }
                    params.fontResolver = fontResolver;
                    return VoidResult.INSTANCE;
                }
            case 2:
                {
                    PopupHostView view = (PopupHostView) this.first;
                    Fn0 onDismiss = (Fn0) this.second;
                    PopupSettings settings = (PopupSettings) this.fifth;
                    String testTag = (String) this.third;
                    LayoutDirectionKind direction = (LayoutDirectionKind) this.fourth;
                    // The view is added to the window manager with its current layout params
                    // before its dismissal callback, settings, test tag and layout direction are
                    // updated. The returned DisposeBlock of kind 2 holds the view.
                    view.windowManager.addView(view, view.layoutParams);
                    view.updateParameters(onDismiss, settings, testTag, direction);
                    return new DisposeBlock(2, view);
                }
            case 3:
                {
                    Context context = (Context) this.first;
                    LocationPermissionStore store = (LocationPermissionStore) this.second;
                    Ref.BooleanRef requested = (Ref.BooleanRef) this.third;
                    MutableValueState grantedState = (MutableValueState) this.fourth;
                    MutableValueState backgroundState = (MutableValueState) this.fifth;
                    // obj is not read; both permission states are recomputed from the context on
                    // each call.
                    grantedState.setValue(LocationScreenKt.hasLocationPermission(context));
                    backgroundState.setValue(LocationScreenKt.hasBackgroundLocationPermission(context));
                    // The decline is recorded only while fine location is still missing; apply
                    // writes the preference without waiting for the disk.
                    if (!(Boolean) grantedState.getValue()) {
                        SharedPreferences prefs = store.prefs;
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("was_declined", true);
                        editor.apply();
                        // The context must be an Activity here, or the cast fails.
                        Activity activity = (Activity) context;
                        // Settings open only when requested shows no request made in this flow and
                        // the rationale check for fine location returns false.
                        if (!requested.element && !ComposeUtils.shouldShowRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                            LocationScreenKt.openLocationSettings(activity);
                        }
                    }
                    return VoidResult.INSTANCE;
                }
            case 4:
                {
                    NotificationPermissionStore store = (NotificationPermissionStore) this.first;
                    Ref.BooleanRef requested = (Ref.BooleanRef) this.second;
                    Context context = (Context) this.third;
                    MutableValueState grantedState = (MutableValueState) this.fourth;
                    MutableValueState declinedState = (MutableValueState) this.fifth;
                    // obj is the grant result as a Boolean; a null would fail on unboxing.
                    Boolean granted = (Boolean) obj;
                    boolean booleanValue = granted;
                    grantedState.setValue(granted);
                    if (booleanValue) {
                        // The declined flag is cleared only when it is stored as true, so a grant
                        // with no earlier decline writes nothing to the store.
                        if (store.prefs.getBoolean("was_declined", false)) {
                            store.setDeclined(false);
                        }
                        declinedState.setValue(Boolean.FALSE);
                    } else {
                        // A denial is stored and published. The same requested-and-rationale test
                        // as the location branch then decides whether the notification settings
                        // screen opens.
                        store.setDeclined(true);
                        declinedState.setValue(Boolean.TRUE);
                        Activity activity = (Activity) context;
                        if (!requested.element && !ComposeUtils.shouldShowRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                            LocationScreenKt.openNotificationSettings(activity);
                        }
                    }
                    return VoidResult.INSTANCE;
                }
            case 5:
                {
                    HeadingSensorTracker tracker = (HeadingSensorTracker) this.first;
                    ValueState active = (ValueState) this.fourth;
                    ValueState showHeading = (ValueState) this.second;
                    ValueState followHeading = (ValueState) this.third;
                    ValueState target = (ValueState) this.fifth;
                    // The sensor is needed only while active and while something wants a heading:
                    // either flag is true or a target is set.
                    if ((Boolean) active.getValue()
                            && ((Boolean) showHeading.getValue() || (Boolean) followHeading.getValue() || target.getValue() != null)) {
                        // listening guards against registering twice; with no sensor, nothing
                        // registers and listening stays false.
                        if (!tracker.listening) {
                            Sensor sensor = tracker.sensor;
                            if (sensor != null) {
                                tracker.listening = true;
                                // Rate 2 is SensorManager's SENSOR_DELAY_UI.
                                tracker.sensorManager.registerListener(tracker.sensorListener, sensor, 2);
                            }
                        }
                    } else if (tracker.listening) {
                        tracker.listening = false;
                        Sensor sensor = tracker.sensor;
                        if (sensor != null) {
                            tracker.sensorManager.unregisterListener(tracker.sensorListener, sensor);
                        }
                        tracker.lastReading = null;
                        tracker.headingState.update(null);
                    }
                    // Returns a TaggedResult of 4 whether or not anything changed.
                    return new TaggedResult(4);
                }
            case 6:
                {
                    GnssSimulator gnssSimulator = (GnssSimulator) this.first;
                    Context context = (Context) this.second;
                    ServiceBinder serviceBinder = (ServiceBinder) this.third;
                    MutableValueState enabledState = (MutableValueState) this.fourth;
                    MutableValueState trackingActive = (MutableValueState) this.fifth;
                    // obj is the new enabled flag; it is written to the screen state and the
                    // simulator state, and emitted on the simulator's update stream.
                    Boolean enabled = (Boolean) obj;
                    boolean booleanValue = enabled;
                    enabledState.setValue(enabled);
                    gnssSimulator.enabledState.setValue(enabled);
                    gnssSimulator.enabledUpdates.emit(enabled);
                    // Turning the simulator off resets its options: noise, drift, jitter,
                    // altitude, bearing and speed off; snap, loop and auto-start on; speed factor
                    // 1 and offset 0; route and waypoints cleared. Enabling only publishes the
                    // flag.
                    if (!booleanValue) {
                        MutableState noiseState = gnssSimulator.noiseState;
                        Boolean off = Boolean.FALSE;
                        noiseState.setValue(off);
                        gnssSimulator.noiseShownState.setValue(off);
                        gnssSimulator.noiseUpdates.emit(off);
                        gnssSimulator.driftState.setValue(off);
                        gnssSimulator.driftUpdates.emit(off);
                        MutableState snapState = gnssSimulator.snapState;
                        Boolean on = Boolean.TRUE;
                        snapState.setValue(on);
                        gnssSimulator.snapUpdates.emit(on);
                        gnssSimulator.jitterState.setValue(off);
                        gnssSimulator.jitterUpdates.emit(off);
                        gnssSimulator.altitudeState.setValue(off);
                        gnssSimulator.altitudeUpdates.emit(off);
                        gnssSimulator.bearingState.setValue(off);
                        gnssSimulator.bearingUpdates.emit(off);
                        gnssSimulator.speedState.setValue(off);
                        gnssSimulator.speedUpdates.emit(off);
                        gnssSimulator.activeRoute = null;
                        gnssSimulator.loopState.setValue(on);
                        gnssSimulator.autoStartState.setValue(on);
                        gnssSimulator.speedFactor.setFloatValue(1.0F);
                        gnssSimulator.offset.setFloatValue(0.0F);
                        gnssSimulator.waypoints.clear();
                        // Logging and the palette overrides are switched off too; the palette flag
                        // is persisted only when its preferences have been set up.
                        AppLog.INSTANCE.setLoggingEnabled(context, false);
                        PaletteOverrides.enabled.setValue(off);
                        PaletteOverrides.visibleState.setValue(off);
                        SharedPreferences sharedPreferences = PaletteOverrides.prefs;
                        if (sharedPreferences != null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("enabled", false);
                            editor.apply();
                        }
                        // If tracking is running, a bound service gets a new session request built
                        // under the binder's lock; without a binder, the database mode is switched
                        // directly with false.
                        if ((Boolean) trackingActive.getValue()) {
                            if (serviceBinder != null) {
                                synchronized (serviceBinder) {
                                    LocationForegroundService service = serviceBinder.service;
                                    serviceBinder.tryStartSession(new SessionRequest(service, false, 0));
                                }
                            } else {
                                VekhaDatabase.Companion.switchToMode(context, false);
                            }
                        }
                    }
                    return VoidResult.INSTANCE;
                }
            case 7:
                {
                    SnapFlingController tracker = (SnapFlingController) this.first;
                    ValueBox lastEvent = (ValueBox) this.second;
                    FloatBox axisValue = (FloatBox) this.third;
                    MapAxisState axis = (MapAxisState) this.fifth;
                    FlagBox moved = (FlagBox) this.fourth;
                    // obj is the axis value before this event, and it is compared below to decide
                    // whether anything moved.
                    float floatValue = (Float) obj;
                    // At most one event is polled per call; with none queued, the branch returns
                    // false and nothing changes.
                    SnapTarget event = SnapFlingController.poll(tracker.getChannel());
                    if (event != null) {
                        ScrollVelocityTracker velocityTracker = tracker.velocityTracker;
                        long uptime = event.uptimeMillis;
                        // Position packs x in the high 32 bits and y in the low 32 bits as float
                        // bits: for x 10.0 and y 5.0, the high half holds the bits of 10.0 and the
                        // low half those of 5.0.
                        long position = event.position.packed;
                        ((AxisVelocityTracker) velocityTracker.xTracker).addDataPoint(Float.intBitsToFloat((int) (position >> 32)), uptime);
                        ((AxisVelocityTracker) velocityTracker.yTracker).addDataPoint(Float.intBitsToFloat((int) (position & 0xffffffffL)), uptime);
                        // The new event is merged into the previous one, and the result is kept
                        // for the next call.
                        SnapTarget merged = ((SnapTarget) lastEvent.value).merge(event);
                        lastEvent.value = merged;
                        // The merged position is projected onto the axis after the direction is
                        // applied and kept in axisValue; moved becomes true when it differs from
                        // the previous value.
                        moved.value = !FloatChecks.isZero((axisValue.value = axis.toFloat(axis.applyDirection(merged.position.packed))) - floatValue);
                    }
                    return event == null ? false : handled;
                }
            case 8:
                {
                    FlagBox restored = (FlagBox) this.first;
                    ArrayList entries = (ArrayList) this.second;
                    IntHolder nextIndex = (IntHolder) this.third;
                    Tree host = (Tree) this.fifth;
                    Bundle args = (Bundle) this.fourth;
                    // obj is the entry being navigated to; restored is set for any entry, found or
                    // not.
                    LayerEntry entry = (LayerEntry) obj;
                    restored.value = true;
                    int indexOf = entries.indexOf(entry);
                    List list;
                    // A found entry takes the entries from nextIndex up to and including itself,
                    // and nextIndex advances past it: with nextIndex 0 and the entry at index 2,
                    // entries 0 to 2 are passed and nextIndex becomes 3. subList is a view backed
                    // by entries, and an entry before nextIndex would make from exceed to, which
                    // subList rejects.
                    if (indexOf != -1) {
                        int from = nextIndex.value;
                        int to = indexOf + 1;
                        list = entries.subList(from, to);
                        nextIndex.value = to;
                    } else {
                        // An unknown entry gets an empty list and leaves nextIndex unchanged.
                        list = kotlin.collections.CollectionsKt.emptyList();
                    }
                    host.navigate(entry.node, args, entry, list);
                    return VoidResult.INSTANCE;
                }
            case 9:
                {
                    PointerInputNode routeScope = (PointerInputNode) this.first;
                    AwaitPointerEventScope config = (AwaitPointerEventScope) this.second;
                    MutableValueState mapStateValue = (MutableValueState) this.fourth;
                    MutableValueState onItemTap = (MutableValueState) this.third;
                    MutableValueState onMapTap = (MutableValueState) this.fifth;
                    // obj is the tap position; taps are ignored entirely while the map is moving.
                    Meters tap = (Meters) obj;
                    Unit done = VoidResult.INSTANCE;
                    MapState value = (MapState) mapStateValue.getValue();
                    if (!value.isMoving()) {
                        // The node size packs width in the high 32 bits and height in the low 32
                        // bits as ints.
                        float width = (int) (routeScope.getSize() >> 32);
                        PointerInputNode node = routeScope;
                        MarkerLayer layer = LayerLookup.findLayer(value, width, (int) (node.getSize() & 0xffffffffL));
                        if (layer != null) {
                            MarkerSelection selection = layer.selection;
                            long position = tap.packed;
                            // The hit radius is 24 density units in pixels; at density 2.75 that
                            // is 66 px.
                            Integer hit = layer.hitTest(node.getDensity() * 24.0F, position);
                            if (hit != null) {
                                int index = hit.intValue();
                                // A selectable marker always reports its index. A non-selectable
                                // one reports only when it is the marker already selected, so
                                // other taps on it are dropped.
                                if (!selection.isSelectable(index)) {
                                    Integer selected = selection.selectedIndex();
                                    if (selected != null && index == selected.intValue()) {
                                        hitIndex = hit;
                                        result = hitIndex;
                                    }
                                } else {
                                    hitIndex = hit;
                                    result = hitIndex;
                                }
                                if (result != null) {
                                    int tappedIndex = hitIndex.intValue();
                                    Fn1 callback = (Fn1) onItemTap.getValue();
                                    if (callback != null) {
                                        callback.invoke(tappedIndex);
                                    }
                                }
                            }
                        } else {
                            // Reached only when no marker layer was found; a layer with no hit
                            // reports nothing and does not fall back to a map tap.
                            long position = tap.packed;
                            long size = node.getSize();
                            // Taps outside the node, judged with the touch padding from config,
                            // are dropped.
                            if (!BoundsChecks.isOutOfBounds(position, (int) (size >> 32), (int) (size & 0xffffffffL), GestureLoopNamesKt.touchPadding(config))) {
                                long currentSize = node.getSize();
                                // The screen position is turned into a coordinate through a
                                // viewport for the current camera and node size, then placed
                                // relative to the map origin before onMapTap receives it.
                                Viewport viewport = MathUtils.cameraViewport(value.camera, value.fixLocal(), (int) (currentSize >> 32), (int) (currentSize & 0xffffffffL));
                                GeoPoint point = GeoMath.translate(value.origin, viewport.toCoordinate(tap.packed));
                                Fn1 callback = (Fn1) onMapTap.getValue();
                                if (callback != null) {
                                    callback.invoke(point);
                                }
                            }
                        }
                    }
                    // Unit is returned on every path, whether or not anything was reported.
                    return done;
                }
            default:
                {
                    CursorBlinker blink = (CursorBlinker) this.first;
                    OffsetMapping offsetMap = (OffsetMapping) this.second;
                    TextValue value = (TextValue) this.third;
                    ScreenState layoutHolder = (ScreenState) this.fifth;
                    SolidPaint brush = (SolidPaint) this.fourth;
                    // obj is the draw scope; the content is drawn first, so the cursor lands on
                    // top of it.
                    ContentDrawScope canvas = (ContentDrawScope) obj;
                    canvas.drawContent();
                    float alpha = blink.alpha.getValue();
                    // A zero alpha from the blinker draws no cursor at all.
                    if (alpha != 0.0F) {
                        long selection = value.selection;
                        int emptyRange = TextRange.unusedCount;
                        // The selection start sits in the high 32 bits and is mapped through the
                        // offset mapping to a position in the displayed text.
                        int offset = offsetMap.originalToTransformed((int) (selection >> 32));
                        SheetItem layout = layoutHolder.getSelectedItem();
                        Bounds cursor;
                        if (layout != null) {
                            cursor = layout.result.boundsAt(offset);
                        } else {
                            cursor = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // The width is 2 density units floored to whole pixels, but never below 1:
                        // at density 1.25, 2.5 floors to 2; at density 0.4, 0.8 floors to 0 and
                        // the width stays 1.
                        float width = (float) Math.floor(canvas.toPx(2.0F));
                        if (!(width < 1.0F)) {
                            strokeWidth = width;
                        }
                        // The centre is clamped so the whole stroke fits: at most the canvas width
                        // minus half the stroke, and at least half the stroke. half ends up
                        // holding the clamped centre.
                        float left = cursor.left;
                        float half = strokeWidth / 2.0F;
                        float x = left + half;
                        float maxX = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - half;
                        if (x > maxX) {
                            x = maxX;
                        }
                        if (!(x < half)) {
                            half = x;
                        }
                        // Odd stroke widths are centred on a half pixel to stay sharp.
                        float centerX;
                        // For width 3 and centre 10.7 this gives 10.5; for width 2 it rounds to
                        // 11.
                        if ((int) strokeWidth % 2 == 1) {
                            centerX = (float) Math.floor(half) + 0.5F;
                        } else {
                            centerX = (float) Math.rint(half);
                        }
                        float top = cursor.top;
                        // Both endpoints pack the x and y float bits into one long, x high and y
                        // low, running from the cursor's top to its bottom at the same x.
                        long start = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float bottom = cursor.bottom;
                        DrawScope.drawLine(canvas, brush, start,
                                (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, strokeWidth,
                                null, alpha, 432);
                    }
                    return VoidResult.INSTANCE;
                }
        }
    }
}
