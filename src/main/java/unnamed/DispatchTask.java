/*
 * Bundles many small no-argument actions into one class: kind selects a branch in invoke, and arg
 * is the single captured object that branch casts and uses. A branch either runs a side effect and
 * returns Unit, or builds and returns a value such as an iterator, an input connection, an input
 * method manager, an oval path, an open helper or a size pair. Every branch casts arg without a
 * check, so a kind paired with the wrong arg type throws ClassCastException. Any kind outside 0 to
 * 28 takes the default branch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Path;
import android.graphics.RectF;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import land.vekha.debug.DebugEventDatabase_Impl;
import land.vekha.location.LocationForegroundService;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DispatchTask implements ApplyCallback {
    /**
     * Branch selector for invoke, fixed at construction; it decides which type arg is cast to.
     */
    public final int kind;

    /**
     * The one captured value; its required type depends on kind, and kind 3 ignores it entirely.
     */
    public final Object arg;

    public DispatchTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.arg;
        Unit unit = Unit.INSTANCE;
        Context context = null;
        switch (this.kind) {
            case 0:
                BaseWorkflow.dispatch(((ViewFlowCollector) obj).handle, null);
                return unit;
            case 1:
                ServiceWarningLayer.dispose((StorageRemoval) obj);
                return unit;
            case 2:
                return ((IntArrayList) obj).snapshot();
            case 3:
                return unit;
            case 4:
                Object[] objArr = (Object[]) obj;
                // getClass serves only as a null check, so a null array throws
                // NullPointerException before the iterator is built.
                objArr.getClass();
                return new ArrayIterator(objArr);
            case 5:
                ((Holder) obj).value.getClass();
                throw new ClassCastException();
            case 6:
                return (BaseResultListener) obj;
            case 7:
                return (FloatRect) obj;
            case 8:
                ChunkListState state = (ChunkListState) obj;
                // Flips the stored boolean, true to false and false to true; a null value would
                // throw while unboxing.
                state.bool.setValue(Boolean.valueOf(!((Boolean) state.bool.getValue()).booleanValue()));
                return unit;
            case 9:
                return ((Iterable) obj).iterator();
            case 10:
                ViewSizeSource viewSizeSource = (ViewSizeSource) obj;
                // The result of this check on two zero sizes decides between measuring the real
                // window and returning a zero pixel size.
                boolean matches = Dimensions.check(0L, 0L);
                View view = viewSizeSource.view;
                if (matches) {
                    Context context2 = view.getContext();
                    Context context3 = context2;
                    // Walk the wrapper chain up to the hosting activity, input method service or application
                    while (true) {
                        if (context3 instanceof ContextWrapper) {
                            if (context3 instanceof Activity ? true : context3 instanceof InputMethodService ? true : context3 instanceof Application) {
                                context = context3;
                                break;
                            }
                            ContextWrapper contextWrapper = (ContextWrapper) context3;
                            Context baseContext = contextWrapper.getBaseContext();
                            // A wrapper with no base context ends the walk with context still
                            // null, so the configuration path below is taken.
                            if (baseContext != null) {
                                context3 = contextWrapper.getBaseContext();
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (context != null) {
                        PlatformContextDelegation.DEFAULT.getClass();
                        InfoChips infoChips = InfoChips.INSTANCE;
                        SdkAwareSetup sdkAwareSetup = InfoChips.setup;
                        sdkAwareSetup.getClass();
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The bounds provider is picked by SDK level: 34 and above, 30 to 33, and
                        // a fallback below 30; on SDK 31, for example, the second is used.
                        ViewportBounds large = sdkInt >= 34 ? LargeScreenBounds.large : sdkInt >= 30 ? ScreenBoundsProvider.medium : LocalizedLabels.FALLBACK;
                        ViewportMetrics metrics = large.computeViewport(context, sdkAwareSetup.tracker);
                        int width = metrics.bounds().width();
                        // Width goes into the high 32 bits and height into the low 32; the mask
                        // keeps height from sign-extending over the width, so 1080 by 2400 packs
                        // as 1080 << 32 | 2400.
                        long packedSize = 0xffffffffL & metrics.bounds().height() | (long) width << 32;
                        long dpSize = InputRecorder.densityOf(context).toDpSize(FlowFactory.toSize(packedSize));
                        return new SizePair(packedSize, dpSize);
                    }
                    // Reached when no activity, input method service or application wraps the
                    // view's context: the size comes from the configuration's width and height in
                    // dp instead.
                    Configuration configuration = context2.getResources().getConfiguration();
                    DensityScale density = InputRecorder.densityOf(context2);
                    long dpPacked = SizeMath.pack(configuration.screenWidthDp, configuration.screenHeightDp);
                    long pxPacked = density.toPxSize(dpPacked);
                    // Each half of the px result holds float bits; each is decoded and truncated
                    // to int before being repacked the same way as above, so 411.75 px becomes
                    // 411.
                    int pxWidth = (int) Float.intBitsToFloat((int) (pxPacked >> 32));
                    long sizePacked = 0xffffffffL & (int) Float.intBitsToFloat((int) (pxPacked & 0xffffffffL)) | (long) pxWidth << 32;
                    return new SizePair(sizePacked, dpPacked);
                }
                // When the check fails, both the pixel size and its dp form are derived from zero.
                long zeroDpSize = InputRecorder.densityOf(view.getContext()).toDpSize(FlowFactory.toSize(0L));
                return new SizePair(0L, zeroDpSize);
            case 11:
                return ((ForegroundStateHolder) obj).open(":memory:");
            case 12:
                ScrollAxis axis = (ScrollAxis) obj;
                return new ScrollLayoutState(axis, 0.0f);
            case 13:
                return ((SelectionTool) obj).getSelectedItem();
            case 14:
                DebugEventDatabase_Impl debugEventDatabase_Impl = (DebugEventDatabase_Impl) obj;
                return new EventDao(debugEventDatabase_Impl);
            case 15:
                ((ClosableResource) obj).close();
                return unit;
            case 16:
                RoundRequest roundRequest = (RoundRequest) obj;
                PathWrapper wrapper = PathFactory.create();
                long center = roundRequest.center;
                FloatRect rect = UiHelpers.toRect(roundRequest.size, center);
                RectF bounds2 = wrapper.bounds;
                // The RectF is made lazily and stored on the wrapper, so a wrapper that already
                // has one reuses it.
                if (bounds2 == null) {
                    bounds2 = new RectF();
                    wrapper.bounds = bounds2;
                }
                bounds2.set(rect.left, rect.top, rect.right, rect.bottom);
                Path path = wrapper.path;
                RectF bounds3 = wrapper.bounds;
                bounds3.getClass();
                // Adds an oval inscribed in the rect built from size and center, wound
                // counter-clockwise.
                path.addOval(bounds3, PathFactory.direction(PathDirection.CounterClockwise));
                return wrapper;
            case 17:
                ((BufferedTarget) obj).flush();
                return unit;
            case 18:
                HelperArgs helperArgs = (HelperArgs) obj;
                Context helperContext = helperArgs.context;
                String helperName = helperArgs.name;
                DatabaseRef transform = new DatabaseRef(12, '\0');
                transform.target = null;
                SQLiteOpenHelper helper = new OpenHelper(helperContext, helperName, transform, helperArgs.buffer);
                helper.setWriteAheadLoggingEnabled(helperArgs.writeAheadLogging);
                return helper;
            case 19:
                ((TransferProgress) obj).job.cancel(null);
                return unit;
            case 20:
                return UiHelpers.wrapContext(((ContextScope) obj).getContext());
            case 21:
                // Looks up the input method service through the view's context; getClass turns a
                // null service into a NullPointerException before the cast.
                Object systemService = ((View) ((Transform5) obj).view).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 22:
                Object systemService2 = ((View) ((ForegroundStateHolder) obj).view).getContext().getSystemService("input_method");
                systemService2.getClass();
                return (InputMethodManager) systemService2;
            case 23:
                PausableDispatcher dispatcher = ((ScopeState) obj).dispatcher;
                // True when the dispatcher is stopped or paused; running and not paused is the
                // only case that gives false.
                return Boolean.valueOf(!dispatcher.isRunning() || dispatcher.isPaused());
            case 24:
                LayoutState layoutState = ((NodeState) obj).layoutState;
                // Invalidates the measure pass, and when a lookahead pass exists also flags it as
                // requested; a null lookahead pass is skipped.
                layoutState.measurePass.invalidated = true;
                Pending pending = layoutState.lookaheadPass;
                if (pending != null) {
                    pending.requested = true;
                }
                return unit;
            case 25:
                FilterState filterState = (FilterState) obj;
                // The session is stopped only when the enabled state reads false and a session is
                // present; otherwise nothing changes.
                if (!((Boolean) filterState.enabledState.getValue()).booleanValue()) {
                    Session session = filterState.session;
                    if (session != null) {
                        session.stop();
                    }
                }
                return unit;
            case 26:
                SizeSource sizeSource = (SizeSource) obj;
                return new LayoutInfo3(0, 0, sizeSource);
            case 27:
                View view2 = ((ViewHolder3) obj).view;
                return new BaseInputConnection(view2, false);
            case 28:
                ManagedStore store = (ManagedStore) ((ComposeHolder) obj).owner.store;
                // A closed store is left alone. An open store may enter only once: a set entered
                // flag is reported through failIllegalState, and the flag is set only after enter
                // returns.
                if (!store.closed) {
                    if (store.entered) {
                        ThrowHelpers.failIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entered = true;
                }
                return unit;
            default:
                NotifierFactory notifierFactory = (NotifierFactory) obj;
                int notificationId = LocationForegroundService.NOTIFICATION_ID;
                // Reads the marker distance preference in meters, 15 when the key is absent, and
                // boxes it as a Double.
                return Double.valueOf(notifierFactory.prefs.getInt("history_marker_reached_meters", 15));
        }
    }
}
