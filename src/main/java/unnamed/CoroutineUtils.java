package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;
import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Shader;
import android.os.Build;

import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;

public abstract class CoroutineUtils {
    
    public static final char[] SEPARATOR_CHARS = {'$', '!'};
    
    public static final SharedHolder SHARED_HOLDER = new SharedHolder();

    /** The copy icon of the NMEA card's button: two sheets, on the 24 by 24 icon grid. */
    // Moved here from the remainder (src/excluded) ahead of its join: kotlinx's NO_VALUE mark.
    public static final StateToken STATE_NO_VALUE = new StateToken(2, "NO_VALUE");

    public static final ShapePath actionIcon = PathParser.parse("M9 9H19V20H9Z M15 9V5H5V16H9");
    
    /**
     * Parses a string of the form marker, identifier, optional ",fields" and optional "*hh"
     * checksum. Returns null for strings shorter than 2, an unknown first character, an empty
     * identifier or a non-alphanumeric identifier.
     */
    public static final ParsedDescriptor parseDescriptor(String str) {
        str.getClass();
        if (str.length() < 2) {
            return null;
        }
        char charAt = str.charAt(0);
        char[] cArr = SEPARATOR_CHARS;
        int length = cArr.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                i2 = -1;
                break;
            } else if (charAt == cArr[i2]) {
                break;
            } else {
                i2++;
            }
        }
        if (i2 < 0) {
            return null;
        }
        // starIndex is never 0 for an accepted string, because index 0 holds the marker. The test
        // against 0 therefore only filters out the not-found result.
        int starIndex = StringsKt.indexOf(str, '*', 0, false);
        Integer num = starIndex > 0 ? Integer.valueOf(starIndex) : null;
        int length2 = str.length();
        int i3 = 0;
        // The identifier ends at the first ',' or '*', or at the end of the string when neither is
        // present. That end index is returned as the field position.
        while (true) {
            if (i3 >= length2) {
                i3 = -1;
                break;
            }
            char charAt2 = str.charAt(i3);
            if (charAt2 == ',' || charAt2 == '*') {
                break;
            }
            i3++;
        }
        if (i3 < 0) {
            i3 = str.length();
        }
        String substring = str.substring(1, i3);
        if (substring.length() == 0) {
            return null;
        }
        for (int i = 0; i < substring.length(); i++) {
            if (!Character.isLetterOrDigit(substring.charAt(i))) {
                return null;
            }
        }
        String prefix;
        // A leading "P" is split off alone. Identifiers of 5 or more chars split after 2 chars,
        // and shorter ones become the whole prefix with an empty rest. Example: "ABCDE" gives
        // prefix "AB" and rest "CDE".
        if (substring.startsWith("P")) {
            prefix = "P";
        } else if (substring.length() >= 5) {
            prefix = StringsKt.take(substring, 2);
        } else {
            prefix = substring;
        }
        String rest = StringsKt.drop(substring, prefix.length());
        Boolean checksumValid = null;
        // checksumValid stays null when there is no '*'. It is false when the text after '*' is
        // not exactly two hex digits or the XOR does not match.
        if (num != null) {
            int intValue = num.intValue();
            String substring2 = str.substring(intValue + 1);
            if (substring2.length() != 2) {
                substring2 = null;
            }
            boolean valid = false;
            if (substring2 != null) {
                Integer expected = StringsKt.toIntOrNull(substring2, 16);
                if (expected != null) {
                    // XOR of every character between the start marker and '*'
                    int checksum = 0;
                    // Example: "$AB*03" XORs 'A' (65) with 'B' (66), giving 3, which matches hex
                    // "03".
                    for (int i4 = 1; i4 < intValue; i4++) {
                        checksum ^= str.charAt(i4);
                    }
                    if (checksum == expected.intValue()) {
                        valid = true;
                    }
                }
            }
            checksumValid = valid;
        }
        return new ParsedDescriptor(prefix, rest, i3, num, checksumValid);
    }
    
    /**
     * Only the first two ordinals are supported. Any other value throws.
     */
    public static final StateValue stateForType(Language language) {
        language.getClass();
        int ordinal = language.ordinal();
        if (ordinal == 0) {
            return TerrainNames.instance;
        }
        if (ordinal == 1) {
            return PlaceNameData.INSTANCE;
        }
        ThrowHelpers.failNoWhenBranchMatched();
        return null;
    }
    
    /**
     * DECAL exists only from API 31, so mode 3 falls back to CLAMP on older releases, as do
     * unknown modes.
     */
    public static final Shader.TileMode toTileMode(int mode) {
        if (mode == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (mode == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (mode == 2) {
            return Shader.TileMode.MIRROR;
        }
        if (mode == 3) {
            if (Build.VERSION.SDK_INT >= 31) {
                return Shader.TileMode.DECAL;
            }
            return Shader.TileMode.CLAMP;
        }
        return Shader.TileMode.CLAMP;
    }
    
    /**
     * Accepts radixes 2 through 36 inclusive.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
    }

    /**
     * A coroutine state machine written out in Kotlin cannot call Flow.collect with its own
     * continuation; it calls this, which hands the continuation on as compiled Kotlin code does.
     */
    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    // The same for the other suspend calls that the state machines written out in Kotlin make.

    public static Object delay(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    public static Object receive(kotlinx.coroutines.channels.ReceiveChannel channel, Continuation continuation) {
        return channel.receive(continuation);
    }

    public static Object coroutineScope(kotlin.jvm.functions.Function2 block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object first(Flow flow, kotlin.jvm.functions.Function2 predicate, Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, predicate, continuation);
    }

    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static Object emitAll(FlowCollector collector, ReceiveChannel channel, Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.emitAll(collector, channel, continuation);
    }

    public static Object hasNext(ChannelIterator iterator, Continuation continuation) {
        return iterator.hasNext(continuation);
    }

    public static Object collectLatest(Flow flow, kotlin.jvm.functions.Function2 action, Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.collectLatest(flow, action, continuation);
    }

    public static Object withTimeoutOrNull(long timeMillis, kotlin.jvm.functions.Function2 block, Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }

    public static Object lock(kotlinx.coroutines.sync.Mutex mutex, Continuation continuation) {
        return mutex.lock(null, continuation);
    }

    public static Object cancelAndJoin(kotlinx.coroutines.Job job, Continuation continuation) {
        return kotlinx.coroutines.JobKt.cancelAndJoin(job, continuation);
    }

    /** The handle a pending session keeps on its controller's state: the state itself. */
    public static Object handleFor(Object state) {
        return state;
    }

    public static Object awaitValue(TextSource source, Continuation continuation) {
        return source.readText(continuation);
    }

    /** The modifier as a layout node takes it: see ModifierMaterializer. */
    public static UiModifier materialize(Composer composer, ComposeModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static UiModifier materializeModifier(Composer composer, ComposeModifier modifier) {
        return ModifierMaterializer.materializeModifier(composer, modifier);
    }

    /**
     * For the code kinds, the text is parsed as a base-10 number. Missing or unparsable text
     * yields 0, as does a missing count for the count-based kinds.
     */
    public static final String describeReason(LocalizedStrings2 strings, ErrorResult reasonInfo) {
        String text = reasonInfo.found;
        strings.getClass();
        Integer count = reasonInfo.position;
        int ordinal = reasonInfo.problem.ordinal();
        int i = 0;
        switch (ordinal) {
            case 0:
            case 1:
                return strings.fileCorrupted();
            case 2:
                return strings.fileFromNewerVersion();
            case 3:
                return strings.wrongFileType();
            case 4:
                return strings.fileCorrupted();
            case 5:
                if (text != null) {
                    Integer parsed = StringNumbers.toIntOrNull(10, text);
                    if (parsed != null) {
                        i = parsed;
                    }
                }
                return strings.listTooLong(i);
            case 6:
                if (text != null) {
                    Integer parsed = StringNumbers.toIntOrNull(10, text);
                    if (parsed != null) {
                        i = parsed;
                    }
                }
                return strings.tooManyContours(i);
            case 7:
                if (text != null) {
                    Integer parsed = StringNumbers.toIntOrNull(10, text);
                    if (parsed != null) {
                        i = parsed;
                    }
                }
                return strings.tooManyVertices(i);
            case 8:
                return strings.coordsOutOfRange(count != null ? count.intValue() : i);
            case 9:
                return strings.pointNoName(count != null ? count.intValue() : i);
            case 10:
                return strings.contourNoName(count != null ? count.intValue() : i);
            case 11:
                return strings.contourLessThanTwo(count != null ? count.intValue() : i);
            case 12:
                return strings.contourMissingPoint(count != null ? count.intValue() : i);
            case 13:
                return strings.tooManyRoutes();
            case 14:
                return strings.trackPointsLimit(count != null ? count.intValue() : i);
            case 15:
                return strings.stopsLimitNote(count != null ? count.intValue() : i);
            case 16:
                return strings.routeMissingId(count != null ? count.intValue() : i);
            case 17:
                return strings.routeDatedFuture(count != null ? count.intValue() : i);
            case 18:
                return strings.timeGoesBackwards(count != null ? count.intValue() : i);
            case 19:
                {
                    DateTimeFormatter formatter = FileShareUtils.DATE_TIME_FORMATTER;
                    return strings.fileTooLargeMb(256);
                }
            default:
                GammaCurve.throwUnsupportedOperation();
                return null;
        }
    }

    /**
     * A whole-number setting: the label the supplier gives, then a step down button, the value and
     * a step up button. value moves by step within min..max, and onChange gets the new value. A
     * restart draws it again through PipelineInvoker.
     */
    public static final void renderContent(int value, int min, int max, int step, Transform onChange, Supplier label, ComposeModifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1734907859);
        composer.startReplaceGroup(-1734907860);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.DEFAULT, false), modifier);
        UiHelpers.stepperRow(String.valueOf(label.get()), String.valueOf(value), new StepChange(Math.max(min, value - step), onChange),
                new StepChange(Math.min(max, value + step), onChange), composer, 0);
        composer.end(true);
        composer.end(false);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PipelineInvoker(value, min, max, step, onChange, label, modifier, changed);
        }
    }

    /** A step button's action: hands the value it would set to the setting's change. */
    public static final class StepChange implements Function0 {
        public final int value;
        public final Transform onChange;

        public StepChange(int value, Transform onChange) {
            this.value = value;
            this.onChange = onChange;
        }

        @Override
        public Object invoke() {
            return this.onChange.transform(Integer.valueOf(this.value));
        }
    }

    public static CoroutineContext.Element createFoundElement(CoroutineContext.Element coroutineElement, CoroutineContext.Key coroutineKey) {
        coroutineKey.getClass();
        if (Intrinsics.areEqual(coroutineElement.getKey(), coroutineKey)) {
            return coroutineElement;
        }
        return null;
    }

    /**
     * Removing this element's own key leaves the empty context. Any other key leaves the element
     * as it is.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element coroutineElement, CoroutineContext.Key coroutineKey) {
        coroutineKey.getClass();
        return Intrinsics.areEqual(coroutineElement.getKey(), coroutineKey) ? EmptyCoroutineContext.INSTANCE : coroutineElement;
    }

    /**
     * Adding the empty context returns the element unchanged. Otherwise the element is folded into
     * the existing context.
     */
    public static CoroutineContext plusContext(CoroutineContext.Element coroutineElement, CoroutineContext context) {
        context.getClass();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return coroutineElement;
        }
        return CoroutineContext.DefaultImpls.plus(coroutineElement, context);
    }
}
