/*
 * Turns SVG path data into drawing calls on a ShapePath in two stages. addPathData scans the
 * string, cuts it at each command letter and parses the numbers in between into a Command; it can
 * be called again to append more. drawInto walks the commands in order and keeps the current
 * point, the subpath's start and the last control point, which relative coordinates, Z and the
 * smooth curves depend on. arcTo turns arcs into cubic curves.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Reads path data in the SVG form that vector drawables use ("M4 20h4L20 8l-4-4..."): commands
 * M, L, H, V, C, S, Q, T, A and Z, each also in its relative lower-case form, with the arguments of
 * repeated commands run together. addPathData collects the commands; build draws them into a new
 * ShapePath.
 */
public final class PathDataParser {
    /** The commands read so far: a command letter followed by its arguments. */
    public final ArrayList commands = new ArrayList();

    public PathDataParser() {
    }

    /** One command: its letter and its numbers. */
    public static final class Command {
        public final char letter;
        public final float[] arguments;

        public Command(char letter, float[] arguments) {
            this.letter = letter;
            this.arguments = arguments;
        }
    }

    public PathDataParser addPathData(String pathData) {
        int length = pathData.length();
        int index = 0;
        // Characters before the first command letter are skipped; each command takes everything up
        // to the next letter. "M4 20h4" gives M with [4, 20] and h with [4]. e is not a command,
        // so an exponent stays inside its number.
        while (index < length) {
            char c = pathData.charAt(index);
            if (isCommand(c)) {
                int end = index + 1;
                while (end < length && !isCommand(pathData.charAt(end))) {
                    end++;
                }
                commands.add(new Command(c, readNumbers(pathData, index + 1, end, Character.toLowerCase(c) == 'a')));
                index = end;
            } else {
                index++;
            }
        }
        return this;
    }

    private static boolean isCommand(char c) {
        switch (c) {
            case 'M': case 'm': case 'L': case 'l': case 'H': case 'h': case 'V': case 'v':
            case 'C': case 'c': case 'S': case 's': case 'Q': case 'q': case 'T': case 't':
            case 'A': case 'a': case 'Z': case 'z':
                return true;
            default:
                return false;
        }
    }

    /**
     * The numbers between start and end. Numbers may be separated by spaces or commas, or simply
     * follow each other when the next starts with a sign or with a second decimal point ("1.5.5"
     * is 1.5 and .5). In an arc the two flags are single digits that may be written together
     * ("a2 2 0 011 1").
     */
    private static float[] readNumbers(String s, int start, int end, boolean arc) {
        ArrayList numbers = new ArrayList();
        int i = start;
        while (i < end) {
            char c = s.charAt(i);
            if (c == ' ' || c == ',' || c == '\t' || c == '\n' || c == '\r') {
                i++;
                continue;
            }
            // Arc arguments come in sevens, so slots 3 and 4 of each group are the two flags. In
            // "a2 2 0 011 1" the digits 011 give the flags 0 and 1 and then an end x of 1.
            int position = numbers.size() % 7;
            if (arc && (position == 3 || position == 4) && (c == '0' || c == '1')) {
                numbers.add(Float.valueOf(c - '0'));
                i++;
                continue;
            }
            int j = i;
            // A sign is taken only at a number's start, so in "3-4" the minus ends 3 and begins
            // -4.
            if (s.charAt(j) == '-' || s.charAt(j) == '+') {
                j++;
            }
            boolean dot = false;
            boolean exponent = false;
            while (j < end) {
                char d = s.charAt(j);
                if (d >= '0' && d <= '9') {
                    j++;
                } else if (d == '.' && !dot && !exponent) {
                    dot = true;
                    j++;
                } else if ((d == 'e' || d == 'E') && !exponent) {
                    exponent = true;
                    j++;
                    if (j < end && (s.charAt(j) == '-' || s.charAt(j) == '+')) {
                        j++;
                    }
                } else {
                    break;
                }
            }
            // Text that starts no number, such as a lone sign or a stray character, gives an empty
            // or sign-only string here, and parseFloat throws NumberFormatException. The commands
            // added before it stay in the list.
            numbers.add(Float.valueOf(Float.parseFloat(s.substring(i, j))));
            i = j;
        }
        float[] result = new float[numbers.size()];
        for (int k = 0; k < result.length; k++) {
            result[k] = ((Float) numbers.get(k)).floatValue();
        }
        return result;
    }

    /** Draws the commands read so far into a new path. */
    public static ShapePath build(PathDataParser parser) {
        // The parser's commands are left in place, so building twice draws the same shape into two
        // paths.
        ShapePath path = PathFactory.create();
        parser.drawInto(path);
        return path;
    }

    /** The number of arguments one use of each command takes. */
    private static int argumentCount(char lower) {
        switch (lower) {
            case 'z': return 0;
            case 'h': case 'v': return 1;
            case 'm': case 'l': case 't': return 2;
            case 's': case 'q': return 4;
            case 'c': return 6;
            // isCommand admits no other letter, so only a reaches this case and takes seven
            // arguments.
            default: return 7;
        }
    }

    public void drawInto(ShapePath path) {
        // Everything starts at the origin, so a relative move at the start is measured from (0,
        // 0).
        float x = 0f, y = 0f;
        float startX = 0f, startY = 0f;
        // The last control point of a curve, for the smooth forms S and T.
        float controlX = 0f, controlY = 0f;
        char previous = ' ';
        for (int c = 0; c < commands.size(); c++) {
            Command command = (Command) commands.get(c);
            char letter = command.letter;
            char lower = Character.toLowerCase(letter);
            boolean relative = letter == lower;
            float[] a = command.arguments;
            int count = argumentCount(lower);
            // Z ignores its arguments and goes back to the subpath's start; resetting the control
            // point there keeps a following S or T from mirroring.
            if (count == 0) {
                path.close();
                x = startX;
                y = startY;
                controlX = x;
                controlY = y;
                previous = lower;
                continue;
            }
            // Arguments are used count at a time, and a remainder too short for a whole use is
            // dropped; L with 5 numbers draws two lines.
            for (int i = 0; i + count <= a.length; i += count) {
                // Pairs after the first of a move are lines.
                char op = lower == 'm' && i > 0 ? 'l' : lower;
                // The offset is the current point before this use, so repeated relative pairs
                // build on each other: "l1 0 1 0" ends 2 to the right.
                float ox = relative ? x : 0f;
                float oy = relative ? y : 0f;
                switch (op) {
                    case 'm':
                        x = ox + a[i];
                        y = oy + a[i + 1];
                        path.moveTo(x, y);
                        startX = x;
                        startY = y;
                        controlX = x;
                        controlY = y;
                        break;
                    case 'l':
                        x = ox + a[i];
                        y = oy + a[i + 1];
                        path.lineTo(x, y);
                        controlX = x;
                        controlY = y;
                        break;
                    case 'h':
                        x = ox + a[i];
                        path.lineTo(x, y);
                        controlX = x;
                        controlY = y;
                        break;
                    case 'v':
                        y = oy + a[i];
                        path.lineTo(x, y);
                        controlX = x;
                        controlY = y;
                        break;
                    case 'c': {
                        float x1 = ox + a[i], y1 = oy + a[i + 1];
                        controlX = ox + a[i + 2];
                        controlY = oy + a[i + 3];
                        x = ox + a[i + 4];
                        y = oy + a[i + 5];
                        path.cubicTo(x1, y1, controlX, controlY, x, y);
                        break;
                    }
                    case 's': {
                        // The first control point mirrors the last one of a preceding curve.
                        boolean follows = previous == 'c' || previous == 's';
                        // At (10, 0), after a curve whose last control point was (8, 2), the first
                        // control point is (12, -2). After any other command it is the current
                        // point.
                        float x1 = follows ? 2 * x - controlX : x;
                        float y1 = follows ? 2 * y - controlY : y;
                        controlX = ox + a[i];
                        controlY = oy + a[i + 1];
                        x = ox + a[i + 2];
                        y = oy + a[i + 3];
                        path.cubicTo(x1, y1, controlX, controlY, x, y);
                        break;
                    }
                    case 'q':
                        controlX = ox + a[i];
                        controlY = oy + a[i + 1];
                        x = ox + a[i + 2];
                        y = oy + a[i + 3];
                        path.quadraticTo(controlX, controlY, x, y);
                        break;
                    case 't': {
                        boolean follows = previous == 'q' || previous == 't';
                        // The mirrored point becomes the new control point, so a chain of T
                        // commands keeps reflecting the previous one.
                        controlX = follows ? 2 * x - controlX : x;
                        controlY = follows ? 2 * y - controlY : y;
                        x = ox + a[i];
                        y = oy + a[i + 1];
                        path.quadraticTo(controlX, controlY, x, y);
                        break;
                    }
                    default: {
                        float endX = ox + a[i + 5];
                        float endY = oy + a[i + 6];
                        arcTo(path, x, y, endX, endY, a[i], a[i + 1], a[i + 2], a[i + 3] != 0f, a[i + 4] != 0f);
                        x = endX;
                        y = endY;
                        controlX = x;
                        controlY = y;
                        break;
                    }
                }
                // With a move's extra pairs this records l, so a smooth curve after them does not
                // mirror.
                previous = op;
            }
        }
    }

    /**
     * An elliptical arc from (x0, y0) to (x1, y1) as cubic curves, by the SVG rules: the radii grow
     * when too small to reach the end, and the flags pick one of the four possible arcs.
     */
    private static void arcTo(ShapePath path, float x0, float y0, float x1, float y1, float rxIn, float ryIn, float rotationDegrees, boolean largeArc, boolean sweep) {
        if (x0 == x1 && y0 == y1) {
            return;
        }
        double rx = Math.abs(rxIn);
        double ry = Math.abs(ryIn);
        // A zero radius turns the arc into a straight line to its end.
        if (rx == 0 || ry == 0) {
            path.lineTo(x1, y1);
            return;
        }
        double phi = Math.toRadians(rotationDegrees);
        double cos = Math.cos(phi);
        double sin = Math.sin(phi);
        // The chord's midpoint is moved to the origin and the rotation undone, so the centre can
        // be found on an unrotated ellipse.
        double dx = (x0 - x1) / 2.0;
        double dy = (y0 - y1) / 2.0;
        double x0p = cos * dx + sin * dy;
        double y0p = -sin * dx + cos * dy;
        // A lambda above 1 means the ellipse cannot span the chord. Scaling both radii by its
        // square root makes it just fit, so a lambda of 4 doubles them.
        double lambda = (x0p * x0p) / (rx * rx) + (y0p * y0p) / (ry * ry);
        if (lambda > 1) {
            double scale = Math.sqrt(lambda);
            rx *= scale;
            ry *= scale;
        }
        double numerator = rx * rx * ry * ry - rx * rx * y0p * y0p - ry * ry * x0p * x0p;
        double denominator = rx * rx * y0p * y0p + ry * ry * x0p * x0p;
        // The clamp at 0 keeps the square root from a slightly negative value that rounding can
        // leave after the radii are scaled to fit.
        double factor = Math.sqrt(Math.max(0, numerator / denominator));
        // The sign picks which of the two possible centres is used.
        if (largeArc == sweep) {
            factor = -factor;
        }
        double cxp = factor * rx * y0p / ry;
        double cyp = -factor * ry * x0p / rx;
        double cx = cos * cxp - sin * cyp + (x0 + x1) / 2.0;
        double cy = sin * cxp + cos * cyp + (y0 + y1) / 2.0;
        // Both angles are taken on the unit circle that the ellipse maps to; the end is the start
        // reflected through the midpoint.
        double startAngle = Math.atan2((y0p - cyp) / ry, (x0p - cxp) / rx);
        double endAngle = Math.atan2((-y0p - cyp) / ry, (-x0p - cxp) / rx);
        double extent = endAngle - startAngle;
        // The extent is turned to the sweep's direction, so -90° with sweep set becomes 270°.
        if (sweep && extent < 0) {
            extent += 2 * Math.PI;
        } else if (!sweep && extent > 0) {
            extent -= 2 * Math.PI;
        }
        // Each piece spans at most a quarter turn, where one cubic curve follows the ellipse closely.
        int pieces = (int) Math.ceil(Math.abs(extent) / (Math.PI / 2));
        // An extent of 270° gives three pieces of 90°, and one of 100° gives two pieces of 50°.
        double step = extent / pieces;
        // For a quarter turn, (4/3)·tan(step/4) is about 0.552 of the radius.
        double handle = 4.0 / 3.0 * Math.tan(step / 4);
        double angle = startAngle;
        for (int k = 0; k < pieces; k++) {
            double a1 = angle;
            double a2 = angle + step;
            double cos1 = Math.cos(a1), sin1 = Math.sin(a1);
            double cos2 = Math.cos(a2), sin2 = Math.sin(a2);
            // Points on the unrotated ellipse, then rotated and moved to the centre.
            double p1x = rx * (cos1 - handle * sin1), p1y = ry * (sin1 + handle * cos1);
            double p2x = rx * (cos2 + handle * sin2), p2y = ry * (sin2 - handle * cos2);
            double p3x = rx * cos2, p3y = ry * sin2;
            path.cubicTo(
                    (float) (cx + cos * p1x - sin * p1y), (float) (cy + sin * p1x + cos * p1y),
                    (float) (cx + cos * p2x - sin * p2y), (float) (cy + sin * p2x + cos * p2y),
                    (float) (cx + cos * p3x - sin * p3y), (float) (cy + sin * p3x + cos * p3y));
            angle = a2;
        }
    }
}
