/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with an integer id, and
 * builds a table of standard actions when the class loads. Each instance either takes a given
 * platform action object or, when null is passed, builds a generic one from the id and label, so
 * field a is never null after construction. Equality and hashing go through the wrapped action
 * only, never through the id in b. toString looks up a symbolic name for b through
 * AccessibilityActionNames and falls back to the wrapped action's label when that lookup reports
 * the action as unknown.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class AccessibilityActionCompat {
    /**
     * c and d hold ids 64 and 128, e and f hold 4096 and 8192, and g to j hold the platform scroll
     * up, left, down and right actions, all assigned once in the static block below.
     */
    public static final AccessibilityActionCompat c;
    public static final AccessibilityActionCompat d;
    public static final AccessibilityActionCompat e;
    public static final AccessibilityActionCompat f;
    public static final AccessibilityActionCompat g;
    public static final AccessibilityActionCompat h;
    public static final AccessibilityActionCompat i;
    public static final AccessibilityActionCompat j;
    /**
     * The integer action id; toString uses it for the symbolic name, but equals and hashCode
     * ignore it.
     */
    public final int b;
    /**
     * The wrapped platform action, set by the constructor to the argument or to a newly built
     * generic action; it alone decides equality and hash, and toString casts it to
     * AccessibilityNodeInfo.AccessibilityAction.
     */
    public final Object a;

    static {
        // These entries pass null as the platform action, so each gets a generic
        // AccessibilityAction built from its id and a null label; the ids run through the powers
        // of two from 1 up to 2097152.
        new AccessibilityActionCompat(null, 1, null, null);
        new AccessibilityActionCompat(null, 2, null, null);
        new AccessibilityActionCompat(null, 4, null, null);
        new AccessibilityActionCompat(null, 8, null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);
        c = new AccessibilityActionCompat(null, 64, null, null);
        d = new AccessibilityActionCompat(null, 128, null, null);
        new AccessibilityActionCompat(null, 256, null, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(null, 512, null, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(null, 1024, null, AccessibilityViewCommand.MoveHtmlArguments.class);
        new AccessibilityActionCompat(null, 2048, null, AccessibilityViewCommand.MoveHtmlArguments.class);
        e = new AccessibilityActionCompat(null, 4096, null, null);
        f = new AccessibilityActionCompat(null, 8192, null, null);
        new AccessibilityActionCompat(null, 16384, null, null);
        new AccessibilityActionCompat(null, 32768, null, null);
        new AccessibilityActionCompat(null, 65536, null, null);
        new AccessibilityActionCompat(null, 131072, null, AccessibilityViewCommand.SetSelectionArguments.class);
        new AccessibilityActionCompat(null, 262144, null, null);
        new AccessibilityActionCompat(null, 524288, null, null);
        new AccessibilityActionCompat(null, 1048576, null, null);
        new AccessibilityActionCompat(null, 2097152, null, AccessibilityViewCommand.SetTextArguments.class);
        // From here on, entries pass the platform's own constant action objects together with
        // their android.R.id ids, so a is that shared platform instance rather than a newly built
        // one.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, AccessibilityViewCommand.ScrollToPositionArguments.class);
        g = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null);
        h = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null);
        i = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null);
        j = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null);
        // The API level is read once. An entry whose platform constant exists only on a later
        // level passes null below that level. The constructor then builds a generic action from
        // the id instead, so on API 28 the page-up entry wraps new
        // AccessibilityAction(accessibilityActionPageUp, null).
        int sdk = Build.VERSION.SDK_INT;
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, AccessibilityViewCommand.SetProgressArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
                android.R.id.accessibilityActionMoveWindow, null, AccessibilityViewCommand.MoveWindowArguments.class);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionCompat(sdk >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null);
        new AccessibilityActionCompat(sdk >= 34 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION : null, android.R.id.accessibilityActionScrollInDirection, null, null);
        // ACTION_SET_EXTENDED_SELECTION (SDK 36 with a full version of at least 3600001) is not in
        // the compile SDK. Platform actions compare by id, so the generic action the constructor
        // builds from its id 16908383 equals it.
        new AccessibilityActionCompat(null, 16908383, null, null);
    }

    /**
     * Stores i as the id and, when object is null, builds a generic AccessibilityAction from i and
     * the label, so a is set in every case. A non-null object is expected to be an
     * AccessibilityNodeInfo.AccessibilityAction, because toString casts a to that type.
     */
    public AccessibilityActionCompat(Object object, int i, CharSequence charSequence, Class clazz) {
        this.b = i;
        if (object == null) {
            object = new AccessibilityNodeInfo.AccessibilityAction(i, charSequence);
        }
        this.a = object;
    }

    /**
     * Builds a custom labelled action: it passes no platform object, so the wrapped action is a
     * generic one made from i and s.
     */
    public AccessibilityActionCompat(int i, String s) {
        this(null, i, s, null);
    }

    /**
     * Two wrappers are equal only when their wrapped actions are equal by the platform action's
     * equals. A null argument or an object of another class gives false. The id in b takes no
     * part, so two wrappers each built from id 64 with separate generic actions are equal whenever
     * the platform equality says so.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object other = ((AccessibilityActionCompat) object).a;
        Object own = this.a;
        if (own == null) {
            if (other != null) {
                return false;
            }
        } else if (!own.equals(other)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the wrapped action, or gives 0 when it is null, matching equals so that equal
     * wrappers hash alike.
     */
    @Override
    public final int hashCode() {
        Object object = this.a;
        return object != null ? object.hashCode() : 0;
    }

    /**
     * Takes the symbolic name of b. Only when that lookup gives "ACTION_UNKNOWN" and the wrapped
     * action has a label does the label replace it. For example, a custom action whose id is
     * unknown to the lookup and whose label is "Share" prints "AccessibilityActionCompat: Share".
     */
    @Override
    public final String toString() {
        String string = AccessibilityActionNames.symbolicName(this.b);
        // Casts a to AccessibilityNodeInfo.AccessibilityAction, so an instance built with a
        // platform object of any other type throws ClassCastException here.
        if (string.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.a).getLabel() != null) {
            string = ((AccessibilityNodeInfo.AccessibilityAction) this.a).getLabel().toString();
        }
        return new StringBuilder().append("AccessibilityActionCompat: ").append(string).toString();
    }
}
