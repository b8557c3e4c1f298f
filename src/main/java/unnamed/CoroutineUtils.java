/*
 * Gathers static helpers of several kinds: a parser for comma-separated sentences that start with
 * '$' or '!' and may end in a '*' hex checksum, and pass-through wrappers that let code driving
 * its own continuation make suspend calls. It also holds composable functions that draw settings
 * rows, dialogs and contour entries, and list helpers over contours, their point rows and point
 * groups. Each draw function opens a restart group, checks a bit mask of changed arguments to
 * decide between drawing and skipping, and on the way out stores a restart block holding its
 * arguments so the composer can run it again. The one mutable shared state is the reflective
 * Canvas barrier cache that setZEnabled fills on its first call below API 29.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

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
    public static final Runner RUNNER_A = new Runner(new ComposeLambda(4), false, -2087478092);
    
    public static final Runner RUNNER_B = new Runner(new ComposeLambda(15), false, -1076821983);
    
    
    /**
     * The accepted first characters of a sentence in parseDescriptor; any other first character
     * makes it return null.
     */
    public static final char[] SEPARATOR_CHARS = {'$', '!'};
    
    public static final SharedHolder SHARED_HOLDER = new SharedHolder();

    /** The copy icon of the NMEA card's button: two sheets, on the 24 by 24 icon grid. */
    // Moved here from the remainder (src/excluded) ahead of its join: kotlinx's NO_VALUE mark.
    public static final StateToken STATE_NO_VALUE = new StateToken(2, "NO_VALUE");

    /**
     * Chains a PropertyElement carrying pointerFilter after the given modifier by calling then on
     * it, and returns what then returns.
     */
    public static final ComposeModifier withPointerFilter(ComposeModifier listener, PointerFilter pointerFilter) {
        return listener.then(new PropertyElement(pointerFilter));
    }

    /**
     * SVG-style path data parsed once at class load: a closed rectangle from (9,9) to (19,20),
     * then an open outline from (15,9) up to (15,5), across to (5,5), down to (5,16) and right to
     * (9,16), which traces the edges of a second rectangle that lie outside the first.
     */
    public static final ShapePath actionIcon = PathParser.parse("M9 9H19V20H9Z M15 9V5H5V16H9");
    
    /**
     * Splits a sentence into prefix, rest, field end and checksum data, or returns null when it is
     * shorter than 2 chars, starts with anything but '$' or '!', or has an empty or
     * non-alphanumeric first field. In "$AB*03" the '*' is at index 3 and is also the first ',' or
     * '*', so the first field is "AB"; shorter than 5 and not starting with P, it becomes the
     * whole prefix with "" as rest. The two chars after '*' read as hex give 3, and 'A' (65) XOR
     * 'B' (66) is 3, so the result holds ("AB", "", 3, 3, true).
     */
    public static final ParsedDescriptor parseDescriptor(String str) {
        // Throws NullPointerException at once when str is null.
        str.getClass();
        if (str.length() < 2) {
            return null;
        }
        char charAt = str.charAt(0);
        char[] cArr = SEPARATOR_CHARS;
        int length = cArr.length;
        int i2 = 0;
        // Linear search for the first character in SEPARATOR_CHARS; i2 ends as its index, or -1
        // when none matches.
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
        // A '*' at index 0 cannot occur after the check above, since index 0 holds '$' or '!'; num
        // stays null when the string has no '*' at all.
        int starIndex = StringsKt.indexOf(str, '*', 0, false);
        Integer num = starIndex > 0 ? Integer.valueOf(starIndex) : null;
        int length2 = str.length();
        int i3 = 0;
        // Finds where the first field ends: the first ',' or '*', or the string's length when
        // neither occurs. Index 0 is the start marker, which is neither.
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
        // The first field runs from after the start marker up to that end; "$,X" gives an empty
        // field and so null.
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
        // A field starting with "P" splits after that one letter ("PXYZ" gives "P" and "XYZ");
        // otherwise fields of 5 or more chars split after two ("GPGGA" gives "GP" and "GGA"), and
        // shorter ones become the prefix whole with an empty rest.
        if (substring.startsWith("P")) {
            prefix = "P";
        } else if (substring.length() >= 5) {
            prefix = StringsKt.take(substring, 2);
        } else {
            prefix = substring;
        }
        String rest = StringsKt.drop(substring, prefix.length());
        Boolean checksumValid = null;
        // checksumValid has three states: null when there is no '*', false when a '*' is present
        // but not followed by exactly two hex digits or the XOR differs, true on a match.
        if (num != null) {
            int intValue = num.intValue();
            // Takes everything after the '*'; a trailing line end or extra text makes the length
            // differ from 2 and so counts as a failed check.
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
                    // Runs over indices 1 to intValue-1 regardless of where the first field ended,
                    // so commas and later fields are part of the XOR.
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
        // i3 is the index of the first ',' or '*' (or the length when there is neither), num the
        // '*' index or null.
        return new ParsedDescriptor(prefix, rest, i3, num, checksumValid);
    }
    
    /**
     * Picks a shared instance by the enum's position: ordinal 0 gives TerrainNames.instance,
     * ordinal 1 PlaceNameData.INSTANCE, and any other ordinal goes to
     * ThrowHelpers.failNoWhenBranchMatched. Adding or reordering constants of that enum shifts
     * this mapping.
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
     * Maps 0, 1 and 2 to CLAMP, REPEAT and MIRROR; 3 maps to DECAL on API 31 and above, where the
     * platform added it, and to CLAMP below; every other value also gives CLAMP.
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
     * Accepts radix 2 through 36 inclusive; for 1 or 37 it throws IllegalArgumentException whose
     * message shows the range as Kotlin prints an IntRange, "2..36".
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
        // Each wrapper here returns the suspend call's result, or the coroutine-suspended marker
        // when the call suspends, in which case the continuation is resumed later with the value.
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    public static Object receive(kotlinx.coroutines.channels.ReceiveChannel channel, Continuation continuation) {
        // Suspends until the channel has an element; on a closed channel receive throws rather
        // than returning.
        return channel.receive(continuation);
    }

    /** The async font-list loader's run (ItemProcessor.process), as a state machine hands its continuation. */
    public static Object process(ItemProcessor processor, Continuation continuation) {
        return processor.process(continuation);
    }

    public static Object coroutineScope(kotlin.jvm.functions.Function2 block, Continuation continuation) {
        // coroutineScope returns only after block and every child coroutine it starts have
        // completed; a child failure cancels the others and is rethrown here.
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object first(Flow flow, kotlin.jvm.functions.Function2 predicate, Continuation continuation) {
        // Returns the first emitted value the predicate accepts and stops collecting; if the flow
        // completes with no match, first throws NoSuchElementException.
        return kotlinx.coroutines.flow.FlowKt.first(flow, predicate, continuation);
    }

    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, Continuation continuation) {
        // Runs block in the given context and hands its result back in the caller's context.
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static Object emitAll(FlowCollector collector, ReceiveChannel channel, Continuation continuation) {
        // Emits every element received from the channel until it is closed, consuming the channel.
        return kotlinx.coroutines.flow.FlowKt.emitAll(collector, channel, continuation);
    }

    public static Object hasNext(ChannelIterator iterator, Continuation continuation) {
        // Suspends until an element is available (true) or the channel is closed (false); next
        // must follow only a true result.
        return iterator.hasNext(continuation);
    }

    public static Object collectLatest(Flow flow, kotlin.jvm.functions.Function2 action, Continuation continuation) {
        // On each new value the action still running for the previous value is cancelled before
        // the new one starts.
        return kotlinx.coroutines.flow.FlowKt.collectLatest(flow, action, continuation);
    }

    public static Object withTimeoutOrNull(long timeMillis, kotlin.jvm.functions.Function2 block, Continuation continuation) {
        // Gives null instead of throwing when block runs past timeMillis; the block is cancelled
        // at that point.
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }

    public static Object lock(kotlinx.coroutines.sync.Mutex mutex, Continuation continuation) {
        // Locks without an owner token, so the matching unlock must pass no owner either.
        return mutex.lock(null, continuation);
    }

    /** Hands the value to the collector, for a state machine that holds its own continuation. */
    public static Object emit(FlowCollector collector, Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }

    /** Throws the cancellation of the context's job when it is no longer active. */
    public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** The job of a coroutine context (a scope's), which must have one. */
    public static kotlinx.coroutines.Job job(kotlin.coroutines.CoroutineContext context) {
        // Throws IllegalStateException when the context holds no Job.
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    public static Object cancelAndJoin(kotlinx.coroutines.Job job, Continuation continuation) {
        // Cancels the job and suspends until it has completed; a job that has already finished
        // returns without waiting.
        return kotlinx.coroutines.JobKt.cancelAndJoin(job, continuation);
    }

    /** The handle a pending session keeps on its controller's state: the state itself. */
    public static Object handleFor(Object state) {
        return state;
    }

    public static Object awaitValue(TextSource source, Continuation continuation) {
        // Suspends through TextSource.readText with the caller's continuation, so the result is
        // the text or the suspended marker, as with the wrappers above.
        return source.readText(continuation);
    }

    /**
     * The modifier as a layout node takes it, its composed elements built (rememberFallbackModifier,
     * under the name the layouts call).
     */
    public static UiModifier materialize(Composer composer, ComposeModifier modifier) {
        // The cast needs rememberFallbackModifier's result to be a UiModifier; any other
        // ComposeModifier makes it throw ClassCastException here.
        return (UiModifier) rememberFallbackModifier(composer, modifier);
    }

    public static UiModifier materializeModifier(Composer composer, ComposeModifier modifier) {
        // Unlike materialize, this path goes through ModifierMaterializer instead of
        // rememberFallbackModifier.
        return ModifierMaterializer.materializeModifier(composer, modifier);
    }

    /**
     * Turns an ErrorResult into a localized message chosen by the ordinal of its problem enum.
     * Ordinals 0, 1 and 4 share the corrupted-file text; 5 to 7 read the count from the found
     * text; 8 to 12 and 14 to 18 use position; anything past 19 goes to
     * GammaCurve.throwUnsupportedOperation. Adding or reordering constants of that enum shifts
     * this mapping.
     */
    public static final String describeReason(LocalizedStrings2 strings, ErrorResult reasonInfo) {
        String text = reasonInfo.found;
        // Throws NullPointerException when strings is null, before any message is built.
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
                // found is parsed as a base-10 int; when found is null or the parse gives null the
                // count stays 0, so found "12" gives listTooLong(12).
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
                // position supplies the number when set; a null position passes 0.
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
                    // The size passed is the constant 256, not a value taken from reasonInfo.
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
        // Opens the restart group and, inside it, a replace group; the closing calls below undo
        // these in reverse order, with the node from startNode closed first.
        composer.startRestartGroup(-1734907859);
        composer.startReplaceGroup(-1734907860);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.DEFAULT, false), modifier);
        // Both button targets are clamped when the row is drawn: value 7, step 5, min 0 and max 10
        // give 2 for down and 10 for up, and at value 10 the up button hands 10 again.
        UiHelpers.stepperRow(String.valueOf(label.get()), String.valueOf(value), new StepChange(Math.max(min, value - step), onChange),
                new StepChange(Math.min(max, value + step), onChange), composer, 0);
        composer.end(true);
        composer.endGroup(false);
        RestartScope scope = composer.endRestartGroup();
        // A returned scope gets a PipelineInvoker holding every argument, so a later restart
        // redraws with the same values; renderContent draws on every call, as it never asks the
        // composer whether its arguments changed.
        if (scope != null) {
            scope.block = new PipelineInvoker(value, min, max, step, onChange, label, modifier, changed);
        }
    }

    /** A step button's action: hands the value it would set to the setting's change. */
    public static final class StepChange implements Function0 {
        /**
         * The target captured when the row was drawn, not read at click time; a press after the
         * value changed still sends this number until the row is drawn again.
         */
        public final int value;
        public final Transform onChange;

        public StepChange(int value, Transform onChange) {
            this.value = value;
            this.onChange = onChange;
        }

        @Override
        public Object invoke() {
            // Boxes the value and returns whatever onChange's transform gives back.
            return this.onChange.transform(Integer.valueOf(this.value));
        }
    }

    /**
     * Answers a key lookup on a single element: the element itself when its own key equals the
     * asked key by areEqual, null for any other key.
     */
    public static CoroutineContext.Element createFoundElement(CoroutineContext.Element coroutineElement, CoroutineContext.Key coroutineKey) {
        coroutineKey.getClass();
        if (Objects2.areEqual(coroutineElement.getKey(), coroutineKey)) {
            return coroutineElement;
        }
        return null;
    }

    /**
     * Removing the element's own key leaves the empty context; removing any other key leaves the
     * element as it was.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element coroutineElement, CoroutineContext.Key coroutineKey) {
        coroutineKey.getClass();
        return Intrinsics.areEqual(coroutineElement.getKey(), coroutineKey) ? EmptyCoroutineContext.INSTANCE : coroutineElement;
    }

    /**
     * Adding the empty context returns this element unchanged and skips the default plus, which
     * folds context into a new combined context.
     */
    public static CoroutineContext plusContext(CoroutineContext.Element coroutineElement, CoroutineContext context) {
        context.getClass();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return coroutineElement;
        }
        return CoroutineContext.DefaultImpls.plus(coroutineElement, context);
    }

    
    public static final IntKey ZERO_KEY = new IntKey(0);
    
    public static final IntKey SIXTEEN_KEY = new IntKey(16);
    
    public static final StateToken STATE_CLOSED = new StateToken(2, "CLOSED");
    
    public static final StateToken STATE_REMOVED_TASK = new StateToken(2, "REMOVED_TASK");
    
    public static final StateToken STATE_CLOSED_EMPTY = new StateToken(2, "CLOSED_EMPTY");
    
    public static final WhitePoint WHITE_POINT_A = new WhitePoint(0.31006f, 0.31616f);
    
    public static final WhitePoint WHITE_POINT_B = new WhitePoint(0.34567f, 0.35850f);
    
    public static final WhitePoint WHITE_POINT_C = new WhitePoint(0.32168f, 0.33767f);
    
    public static final WhitePoint WHITE_POINT_D = new WhitePoint(0.31271f, 0.32902f);
    
    public static final float[] LAB_WHITE_REFERENCE = {0.964212f, 1.0f, 0.825188f};
    
    /**
     * A shared zero-length array; having no slots, it can be handed to any number of callers
     * without copying.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    
    /**
     * Filled by setZEnabled on its first call below API 29; either may stay null when the lookup
     * fails, and the matching call is then skipped.
     */
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;
    /**
     * Set after the first attempt whether it succeeded or threw, so a later call does not try the
     * lookup again.
     */
    public static boolean barrierLookupDone;
    
    public abstract void handleIntL(int i);
    
    public abstract void handleInt(int i);
    
    public abstract void handleSerializable(Serializable serializable);
    
    /**
     * Tests bit 0 of the packed value; compareValues uses it as the first sort key.
     */
    public static final boolean isFlagSetOne(long j) {
        return (j & 1) != 0;
    }
    
    /**
     * Tests bit 1, which compareValues uses to break the order between non-negative floats.
     */
    public static final boolean isFlagSetTwo(long j) {
        return (j & 2) != 0;
    }
    
    /**
     * isSpaceChar adds Unicode space separators that isWhitespace leaves out, such as the no-break
     * space U+00A0, so both kinds count here.
     */
    public static boolean isSpaceLike(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
    
    // The array length is a power of two, so the index wraps around it
    public static final void setAtIndex(Object[] array, long index, Object value) {
        // The cast applies before the mask, so the long is cut to an int first; with length 8 an
        // index of 10 lands in slot 10 & 7 = 2.
        array[(int) index & array.length - 1] = value;
    }
    
    /**
     * Compares against four fixed packed ids with plain equality; any other value, even one
     * differing in a single bit, gives "Unknown".
     */
    public static String modelName(long model) {
        if (isSameModel(model, 12884901888L)) {
            return "Rgb";
        }
        if (isSameModel(model, 12884901889L)) {
            return "Xyz";
        }
        if (isSameModel(model, 12884901890L)) {
            return "Lab";
        }
        if (isSameModel(model, 17179869187L)) {
            return "Cmyk";
        }
        return "Unknown";
    }
    
    /**
     * Orders two packed values: one with bit 0 set comes before one without. Otherwise the sign of
     * the difference of the floats in the high 32 bits decides, unless both floats are
     * non-negative and the bit-1 flags differ; then the one with bit 1 set comes first regardless
     * of the floats. Example: high floats 5.0 with bit 1 and 2.0 without give -1 although 5.0 is
     * larger.
     */
    public static final int compareValues(long first, long second) {
        boolean firstFlag = isFlagSetOne(first);
        if (firstFlag != isFlagSetOne(second)) {
            if (firstFlag) {
                return -1;
            }
            return 1;
        }
        // A NaN difference makes signum NaN, which the int cast turns into 0.
        int sign = (int) Math.signum(highFloat(first) - highFloat(second));
        if (Math.min(highFloat(first), highFloat(second)) < 0.0F || isFlagSetTwo(first) == isFlagSetTwo(second)) {
            return sign;
        }
        if (isFlagSetTwo(first)) {
            return -1;
        }
        return 1;
    }
    
    /**
     * Returns, in list order, the contour names of the entries whose point rows include a row with
     * pointId equal to j. An entry counts once however many of its rows match, since the search
     * stops at the first, and entries with no rows are passed over.
     */
    public static final ArrayList filterByKey(long j, List list) {
        Object obj;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            List list2 = ((ContourWithMarkers) obj2).points;
            if (!list2.isEmpty()) {
                Iterator it = list2.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        if (((ContourPointRow) obj).pointId == j) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                if (obj != null) {
                    arrayList.add(obj2);
                }
            }
        }
        // The name list is presized to the number of matching entries.
        ArrayList arrayList2 = new ArrayList(CollectionUtil.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((ContourWithMarkers) it2.next()).contour.name);
        }
        return arrayList2;
    }
    
    /**
     * From API 29 this calls the public Canvas enableZ and disableZ; below that it reaches the
     * hidden barrier methods by reflection, looked up once and kept in the static fields.
     */
    public static void setZEnabled(Canvas canvas, boolean enable) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            if (enable) {
                canvas.enableZ();
                return;
            }
            canvas.disableZ();
            return;
        }
        if (!barrierLookupDone) {
            // older releases only expose the barrier methods as hidden API, reached through reflection
            try {
                // On API 28 getDeclaredMethod is itself fetched by reflection and then invoked on
                // Canvas.class, rather than called directly; new Class[0].getClass() is
                // Class[].class, the type of its second parameter.
                if (sdk == 28) {
                    Method declaredMethod = Class.class
                            .getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    insertReorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    // A null parameter-type array is read by getDeclaredMethod as no parameters.
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", null);
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", null);
                }
                AccessibleObject reorder = insertReorderBarrierMethod;
                if (reorder != null) {
                    // setAccessible lets the later invoke pass Java's access checks on these
                    // methods.
                    reorder.setAccessible(true);
                }
                AccessibleObject inorder = insertInorderBarrierMethod;
                if (inorder != null) {
                    inorder.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {}
            // Runs after a failed lookup too, leaving the fields null so later calls skip the
            // invoke.
            barrierLookupDone = true;
        }
        try {
            // Enabling inserts a reorder barrier and disabling an inorder barrier; reflection
            // failures from invoke are caught and ignored.
            if (enable) {
                Method reorder = insertReorderBarrierMethod;
                if (reorder != null) {
                    reorder.invoke(canvas, null);
                }
            }
            if (!enable) {
                Method inorder = insertInorderBarrierMethod;
                if (inorder != null) {
                    inorder.invoke(canvas, null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {}
    }
    
    /**
     * Equal chars match at once; with ignoreCase the upper-case forms are compared, then the
     * lower-case forms of those, which also pairs characters whose upper-case forms differ but
     * share a lower-case form. 'a' and 'A' match at the first test, as both upper-case to 'A'.
     */
    public static final boolean charsEqual(char c, char c1, boolean ignoreCase) {
        if (c == c1) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upper = Character.toUpperCase(c);
        char upper1 = Character.toUpperCase(c1);
        return upper == upper1 || Character.toLowerCase(upper) == Character.toLowerCase(upper1);
    }
    
    /**
     * Plain equality on the packed ids, used by modelName.
     */
    public static final boolean isSameModel(long model, long other) {
        return model == other;
    }
    
    /**
     * The condition reads as (capacity is neither 0 nor -3) or (strategy is not SUSPEND). So
     * capacity 0 or -3 with SUSPEND returns the shared flow itself, while capacity 64 with
     * SUSPEND, or 0 with DROP_OLDEST, goes through fuseSharedFlow.
     */
    public static final Flow fuseFlow(SharedFlow flow, CoroutineContext context, int capacity, BufferOverflow overflowStrategy) {
        if (capacity != 0 && capacity != -3 || overflowStrategy != BufferOverflow.SUSPEND) {
            return SharedFlowKt.fuseSharedFlow(flow, context, capacity, overflowStrategy);
        }
        return flow;
    }
    
    /**
     * Shifts the top 32 bits down and reads them as IEEE float bits: a high word of 0x3F800000
     * gives 1.0f; the low word is ignored.
     */
    public static final float highFloat(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** materializeModifier under the name the session card calls it by. */
    public static UiModifier applyModifier(Composer composer, ComposeModifier modifier) {
        return materializeModifier(composer, modifier);
    }

    
    /**
     * Bit 0 of defaults set means replay 0, else replay 1; bit 1 clear means 16 extra slots, set
     * means none. So defaults 0 gives replay 1 with 16 extra, and defaults 3 gives neither.
     */
    public static MutableSharedFlow createSharedFlow(BufferOverflow overflowStrategy, int defaults) {
        int extraCapacity = 0;
        int replay;
        if ((defaults & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((defaults & 2) == 0) {
            extraCapacity = 16;
        }
        // With no replay and no extra buffer only SUSPEND is accepted; defaults 3 with DROP_OLDEST
        // is reported through GammaCurve.throwIllegalArgument instead of reaching
        // MutableSharedFlow.
        if (replay <= 0 && extraCapacity <= 0 && overflowStrategy != BufferOverflow.SUSPEND) {
            GammaCurve.throwIllegalArgument("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + overflowStrategy);
            return null;
        }
        int total = extraCapacity + replay;
        int capacity = total < 0 ? Integer.MAX_VALUE : total;
        return SharedFlowKt.MutableSharedFlow(replay, extraCapacity, overflowStrategy);
    }
    
    /**
     * Moves range j to account for range j2, using ZigZag.start, end and length. If j2 covers j, j
     * collapses to an empty range at j2's start. If j covers j2, j's end drops by j2's length. If
     * j2 overlaps only j's tail, j ends at j2's start; if only its head, j starts at j2's start
     * and its end drops by j2's length. If j2 lies wholly before j, both ends move left by j2's
     * length; wholly after leaves j alone. Example: j 10..20 and j2 15..25 give 10..15.
     */
    public static final long intersectRange(long j, long j2) {
        int start = ZigZag.start(j);
        int end = ZigZag.end(j);
        int otherStart = ZigZag.start(j2);
        int ownEnd = ZigZag.end(j);
        int zero = 0;
        int length;
        // The bitwise & on 0/1 ints evaluates both comparisons; the pair holds when j2 starts
        // before j ends and j starts before j2 ends, so ranges that only touch do not count as
        // overlapping.
        if (((otherStart < ownEnd ? 1 : 0) & (ZigZag.start(j) < ZigZag.end(j2) ? 1 : 0)) != 0) {
            if (((ZigZag.start(j2) <= ZigZag.start(j) ? 1 : 0) & (ZigZag.end(j) <= ZigZag.end(j2) ? 1 : 0)) != 0) {
                start = ZigZag.start(j2);
                end = start;
            } else if (((ZigZag.start(j) <= ZigZag.start(j2) ? 1 : 0) & (ZigZag.end(j2) <= ZigZag.end(j) ? 1 : zero)) != 0) {
                length = ZigZag.length(j2);
                end -= length;
            } else {
                int otherStart2 = ZigZag.start(j2);
                if (start >= ZigZag.end(j2) || otherStart2 > start) {
                    end = ZigZag.start(j2);
                } else {
                    start = ZigZag.start(j2);
                    length = ZigZag.length(j2);
                    end -= length;
                }
            }
        } else if (end > ZigZag.start(j2)) {
            start -= ZigZag.length(j2);
            length = ZigZag.length(j2);
            end -= length;
        }
        return TextRanges.pack(start, end);
    }
    
    
    /**
     * For each contour id, in list order, counts that contour's point rows whose point id occurs
     * exactly once across every contour in the list. Example: rows {1, 2} and {2, 3} give 1 for
     * each, as point 2 is shared; a point repeated within one contour also counts twice and so is
     * not unique. A later entry with the same contour id replaces the earlier count.
     */
    public static final LinkedHashMap countUniquePoints(List list) {
        HashMap counts = new HashMap<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            for (ContourPointRow row : (List<ContourPointRow>) ((ContourWithMarkers) iterator.next()).points) {
                Long pointId = row.pointId;
                Integer count = (Integer) counts.get(row.pointId);
                counts.put(pointId, (count != null ? count.intValue() : 0) + 1);
            }
        }
        // Sized from the list's length, with a floor of 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap result = new LinkedHashMap<>(initialCapacity);
        for (ContourWithMarkers entry : (List<ContourWithMarkers>) list) {
            Long id = entry.contour.id;
            List points = entry.points;
            int unique;
            if (points.isEmpty()) {
                unique = 0;
            } else {
                Iterator pointIterator = points.iterator();
                unique = 0;
                while (pointIterator.hasNext()) {
                    Integer count = (Integer) counts.get(((ContourPointRow) pointIterator.next()).pointId);
                    // ++unique turns negative only on int wrap, which goes to
                    // CellLists.throwCountOverflow.
                    if (count != null && count.intValue() == 1 && ++unique < 0) {
                        CellLists.throwCountOverflow();
                        throw null;
                    }
                }
            }
            result.put(id, unique);
        }
        return result;
    }

    
    /**
     * Returns the modifier unchanged, with no composer group, when all passes for the IntKey(29)
     * check; otherwise, inside a replace group, it folds the elements in starting from
     * DpUnit.INSTANCE, with a TaggedFunction holding the composer doing each step.
     */
    public static final ComposeModifier rememberFallbackModifier(Composer composer, ComposeModifier listener) {
        if (listener.all(new IntKey(29))) {
            return listener;
        }
        composer.startReplaceGroup(1219399079);
        ComposeModifier listener2 = (ComposeModifier) listener.foldIn(new TaggedFunction(4, composer), DpUnit.INSTANCE);
        composer.endGroup(false);
        return listener2;
    }
    
    /**
     * Wraps the call in its own replace group, so the inner group, which exists only on the
     * folding path, sits inside a group of fixed key either way.
     */
    public static final ComposeModifier rememberFallbackModifierScoped(Composer composer, ComposeModifier listener) {
        composer.startReplaceGroup(439770924);
        ComposeModifier rememberFallbackModifier = rememberFallbackModifier(composer, listener);
        composer.endGroup(false);
        return rememberFallbackModifier;
    }
    
    /**
     * Chains a ComposedElement holding transform3 after the given modifier via then.
     */
    public static ComposeModifier composedWith(ComposeModifier listener, Function3 transform3) {
        return listener.then(new ComposedElement(transform3));
    }

    /**
     * Draws one contour's series swatch at size f through drawCanvas, with a SeriesDrawer
     * remembered across recompositions.
     */
    public static final void drawSeriesValue(Contour contour, float f, Composer composer, int i) {
        contour.getClass();
        composer.startRestartGroup(-221358023);
        int i2;
        // When both of the caller's bits for contour (mask 6) are clear, its state is worked out
        // here: changedInstance when bit 8 is set, otherwise changed; 4 marks changed and 2
        // unchanged. The float gets 32 or 16 the same way.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(contour) : composer.changedInstance(contour)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(f) ? 32 : 16;
        }
        boolean z = true;
        // (i2 & 19) equals 18 only when both arguments are marked unchanged and bit 0 is clear;
        // any other pattern draws, and that one lets the group be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            StateHolder4 stateHolder4 = (StateHolder4) composer.consume(LocalTheme.KEY);
            List colors = stateHolder4.seriesPalette.colors;
            // The color index is capped at the palette's last index: colorIndex 7 with 5 colors
            // uses entry 4.
            long j = ((ColorDefaults) colors.get(MathUtils.coerceAtMost(contour.colorIndex, CollectionsKt.getLastIndex(colors)))).value;
            ComposeModifier sized = SizeModifiers.withSize(DpUnit.INSTANCE, f);
            // True when contour's bits equal 4 (changed), or when bit 8 is set and changedInstance
            // reports a change.
            boolean contourChanged = (i2 & 14) != 4 && ((i2 & 8) == 0 || !composer.changedInstance(contour)) ? false : z;
            boolean f2 = composer.changed(j) | contourChanged | composer.changed(stateHolder4);
            Object P = composer.rememberedValue();
            // The drawer is rebuilt on first composition or when the color, contour or theme
            // holder changed; otherwise the remembered one is reused.
            if (f2 || P == Composer.Empty) {
                P = new SeriesDrawer(contour, j, stateHolder4);
                composer.updateRememberedValue(P);
            }
            ColorUtils.drawCanvas(sized, (Transform) P, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            // Stores the caller's flags i, not i2, so a restart works the bits out again.
            u.block = new SeriesValueRestart(contour, f, i, 0);
        }
    }

    /**
     * Joins at most the first two names with ", ", wraps them in moreItems with the leftover count
     * when there are more, then uses singleItem for exactly one entry and multipleItems for every
     * other size, empty included. Five contours give multipleItems(moreItems(3, "A, B")).
     */
    public static final String buildLabel(LocalizedStrings2 localizedStrings2, List list) {
        localizedStrings2.getClass();
        // A limit of -1 means no limit, so the "..." marker is never appended; take(2) has already
        // cut the list.
        String joined = CollectionsKt.joinToString(CollectionsKt.take(list, 2), ", ", "", "", -1, "...", new ContourNames());
        int size = list.size() - 2;
        if (size > 0) {
            joined = localizedStrings2.moreItems(size, joined);
        }
        return list.size() == 1 ? localizedStrings2.singleItem(joined) : localizedStrings2.multipleItems(joined);
    }
    
    public static final void drawToggleRow(boolean z, Supplier supplier, Supplier supplier2, Supplier supplier3, ComposeModifier listener, Composer composer, int i) {
        supplier.getClass();
        supplier2.getClass();
        supplier3.getClass();
        composer.startRestartGroup(329076952);
        // Each compared argument adds its higher bit when changed and its lower bit when not; the
        // final constant is ORed in whatever the arguments are.
        int i2 = i | (composer.changed(z) ? 4 : 2) | (composer.changedInstance(supplier) ? 32 : 16) | (composer.changedInstance(supplier2) ? 256 : 128) | 24576;
        ComposeModifier listener2;
        // The second argument is false only when the masked bits equal 9362 exactly; otherwise the
        // row is drawn, and in that case skipToGroupEnd leaves the previous output in place.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            LocalizedStrings2 q = ((ResourceHost) composer.consume(ThemeKeyA.LOCAL)).getProvider();
            Runner f0 = ComposableLambdas.composableLambda(-87737568, new ToggleRowContent(z, q, supplier3, supplier, supplier2), composer);
            DpUnit dpUnit = DpUnit.INSTANCE;
            // The surface gets DpUnit.INSTANCE as its modifier, and that object, not the listener
            // passed in, is what the restart block keeps after a full draw.
            SurfaceHelpers.surface(dpUnit, false, f0, composer, 390, 2);
            listener2 = dpUnit;
        } else {
            composer.skipToGroupEnd();
            listener2 = listener;
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ToggleRowRestart(z, supplier, supplier2, supplier3, listener2, i);
        }
    }
    
    public static final void drawCounterRow(int i, int i2, int i3, int i4, Transform transform, Supplier supplier, ComposeModifier listener, Composer composer, int i5) {
        transform.getClass();
        supplier.getClass();
        composer.startRestartGroup(362364963);
        int i6 = i5 | (composer.changed(i) ? 4 : 2) | (composer.changed(i2) ? 32 : 16) | (composer.changed(i3) ? 256 : 128) | (composer.changed(i4) ? 2048 : 1024) | (composer.changedInstance(transform) ? 16384 : 8192) | 1572864;
        ComposeModifier listener2;
        if (composer.shouldExecute(i6 & 1, (i6 & 599187) != 599186)) {
            LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.LOCAL)).getProvider();
            Object P = composer.rememberedValue();
            if (P == Composer.Empty) {
                // Remembered once with no key, so this flag keeps its value across recompositions
                // whatever numbers are passed in.
                P = LocationComposeUtils.wrapInState(Boolean.FALSE);
                composer.updateRememberedValue(P);
            }
            MutableState mutableState = (MutableState) P;
            // CounterRowContent receives the strings, label, four numbers, the remembered flag and
            // the change transform; the row's controls are drawn inside that lambda.
            Runner f0 = ComposableLambdas.composableLambda(-1164264741, new CounterRowContent(strings, supplier, i, i2, i3, i4, mutableState, transform), composer);
            DpUnit dpUnit = DpUnit.INSTANCE;
            SurfaceHelpers.surface(dpUnit, false, f0, composer, 390, 2);
            listener2 = dpUnit;
        } else {
            composer.skipToGroupEnd();
            listener2 = listener;
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new CounterRowRestart(i, i2, i3, i4, transform, supplier, listener2, i5);
        }
    }
    

    /** The index of the first id that the marker set holds, or null when it holds none of them (or there is no set). */
    public static Integer indexOfFirst(java.util.List ids, PointSet points) {
        // With no set there is nothing to search; for ids 7, 3, 9 where the set finds 3 and 9, the
        // result is 1.
        if (points == null) {
            return null;
        }
        for (int index = 0; index < ids.size(); index++) {
            if (points.indexOf(((Long) ids.get(index)).longValue()) != null) {
                return Integer.valueOf(index);
            }
        }
        return null;
    }
    
    /**
     * Removes from list every point whose id appears in any group's pointIds. When no group holds
     * any id, the same list object comes back rather than a copy, so the result may be the input
     * itself.
     */
    public static final List excludeItems(List list, List list2) {
        list2.getClass();
        HashSet hashSet = new HashSet();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            hashSet.addAll(((ItemGroup) it.next()).pointIds);
        }
        if (hashSet.isEmpty()) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (!hashSet.contains(((MapPoint) obj).id)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
    
    
    /**
     * Draws a row over two counts, i and i2, with two remembered flags and a content lambda built
     * from them.
     */
    public static final void drawScrollableRange(int i, int i2, int i3, boolean z, Function2 function2, Function2 function22, Supplier supplier, ComposeModifier listener, Composer composer, int i4) {
        function2.getClass();
        function22.getClass();
        supplier.getClass();
        composer.startRestartGroup(-1613543026);
        int i5 = i4 | (composer.changed(i) ? 4 : 2) | (composer.changed(i2) ? 32 : 16) | (composer.changed(i3) ? 256 : 128) | (composer.changed(z) ? 2048 : 1024) | (composer.changedInstance(function2) ? 16384 : 8192) | (composer.changedInstance(function22) ? 131072 : 65536) | 12582912;
        boolean z1 = true;
        ComposeModifier listener2;
        if (composer.shouldExecute(i5 & 1, (i5 & 4793491) != 4793490)) {
            LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.LOCAL)).getProvider();
            boolean z2;
            // z2 is i2 > 0 when z is set, and otherwise also needs i to be 0: z false, i 0, i2 3
            // gives true, while z false, i 2, i2 3 gives false.
            if (z ? i2 > 0 : i == 0 && i2 > 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            Object P = composer.rememberedValue();
            RememberSentinel emptyMarker = Composer.Empty;
            if (P == emptyMarker) {
                // Both flags take their start values only on first composition: the first is on
                // when z2 is off and i is positive, the second equals z2. Later calls do not reset
                // them.
                P = LocationComposeUtils.wrapInState(!z2 && i > 0);
                composer.updateRememberedValue(P);
            }
            MutableState mutableState = (MutableState) P;
            Object P2 = composer.rememberedValue();
            if (P2 == emptyMarker) {
                P2 = LocationComposeUtils.wrapInState(z2);
                composer.updateRememberedValue(P2);
            }
            MutableState mutableState2 = (MutableState) P2;
            // True when an on flag has a positive count to go with it: (first flag and i > 0) or
            // (second flag and i2 > 0). With z false, i 0 and i2 3, the second flag starts on and
            // this is true.
            boolean z3 = (!((Boolean) mutableState.getValue()).booleanValue() || i <= 0) && (!((Boolean) mutableState2.getValue()).booleanValue() || i2 <= 0) ? false : z1;
            Runner content = ComposableLambdas.composableLambda(-2131963946, new ScrollableRangeContent(strings, supplier, i, i2, i3, mutableState, mutableState2, function2, z3, function22), composer);
            DpUnit dpUnit = DpUnit.INSTANCE;
            SurfaceHelpers.surface(dpUnit, false, content, composer, 390, 2);
            listener2 = dpUnit;
        } else {
            composer.skipToGroupEnd();
            listener2 = listener;
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ContentRestart(i, i2, i3, z, function2, function22, supplier, listener2, i4);
        }
    }
    
    
    /**
     * Shows a contour entry in one of two modes chosen by the first remembered flag: the contour
     * editor, or a stats card that can open a delete confirmation when the second flag is on. Both
     * flags are keyed on the contour id, so moving to another contour resets them to false.
     */
    public static final void drawItemSpec(Contour contour, ItemGroup itemGroup, int i, int i2, Double d, boolean z, boolean z2, boolean z3, boolean z4, Supplier supplier, Supplier supplier2, Transform transform, Supplier supplier3, Supplier supplier4, Transform transform2, Supplier supplier5, ComposeModifier listener, Composer composer, int i3) {
        long j = contour.id;
        supplier.getClass();
        supplier2.getClass();
        transform.getClass();
        supplier3.getClass();
        supplier4.getClass();
        transform2.getClass();
        supplier5.getClass();
        composer.startRestartGroup(1153642725);
        int i4 = i3 | (composer.changed(contour) ? 4 : 2) | (composer.changedInstance(itemGroup) ? 32 : 16) | (composer.changed(i) ? 256 : 128);
        int i5 = i4 | (composer.changed(i2) ? 2048 : 1024);
        // Flags for the first ten arguments go into i6 and those of the next five into i7, which a
        // second mask tests; drawing happens when either mask shows a change.
        int i6 = i5 | (composer.changed(d) ? 16384 : 8192) | (composer.changed(z) ? 131072 : 65536) | (composer.changed(z2) ? 1048576 : 524288) | (composer.changed(z3) ? 8388608 : 4194304) | (composer.changed(z4) ? 67108864 : 33554432) | (composer.changedInstance(supplier) ? 536870912 : 268435456);
        int i7 = 196608 | (!composer.changedInstance(supplier2) ? 2 : 4) | (composer.changedInstance(transform) ? 32 : 16) | (!composer.changedInstance(supplier3) ? 128 : 256) | (composer.changedInstance(supplier4) ? 2048 : 1024) | (composer.changedInstance(transform2) ? 16384 : 8192) | 1572864;
        boolean z5 = true;
        Function2 restart;
        RestartScope scope;
        ComposeModifier listener2;
        if (composer.shouldExecute(i6 & 1, (306783379 & i6) != 306783378 || (599187 & i7) != 599186)) {
            LocalKey localKey = ThemeKeyA.LOCAL;
            LocalizedStrings2 strings = ((ResourceHost) composer.consume(localKey)).getProvider();
            boolean idChanged = composer.changed(j);
            Object P = composer.rememberedValue();
            RememberSentinel emptyMarker = Composer.Empty;
            if (idChanged || P == emptyMarker) {
                P = LocationComposeUtils.wrapInState(Boolean.FALSE);
                composer.updateRememberedValue(P);
            }
            MutableState mutableState = (MutableState) P;
            boolean idChanged2 = composer.changed(j);
            Object P2 = composer.rememberedValue();
            if (idChanged2 || P2 == emptyMarker) {
                P2 = LocationComposeUtils.wrapInState(Boolean.FALSE);
                composer.updateRememberedValue(P2);
            }
            MutableState mutableState2 = (MutableState) P2;
            // In edit mode the card is replaced by showContourEditor with the group's count, 0
            // when there is no group.
            if ((Boolean) mutableState.getValue()) {
                composer.startReplaceGroup(-155959092);
                int count = itemGroup != null ? itemGroup.count : 0;
                // True only when transform's bits mark it changed, which rebuilds the
                // TransformWrapper around it.
                boolean transformChanged = (i7 & 112) != 32 ? false : z5;
                Object P3 = composer.rememberedValue();
                if (transformChanged || P3 == emptyMarker) {
                    P3 = new TransformWrapper(0, transform);
                    composer.updateRememberedValue(P3);
                }
                Transform transform3 = (Transform) P3;
                boolean g = composer.changed(mutableState);
                Object P4 = composer.rememberedValue();
                if (g || P4 == emptyMarker) {
                    P4 = new StateSetter(mutableState, 6);
                    composer.updateRememberedValue(P4);
                }
                Objects2.showContourEditor(contour, count, transform3, (Supplier) P4, composer, i6 & 14 | 24576);
                composer.endGroup(false);
                // Edit mode ends the restart group here and returns, recording the listener passed
                // in rather than DpUnit.INSTANCE.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ItemSpecRestart(contour, itemGroup, i, i2, d, z, z2, z3, z4, supplier, supplier2, transform, supplier3, supplier4, transform2, supplier5, listener, i3);
                    scope.block = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-155696739);
            composer.endGroup(false);
            Runner content = ComposableLambdas.composableLambda(-261239395, new ReadingStatsItem(strings, supplier5, contour, itemGroup, z2, z, d, supplier, z3, supplier2, supplier4, supplier3, z4, (ValueState) mutableState, (ValueState) mutableState2), composer);
            DpUnit dpUnit = DpUnit.INSTANCE;
            SurfaceHelpers.surface(dpUnit, false, content, composer, 390, 2);
            listener2 = dpUnit;
            if ((Boolean) mutableState2.getValue()) {
                composer.startReplaceGroup(-151640327);
                Object P5 = composer.rememberedValue();
                // Remembered once without a key and starting true; ConfirmAction and the dialog
                // content both receive it.
                if (P5 == emptyMarker) {
                    P5 = LocationComposeUtils.wrapInState(Boolean.TRUE);
                    composer.updateRememberedValue(P5);
                }
                MutableState mutableState3 = (MutableState) P5;
                // The dialog is titled with the contour's name; its content asks the question, its confirm deletes.
                String title = contour.name;
                String confirmLabel = ((ResourceHost) composer.consume(localKey)).getPalette().delete();
                String dismissLabel = ((ResourceHost) composer.consume(localKey)).getOptions().cancelLabel();
                // The confirm action is rebuilt when the second flag's state object changed or
                // transform2's bits mark it changed.
                boolean confirmChanged = composer.changed(mutableState2) | ((i7 & 57344) != 16384 ? false : z5);
                Object P6 = composer.rememberedValue();
                if (confirmChanged || P6 == emptyMarker) {
                    P6 = new ConfirmAction(transform2, mutableState2, mutableState3, 3);
                    composer.updateRememberedValue(P6);
                }
                Supplier onConfirm = (Supplier) P6;
                boolean g2 = composer.changed(mutableState2);
                Object P7 = composer.rememberedValue();
                if (g2 || P7 == emptyMarker) {
                    P7 = new StateSetter(mutableState2, 7);
                    composer.updateRememberedValue(P7);
                }
                // Confirm is the ConfirmAction built from transform2 and the flags, dismiss the
                // StateSetter on the second flag; ItemDialogContent gets i2, the strings, i and
                // the third flag for the dialog's body.
                Widgets.confirmDialog(confirmLabel, dismissLabel, onConfirm, (Supplier) P7, title, false, 0, 0L, false, null, ComposableLambdas.composableLambda(-530985027, new ItemDialogContent(i2, strings, i, mutableState3), composer), composer, 0, 992);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-150129635);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            listener2 = listener;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ItemSpecRestart(contour, itemGroup, i, i2, d, z, z2, z3, z4, supplier, supplier2, transform, supplier3, supplier4, transform2, supplier5, listener2, i3);
        scope.block = restart;
    }
    
    
    /**
     * Lays out runner's content in a box with the default alignment through CellLists.layout; the
     * alignment argument is replaced by Alignments.DEFAULT when drawing, and that replacement is
     * what the restart block keeps.
     */
    public static final void drawWithAlignment(ComposeModifier listener, Interpolator2 interpolator2, Runner runner, Composer composer, int i) {
        composer.startRestartGroup(380139498);
        int i2 = ((i & 6) == 0 ? (composer.changed(listener) ? 4 : 2) | i : i) | 432;
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            Alignment alignment = Alignments.DEFAULT;
            interpolator2 = alignment;
            BoxMeasurePolicy policy = LayoutPolicies.boxMeasurePolicy(alignment, false);
            boolean g = composer.changed(policy);
            Object P = composer.rememberedValue();
            // The measure lambda is rebuilt only when the policy changes; runner is captured at
            // creation and not compared.
            if (g || P == Composer.Empty) {
                P = new BoxMeasureLambda(2, policy, runner);
                composer.updateRememberedValue(P);
            }
            CellLists.layout(listener, (Function2) P, composer, i2 & 14);
        } else {
            composer.skipToGroupEnd();
        }
        Interpolator2 usedAlignment = interpolator2;
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new AlignedBoxRestart(listener, usedAlignment, runner, i, 2);
        }
    }
    
    /**
     * Shows a confirm dialog with the theme's surface color and a DialogContent body built from
     * the kill kind, vendor, palette and resource host.
     */
    public static final void drawBackgroundSurface(BackgroundKill backgroundKill, OemVendor oemVendor, Supplier supplier, Supplier supplier2, Composer composer, int i) {
        oemVendor.getClass();
        supplier.getClass();
        supplier2.getClass();
        composer.startRestartGroup(1532366324);
        int i3 = i | (composer.changed(backgroundKill) ? 4 : 2) | (composer.changedInstance(supplier) ? 256 : 128) | (composer.changedInstance(supplier2) ? 2048 : 1024);
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            ResourceHost resourceHost = (ResourceHost) composer.consume(ThemeKeyA.LOCAL);
            ResourceStrings palette = resourceHost.getPalette();
            // Uses the parameter order drawItemSpec uses: settingsTitle with supplier in the
            // confirm slot, close with supplier2 in the dismiss slot, recordingInterrupted in the
            // title slot.
            Widgets.confirmDialog(palette.settingsTitle(), resourceHost.getOptions().close(), supplier, supplier2, palette.recordingInterrupted(), true, 0, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface, false, null, ComposableLambdas.composableLambda(1649636810, new DialogContent(palette, backgroundKill, oemVendor, resourceHost, 1), composer), composer, i3 & 7168 | (i3 & 896 | 196608), 832);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new TaggedLambda2(backgroundKill, oemVendor, supplier, supplier2, i, 1);
        }
    }
    
    /**
     * Sorts with ComparatorSet(8), drops groups with fewer than 2 vertices, and maps each
     * remaining group to a ContourItem in that sorted order. The color index is capped at the
     * palette's last entry, and pointIds is copied into a new ArrayList, so later changes to the
     * group's list do not reach the item.
     */
    public static final ArrayList buildItemModels(List list, StateHolder4 localContext) {
        localContext.getClass();
        Iterable sorted = CollectionsKt.sortedWith(list, new ComparatorSet(8));
        ArrayList arrayList = new ArrayList();
        for (Object obj : sorted) {
            if (((ItemGroup) obj).vertices.size() >= 2) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtil.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ItemGroup itemGroup = (ItemGroup) it.next();
            Contour contour = itemGroup.contour;
            arrayList2.add(new ContourItem(contour.id, contour.name, itemGroup.vertices, itemGroup.contour.closed, new ArrayList(itemGroup.pointIds), contour.hideMarkers, ((ColorDefaults) localContext.seriesPalette.colors.get(MathUtils.coerceAtMost(contour.colorIndex, CollectionsKt.getLastIndex(localContext.seriesPalette.colors)))).value, false, itemGroup.rangeStart, itemGroup.rangeEnd));
        }
        return arrayList2;
    }
    
    public static final Integer commonGroupOf(ArrayList list, PointSet pointIndex) {
        Integer integer = null;
        Object o = null;
        // A null index or an empty id list gives null.
        if (pointIndex != null && !list.isEmpty()) {
            ArrayList points = new ArrayList<>();
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object element = list.get(i);
                i++;
                Number number = pointIndex.indexOf(((Number) element).longValue());
                MapPoint point;
                if (number != null) {
                    int intValue = number.intValue();
                    point = pointIndex.index.get(intValue);
                } else {
                    point = null;
                }
                if (point != null) {
                    points.add(point);
                }
            }
            // When any id was not found, points is shorter than list and the result is null.
            if (points.size() == list.size()) {
                // any point that already has an owner means there is no common group
                int pointCount = points.size();
                for (int k = 0; k < pointCount; k++) {
                    if (((MapPoint) points.get(k)).emoji != null) {
                        return integer;
                    }
                }
                ArrayList groupIds = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(points, 10));
                int size1 = points.size();
                int i1 = 0;
                while (i1 < size1) {
                    Object element = points.get(i1);
                    i1++;
                    groupIds.add(Integer.valueOf(((MapPoint) element).colorIndex));
                }
                // A single distinct colorIndex across all points is the answer: points carrying
                // colorIndex 2 and 2 give 2, while 2 and 3 give null.
                List distinct = CollectionsKt.distinct(groupIds);
                if (distinct.size() == 1) {
                    o = distinct.get(0);
                }
                integer = (Integer) o;
                o = integer;
            }
        }
        return integer;
    }
    
    /**
     * Distance from position to the nearest point Geometry.nearest finds on the group's vertices,
     * passing the contour's closed flag; when nothing is found, Double.MAX_VALUE puts the group
     * after every measured one in an ascending sort.
     */
    public static final double distanceTo(GeoPoint position, ItemGroup itemGroup) {
        position.getClass();
        itemGroup.getClass();
        Projection match = Geometry.nearest(position, itemGroup.vertices, itemGroup.contour.closed);
        if (match != null) {
            return match.distance;
        }
        return Double.MAX_VALUE;
    }
    
    public static final String buildStatusSentence(LocalizedStrings2 strings, boolean enabled, Integer count) {
        strings.getClass();
        String text;
        if (enabled) {
            text = strings.enabledText();
        } else {
            text = strings.disabledText();
        }
        // With no count the enabled or disabled text just ends with a period; otherwise
        // joinSentence adds the count text.
        if (count == null) {
            return text.concat(".");
        }
        return strings.joinSentence(text, strings.countText(count));
    }
    
    /**
     * Like drawToggleRow, draws a DialogContent inside a surface, passing supplier3 ahead of the
     * other two, and keeps DpUnit.INSTANCE for the restart after a full draw.
     */
    public static final void drawActionRow(Supplier supplier, Supplier supplier2, Supplier supplier3, ComposeModifier listener, Composer composer, int i) {
        supplier.getClass();
        supplier2.getClass();
        supplier3.getClass();
        composer.startRestartGroup(842864395);
        int i2 = (composer.changedInstance(supplier) ? 4 : 2) | i | (composer.changedInstance(supplier2) ? 32 : 16) | 3072;
        ComposeModifier listener2;
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            LocalizedStrings2 q = ((ResourceHost) composer.consume(ThemeKeyA.LOCAL)).getProvider();
            Runner f0 = ComposableLambdas.composableLambda(-1794131117, new DialogContent(q, supplier3, supplier, supplier2, 3), composer);
            DpUnit dpUnit = DpUnit.INSTANCE;
            SurfaceHelpers.surface(dpUnit, false, f0, composer, 390, 2);
            listener2 = dpUnit;
        } else {
            composer.skipToGroupEnd();
            listener2 = listener;
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new TaggedLambda2(supplier, supplier2, supplier3, listener2, i, 5);
        }
    }
    
    public static final ComposeModifier createLayoutModifier(LayoutInfo layoutInfo, LayoutSpec layoutSpec, Orientation2 orientation2) {
        // Builds a NodeModifier from the three arguments as given.
        return new NodeModifier(layoutInfo, layoutSpec, orientation2);
    }
    
    public static final ComposeModifier createWrappedFlow(Flow sourceFlow) {
        // Returns a new WrappedStateFlow around sourceFlow, typed as a modifier.
        return new WrappedStateFlow(sourceFlow);
    }
    
}
