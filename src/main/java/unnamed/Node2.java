/*
 * Follows a click gesture and reports it as press interactions. A press starts when a pointer or
 * touch goes down and ends once, as released on recognition or as cancelled on failure, because
 * both endings clear press. The interaction source is made lazily on the first pointer event, when
 * none was given and createsInteractionSource is set. update ends the old source's press before it
 * swaps the source. slopFor turns the minimum touch target into the extra margin in which the node
 * still counts as touched.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The base of a clickable node: what it clicks (onClick, while enabled), how it reports presses to
 * its interaction source (a press starts where the pointer went down, and is released when the
 * click is recognized or cancelled when the gesture fails), and how far beyond its layout it may
 * be touched (up to the minimum touch target). The subclass recognizes the click from the pointer
 * events and keeps `state` ("idle", "waiting", "recognized").
 */
public abstract class Node2 extends DelegatingNode implements PointerHandler2, Source {
    public ContentSource interactionSource;
    public boolean enabled;
    /** Whether the node makes an interaction source of its own when it was given none. */
    public boolean createsInteractionSource;
    public String onClickLabel;
    public Position role;
    public Function0 onClick;
    /** The node this one delegates to once it is first needed, or null. */
    public ModifierNode delegateNode;
    public String state = "idle";
    /** The press reported to the interaction source and not yet ended. */
    public PressStarted press;
    /**
     * Cleared when the source changes, so the next event may make a fresh source for a node that
     * creates its own.
     */
    private boolean initialized;

    /** The click gesture's state, as an ancestor's search for a pressed clickable reads it. */
    @Override
    public final Object getState() {
        return this.state;
    }

    public Node2(ContentSource interactionSource, boolean enabled, boolean createsInteractionSource, String onClickLabel, Position role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.createsInteractionSource = createsInteractionSource;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /**
     * Takes a changed element's values. Another interaction source ends the press reported to the
     * old one; a node that becomes disabled stops the gesture it was following.
     */
    public final void update(ContentSource interactionSource, boolean enabled, boolean createsInteractionSource, String onClickLabel, Position role, Function0 onClick) {
        if (!Intrinsics.areEqual(this.interactionSource, interactionSource)) {
            // cancelGesture emits on the field's current source, so it must run before the field
            // changes; otherwise the old source would keep a press that never ends.
            cancelGesture(false);
            this.interactionSource = interactionSource;
            this.initialized = false;
        }
        if (this.enabled != enabled) {
            if (!enabled) {
                // Only a switch to disabled resets the gesture; a newly enabled node simply starts
                // taking events.
                resetRecognition(false);
            }
            this.enabled = enabled;
        }
        this.createsInteractionSource = createsInteractionSource;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /**
     * Before the first event: a node that is to report presses without a source given to it makes
     * one.
     */
    public final void ensureInitialized() {
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        // A given source is kept as it is. A null one stays null when the node does not create its
        // own, and then no press is reported at all, since startPress checks for null.
        if (this.interactionSource == null && this.createsInteractionSource) {
            this.interactionSource = new ContentSource();
        }
    }

    @Override
    public void onPointerEvent(PointerEvent event, Phase pass, long bounds) {
        ensureInitialized();
    }

    /**
     * The pointer gesture was taken away.
     */
    @Override
    public void onReset() {
        resetRecognition(false);
    }

    /**
     * Forgets the gesture being followed, of touch (true) or of the pointer (false), and ends its
     * press.
     */
    public abstract void resetRecognition(boolean touch);

    /** The indirect-touch gesture was taken away. */
    public abstract void onCancel();

    /** An event of an indirect touch device, in a pass. */
    public abstract void onTouchEvent(ArrayRef event, Phase phase);

    /** Whether the node takes a key event before the focused node sees it. */
    public abstract boolean interceptKeyEvent(KeyEvent keyEvent);

    public abstract void handleKeyEvent(KeyEvent keyEvent);

    public final void onPointerStarted(PointerInputChange change) {
        startPress(change.position);
    }

    public final void onTouchStarted(TouchChange change) {
        startPress(change.position);
    }

    private void startPress(long position) {
        ContentSource source = this.interactionSource;
        if (source != null) {
            PressStarted started = new PressStarted(position);
            // press is stored before the emit so that onRecognized or cancelGesture can end this
            // same press object.
            this.press = started;
            source.emit(started);
        }
    }

    /**
     * The click was recognized at the position: the press ends as released.
     */
    public final void onRecognized(long position, boolean touch) {
        ContentSource source = this.interactionSource;
        PressStarted started = this.press;
        // With no started press, for instance on a second ending after the first cleared it,
        // nothing is emitted; press is cleared either way.
        if (source != null && started != null) {
            source.emit(new PressReleased(started));
        }
        this.press = null;
    }

    /**
     * The gesture failed: its press ends as cancelled.
     */
    public final void cancelGesture(boolean touch) {
        ContentSource source = this.interactionSource;
        PressStarted started = this.press;
        if (source != null && started != null) {
            source.emit(new PressCancelled(started));
        }
        this.press = null;
    }

    public final void performAction() {
        // A disabled node swallows the action without calling onClick.
        if (this.enabled) {
            this.onClick.invoke();
        }
    }

    /**
     * How far beyond its size (packed ints) the node counts as touched: half of what it lacks of
     * the minimum touch target on each axis, in pixels (packed floats).
     */
    public final long slopFor(long bounds) {
        long minimum = ModifierNode.requireOwner(this).viewConfiguration.getMinimumTouchTargetSize();
        Density density = ModifierNode.requireDensity(this);
        // The minimum size packs two float bit patterns, the width in the high 32 bits and the
        // height in the low 32; the density turns each into pixels.
        float minimumWidth = density.toPx(Float.intBitsToFloat((int) (minimum >> 32)));
        float minimumHeight = density.toPx(Float.intBitsToFloat((int) minimum));
        // Example: a 48-pixel minimum width and a node 30 pixels wide give (48 - 30) / 2 = 9
        // pixels on each side; a node wider than the minimum gets 0, never a negative margin.
        float horizontal = Math.max(0.0f, minimumWidth - (int) (bounds >> 32)) / 2.0f;
        float vertical = Math.max(0.0f, minimumHeight - (int) bounds) / 2.0f;
        return Meters.pack(horizontal, vertical);
    }
}
