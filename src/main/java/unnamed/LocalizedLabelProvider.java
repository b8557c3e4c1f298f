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

/**
 * One class serves several unrelated interfaces; the int passed at construction picks which
 * behaviour each switch method uses, and any value not matched falls to the default branch.
 */
public class LocalizedLabelProvider implements CoroutineContext.Key, StringResolver {
    public final int variant;

    public LocalizedLabelProvider(int variant) {
        this.variant = variant;
    }

    private final void skipDiagnostic() {
    }

    private final void skipResult(int eventCode, Object extraData) {
    }

    @Override
    public String getTitle() {
        // Variant 16 returns the full word; every other variant returns the abbreviated form with
        // a trailing dot.
        switch (this.variant) {
            case 16:
                return "\u0437\u0430\u0445\u043E\u0434";
            default:
                return "\u0437\u0430\u0445.";
        }
    }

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

}
