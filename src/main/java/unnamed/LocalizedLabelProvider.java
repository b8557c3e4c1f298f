/*
 * Implements several unrelated callback interfaces in one class and picks the behaviour of many of
 * them by the variant given at construction. Variant 16 selects one set of fixed label texts and
 * every other variant a second set. Variant 11 silences the profile-installer logging, and
 * variants 18 to 26 pick fixed toString texts. Static helpers build typefaces, find a language by
 * code and create layer entries with a fresh random id, while the rest give fixed answers for
 * index mapping and pointer hit testing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.util.UUID;
import kotlin.coroutines.CoroutineContext;

public class LocalizedLabelProvider implements RenderItemSink, DiagnosticsListener, CoroutineContext.Key, BeginMarker, IndexMapper, StringResolver, HitTestFilter {
    public final int variant;

    public LocalizedLabelProvider(int variant) {
        this.variant = variant;
    }

    /**
     * Linear scan of all entries comparing keys with equals; the first match wins, and null is
     * returned when none matches. A null enumName throws only if the entry list is non-empty.
     * (The keyed enum is the interface's Language, keyed by its ISO 639 code.)
     */
    public static Language findByKey(String enumName) {
        kotlin.enums.EnumEntries entries = Language.entries;
        java.util.Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Language byteEnum = (Language) iterator.next();
            if (!byteEnum.code.equals(enumName)) {
                continue;
            }
            return byteEnum;
        }
        return null;
    }

    /**
     * Style 0 with NORMAL or BOLD weight and no family name takes a short cut to the platform's
     * default or default bold typeface. Otherwise the family (the default one when the name is
     * null) is combined with weight.weight and is italic only for style 1; for example, a null
     * name, BOLD and style 1 yield the default family at the bold weight, italic.
     */
    public static Typeface createTypeface(String typefaceSpec, TextWeight weight, int androidFontStyle) {
        if (androidFontStyle == 0 && Objects2.areEqual(weight, TextWeight.NORMAL)) {
            if (typefaceSpec == null || typefaceSpec.length() == 0) {
                return Typeface.DEFAULT;
            }
        }
        if (androidFontStyle == 0 && Objects2.areEqual(weight, TextWeight.BOLD)) {
            if (typefaceSpec == null || typefaceSpec.length() == 0) {
                return Typeface.DEFAULT_BOLD;
            }
        }
        // An empty but non-null name reaches this line when weight or style rules out the short
        // cuts, and it is then passed to Typeface.create as a family name rather than replaced by
        // the default.
        return Typeface.create(typefaceSpec == null ? Typeface.DEFAULT : Typeface.create(typefaceSpec, 0), weight.weight, androidFontStyle == 1);
    }

    /**
     * Uses the same NORMAL short cut as createTypeface, but folds weight and style into one style
     * value with Dispatcher3.resolveStyle, and a missing or empty name goes to defaultFromStyle
     * with that value.
     */
    public static Typeface createLegacyTypeface(String typefaceSpec, TextWeight weight, int androidFontStyle) {
        if (androidFontStyle == 0 && Objects2.areEqual(weight, TextWeight.NORMAL)) {
            if (typefaceSpec == null || typefaceSpec.length() == 0) {
                return Typeface.DEFAULT;
            }
        }
        int combinedStyle = Dispatcher3.resolveStyle(weight, androidFontStyle);
        if (typefaceSpec == null || typefaceSpec.length() == 0) {
            return Typeface.defaultFromStyle(combinedStyle);
        }
        return Typeface.create(typefaceSpec, combinedStyle);
    }

    private final void skipDiagnostic() {
    }

    private final void skipResult(int eventCode, Object extraData) {
    }

    /**
     * Each label method returns, or uses as a prefix, one of two fixed texts: the variant 16 text
     * or, for any other variant, the second one.
     */
    @Override
    public String getTitle() {
        switch (this.variant) {
            case 16:
                return "\u0437\u0430\u0445\u043E\u0434";
            default:
                return "\u0437\u0430\u0445.";
        }
    }

    /**
     * The argument is appended after the fixed prefix with concat, so a null argument throws.
     */
    @Override
    public String localize(String str) {
        switch (this.variant) {
            case 16:
                return ", \u0432\u044B\u0441\u043E\u0442\u0430: ".concat(str);
            default:
                return ", \u0432\u044B\u0441.: ".concat(str);
        }
    }

    @Override
    public String getLabel() {
        switch (this.variant) {
            case 16:
                return "\u0432\u043E\u0441\u0445\u043E\u0434";
            default:
                return "\u0432\u043E\u0441\u0445.";
        }
    }

    @Override
    public String formatValue(String str) {
        switch (this.variant) {
            case 16:
                return "\u0430\u0437\u0438\u043C\u0443\u0442: ".concat(str);
            default:
                return "\u0430\u0437.: ".concat(str);
        }
    }

    @Override
    public String formatKey(String str) {
        switch (this.variant) {
            case 16:
                return "\u0432\u043E\u0441\u0445\u043E\u0434/\u0437\u0430\u0445\u043E\u0434: ".concat(str);
            default:
                return "\u0432\u043E\u0441\u0445./\u0437\u0430\u0445.: ".concat(str);
        }
    }

    /**
     * Variant 11 ignores the event, and every other variant logs it at debug level.
     */
    @Override
    public void onDiagnostic() {
        switch (this.variant) {
            case 11:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    /**
     * Variant 11 ignores results; other variants turn the code into its constant name and log it,
     * and unlisted codes such as 9 keep the initial value of str.
     */
    @Override
    public void onResult(int code, Object obj) {
        switch (this.variant) {
            case 11:
                break;
            default:
                String str = "";
                switch (code) {
                    case 1:
                        str = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        str = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        str = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        str = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                // Codes 6, 7 and 8 go to the error log with obj cast to Throwable, so obj must
                // then be a Throwable or null; all other codes are logged at debug level without
                // it.
                if (code != 6 && code != 7 && code != 8) {
                    Log.d("ProfileInstaller", str);
                    break;
                } else {
                    Log.e("ProfileInstaller", str, (Throwable) obj);
                    break;
                }
        }
    }

    /**
     * Identity mapping: indices and counts pass through unchanged.
     */
    @Override
    public int mapIndex(int index) {
        return index;
    }

    @Override
    public int mapCount(int count) {
        return count;
    }

    /**
     * Fills outRect with the full display size taken from the view's resources, with its origin at
     * 0,0, whatever the view's own position or size.
     */
    public void getWindowBounds(View selectionView, Rect outRect) {
        DisplayMetrics displayMetrics = selectionView.getResources().getDisplayMetrics();
        outRect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public String toString() {
        // Variants 18, 19 and 20 join the prefix, the hash code in base 16 (255 gives ff) and a
        // class-derived name in angle brackets, and differ only in the class used.
        switch (this.variant) {
            case 18:
                int iHashCode = hashCode();
                CoroutineUtils.checkRadix(16);
                String string = Integer.toString(iHashCode, 16);
                string.getClass();
                return StringConcat.concat("CreationExtras.Key@", string, "<", Reflection.a(SavedStateOwner.class).c(), ">");
            case 19:
                int iHashCode2 = hashCode();
                CoroutineUtils.checkRadix(16);
                String string2 = Integer.toString(iHashCode2, 16);
                string2.getClass();
                return StringConcat.concat("CreationExtras.Key@", string2, "<", Reflection.a(StoreOwner.class).c(), ">");
            case 20:
                int iHashCode3 = hashCode();
                CoroutineUtils.checkRadix(16);
                String string3 = Integer.toString(iHashCode3, 16);
                string3.getClass();
                return StringConcat.concat("CreationExtras.Key@", string3, "<", Reflection.a(Bundle.class).c(), ">");
            case 23:
                return "SharingStarted.Eagerly";
            case 24:
                return "SharingStarted.Lazily";
            case 26:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    /**
     * Each call gets a fresh random UUID as its id; the getClass calls throw NullPointerException
     * for a null id, node or layoutDirection before the entry is built, and the last constructor
     * argument is always null.
     */
    public static LayerEntry createEntry(TypefaceLoader typefaceLoader, Node node, Bundle bundle, LifecycleState layoutDirection, StoreProvider density) {
        String id = UUID.randomUUID().toString();
        id.getClass();
        node.getClass();
        layoutDirection.getClass();
        return new LayerEntry(typefaceLoader, node, bundle, layoutDirection, density, id, null);
    }

    public void onStateChanged(ManualHeadingCalibration controller, int currentState, int currentNavState) {
    }

    @Override
    public boolean interceptsEvents(LayoutNode node) {
        return false;
    }

    @Override
    public int getPriority() {
        return 8;
    }

    @Override
    public boolean isPointerAttached(LayoutNode node) {
        // Returns FlowCollectKt.isAttached for the pointer node found from the node's coordinator.
        return FlowCollectKt.isAttached(ComposeUtilsKt.findPointerNode(UiFunctions.coordinatorOf(node), false));
    }

    /**
     * Converts the position passed as time out of the parent's space through the outer
     * coordinator, then hit-tests from there as a child source with a pass value of 1.
     */
    @Override
    public void childHitTest(LayoutNode pointerNode, long time, HitResult pointerEvent, int pass, boolean isMainEvent) {
        NodeChain nodes = pointerNode.nodes;
        NodeCoordinator outer = nodes.outerCoordinator;
        GraphicsLayerScope layerStyle = NodeCoordinator.DEFAULT_LAYER_STYLE;
        long position = outer.fromParentPosition(time);
        nodes.outerCoordinator.hitTest(NodeCoordinator.CHILD_SOURCE, position, pointerEvent, 1, isMainEvent);
    }

    @Override
    public boolean canMerge(HitResult pointerEvent, LayoutNode pointerNode) {
        return false;
    }

    /**
     * Children are hit-tested unless the node has a scope that is cleared; a node with no scope
     * counts as testable.
     */
    @Override
    public boolean shouldHitTestChildren(LayoutNode pointerNode) {
        NodeScope coroutineScope = pointerNode.getScope();
        return (coroutineScope != null && coroutineScope.isCleared) != true;
    }


}
