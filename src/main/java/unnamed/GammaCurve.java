package unnamed;

import java.util.NoSuchElementException;

/**
 * Shared implementation of several small interfaces; kind selects which behaviour the switch
 * methods use, and kinds a method does not list fall back to identity or centering.
 */
public class GammaCurve implements DoubleTransform, Channel, HorizontalAligner, FloatMapper, Request2 {
    public final int kind;

    public GammaCurve(int i) {
        this.kind = i;
    }

    /**
     * The fail and abort helpers below always throw and never return normally; callers may treat
     * any code after them as unreachable.
     */
    public static void throwAbort() {
        throw new AbortException();
    }

    /**
     * Message order is prefix, first, value, second, with no separators added.
     */
    public static void failArgumentAround(int first, int second, Object value, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(value).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A value of an enum that a switch over all of it does not know: the enum changed under it. */
    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void failArgument(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    public static void failStatePrefixed(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** failArgumentDouble under the name a coordinate's range check (MultiStepLambda) calls it by. */
    public static void rejectValue(String prefix, double value) {
        failArgumentDouble(prefix, value);
    }

    public static void failArgumentDouble(String prefix, double value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void failArgumentIntAndObjects(String prefix, int number, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(number).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void failArgumentTwoObjects(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void failStateThreeObjects(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void failWithCause(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    /**
     * Same effect as throwAbort; both throw a fresh AbortException.
     */
    public static void raiseAbort() {
        throw new AbortException();
    }

    public static void failArgumentWithPrefix(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void failStateWithPrefix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void failArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgumentValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void failStateValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public float map(float f) {
        return f;
    }

    @Override
    public double transformChannel(double x) {
        switch (this.kind) {
            case 3:
                // sRGB: linear to encoded
                double abs = x < 0.0d ? -x : x;
                // Below this threshold the linear segment is used; 0.0031308 divided by 0.0773994
                // gives about 0.04045, the threshold of the inverse branch, so both pieces meet.
                if (abs >= 0.0031308049535603718d) {
                    abs = (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
                } else {
                    abs /= 0.07739938080495357d;
                }
                return Math.copySign(abs, x);
            case 4:
                // sRGB: encoded to linear
                double abs2 = x < 0.0d ? -x : x;
                // Inverse of kind 3: for 0.5, (0.9479*0.5+0.0521)^2.4 is about 0.214.
                return Math.copySign(abs2 >= 0.04045d ? Math.pow((0.9478672985781991d * abs2) + 0.05213270142180095d, 2.4d) : abs2 * 0.07739938080495357d, x);
            case 5:
                // The table value is read but unused; the curve parameters alone drive the
                // conversion.
                float[] table = TransferCurves.table;
                return TransferCurves.encode(TransferCurves.curveParams, x);
            case 6:
                float[] table2 = TransferCurves.table;
                return TransferCurves.decode(TransferCurves.curveParams, x);
            case 7:
                float[] table3 = TransferCurves.table;
                return TransferCurves.encodeAlt(TransferCurves.altCurveParams, x);
            case 8:
                float[] table4 = TransferCurves.table;
                return TransferCurves.decodeAlt(TransferCurves.altCurveParams, x);
            default:
                return x;
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public int alignOffset(int i, LayoutDirection layoutDirection) {
        switch (this.kind) {
            case 0:
                // For kind 0, Ltr gives 0 and Rtl gives i, so content sits at the start edge; e.g.
                // i=10 in Rtl gives 10.
                return Math.round((1.0f + (layoutDirection == LayoutDirection.Ltr ? -1.0f : 1.0f)) * (i / 2.0f));
            default:
                // Other kinds center: i=5 gives round(2.5) = 3.
                return Math.round((1.0f + 0.0f) * ((i + 0) / 2.0f));
        }
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The failure told in three parts: first, the value, last. */
    public static void throwIllegalArgumentWithTwo(String first, Object value, String last) {
        throw new IllegalArgumentException(first + value + last);
    }

    /** A view model that could not be made: prefix and the model's class, with the cause. */
    public static void throwCreationError(String prefix, Class modelClass, Exception cause) {
        throw new RuntimeException(prefix + modelClass, cause);
    }

    /** The same failure, under the name other callers use. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** throwIllegalArgumentWithTwo, under the name a saveable holder's key check (CoroutineStep 17) calls. */
    public static void throwIllegalArgument(String first, Object value, String last) {
        throwIllegalArgumentWithTwo(first, value, last);
    }

    /** A wrong argument: the message with the offending value written after it. */
    public static void failWith(String message, double value) {
        throw new IllegalArgumentException(message + value);
    }

    /** The failure with the offending value written after its message. */
    public static void throwIllegalArgumentWithDouble(String message, double value) {
        throw new IllegalArgumentException(message + value);
    }

    /** The branch a Kotlin when over all of an enum's constants cannot reach. */
    public static void throwUnsupportedOperation() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The same unreachable branch, under the other name its callers use. */
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** throwUnsupportedOperation, under the name StateResetter calls. */
    public static void throwUnsupported() {
        throwUnsupportedOperation();
    }

    /** An IllegalStateException with the prefix followed by the value. */
    public static void throwIllegalStateWithValue(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** lang's: a failed requirement (IllegalArgumentException), as failArgumentMessage. */
    public static void fail(String message) {
        failArgumentMessage(message);
    }

    /** lang's: a when over a sealed family that met none of its cases, as noBranchMatched. */
    public static void unexpectedBranch() {
        noBranchMatched();
    }

    /** lang's: an index outside a list, as failIndex. */
    public static void throwIndexOutOfBounds(String message) {
        failIndex(message);
    }
}
