/*
 * Static helpers for newer platform APIs. The EdgeEffect helpers try the newer call and fall back
 * to an older one, or to 0, if it throws. The translation helpers map semantics nodes to
 * ViewTranslationRequest objects by id and route translated text back to each node's
 * TRANSLATED_TEXT action. The remaining ones set a notification builder's foreground service
 * behaviour and read a display cutout's path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.view.DisplayCutout;
import android.widget.EdgeEffect;
import kotlin.collections.CollectionsKt;

import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.function.Consumer;


public abstract class NotificationApi31 {
    /**
     * Any Throwable from getDistance becomes 0, so the edge reads as not stretched.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    /** getEdgeDistance, under the name the stretch overscroll (StretchEdgeEffectNode) calls it by. */
    public static float getDistance(EdgeEffect edgeEffect) {
        return getEdgeDistance(edgeEffect);
    }

    /**
     * Tries the constructor taking an AttributeSet, passed as null, and falls back to the
     * context-only one if it throws.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    /**
     * If onPullDistance throws, the older onPull still applies the pull and 0 is reported as the
     * distance consumed.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable unused) {
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }

    public static void setForegroundServiceBehavior(Notification.Builder builder) {
        builder.setForegroundServiceBehavior(1);
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        Path cutoutPath;
        cutoutPath = displayCutout.getCutoutPath();
        return cutoutPath;
    }

    /**
     * Each id is narrowed to int to look up the host's node map. Ids with no entry, no node or no
     * TEXT property are skipped, so the consumer may get fewer requests than there are ids.
     */
    public static void buildTranslationRequests(TranslationHost translationHost, long[] jArr, Consumer<ViewTranslationRequest> consumer) {
        ViewTranslationRequest.Builder builder;
        ViewTranslationRequest build;
        for (long j : jArr) {
            NodeEntry nodeEntry = (NodeEntry) translationHost.getNodes().get((int) j);
            if (nodeEntry != null) {
                LayoutNode layoutNode = nodeEntry.node;
                if (layoutNode == null) {
                    continue;
                } else {
                    builder = new ViewTranslationRequest.Builder(translationHost.view.getAutofillId(), layoutNode.id);
                    List list = (List) layoutNode.semanticsConfiguration().properties.get(NodeKeys.TEXT);
                    if (list == null) {
                        list = null;
                    }
                    if (list != null) {
                        // All text pieces are joined with newlines into one android:text value,
                        // with no limit on the number of pieces.
                        builder.setValue("android:text", TranslationRequestValue.forText(new FontMeasurer(CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null))));
                        build = builder.build();
                        consumer.accept(build);
                    }
                }
            }
        }
    }

    /**
     * Responses without text, or whose key has no node or no TRANSLATED_TEXT action, are skipped;
     * otherwise the text is passed to that action as a FontMeasurer.
     */
    public static void applyTranslationResponses(TranslationHost translationHost, LongSparseArray<ViewTranslationResponse> longSparseArray) {
        int size = longSparseArray.size();
        for (int i = 0; i < size; i++) {
            // The response key serves as the node id, narrowed to int for the lookup.
            long keyAt = longSparseArray.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = longSparseArray.get(keyAt);
            if (viewTranslationResponse != null) {
                TranslationResponseValue responseValue = TranslationUtils.getResponseValue(viewTranslationResponse);
                if (responseValue == null) {
                    continue;
                } else {
                    CharSequence text = responseValue.getText();
                    if (text != null) {
                        NodeEntry nodeEntry = (NodeEntry) translationHost.getNodes().get((int) keyAt);
                        if (nodeEntry != null) {
                            LayoutNode layoutNode = nodeEntry.node;
                            if (layoutNode != null) {
                                ActionEntry actionEntry = (ActionEntry) layoutNode.semanticsConfiguration().properties.get(TranslationKeys.TRANSLATED_TEXT);
                                if (actionEntry == null) {
                                    actionEntry = null;
                                }
                                if (actionEntry != null) {
                                    Function1 action = (Function1) actionEntry.action;
                                    if (action != null) {
                                        Boolean handled = (Boolean) action.invoke(new FontMeasurer(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
