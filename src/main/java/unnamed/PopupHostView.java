/*
 * Hosts popup content in its own panel window. The constructor builds window parameters tied to
 * the anchor's window token, plus a compose view whose composition hangs from the caller's
 * context. updateParameters keeps the dismiss callback, settings, test tag, focusability and
 * direction in step with each caller composition. Placement goes through refresh, which asks
 * positionProvider for a corner via place and pushes layoutParams to the window manager;
 * onSizeChanged repeats this once the content has a size. Back presses and outside touches become
 * onDismissRequest calls as settings allow.
 */
package unnamed;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import land.vekha.R;

/**
 * The window of a popup: a view added to the window manager above the anchor's window, whose
 * content is a composition hung from the caller's (so it sees the caller's theme and locals), as
 * DialogWindow does for dialogs. The popup does not close itself: back and a touch outside ask the
 * caller (onDismissRequest), as its settings allow. Attaching adds it to the window manager
 * (windowManager, layoutParams); release disposes its composition before it is removed.
 */
public final class PopupHostView extends FrameLayout {
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    /** The view that composes the popup's content. */
    public final ComposeHostView composeView;
    /**
     * The callback may be null until updateParameters runs, and the dismiss paths check for that.
     */
    public Function0 onDismissRequest;
    public PopupSettings settings;
    /** The tag tests find the popup's content by. */
    public String testTag;
    /** The view the popup is placed against. */
    public final View anchor;
    /** Where the popup goes (SwitchInvoker 2 sets it); without one it stays at the window's corner. */
    public PositionProvider positionProvider;

    public PopupHostView(View anchor, CompositionContext parentContext, Function2 content) {
        super(anchor.getContext());
        this.anchor = anchor;
        // The window manager is taken from the anchor's context, so the panel is added to the same
        // display as the anchor.
        this.windowManager = (WindowManager) anchor.getContext().getSystemService(android.content.Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // A panel type requires a token; the one set below ties the popup to the anchor's window.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        // A panel belongs to the anchor's window and goes with it.
        params.token = anchor.getApplicationWindowToken();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        // With START and TOP gravity, layoutParams.x and y are read as the popup's top-left offset
        // in the window, which is what place writes.
        params.gravity = Gravity.START | Gravity.TOP;
        // Touches outside reach the window below; the popup is told of them (ACTION_OUTSIDE).
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        this.layoutParams = params;
        ComposeHostView view = new ComposeHostView(getContext());
        view.setParentCompositionContext(parentContext);
        view.setContent(content);
        this.composeView = view;
        // The lifecycle tag is set on this host view, so the compose view inside finds it when it
        // walks up the view tree.
        addView(view);
        // The composition follows the lifecycle of the activity the anchor is in.
        setTag(R.id.view_tree_lifecycle_owner, RouteMath.findLifecycleOwner(anchor));
    }

    /** The same, with the reading direction as the popup's attach (LambdaBlock kind 2) hands it: a LayoutDirection. */
    public final void updateParameters(Function0 onDismissRequest, PopupSettings settings, String testTag, LayoutDirectionKind direction) {
        updateParameters(onDismissRequest, settings, testTag, (LayoutDirection) direction);
    }

    /** What the latest composition of the caller gives: its dismiss callback, settings, test tag and reading direction. */
    public final void updateParameters(Function0 onDismissRequest, PopupSettings settings, String testTag, LayoutDirection direction) {
        this.onDismissRequest = onDismissRequest;
        this.settings = settings;
        this.testTag = testTag;
        // A focusable popup takes the keys (back among them) and the keyboard; another leaves them to the window below.
        int flags = settings.focusable ? this.layoutParams.flags & ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                : this.layoutParams.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // The window manager is contacted only when the focusable bit actually flips, and only
        // while attached. Before attachment, the changed flags are used when the caller adds the
        // view.
        if (flags != this.layoutParams.flags) {
            this.layoutParams.flags = flags;
            if (isAttachedToWindow()) {
                this.windowManager.updateViewLayout(this, this.layoutParams);
            }
        }
        // Only Rtl maps to right-to-left; every other value gives left-to-right.
        setLayoutDirection(direction == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /**
     * Lays the popup's window out again with its current parameters, as a commit that affects the
     * popup's position asks (ArgFunction 13, only while the window is attached).
     */
    public final void refresh() {
        // Without a provider the position is left unchanged, but the parameters are still pushed,
        // so flag and size changes take effect.
        if (this.positionProvider != null) {
            place();
        }
        // updateViewLayout requires that the view has already been added to the window manager,
        // which is why onSizeChanged checks isAttachedToWindow before calling refresh.
        this.windowManager.updateViewLayout(this, this.layoutParams);
    }

    /** The provider the caller's latest composition gives (SwitchInvoker 2 refreshes right after). */
    public final void setPositionProvider(PositionProvider provider) {
        this.positionProvider = provider;
    }

    /**
     * Asks the provider for the popup's top left corner in the window, from the anchor's bounds in
     * the window, the window's size, the reading direction and the popup's own size (sizes packed
     * ints, width high).
     */
    private void place() {
        int[] location = new int[2];
        this.anchor.getLocationInWindow(location);
        // Anchor bounds are in window coordinates, the same frame the popup's x and y are measured
        // in.
        IntBounds anchorBounds = new IntBounds(location[0], location[1], location[0] + this.anchor.getWidth(), location[1] + this.anchor.getHeight());
        View window = this.anchor.getRootView();
        // For example, a 1080 by 2400 window packs as (1080 << 32) | 2400; the low half is masked
        // so a large height cannot spill into the width.
        long windowSize = ((long) window.getWidth() << 32) | (window.getHeight() & 0xffffffffL);
        // The popup's own size is 0 by 0 until its content is laid out, which is why onSizeChanged
        // places it again.
        long popupSize = ((long) getWidth() << 32) | (getHeight() & 0xffffffffL);
        LayoutDirection direction = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        long position = this.positionProvider.onPostScroll(anchorBounds, windowSize, direction, popupSize);
        // The provider's answer is unpacked the same way, with x in the high half and y in the low
        // half.
        this.layoutParams.x = (int) (position >> 32);
        this.layoutParams.y = (int) position;
    }

    /** The popup's size is known only once its content is laid out: it is placed again for it. */
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The check on isAttachedToWindow keeps a size change during the first layout, before the
        // view is in a window, from calling updateViewLayout.
        if (this.positionProvider != null && isAttachedToWindow()) {
            refresh();
        }
    }

    /** Disposes the popup's composition; the caller removes the view from the window manager after. */
    public final void release() {
        // The composition is disposed while the view is still attached, so its effects end before
        // the window goes away.
        this.composeView.disposeComposition();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up events of back are consumed when dismissal on back is allowed, so
        // back never reaches the window below. With dismissal off, the event falls through to the
        // normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && this.settings.dismissOnBackPress) {
            // The request goes out once, when back is let go.
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && this.onDismissRequest != null) {
                this.onDismissRequest.invoke();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_OUTSIDE arrives only because FLAG_WATCH_OUTSIDE_TOUCH is set. The touch itself
        // still goes to the window below through FLAG_NOT_TOUCH_MODAL; this only raises the
        // request.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE && this.settings.dismissOnClickOutside) {
            if (this.onDismissRequest != null) {
                this.onDismissRequest.invoke();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
