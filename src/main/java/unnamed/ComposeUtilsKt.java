package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.SharingStarted;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtilsKt {

    /** Draws an arrow head at {@code tip} pointing along {@code direction}, outer stroke first. */
    public static final void drawDirectionArrow(i70 scope, long tip, float size, long direction, long innerColor,
            long outerColor) {
        // direction packs x in its high 32 bits and y in its low 32 bits; Math.hypot of the two
        // gives the vector length that the shape is scaled against.
        float length = (float) Math.hypot(Float.intBitsToFloat((int) (direction >> 32)),
                Float.intBitsToFloat((int) (direction & 0xffffffffL)));
        Float positiveLength = length;
        // The negated test also catches NaN, because every comparison with NaN is false; a zero or
        // NaN direction leaves positiveLength null, and nothing is drawn.
        if (!(length > 0.0F)) {
            positiveLength = null;
        }
        if (positiveLength != null) {
            // unit comes from tp1.b applied to the length and the packed direction; every point of
            // the shape is then measured along unit and its normal.
            long unit = tp1.b(positiveLength, direction);
            // The normal takes the unit's components, swaps them and negates the new x, which is a
            // 90-degree rotation: unit (1, 0) gives normal (-0, 1), and unit (0, 1) gives normal
            // (-1, 0).
            float normalX = -Float.intBitsToFloat((int) (unit & 0xffffffffL));
            float normalY = Float.intBitsToFloat((int) (unit >> 32));
            // The normal is repacked in the same high-x, low-y layout as direction, so it can be
            // passed to tp1.g exactly like unit.
            long normal = (long) Float.floatToRawIntBits(normalX) << 32 | Float.floatToRawIntBits(normalY) & 0xffffffffL;
            // back and front lie 0.58·size and 0.62·size from tip along unit, combined through
            // tp1.f and tp1.e; with size 10 those distances are 5.8 and 6.2.
            long back = tp1.f(tip, tp1.g(0.58F * size, unit));
            long front = tp1.e(tip, tp1.g(0.62F * size, unit));
            // Each corner moves halfWidth (0.52·size, so 5.2 for size 10) along the normal,
            // through tp1.f for the left corners and tp1.e for the right ones, which gives a
            // four-cornered outline around the tip.
            float halfWidth = 0.52F * size;
            long backLeft = tp1.f(back, tp1.g(halfWidth, normal));
            long backRight = tp1.e(back, tp1.g(halfWidth, normal));
            long frontLeft = tp1.f(front, tp1.g(halfWidth, normal));
            long frontRight = tp1.e(front, tp1.g(halfWidth, normal));
            // bulge, 0.3·size along unit, shifts the two front corners to form the middle points
            // of the front-edge segment, so that edge bows instead of running straight between
            // frontLeft and frontRight.
            long bulge = tp1.g(0.3F * size, unit);
            w6 path = z6.a();
            // The outline runs backLeft, then frontLeft, then a segment whose middle points are
            // frontLeft and frontRight moved by bulge and which ends at frontRight, then
            // backRight.
            path.h(Float.intBitsToFloat((int) (backLeft >> 32)), Float.intBitsToFloat((int) (backLeft & 0xffffffffL)));
            path.g(Float.intBitsToFloat((int) (frontLeft >> 32)), Float.intBitsToFloat((int) (frontLeft & 0xffffffffL)));
            path.e(Float.intBitsToFloat((int) (tp1.e(frontLeft, bulge) >> 32)),
                    Float.intBitsToFloat((int) (tp1.e(frontLeft, bulge) & 0xffffffffL)),
                    Float.intBitsToFloat((int) (tp1.e(frontRight, bulge) >> 32)),
                    Float.intBitsToFloat((int) (tp1.e(frontRight, bulge) & 0xffffffffL)),
                    Float.intBitsToFloat((int) (frontRight >> 32)),
                    Float.intBitsToFloat((int) (frontRight & 0xffffffffL)));
            path.g(Float.intBitsToFloat((int) (backRight >> 32)), Float.intBitsToFloat((int) (backRight & 0xffffffffL)));
            // The same path is drawn twice: first in outerColor with 0.78·size as rw2's leading
            // value, then in innerColor with 0.46·size. The narrower inner pass lies over the
            // wider outer one.
            i70.l0(scope, path, outerColor, 0.0F, new rw2(size * 0.78F, 0.0F, 1, 1, null, 18), 52);
            i70.l0(scope, path, innerColor, 0.0F, new rw2(size * 0.46F, 0.0F, 1, 1, null, 18), 52);
        }
    }

    /**
     * Prepares sql on connection and calls step() once, so any rows after the first are not read.
     * It then hands the statement to hv.i, together with the thrown error if step failed or with
     * null on success.
     */
    public static final void execSql(SQLiteConnection connection, String sql) {
        // getClass() serves as a null check: a null connection throws NullPointerException before
        // anything is prepared.
        connection.getClass();
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } catch (Throwable e) {
            // throw e inside try/finally rethrows step()'s failure after hv.i has received it, so
            // the caller sees that exception unless hv.i itself throws.
            try {
                throw e;
            } finally {
                hv.i(statement, e);
            }
        }
        // Reached only when step() succeeded, because the catch branch always leaves by
        // rethrowing; hv.i therefore runs once per call.
        hv.i(statement, null);
    }

    /** Cube root from a bit-level estimate refined by two Newton steps. */
    public static final float fastCbrt(float value) {
        // The int bits are widened to long with sign extension and masked to 33 bits before the
        // division by three. Dividing a float's bit pattern by three roughly divides its exponent
        // by three, and adding the fixed constant turns that into a first estimate of the cube
        // root.
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L) + 709952852);
        // Each of these lines is one Newton step for x³ = value, written as x − (x − value/x²)/3.
        // For value 8 and an estimate of 2.1: 8/4.41 ≈ 1.8141, then 2.1 − (2.1 − 1.8141)/3 ≈
        // 2.0047.
        float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F;
        // The second step repeats the update from the refined value; starting from 2.0047 it lands
        // at about 2.00001.
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Returns the position in paragraphs of the entry whose half-open range [b, c) contains index.
     * It passes a message to ht0.a when index exceeds the c field of the entry that yn.H0 picks,
     * and again when the search ends outside 0..size-1.
     */
    public static final int findParagraphByIndex(int index, List paragraphs) {
        // lastEnd is used only in the message; the comparison on the next line reads the same
        // field again.
        int lastEnd = ((nv1) yn.H0(paragraphs)).c;
        if (index > ((nv1) yn.H0(paragraphs)).c) {
            ht0.a("Index " + index + " should be less or equal than last line's end " + lastEnd);
        }
        // The binary search needs paragraphs ordered by b, with ranges that do not overlap; a miss
        // leaves result at -(low + 1), which the range check below catches.
        int high = paragraphs.size() - 1;
        int low = 0;
        int result;
        while (true) {
            if (low > high) {
                result = -(low + 1);
                break;
            }
            // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift keeps
            // the midpoint correct even when the int sum overflows.
            result = low + high >>> 1;
            nv1 paragraph = (nv1) paragraphs.get(result);
            int comparison;
            // Worked case with ranges [0,5) and [5,12) and index 7: mid 0 has c 5 <= 7, so low
            // becomes 1; mid 1 has b 5 <= 7 < 12, so comparison is 0 and 1 is returned.
            if (paragraph.b > index) {
                comparison = 1;
            } else if (paragraph.c <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = result + 1;
                continue;
            }
            if (comparison <= 0) {
                break;
            }
            high = result - 1;
        }
        // A found position passes this test directly, so only a miss (a negative result) reaches
        // the message below; result is still returned afterwards if ht0.a returns.
        if (result >= 0 && result < paragraphs.size()) {
            return result;
        }
        int size = paragraphs.size();
        // joined renders the paragraphs through d51.a with a vq0 instance, so the message carries
        // the list contents alongside index and size.
        String joined = d51.a(paragraphs, null, new vq0(27), 31);
        ht0.a(fa1.l("Found paragraph index ", result, " should be in range [0, ", size, ").\nDebug info: index=")
                .append(index).append(", paragraphs=[").append(joined).append("]").toString());
        return result;
    }

    /**
     * Maps a vertical position to a paragraph using each entry's [f, g) span. y at or below 0 is
     * clamped to the first position, and y at or past the g of the entry picked by yn.H0 is
     * clamped to the last, before any searching.
     */
    public static final int findParagraphByY(ArrayList paragraphs, float y) {
        // The clamp means a y above the first paragraph's top still maps to position 0 instead of
        // producing a negative miss.
        if (y <= 0.0F) {
            return 0;
        }
        if (y >= ((nv1) yn.H0(paragraphs)).g) {
            return paragraphs.size() - 1;
        }
        int high = paragraphs.size() - 1;
        int low = 0;
        // With spans [0,40) and [40,90) and y 50: mid 0 has g 40 <= 50, so low becomes 1; mid 1
        // contains 50, so 1 is returned. A y that falls in a gap between spans ends with -(low +
        // 1).
        while (low <= high) {
            int mid = low + high >>> 1;
            nv1 paragraph = (nv1) paragraphs.get(mid);
            int comparison;
            if (paragraph.f > y) {
                comparison = 1;
            } else if (paragraph.g <= y) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * Calls action.g on each non-empty paragraph, starting from the one that holds w23.f(range)
     * and stopping before the first paragraph whose b is at or past w23.e(range).
     */
    public static final void forEachParagraphInRange(ArrayList paragraphs, long range, li0 action) {
        // The start position comes from findParagraphByIndex, so that method's range checks and
        // messages apply to w23.f(range) as well.
        int index = findParagraphByIndex(w23.f(range), paragraphs);
        int size = paragraphs.size();
        for (; index < size; index++) {
            nv1 paragraph = (nv1) paragraphs.get(index);
            if (paragraph.b >= w23.e(range)) {
                break;
            }
            // Entries whose b equals c cover no characters, so action is not called for them.
            if (paragraph.b != paragraph.c) {
                action.g(paragraph);
            }
        }
    }

    /**
     * Checks context.q() for null and passes message to wd1.c0; the method does not return
     * normally, because if wd1.c0 returns, throw null raises a NullPointerException.
     */
    public static final void failWithMessage(o12 source, es context, String message) {
        context.q().getClass();
        wd1.c0(null, message);
        throw null;
    }

    /**
     * Composes a box sized through as2.i with 30, styled through rv0.n and s4.D with the theme
     * colours' A field, and made clickable with content as its action through l92.s. Inside it
     * sits a SectionLabel sized with 15 in the colours' s field. ff is used only when the body is
     * skipped.
     */
    public static final void AvatarRow(Function0 content, ff1 ff, Composer composer, int changed) {
        content.getClass();
        composer.startRestartGroup(1215326032);
        // content owns bits 1-3 of the mask: when the caller left them clear, changedInstance sets
        // 4 (different) or 2 (same). The modifier slot, bits 4-6, is forced to 0x30 because the
        // body uses cf1.a, not the passed modifier.
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(content) ? 4 : 2) | changed : changed) | 0x30;
        ff1 modifier2;
        // The flag passed to shouldExecute is false only when dirty & 0x13 equals 18 (0x12). That
        // requires bit 0 clear, content reported as same (bit 1), and the modifier slot's low bit
        // set (bit 4, part of the forced 0x30).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            modifier2 = cf1.a;
            ff1 clipped = rv0.n(as2.i(modifier2, 30.0F), s92.b(8.0F));
            x70 colorsLocal = qo.a;
            ff1 clickable = l92.s(s4.D(clipped, ((oo) composer.consume(colorsLocal)).A, s92.b(8.0F)), false, null, null,
                    content, 15);
            // The box node is created while the composer is inserting and reused otherwise; the
            // updateIfChanged calls then hand it the kh.c policy, the local map, the key hash and
            // the materialised modifier.
            de1 de = kh.c(y2.j, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ff1 ff2 = uv.J(composer, clickable);
            sr.c.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(y2.B, composer, de);
            ComposerUpdater.updateIfChanged(y2.A, composer, localMap);
            Integer keyHashBoxed = keyHash;
            ComposerUpdater.updateIfChanged(y2.C, composer, keyHashBoxed);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(y2.z, composer, ff2);
            SectionLabel(as2.i(modifier2, 15.0F), ((oo) composer.consume(colorsLocal)).s, composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the passed modifier is what the restart block captures, so a later
            // restart receives the caller's value again.
            modifier2 = ff;
        }
        // endRestartGroup returns null when nothing needs restarting. Otherwise the IconDrawer
        // block captures content, the modifier and the changed mask as passed in, for a later
        // recomposition of this group.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconDrawer(content, modifier2, changed, 1);
        }
    }

    /**
     * Wraps a TitledTextBlock in a composable lambda built by ha2.f0 and hands it to wd1.q with
     * cf1.a; the block receives the two theme holders read from ThemeKeyA plus every argument
     * except the modifier.
     */
    public static final void ThemedSection(int count, long timestamp, boolean selected, Function0 onClick, Function0 onLongClick,
            Function0 onDismiss, ff1 ff1, Composer ij0, int changed) {
        onClick.getClass();
        onLongClick.getClass();
        onDismiss.getClass();
        ij0.startRestartGroup(-768396350);
        // Slots are count 1-3, timestamp 4-6, selected 7-9, onClick 10-12, onLongClick 13-15,
        // onDismiss 16-18, and modifier 19-21, which is forced to 0x180000. onDismiss's slot is
        // taken from changed as passed, with no comparison made here.
        int i3 = changed | (ij0.changed(count) ? 4 : 2) | (ij0.changed(timestamp) ? 32 : 16) | (ij0.changed(selected) ? 256 : 128)
                | (ij0.changedInstance(onClick) ? 2048 : 1024) | (ij0.changedInstance(onLongClick) ? 16384 : 8192) | 0x180000;
        ff1 modifier2;
        // 599187 is 0x92493: bit 0 plus the low bit of each of the seven slots. The flag is false
        // only when all seven slots report same and no forced-recomposition bit is set.
        if (ij0.shouldExecute(i3 & 1, (599187 & i3) != 599186)) {
            x70 stringsLocal = ThemeKeyA.a;
            QuantityHolder eq = ((ThemeHolder) ij0.consume(stringsLocal)).e();
            xm1 xm = ((ThemeHolder) ij0.consume(stringsLocal)).c();
            mq content = ha2.f0(262533642, new TitledTextBlock(selected, (StringResources) eq, onDismiss, count, timestamp, (TextFormatter) xm, onClick, onLongClick),
                    ij0);
            cf1 ff = cf1.a;
            wd1.q(ff, false, content, ij0, 390, 2);
            modifier2 = ff;
        } else {
            ij0.skipToGroupEnd();
            modifier2 = ff1;
        }
        RestartScope z2 = ij0.endRestartGroup();
        if (z2 != null) {
            // The casts to Supplier run whenever a restart scope exists, so the three callbacks
            // must be Supplier instances at that point.
            z2.block = new ContentWrapper2(count, timestamp, selected, (Supplier) onClick, (Supplier) onLongClick, (Supplier) onDismiss, modifier2, changed);
        }
    }

    /**
     * Same shape as ThemedSection: a tn0 content lambda, capturing text, onClick, the three
     * colours and the theme string holder, is passed to wd1.q with cf1.a.
     */
    public static final void StatusBadge(String text, long color, long background, long borderColor, Function0 onClick,
            ff1 ff1, Composer ij0, int changed) {
        text.getClass();
        onClick.getClass();
        ij0.startRestartGroup(-1182288709);
        // Slots are text 1-3, color 4-6, background 7-9, borderColor 10-12, onClick 13-15, and
        // modifier 16-18, forced to 196608 (0x30000); 74899 (0x12493) masks bit 0 and the low bit
        // of the six slots.
        int dirty = changed | (ij0.changed(text) ? 4 : 2) | (ij0.changed(color) ? 32 : 16) | (ij0.changed(background) ? 256 : 128)
                | (ij0.changed(borderColor) ? 2048 : 1024) | (ij0.changedInstance(onClick) ? 16384 : 8192) | 196608;
        ff1 modifier2;
        if (ij0.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            QuantityHolder eq = ((ThemeHolder) ij0.consume(ThemeKeyA.a)).e();
            mq content = ha2.f0(605380979, new tn0(text, onClick, background, color, eq, borderColor), ij0);
            cf1 ff = cf1.a;
            wd1.q(ff, false, content, ij0, 390, 2);
            modifier2 = ff;
        } else {
            ij0.skipToGroupEnd();
            modifier2 = ff1;
        }
        RestartScope z = ij0.endRestartGroup();
        if (z != null) {
            // TaskRunner receives onClick cast to Supplier, so whenever a restart scope exists
            // onClick must be a Supplier.
            z.block = new TaskRunner(text, color, background, borderColor, (Supplier) onClick, modifier2, changed);
        }
    }

    /**
     * Passes a ContentLambda3 (variant 12) built from state and onAction to wd1.q with no
     * modifier; the body runs again only when one of the two is reported different or a forced bit
     * is set.
     */
    public static final void StateSection(ol2 state, Function0 onAction, Composer composer, int changed) {
        state.getClass();
        onAction.getClass();
        composer.startRestartGroup(271582876);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed chooses the comparison: clear means changed(state), which compares
            // by equality, and set means changedInstance(state), which compares by identity.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // onAction's slot (bits 4-6) is filled only when the caller left it at 0; 32 means a
            // different instance and 16 the same one.
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            wd1.q(null, true, ha2.f0(-645919404, new ContentLambda3(12, state, onAction), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new gb(changed, 7, state, onAction);
        }
    }

    /**
     * Wraps source in a dt0 and pairs it with name inside a new ct0.
     */
    public static final ct0 createNamed(String name, ny0 source) {
        return new ct0(name, new dt0(source));
    }

    /**
     * Takes a MutableState from bh0.M for onDismiss and passes that state, not the callback, into
     * the SettingsContentLambda (variant 0), which is rendered through gg0.d.
     */
    public static final void OverlayHost(Function0 onDismiss, ff1 modifier, s11 options, h21 content, Composer composer,
            int changed) {
        composer.startRestartGroup(1055276397);
        // All four parameters are compared here whatever changed already says, and the results are
        // ORed over changed; 0x493 covers bit 0 and the low bit of each of the four slots.
        int dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16)
                | (composer.changed(options) ? 256 : 128) | (composer.changed(content) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            MutableState currentOnDismiss = bh0.M(onDismiss, composer);
            gg0.d(ha2.f0(-933153643, new SettingsContentLambda(options, modifier, content, currentOnDismiss, 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // jf2 variant 9 captures the four arguments and the changed mask as passed in.
            scope.block = new jf2(onDismiss, modifier, options, content, changed, 9);
        }
    }

    /**
     * Renders a ContentLambda3 (variant 5) built from onItemTap and folder through wd1.q; only
     * folder is compared, and onItemTap's slot comes from changed.
     */
    public static final void ItemRow(rb1 folder, Function0 onItemTap, Composer ij0, int changed) {
        onItemTap.getClass();
        ij0.startRestartGroup(-255322555);
        int i2 = (ij0.changed(folder) ? 4 : 2) | changed;
        if (ij0.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            wd1.q(null, false, ha2.f0(1055245965, new ContentLambda3(5, onItemTap, folder), ij0), ij0, 384, 3);
        } else {
            ij0.skipToGroupEnd();
        }
        RestartScope z = ij0.endRestartGroup();
        if (z != null) {
            z.block = new u4(changed, 20, folder, onItemTap);
        }
    }

    /**
     * Draws a full-width box whose drawing comes from a remembered mt1, built from the border
     * colour, a text measurer, label and the background and text colours. icon is laid out in a
     * column inside the box. defaults marks omitted arguments: 2 for the modifier and 8 for
     * accentTint.
     */
    public static final void SummaryCard(String label, ff1 ff1, boolean compact, go accentTint, mq icon, Composer ij0,
            int changed, int defaults) {
        label.getClass();
        ij0.startRestartGroup(-1105672554);
        int i5;
        if ((changed & 6) == 0) {
            i5 = (ij0.changed(label) ? 4 : 2) | changed;
        } else {
            i5 = changed;
        }
        int modifierDefault = defaults & 2;
        ff1 modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (0x30) so it never counts as changed; the real
            // default, cf1.a, is substituted only inside the executed body.
            i5 |= 0x30;
            modifier2 = ff1;
        } else if ((changed & 0x30) == 0) {
            modifier2 = ff1;
            i5 |= ij0.changed(ff1) ? 32 : 16;
        } else {
            modifier2 = ff1;
        }
        if ((changed & 0x180) == 0) {
            i5 |= ij0.changed(compact) ? 256 : 128;
        }
        int tintDefault = defaults & 8;
        go accentTint2;
        if (tintDefault != 0) {
            // accentTint is handled the same way: 0xc00 marks its slot static, and the body later
            // sets it to null, which selects theme colours.
            i5 |= 0xc00;
            accentTint2 = accentTint;
        } else if ((changed & 0xc00) == 0) {
            accentTint2 = accentTint;
            i5 |= ij0.changed(accentTint) ? 2048 : 1024;
        } else {
            accentTint2 = accentTint;
        }
        if ((changed & 0x6000) == 0) {
            i5 |= ij0.changedInstance(icon) ? 16384 : 8192;
        }
        // 0x2493 checks bit 0 and the low bit of the five slots label, modifier, compact,
        // accentTint and icon.
        if (ij0.shouldExecute(i5 & 1, (i5 & 0x2493) != 9362)) {
            cf1 ff12 = cf1.a;
            if (modifierDefault != 0) {
                modifier2 = ff12;
            }
            if (tintDefault != 0) {
                accentTint2 = null;
            }
            long colorBackground;
            // Each branch opens a replace group with its own key before ending it, so tinted and
            // untinted cards keep distinct groups in the slot table. With a tint, both background
            // and text use its a value; without one, the colours' A and s fields are used.
            if (accentTint2 == null) {
                ij0.startReplaceGroup(-1694388803);
                colorBackground = ((oo) ij0.consume(qo.a)).A;
                ij0.end(false);
            } else {
                ij0.startReplaceGroup(-1694390074);
                ij0.end(false);
                colorBackground = accentTint2.a;
            }
            x70 colorsLocal = qo.a;
            long borderColor = ((oo) ij0.consume(colorsLocal)).p;
            long textColor;
            if (accentTint2 == null) {
                ij0.startReplaceGroup(-1694384826);
                textColor = ((oo) ij0.consume(colorsLocal)).s;
                ij0.end(false);
            } else {
                ij0.startReplaceGroup(-1694386097);
                ij0.end(false);
                textColor = accentTint2.a;
            }
            TextLayoutFactory textMeasurer = nh0.e0(0, ij0, 0, 1);
            ff1 fillWidth = as2.c(modifier2, 1.0F);
            // (i5 & 0xe) == 4 means label's slot reports different; together with the four value
            // comparisons, it decides whether a new mt1 replaces the remembered one.
            boolean iConsume2 = ij0.changed(borderColor) | ij0.changed(textMeasurer) | (i5 & 0xe) == 4 | ij0.changed(colorBackground)
                    | ij0.changed(textColor);
            Object objS2 = ij0.rememberedValue();
            if (iConsume2 || objS2 == Composer.Empty) {
                mt1 mt1Var = new mt1(borderColor, textMeasurer, label, colorBackground, textColor);
                ij0.updateRememberedValue(mt1Var);
                objS2 = mt1Var;
            }
            // Padding values handed to ha2.a0, in its argument order, are 9, 9, 9, 5 when compact
            // and 10, 13, 10, 8 otherwise.
            ff1 modifierA0 = ha2.a0(hv.o(fillWidth, (li0) objS2), compact ? 9.0F : 10.0F, compact ? 9.0F : 13.0F,
                    !compact ? 10.0F : 9.0F, compact ? 5.0F : 8.0F);
            de1 de12 = kh.c(y2.f, false);
            int boxKeyHash = Long.hashCode(ij0.compoundKeyHash);
            LocalMap boxLocalMap = ij0.currentCompositionLocalMap();
            ff1 ff1J2 = uv.J(ij0, modifierA0);
            sr.c.getClass();
            ij0.startReusableNode();
            if (ij0.inserting) {
                ij0.createNode();
            } else {
                ij0.useNode();
            }
            yq setMeasurePolicy = y2.B;
            ComposerUpdater.updateIfChanged(setMeasurePolicy, ij0, de12);
            yq setLocalMap = y2.A;
            ComposerUpdater.updateIfChanged(setLocalMap, ij0, boxLocalMap);
            Integer boxKeyHashBoxed = boxKeyHash;
            yq setKeyHash = y2.C;
            ComposerUpdater.updateIfChanged(setKeyHash, ij0, boxKeyHashBoxed);
            ComposerUpdater.dispatchEmpty(ij0);
            yq setModifier = y2.z;
            ComposerUpdater.updateIfChanged(setModifier, ij0, ff1J2);
            // Spacing between the column's children is 4 when compact and 6 otherwise.
            float spacing = compact ? 4.0F : 6.0F;
            yo columnPolicy = xo.a(new vc(spacing, true, new rc(0)), y2.r, ij0, 0);
            int columnKeyHash = Long.hashCode(ij0.compoundKeyHash);
            LocalMap px2 = ij0.currentCompositionLocalMap();
            ff1 ff1J3 = uv.J(ij0, ff12);
            ij0.startReusableNode();
            if (ij0.inserting) {
                ij0.createNode();
            } else {
                ij0.useNode();
            }
            ComposerUpdater.updateIfChanged(setMeasurePolicy, ij0, columnPolicy);
            ComposerUpdater.updateIfChanged(setLocalMap, ij0, px2);
            a2.r(columnKeyHash, ij0, setKeyHash, ij0);
            ComposerUpdater.updateIfChanged(setModifier, ij0, ff1J3);
            // i5 >> 12 & 0xe moves icon's slot (bits 13-15) down to bits 1-3, the first slot of
            // icon's own mask. An icon reported different (16384, bit 14) therefore arrives as 4.
            icon.f(ij0, i5 >> 12 & 0xe);
            // The two end(true) calls close the column node and then the box node, the reverse of
            // the order they were opened.
            ij0.end(true);
            ij0.end(true);
        } else {
            ij0.skipToGroupEnd();
        }
        RestartScope z52 = ij0.endRestartGroup();
        if (z52 != null) {
            // The restart block gets the resolved modifier and tint together with the same
            // defaults mask, so after a default was substituted, the substituted values are what a
            // restart passes on.
            z52.block = new my(label, modifier2, compact, accentTint2, icon, changed, defaults);
        }
    }

    /**
     * Draws an element sized with 16 inside a box sized with 30, using an ld1 draw block (variant
     * 2) built from the ThemeKeyB theme and remembered until that theme changes.
     */
    public static final void Placeholder(int changed, Composer ij0) {
        ij0.startRestartGroup(-1981227770);
        // With no parameters, the flag reduces to changed != 0; TripCard calls this with 0.
        if (ij0.shouldExecute(changed & 1, changed != 0)) {
            va3 theme = (va3) ij0.consume(ThemeKeyB.a);
            cf1 modifier2 = cf1.a;
            ff1 shimmerIcon = as2.i(modifier2, 30.0F);
            de1 alignment = kh.c(y2.j, false);
            int keyHash = Long.hashCode(ij0.compoundKeyHash);
            LocalMap localMap = ij0.currentCompositionLocalMap();
            ff1 materialized = uv.J(ij0, shimmerIcon);
            sr.c.getClass();
            ij0.startReusableNode();
            if (ij0.inserting) {
                ij0.createNode();
            } else {
                ij0.useNode();
            }
            ComposerUpdater.updateIfChanged(y2.B, ij0, alignment);
            ComposerUpdater.updateIfChanged(y2.A, ij0, localMap);
            Integer keyHashBoxed = keyHash;
            ComposerUpdater.updateIfChanged(y2.C, ij0, keyHashBoxed);
            ComposerUpdater.dispatchEmpty(ij0);
            ComposerUpdater.updateIfChanged(y2.z, ij0, materialized);
            ff1 iconModifier = as2.i(modifier2, 16.0F);
            boolean themeChanged = ij0.changed(theme);
            Object drawBlock = ij0.rememberedValue();
            if (themeChanged || drawBlock == Composer.Empty) {
                drawBlock = new ld1(theme, 2);
                ij0.updateRememberedValue(drawBlock);
            }
            s4.b(iconModifier, (li0) drawBlock, ij0, 6);
            ij0.end(true);
        } else {
            ij0.skipToGroupEnd();
        }
        RestartScope z52 = ij0.endRestartGroup();
        if (z52 != null) {
            // fd2 variant 26 keeps only the changed mask.
            z52.block = new fd2(changed, 26);
        }
    }

    /** Builds the semantics node for the first semantics modifier node of the layout node. */
    public static final pi2 createSemanticsNode(LayoutNode layoutNode, boolean mergingEnabled) {
        ModifierNode node = layoutNode.nodes.head;
        // The head's aggregateKindSet shows whether any node in the chain carries kind bit 8; if
        // none does, the walk is skipped and found stays null.
        int aggregate = node.aggregateKindSet & 8;
        ModifierNode found = null;
        if (aggregate != 0) {
            // The outer loop follows child links from the head and stops early once a node's
            // aggregateKindSet lacks bit 8, meaning no node from there on carries it.
            outer: for (; node != null; node = node.child) {
                if ((node.kindSet & 8) != 0) {
                    ModifierNode current = node;
                    vi1 stack = null;
                    // A depth-first search inside one chain node: an ni2 ends the whole walk, and
                    // a DelegatingNode with bit 8 is opened up so its delegates are visited.
                    while (current != null) {
                        if (current instanceof ni2) {
                            found = current;
                            break outer;
                        }
                        if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                            ModifierNode child = ((DelegatingNode) current).delegate;
                            int count = 0;
                            for (; child != null; child = child.child) {
                                if ((child.kindSet & 8) != 0) {
                                    // A single matching delegate is followed directly through
                                    // current without touching the stack. From the second match
                                    // on, current and each further match are pushed onto a vi1,
                                    // created on first need with room for 16.
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new vi1(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            // count 1 means current already holds the lone delegate, so the inner
                            // loop continues with it; otherwise the next node comes from the stack
                            // through wd1.N.
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = wd1.N(stack);
                    }
                }
                if ((node.aggregateKindSet & 8) == 0) {
                    break;
                }
            }
        }
        // getClass() makes a chain with no ni2 node fail with NullPointerException before the
        // cast.
        found.getClass();
        ModifierNode owner = ((ModifierNode) (ni2) found).node;
        // The layout node's own semantics configuration is used when present; otherwise a new
        // empty SemanticsReceiver goes into the pi2.
        SemanticsReceiver config = layoutNode.semanticsConfiguration();
        SemanticsReceiver resolvedConfig = config == null ? new SemanticsReceiver() : config;
        return new pi2(owner, mergingEnabled, layoutNode, resolvedConfig);
    }

    /**
     * Builds a list through bh0.a from a remembered yl2 inside a box with the given modifier. A
     * value derived by zt2.b from the list state and trip is read and passed to lf3.l, together
     * with a remembered effect that captures onReachEnd.
     */
    public static final void TripTimeline(ol2 trip, Map spikes, Map geoLines, LocalDate date, li0 onSelect,
            li0 onLongSelect, li0 onToggle, Function0 onReachEnd, Long selectedId, ff1 modifier, Composer composer, int changed) {
        composer.startRestartGroup(1593079500);
        // There are ten slots: trip 1-3, spikes 4-6, geoLines 7-9, date 10-12, onSelect 13-15,
        // onLongSelect 16-18, onToggle 19-21, onReachEnd 22-24, selectedId 25-27, modifier 28-30;
        // 0x12492493 masks their low bits and bit 0.
        int dirty = changed | (composer.changed(trip) ? 4 : 2) | (composer.changed(spikes) ? 32 : 16)
                | (composer.changed(geoLines) ? 256 : 128) | (composer.changedInstance(date) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192) | (composer.changedInstance(onLongSelect) ? 131072 : 65536)
                | (composer.changedInstance(onToggle) ? 1048576 : 524288) | (composer.changedInstance(onReachEnd) ? 8388608 : 4194304)
                | (composer.changed(selectedId) ? 67108864 : 33554432) | (composer.changed(modifier) ? 536870912 : 268435456);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            s21 listState = u21.a(composer);
            gf0.j(listState, new Object[]{trip.c}, composer, 0);
            int tripBits = dirty & 0xe;
            // trip's slot equals 4 only when trip was found different; the derived value is then
            // rebuilt around the same list state and the new trip.
            int tripChanged = tripBits != 4 ? 0 : 1;
            Object atEnd = composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            if (tripChanged != 0 || atEnd == empty) {
                atEnd = zt2.b(new ca1(23, listState, trip));
                composer.updateRememberedValue(atEnd);
            }
            nv2 atEndState = (nv2) atEnd;
            // getClass() requires the derived Boolean to be non-null before it is passed to lf3.l.
            Boolean value = (Boolean) atEndState.getValue();
            value.getClass();
            // (dirty & 0x1c00000) == 8388608 tests onReachEnd's slot (bits 22-24) for the value 2
            // << 22, meaning different.
            boolean effectInvalid = composer.changed(atEndState) | (dirty & 0x1c00000) == 8388608;
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new zy(onReachEnd, atEndState, null, 16);
                composer.updateRememberedValue(effect);
            }
            // The effect object passed to lf3.l is replaced only when atEndState or onReachEnd
            // changes; value goes alongside it.
            lf3.l((Function2) effect, composer, value);
            de1 boxPolicy = kh.c(y2.f, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ff1 materialized = uv.J(composer, modifier);
            sr.c.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(y2.B, composer, boxPolicy);
            ComposerUpdater.updateIfChanged(y2.A, composer, localMap);
            Integer keyHashBoxed = keyHash;
            ComposerUpdater.updateIfChanged(y2.C, composer, keyHashBoxed);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(y2.z, composer, materialized);
            // The list modifier fills the width, with listState handed to gf0.a0 and gf0.b0.
            ff1 listModifier = ha2.W(gf0.a0(as2.c(cf1.a, 1.0F), listState, composer, 2), gf0.b0(listState));
            vc spacing = new vc(6.0F, true, new rc(0));
            // The remembered yl2 is rebuilt when trip, spikes, geoLines, date, onSelect,
            // onLongSelect, onToggle or selectedId differ; date is compared through
            // changedInstance instead of its slot, and onReachEnd and modifier are not part of
            // this key.
            boolean itemsInvalid = tripBits == 4 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | composer.changedInstance(date)
                    | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576
                    | (dirty & 0xe000000) == 67108864;
            Object items = composer.rememberedValue();
            if (itemsInvalid || items == empty) {
                yl2 content = new yl2(trip, spikes, geoLines, date, onSelect, onLongSelect, onToggle, selectedId, 0);
                composer.updateRememberedValue(content);
                items = content;
            }
            bh0.a(24576, 492, null, spacing, null, null, (li0) items, composer, listState, listModifier, null, false);
            re0.g(listState, null, 0.96F, 0.0F, composer, 3078, 10);
            // Closes the box node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block casts trip to SessionSnapshot and the callbacks to Transform or
            // Supplier, so those arguments must have those types whenever a restart scope exists.
            scope.block = new ToggleHandlerLambda((SessionSnapshot) trip, spikes, geoLines, date, (Transform) onSelect, (Transform) onLongSelect, (Transform) onToggle, (Supplier) onReachEnd, selectedId,
                    modifier, changed);
        }
    }

    /**
     * Renders a RouteScreenLambda built from every argument except the modifier through wd1.q,
     * with ff1 as the modifier. One int mask holds ten three-bit slots, so selectedTrip and
     * onBack, the eleventh and twelfth parameters, are tracked in the local mask i6.
     */
    public static final void DetailPanel(ol2 trip, Map spikes, Map geoLines, LocalDate date, li0 onSelect,
            li0 onLongSelect, Function0 onDismiss, li0 onToggle, li0 onOpen, ff1 ff1, nl2 selectedTrip, Function0 onBack,
            Composer ij0, int i4) {
        trip.getClass();
        spikes.getClass();
        geoLines.getClass();
        onSelect.getClass();
        onLongSelect.getClass();
        onDismiss.getClass();
        onToggle.getClass();
        onOpen.getClass();
        ij0.startRestartGroup(-1436354870);
        int changedMask = 4;
        int i5;
        // For trip, spikes and geoLines, bit 3 of each slot chooses identity over equality, as in
        // StateSection.
        if ((i4 & 6) == 0) {
            i5 = (((i4 & 8) == 0 ? ij0.changed(trip) : ij0.changedInstance(trip)) ? 4 : 2) | i4;
        } else {
            i5 = i4;
        }
        if ((i4 & 0x30) == 0) {
            i5 |= ((i4 & 0x40) == 0 ? ij0.changed(spikes) : ij0.changedInstance(spikes)) ? 32 : 16;
        }
        if ((i4 & 0x180) == 0) {
            i5 |= ((i4 & 0x200) == 0 ? ij0.changed(geoLines) : ij0.changedInstance(geoLines)) ? 256 : 128;
        }
        if ((i4 & 0xc00) == 0) {
            i5 |= ij0.changedInstance(date) ? 2048 : 1024;
        }
        if ((i4 & 0x6000) == 0) {
            i5 |= ij0.changedInstance(onSelect) ? 16384 : 8192;
        }
        if ((0x30000 & i4) == 0) {
            i5 |= ij0.changedInstance(onLongSelect) ? 131072 : 65536;
        }
        if ((0x180000 & i4) == 0) {
            i5 |= ij0.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        if ((0xc00000 & i4) == 0) {
            i5 |= ij0.changedInstance(onToggle) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i4) == 0) {
            i5 |= ij0.changedInstance(onOpen) ? 67108864 : 33554432;
        }
        int dirty = (0x30000000 & i4) == 0 ? i5 | (ij0.changed(ff1) ? 536870912 : 268435456) : i5;
        // i6 holds selectedTrip in bits 1-3 (4 different, 2 same) and onBack as the static value
        // 0x30; onBack is not compared.
        int i6 = 0x30 | (!ij0.changed(selectedTrip) ? 2 : changedMask);
        // The body runs when either mask reports a difference: 0x12492493 against 306783378 for
        // the ten slots of dirty, and 0x13 against 18 for i6.
        if (ij0.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (i6 & 0x13) != 18)) {
            // dirty >> 27 & 0xe brings the modifier slot (bits 28-30) down to bits 1-3 for wd1.q,
            // so a modifier reported different (bit 29, 536870912) arrives as 4; 0x180 is ORed in
            // as a fixed slot value.
            wd1.q(ff1, false, ha2.f0(1431514898, new RouteScreenLambda((SessionEntity) selectedTrip, date, (Supplier) onBack, (SessionSnapshot) trip, spikes, geoLines, (Transform) onSelect,
                    (Transform) onOpen, (Transform) onLongSelect, (Supplier) onDismiss, (Transform) onToggle), ij0), ij0, dirty >> 27 & 0xe | 0x180, 2);
        } else {
            ij0.skipToGroupEnd();
        }
        RestartScope z2 = ij0.endRestartGroup();
        if (z2 != null) {
            // The restart block receives i4 rather than dirty, so a restart recomputes every
            // comparison from the caller's bits.
            z2.block = new MapContentLambda((SessionSnapshot) trip, spikes, geoLines, date, (Transform) onSelect, (Transform) onLongSelect, (Supplier) onDismiss, (Transform) onToggle, (Transform) onOpen, ff1,
                    (SessionEntity) selectedTrip, (Supplier) onBack, i4);
        }
    }

    /**
     * Lays out one row: a leading element sized through as2.j with 42 and 26, a weighted text
     * column, and an optional trailing AvatarRow or Placeholder. coroutineContext selects an error
     * state, continuation selects between an s42 element and a route preview, and loading changes
     * alpha and disables clicks.
     */
    public static final void TripCard(nl2 trip, go2 continuation, io2 coroutineContext, LocalDate date,
            Function0 ellipsis, Function0 hasDivider, li0 id, boolean loading, Composer ij0, int i2) {
        bg center = y2.j;
        yq setModifier = y2.z;
        yq setKeyHash = y2.C;
        yq setLocalMap = y2.A;
        yq setMeasurePolicy = y2.B;
        // endTime is read before the group starts; it may be null and feeds the subtitle key
        // below.
        Long endTime = trip.d;
        ij0.startRestartGroup(-627819805);
        int tripDirty = i2 | (ij0.changed(trip) ? 4 : 2);
        // coroutineContext is compared by ordinal, with -1 for null, so two io2 values with the
        // same ordinal count as unchanged.
        int dirty = tripDirty | (ij0.changed(continuation) ? 32 : 16)
                | (ij0.changed(coroutineContext == null ? -1 : coroutineContext.ordinal()) ? 256 : 128)
                | (ij0.changedInstance(date) ? 2048 : 1024) | (ij0.changedInstance(ellipsis) ? 16384 : 8192) | (ij0.changedInstance(hasDivider) ? 131072 : 65536)
                | (ij0.changedInstance(id) ? 1048576 : 524288) | (ij0.changed(loading) ? 8388608 : 4194304);
        // 0x492493 covers bit 0 and the low bit of the eight slots, trip through loading.
        boolean shouldCompose = (dirty & 0x492493) != 4793490;
        if (ij0.shouldExecute(dirty & 1, shouldCompose)) {
            boolean pending;
            // pending is true only when continuation and coroutineContext are both null.
            if (continuation == null && coroutineContext == null) {
                pending = true;
            } else {
                pending = false;
            }
            vz locale = (vz) ij0.consume(wz.a);
            Boolean pendingBoxed = pending;
            boolean pendingChanged = ij0.changed(pending);
            int idBits = dirty & 0x380000;
            int tripBits = dirty & 0xe;
            // idBits == 1048576 means id's slot (bits 19-21) reports different, and tripBits == 4
            // means trip's does; together with pending, they decide when a new hh1 effect is
            // passed to lf3.m.
            boolean effectInvalid = pendingChanged | idBits == 1048576 | tripBits == 4;
            Object effect = ij0.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            if (effectInvalid || effect == empty) {
                effect = new hh1(pending, id, trip, null, 3);
                ij0.updateRememberedValue(effect);
            }
            lf3.m(trip, pendingBoxed, (Function2) effect, ij0);
            long startTime = trip.c;
            // title and subtitle are remembered strings, recomputed by gf0.I and gf0.K only when
            // the locale from wz.a, the start time, the end time (subtitle only) or date changes.
            boolean titleInvalid = ij0.changed(locale) | ij0.changed(startTime) | ij0.changed(date);
            Object title = ij0.rememberedValue();
            if (titleInvalid || title == empty) {
                title = gf0.I(locale, startTime, date);
                ij0.updateRememberedValue(title);
            }
            String titleText = (String) title;
            boolean subtitleInvalid = ij0.changed(locale) | ij0.changed(startTime) | ij0.changed(endTime) | ij0.changed(date);
            Object subtitle = ij0.rememberedValue();
            if (subtitleInvalid || subtitle == empty) {
                subtitle = gf0.K(locale, startTime, endTime, date);
                ij0.updateRememberedValue(subtitle);
            }
            String subtitleText = (String) subtitle;
            cf1 a1 = cf1.a;
            ff1 rowBase = gf0.c0(as2.c(a1, 1.0F), 0L, ij0, 3);
            float alpha;
            // While loading, alpha comes from the theme's j.f field; otherwise the row uses 1.
            if (loading) {
                ij0.startReplaceGroup(-2039363119);
                alpha = ((va3) ij0.consume(ThemeKeyB.a)).j.f;
                ij0.end(false);
            } else {
                ij0.startReplaceGroup(-2025341861);
                ij0.end(false);
                alpha = 1.0F;
            }
            ff1 faded = qv0.e(rowBase, alpha);
            io2 corrupt = io2.CORRUPT_ARCHIVE;
            // Clicks are enabled unless the row is loading or coroutineContext is CORRUPT_ARCHIVE;
            // when not loading, any other io2 value still allows clicks.
            boolean clickable = !loading && coroutineContext != corrupt;
            // The k5 click handler is rebuilt when coroutineContext, id, trip or ellipsis changes;
            // hasDivider and loading do not touch it.
            int clickInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | (idBits == 1048576 ? 1 : 0) | (tripBits != 4 ? 0 : 1)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object onRowClick = ij0.rememberedValue();
            if (clickInvalid != 0 || onRowClick == empty) {
                onRowClick = new k5(coroutineContext, id, trip, ellipsis);
                ij0.updateRememberedValue(onRowClick);
            }
            // After the click modifier, ha2.a0 receives 8, 7, 6, 7 as padding values.
            ff1 rowModifier = ha2.a0(l92.s(faded, clickable, null, null, (Function0) onRowClick, 14), 8.0F, 7.0F, 6.0F, 7.0F);
            ag centerVertically = y2.p;
            sa2 rowPolicy = qa2.a(hv.b, centerVertically, ij0, 48);
            int rowKeyHash = Long.hashCode(ij0.compoundKeyHash);
            LocalMap rowLocalMap = ij0.currentCompositionLocalMap();
            ff1 rowMaterialized = uv.J(ij0, rowModifier);
            sr.c.getClass();
            ij0.startReusableNode();
            if (ij0.inserting) {
                ij0.createNode();
            } else {
                ij0.useNode();
            }
            ComposerUpdater.updateIfChanged(setMeasurePolicy, ij0, rowPolicy);
            ComposerUpdater.updateIfChanged(setLocalMap, ij0, rowLocalMap);
            a2.r(rowKeyHash, ij0, setKeyHash, ij0);
            ComposerUpdater.updateIfChanged(setModifier, ij0, rowMaterialized);
            // One of three leading elements is composed, each in its own replace group: a '!' text
            // in the theme's c.a colour when an io2 value is present, an s42 element with 12 and
            // 1.5 when continuation is null, otherwise the route preview.
            if (coroutineContext != null) {
                ij0.startReplaceGroup(613798061);
                ff1 iconModifier = as2.j(a1, 42.0F, 26.0F);
                de1 iconPolicy = kh.c(center, false);
                int iconKeyHash = Long.hashCode(ij0.compoundKeyHash);
                LocalMap iconLocalMap = ij0.currentCompositionLocalMap();
                ff1 iconMaterialized = uv.J(ij0, iconModifier);
                ij0.startReusableNode();
                if (ij0.inserting) {
                    ij0.createNode();
                } else {
                    ij0.useNode();
                }
                ComposerUpdater.updateIfChanged(setMeasurePolicy, ij0, iconPolicy);
                ComposerUpdater.updateIfChanged(setLocalMap, ij0, iconLocalMap);
                a2.r(iconKeyHash, ij0, setKeyHash, ij0);
                ComposerUpdater.updateIfChanged(setModifier, ij0, iconMaterialized);
                i23.b("!", null, ((va3) ij0.consume(ThemeKeyB.a)).c.a, k33.f(16), ih0.l, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ij0, 1597446, 0, 262058);
                ij0.end(true);
                // end(true) closes the leading box node before end(false) closes the replace
                // group, because groups have to close innermost first.
                ij0.end(false);
            } else if (continuation == null) {
                ij0.startReplaceGroup(614079975);
                ff1 iconModifier = as2.j(a1, 42.0F, 26.0F);
                de1 iconPolicy = kh.c(center, false);
                int iconKeyHash = Long.hashCode(ij0.compoundKeyHash);
                LocalMap iconLocalMap = ij0.currentCompositionLocalMap();
                ff1 iconMaterialized = uv.J(ij0, iconModifier);
                ij0.startReusableNode();
                if (ij0.inserting) {
                    ij0.createNode();
                } else {
                    ij0.useNode();
                }
                ComposerUpdater.updateIfChanged(setMeasurePolicy, ij0, iconPolicy);
                ComposerUpdater.updateIfChanged(setLocalMap, ij0, iconLocalMap);
                a2.r(iconKeyHash, ij0, setKeyHash, ij0);
                ComposerUpdater.updateIfChanged(setModifier, ij0, iconMaterialized);
                s42.a(as2.i(a1, 12.0F), ((oo) ij0.consume(qo.a)).s, 1.5F, 0L, 0, 0.0F, ij0, 390);
                ij0.end(true);
                ij0.end(false);
            } else {
                ij0.startReplaceGroup(614688536);
                int routeChanged = (dirty & 0x70) != 32 ? 0 : 1;
                Object segments = ij0.rememberedValue();
                // The preview segments are remembered and rebuilt only when continuation's slot
                // reports different; the points come from continuation.u.
                if (routeChanged != 0 || segments == empty) {
                    ArrayList allSegments = continuation.u;
                    boolean anyPoints = false;
                    for (int k = 0; k < allSegments.size(); k++) {
                        if (!((o53) allSegments.get(k)).a.isEmpty()) {
                            anyPoints = true;
                            break;
                        }
                    }
                    // When every segment has an empty point list, the shared y90.e value replaces
                    // the sampling.
                    if (anyPoints) {
                        // Downsample the track to at most 64 points across segments.
                        int segmentCount = allSegments.size();
                        int[] sizes = new int[segmentCount];
                        for (int k = 0; k < segmentCount; k++) {
                            sizes[k] = ((o53) allSegments.get(k)).a.size();
                        }
                        // fh0.L gets the per-segment point counts and returns an r32: a, the order
                        // in which segments are emitted, and b, how many points to keep at each
                        // position in that order.
                        r32 sampled = fh0.L(sizes, 64);
                        int[] order = sampled.a;
                        ArrayList result = new ArrayList<>(order.length);
                        int position = 0;
                        for (int segmentIndex : order) {
                            int next = position + 1;
                            o53 segment = (o53) allSegments.get(segmentIndex);
                            List points = segment.a;
                            v43 style = segment.b;
                            int keep = sampled.b[position];
                            // A segment whose keep count equals its size passes through unchanged;
                            // otherwise only the points at the keep indices from fh0.u are copied.
                            if (keep != points.size()) {
                                int[] picked = fh0.u(points.size(), keep);
                                ArrayList reduced = new ArrayList<>(keep);
                                for (int p = 0; p < keep; p++) {
                                    reduced.add((r53) points.get(picked[p]));
                                }
                                points = reduced;
                            }
                            result.add(new PreviewSegment(points, (TrackSegment) style));
                            position = next;
                        }
                        segments = result;
                    } else {
                        segments = y90.e;
                    }
                    ij0.updateRememberedValue(segments);
                }
                // continuation.k times 3.6 chooses the preview mode: k 6 gives 21.6, which is at
                // least 20, so SPEED; k 5 gives 18, so DISTANCE.
                nh0.t((List) segments, continuation.k * 3.6 >= 20.0 ? g53.SPEED : g53.DISTANCE,
                        as2.j(a1, 42.0F, 26.0F), ij0, 384);
                ij0.end(false);
            }
            // The text column takes the remaining width through a WeightModifier of 1, with 8 as
            // its first ha2.b0 padding value.
            ff1 textModifier = ha2.b0(new WeightModifier(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
            yo columnPolicy = xo.a(new vc(1.0F, true, new rc(0)), y2.r, ij0, 6);
            int columnKeyHash = Long.hashCode(ij0.compoundKeyHash);
            LocalMap columnLocalMap = ij0.currentCompositionLocalMap();
            ff1 columnMaterialized = uv.J(ij0, textModifier);
            sr.c.getClass();
            ij0.startReusableNode();
            if (ij0.inserting) {
                ij0.createNode();
            } else {
                ij0.useNode();
            }
            ComposerUpdater.updateIfChanged(setMeasurePolicy, ij0, columnPolicy);
            ComposerUpdater.updateIfChanged(setLocalMap, ij0, columnLocalMap);
            a2.r(columnKeyHash, ij0, setKeyHash, ij0);
            ComposerUpdater.updateIfChanged(setModifier, ij0, columnMaterialized);
            ag titleAlignment = y2.q;
            sa2 titleRowPolicy = qa2.a(new vc(7.0F, true, new rc(0)), titleAlignment, ij0, 54);
            int titleKeyHash = Long.hashCode(ij0.compoundKeyHash);
            LocalMap titleLocalMap = ij0.currentCompositionLocalMap();
            ff1 titleMaterialized = uv.J(ij0, a1);
            ij0.startReusableNode();
            if (ij0.inserting) {
                ij0.createNode();
            } else {
                ij0.useNode();
            }
            ComposerUpdater.updateIfChanged(setMeasurePolicy, ij0, titleRowPolicy);
            ComposerUpdater.updateIfChanged(setLocalMap, ij0, titleLocalMap);
            a2.r(titleKeyHash, ij0, setKeyHash, ij0);
            ComposerUpdater.updateIfChanged(setModifier, ij0, titleMaterialized);
            // Title and subtitle share one row spaced by 7. The title is passed k33.e(13.5), and
            // the subtitle k33.e(11.5) in the colours' s field.
            i23.b(titleText, null, 0L, k33.e(13.5), ih0.j, 0L, null, null, 0L, 0, false, 1, 0, null, ij0, 1597440,
                    24576, 245678);
            x70 colorsLocal = qo.a;
            i23.b(subtitleText, null, ((oo) ij0.consume(colorsLocal)).s, k33.e(11.5), null, 0L, null, null, 0L, 2, false, 1,
                    0, null, ij0, 24576, 24960, 241642);
            ij0.end(true);
            // With an io2 value, CORRUPT_ARCHIVE shows the W6 and B8 strings, and any other kind
            // shows I3 and b6. Without one, yg0.e draws the trip line, followed by E1 while
            // loading or by StatsLine otherwise.
            if (coroutineContext != null) {
                ij0.startReplaceGroup(1799927428);
                String statusTitle;
                if (coroutineContext == corrupt) {
                    ij0.startReplaceGroup(1800019994);
                    statusTitle = ((ThemeHolder) ij0.consume(ThemeKeyA.a)).e().W6();
                    ij0.end(false);
                } else {
                    ij0.startReplaceGroup(1800120093);
                    statusTitle = ((ThemeHolder) ij0.consume(ThemeKeyA.a)).e().I3();
                    ij0.end(false);
                }
                i23.b(statusTitle, null, ((va3) ij0.consume(ThemeKeyB.a)).c.a, k33.f(11), null, 0L, null, null, 0L, 0, false,
                        1, 0, null, ij0, 24576, 24576, 245738);
                ij0.end(false);
            } else {
                ij0.startReplaceGroup(1800385887);
                yg0.e(trip, null, 0L, 0L, ij0, tripBits, 14);
                ij0.end(false);
            }
            if (coroutineContext != null) {
                ij0.startReplaceGroup(1800495782);
                String statusDetail;
                if (coroutineContext == corrupt) {
                    ij0.startReplaceGroup(1800589371);
                    statusDetail = ((ThemeHolder) ij0.consume(ThemeKeyA.a)).e().B8();
                    ij0.end(false);
                } else {
                    ij0.startReplaceGroup(1800688354);
                    statusDetail = ((ThemeHolder) ij0.consume(ThemeKeyA.a)).e().b6();
                    ij0.end(false);
                }
                i23.b(statusDetail, null, ((oo) ij0.consume(colorsLocal)).s, k33.f(11), null, 0L, null, null, 0L, 0, false, 0,
                        0, null, ij0, 24576, 0, 262122);
                ij0.end(false);
            } else if (loading) {
                ij0.startReplaceGroup(1800936633);
                i23.b(((ThemeHolder) ij0.consume(ThemeKeyA.a)).e().E1(), null, ((oo) ij0.consume(colorsLocal)).s, k33.f(11), null,
                        0L, null, null, 0L, 0, false, 1, 0, null, ij0, 24576, 24576, 245738);
                ij0.end(false);
            } else {
                ij0.startReplaceGroup(1801098360);
                // dirty & 0x7e passes the first two slots, trip and continuation, unchanged as
                // StatsLine's trip and distanceUnit slots.
                StatsLine(trip, continuation, ij0, dirty & 0x7e);
                ij0.end(false);
            }
            ij0.end(true);
            if (hasDivider != null) {
                ij0.startReplaceGroup(-395728555);
                // dirty >> 15 & 0xe moves hasDivider's slot (bits 16-18) to bits 1-3, where
                // AvatarRow reads content, so a hasDivider reported different (131072) arrives as
                // 4.
                AvatarRow(hasDivider, null, ij0, dirty >> 15 & 0xe);
                ij0.end(false);
            } else if (!loading) {
                ij0.startReplaceGroup(-395724658);
                Placeholder(0, ij0);
                ij0.end(false);
            } else {
                // An empty replace group keeps a group in place in the loading case, where nothing
                // trailing is shown.
                ij0.startReplaceGroup(617461827);
                ij0.end(false);
            }
            ij0.end(true);
        } else {
            ij0.skipToGroupEnd();
        }
        RestartScope ctx = ij0.endRestartGroup();
        if (ctx != null) {
            // The restart block casts trip, continuation, coroutineContext and the callbacks, so
            // those arguments must have the target types whenever a restart scope exists.
            ctx.block = new ComposeRowAction((SessionEntity) trip, (SessionSummary) continuation, (ArchiveErrorKind) coroutineContext, date, (Supplier) ellipsis, (Supplier) hasDivider, (Transform) id, loading, i2);
        }
    }

    /**
     * Shows one line that joins, with ' · ', distanceUnit's f formatted by the je1 from b61.a, a
     * gf0.H value for the trip, and a stop part. With no distanceUnit, it shows an ellipsis in a
     * colour go.b derives from 0.6 and the text colour.
     */
    public static final void StatsLine(nl2 trip, go2 distanceUnit, Composer ij0, int changed) {
        ij0.startRestartGroup(-677192742);
        int i2;
        if ((changed & 6) == 0) {
            i2 = changed | (((changed & 8) == 0 ? ij0.changed(trip) : ij0.changedInstance(trip)) ? 4 : 2);
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= ((changed & 0x40) == 0 ? ij0.changed(distanceUnit) : ij0.changedInstance(distanceUnit)) ? 32 : 16;
        }
        RestartScope scope;
        SessionRowContent restart;
        if (ij0.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            je1 formatter = (je1) ij0.consume(b61.a);
            QuantityHolder strings = ((ThemeHolder) ij0.consume(ThemeKeyA.a)).e();
            long textColor = ((oo) ij0.consume(qo.a)).s;
            // The early branch ends its replace group and then the restart group before returning,
            // which keeps the groups balanced; its restart block uses variant 0, and the normal
            // path uses variant 1.
            if (distanceUnit == null) {
                ij0.startReplaceGroup(-787334338);
                i23.b("\u2026", null, go.b(0.6F, textColor), k33.f(11), null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ij0, 24582, 24576, 245738);
                ij0.end(false);
                scope = ij0.endRestartGroup();
                if (scope != null) {
                    restart = new SessionRowContent((SessionEntity) trip, (SessionSummary) distanceUnit, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            ij0.startReplaceGroup(-787232472);
            ij0.end(false);
            boolean localsChanged = ij0.changed(formatter) | ij0.changed(strings);
            // With bit 3 set, the comparison is made here through changed(); otherwise slot value
            // 4 decides. The remembered text is rebuilt when trip, distanceUnit, formatter or
            // strings differ.
            boolean tripChanged = ((i2 & 0xe) == 4 || (i2 & 8) != 0 && ij0.changed(trip)) | localsChanged;
            boolean invalid = ((i2 & 0x70) == 32 || (i2 & 0x40) != 0 && ij0.changed(distanceUnit)) | tripChanged;
            Object text = ij0.rememberedValue();
            if (invalid || text == Composer.Empty) {
                StringBuilder builder = new StringBuilder(formatter.n(distanceUnit.f)).append(" \u00b7 ")
                        .append(gf0.H(strings, re0.P(trip))).append(" \u00b7 ");
                // For the stop part, b of 0 gives H7(0); otherwise a2.g combines c, '/' and H7(b),
                // so with b 5 the pieces are c, '/' and H7(5).
                int stopCount = distanceUnit.b;
                text = builder.append(stopCount == 0 ? strings.H7(0) : a2.g(distanceUnit.c, "/", strings.H7(stopCount)))
                        .toString();
                ij0.updateRememberedValue(text);
            }
            i23.b((String) text, null, textColor, k33.f(11), null, 0L, null, null, 0L, 0, false, 1, 0, null, ij0,
                    24576, 24576, 245738);
        } else {
            ij0.skipToGroupEnd();
        }
        scope = ij0.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new SessionRowContent((SessionEntity) trip, (SessionSummary) distanceUnit, changed, 1);
        scope.block = restart;
    }

    /**
     * Emits one childless layout node with n5.l as its measure policy and ff1 as its modifier,
     * without opening a restart group; here the key hash is set after the modifier.
     */
    public static final void FooterLine(Composer ij0, ff1 ff1) {
        n5 policy = n5.l;
        int keyHash = Long.hashCode(ij0.compoundKeyHash);
        ff1 materialized = uv.J(ij0, ff1);
        LocalMap localMap = ij0.currentCompositionLocalMap();
        sr.c.getClass();
        ij0.startReusableNode();
        if (ij0.inserting) {
            ij0.createNode();
        } else {
            ij0.useNode();
        }
        ComposerUpdater.updateIfChanged(y2.B, ij0, policy);
        ComposerUpdater.updateIfChanged(y2.A, ij0, localMap);
        ComposerUpdater.dispatchEmpty(ij0);
        ComposerUpdater.updateIfChanged(y2.z, ij0, materialized);
        Integer keyHashBoxed = keyHash;
        ComposerUpdater.updateIfChanged(y2.C, ij0, keyHashBoxed);
        ij0.end(true);
    }

    public static kx2 createDefault() {
        return new kx2(null);
    }

    /**
     * Draws through s4.b with an o22 block (variant 27) built from color and remembered until
     * color's slot reports different; ff1's slot is left as changed gives it.
     */
    public static final void SectionLabel(ff1 ff1, long color, Composer ij0, int changed) {
        ij0.startRestartGroup(1936466693);
        int i2 = (ij0.changed(color) ? 32 : 16) | changed;
        if (ij0.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            int colorChanged = (i2 & 0x70) == 32 ? 1 : 0;
            Object drawBlock = ij0.rememberedValue();
            if (colorChanged != 0 || drawBlock == Composer.Empty) {
                drawBlock = new o22(color, 27);
                ij0.updateRememberedValue(drawBlock);
            }
            s4.b(ff1, (li0) drawBlock, ij0, 6);
        } else {
            ij0.skipToGroupEnd();
        }
        RestartScope scope = ij0.endRestartGroup();
        if (scope != null) {
            scope.block = new c5(ff1, color, changed, 8);
        }
    }

    /**
     * Returns whatever rt2.b.f() yields, cast to kt2; a value of another type fails with
     * ClassCastException.
     */
    public static kt2 getCurrentSnapshot() {
        return (kt2) rt2.b.f();
    }

    /**
     * The message is a2.i's result for the code, followed by ', message: ' and sqlMessage.
     * sqlMessage must be non-null, because String.concat throws NullPointerException on null.
     */
    public static final void throwSqlError(int sqlResultCode, String sqlMessage) {
        String message = new StringBuilder(a2.i("Error code: ", sqlResultCode))
                .append(", message: ".concat(sqlMessage)).toString();
        throw new SQLException(message);
    }

    /** Multiplies two packed float pairs component-wise. */
    public static final long multiplyPacked(long value, long scale) {
        // The multiplication is component-wise: value (2, 3) and scale (4, 0.5) give (8, 1.5),
        // with x read from the high 32 bits and y from the low 32 bits.
        float x = Float.intBitsToFloat((int) (value >> 32));
        float scaledX = Float.intBitsToFloat((int) (scale >> 32)) * x;
        float y = Float.intBitsToFloat((int) (value & 0xffffffffL));
        float scaledY = Float.intBitsToFloat((int) (scale & 0xffffffffL)) * y;
        long xBits = Float.floatToRawIntBits(scaledX);
        // Masking y's bits with 0xffffffffL stops a negative y's sign extension from overwriting
        // the x half.
        return Float.floatToRawIntBits(scaledY) & 0xffffffffL | xBits << 32;
    }

    public static final Rect toAndroidRect(yu0 rect) {
        // Fields a, b, c and d become Rect's left, top, right and bottom, in that order.
        return new Rect(rect.a, rect.b, rect.c, rect.d);
    }

    public static final RectF toAndroidRectF(o62 rect) {
        // Fields a, b, c and d become RectF's left, top, right and bottom, in that order.
        return new RectF(rect.a, rect.b, rect.c, rect.d);
    }

    public static final o62 fromAndroidRectF(RectF rectF) {
        // This is the inverse of toAndroidRectF: left, top, right and bottom fill o62's four
        // constructor positions in order.
        return new o62(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public static final int getLineForOffsetAdjusted(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        // With lines [0,5) and [5,10) and offset 5, getLineForOffset gives 1, whose start is 5, so
        // upstream returns 0 and downstream keeps 1.
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (upstream) {
                    return lineForOffset - 1;
                }
            } else if (!upstream) {
                return lineForOffset + 1;
            }
        }
        return lineForOffset;
    }

    public static final float lerpFloat(float f, float f2, float f3) {
        // Linear interpolation (1 − t)·a + t·b: from 10 to 20 at t 0.25 gives 12.5, and a t
        // outside 0..1 extrapolates.
        return ((1.0f - f3) * f) + (f2 * f3);
    }

    public static final int lerpInt(float f, int i, int i2) {
        // Math.round rounds halves upward: from 0 to 10 at 0.25 gives 2.5, which rounds to 3; from
        // 0 to -10 gives -2.5, which rounds to -2.
        return i + (int) Math.round((double) (i2 - i) * f);
    }

    public static final int binarySearchParagraph(int lineIndex, List paragraphs) {
        int high = paragraphs.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            nv1 paragraph = (nv1) paragraphs.get(mid);
            int comparison;
            if (paragraph.d > lineIndex) {
                comparison = 1;
            } else if (paragraph.e <= lineIndex) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * Interpolates a Shadow field by field, all with the same fraction: colour through s4.R,
     * offset through lerpPackedOffset and blur radius through lerpFloat.
     */
    public static final Shadow lerpHsl(Shadow start, Shadow stop, float fraction) {
        return new Shadow(s4.R(start.color, stop.color, fraction), lerpPackedOffset(start.offset, stop.offset, fraction),
                lerpFloat(start.blurRadius, stop.blurRadius, fraction));
    }

    /**
     * Unpacks both offsets, interpolates x (high 32 bits) and y (low 32 bits) separately and
     * repacks them; (0, 10) to (10, 20) at 0.5 gives (5, 15).
     */
    public static final long lerpPackedOffset(long j, long j2, float f) {
        float x = lerpFloat(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j2 >> 32)), f);
        float y = lerpFloat(Float.intBitsToFloat((int) (j & 0xffffffffL)), Float.intBitsToFloat((int) (j2 & 0xffffffffL)),
                f);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * An o63 or p63 whose t (or i) field equals f43.e() is returned as it is, after its r (or h)
     * field is cleared; those are the fields runInSnapshot and restoreSnapshot use as read
     * observers. Any other snapshot is replaced by one from rt2.e, which is entered with j().
     */
    public static kt2 ensureWritableSnapshot(kt2 snapshot) {
        if (snapshot instanceof o63) {
            o63 mutableSnapshot = (o63) snapshot;
            if (mutableSnapshot.t == f43.e()) {
                mutableSnapshot.r = null;
                return snapshot;
            }
        }
        if (snapshot instanceof p63) {
            p63 nestedSnapshot = (p63) snapshot;
            if (nestedSnapshot.i == f43.e()) {
                nestedSnapshot.h = null;
                return snapshot;
            }
        }
        // The value that the new snapshot's j() returns is dropped here.
        kt2 newSnapshot = rt2.e(snapshot, null, false);
        newSnapshot.j();
        return newSnapshot;
    }

    /**
     * Runs configure on a new sk1 and copies its b, c, d and e fields, plus e and f of its a
     * field, into a new rk1; the fourth rk1 argument is false whatever configure sets.
     */
    public static final rk1 buildConfig(li0 configure) {
        sk1 builder = new sk1();
        configure.g(builder);
        boolean optionB = builder.b;
        boolean optionC = builder.c;
        int level = builder.d;
        boolean optionE = builder.e;
        qk1 defaults = builder.a;
        return new rk1(optionB, optionC, level, false, optionE, defaults.e, defaults.f);
    }

    /**
     * Runs block with observer added to snapshot observation. The current snapshot is reused if it
     * is an o63 whose t equals f43.e(): r becomes rt2.i(observer, previous, true) for the call.
     * Otherwise a separate snapshot is made, entered around block and closed afterwards.
     */
    public static Object runInSnapshot(d30 observer, Function0 block) {
        kt2 currentSnapshot = (kt2) rt2.b.f();
        if (currentSnapshot instanceof o63) {
            o63 mutableSnapshot = (o63) currentSnapshot;
            if (mutableSnapshot.t == f43.e()) {
                li0 previousReadObserver = mutableSnapshot.r;
                li0 previousWriteObserver = mutableSnapshot.s;
                // Both observer fields were saved beforehand, so the finally block restores the
                // exact prior pair, even when block throws or when calls are nested.
                try {
                    ((o63) currentSnapshot).r = rt2.i(observer, previousReadObserver, true);
                    ((o63) currentSnapshot).s = previousWriteObserver;
                    return block.invoke();
                } finally {
                    mutableSnapshot.r = previousReadObserver;
                    mutableSnapshot.s = previousWriteObserver;
                }
            }
        }
        kt2 snapshot;
        // With no current snapshot, or an si1 one, a new o63 is created and given that si1 or
        // null; any other snapshot supplies one through u(observer).
        if (currentSnapshot == null || (currentSnapshot instanceof si1)) {
            snapshot = new o63(currentSnapshot instanceof si1 ? (si1) currentSnapshot : null, observer, null, true, false);
        } else {
            snapshot = currentSnapshot.u(observer);
        }
        Object result;
        try {
            kt2 previous = snapshot.j();
            try {
                result = block.invoke();
            } finally {
                // kt2.q(previous) makes the earlier snapshot current again before the outer
                // finally calls snapshot.c(); both run even when block throws.
                kt2.q(previous);
            }
        } finally {
            snapshot.c();
        }
        return result;
    }

    /**
     * Remembers a yg2 created once with a and d set to -1, then returns the s21 that uf0.y0
     * produces from it, using a saver from ze0.K0 and a remembered a7 initialiser.
     */
    public static final s21 rememberListState(Composer ij0Var) {
        Object objP = ij0Var.rememberedValue();
        RememberSentinel empty = Composer.Empty;
        if (objP == empty) {
            yg2 created = new yg2();
            objP = created;
            created.a = -1;
            created.d = -1;
            ij0Var.updateRememberedValue(objP);
        }
        Object[] inputs = new Object[1];
        yg2 state = (yg2) objP;
        inputs[0] = state;
        i21 listStateDefaults = u21.a;
        xc2 saver = s21.y;
        xc2 listSaver = ze0.K0(new yq(16), new m21(0, state));
        // Both changed(0) calls compare a constant, so only a new state instance or an empty slot
        // rebuilds the initialiser.
        boolean invalid = ij0Var.changed(0) | ij0Var.changed(0) | ij0Var.changedInstance(state);
        Object init = ij0Var.rememberedValue();
        if (invalid || init == empty) {
            init = new a7(26, state);
            ij0Var.updateRememberedValue(init);
        }
        return (s21) uf0.y0(inputs, listSaver, (Function0) init, ij0Var, 0);
    }

    /**
     * If previous and snapshot are the same object, only its read observer field (r on an o63, h
     * on a p63) is set back to readObserver, and any other type goes to rc.h. Different objects
     * restore previous with kt2.q and then call c() on snapshot.
     */
    public static void restoreSnapshot(kt2 previous, kt2 snapshot, li0 readObserver) {
        if (previous == snapshot) {
            if (previous instanceof o63) {
                ((o63) previous).r = readObserver;
                return;
            }
            if (previous instanceof p63) {
                ((p63) previous).h = readObserver;
                return;
            }
            rc.h(previous, "Non-transparent snapshot was reused: ");
            return;
        }
        // getClass() throws NullPointerException for a null snapshot before previous is restored.
        snapshot.getClass();
        kt2.q(previous);
        snapshot.c();
    }

    /**
     * Creates a MutableStateFlow seeded with initial and launches an m6 block on scope through
     * wd1.C with the sharing policy, the flow and that state, then returns a read-only view. The
     * start mode is jy.DEFAULT when the policy equals kr2.a, and jy.UNDISPATCHED otherwise.
     */
    public static final StateFlow collectFlowAsState(Flow flow, CoroutineScope scope, SharingStarted context, Float initial) {
        zl.b.getClass();
        BufferOverflow mode = BufferOverflow.SUSPEND;
        xc2 pair = new xc2(2, flow, w90.e);
        MutableStateFlow state = StateFlowKt.MutableStateFlow(initial);
        // xc2 pairs the flow with w90.e; c is read back as the launch's coroutine context and b as
        // the flow.
        CoroutineContext dispatcherContext = (CoroutineContext) pair.c;
        Flow source = (Flow) pair.b;
        wd1.C(scope, dispatcherContext, context.equals(kr2.a) ? jy.DEFAULT : jy.UNDISPATCHED,
                new m6(context, source, state, initial, null, 7));
        return FlowKt.asStateFlow(state);
    }

    /**
     * Throws a bf1 naming each field whose bit is set in requiredMask but clear in seenMask; bits
     * are read from the lowest upward across all 32 positions, and descriptor.e turns each index
     * into a field name.
     */
    public static final void throwMissingFields(int seenMask, int requiredMask, kj2 descriptor) {
        descriptor.getClass();
        ArrayList missing = new ArrayList<>();
        // Example: seen 0b0101 and required 0b0111 give missing 0b0010, so only index 1 is named
        // and the singular message is used.
        int missingBits = ~seenMask & requiredMask;
        for (int index = 0; index < 32; index++) {
            if ((missingBits & 1) != 0) {
                missing.add(descriptor.e(index));
            }
            // The unsigned shift brings each bit down in turn and feeds zeros in from the top.
            missingBits >>>= 1;
        }
        String serialName = descriptor.b();
        serialName.getClass();
        // One missing name gives the quoted single-field message; any other count prints the names
        // as a list.
        String message = missing.size() == 1
                ? "Field '" + (String) missing.get(0) + "' is required for type with serial name '" + serialName
                + "', but it was missing"
                : "Fields " + missing + " are required for type with serial name '" + serialName
                + "', but they were missing";
        throw new bf1(message, null, missing, serialName);
    }

    /**
     * Returns cj0Var when it is non-null; otherwise it passes 'Inconsistent composition' to ds.b
     * and calls rc.e, returning null only if both return.
     */
    public static final cj0 requireComposer(cj0 cj0Var) {
        if (cj0Var == null) {
            cj0Var = null;
        }
        if (cj0Var != null) {
            return cj0Var;
        }
        ds.b("Inconsistent composition");
        rc.e();
        return null;
    }

    /**
     * Returns decoder cast to zw0 when it is one; for any other decoder, a message naming its
     * class through y62.a goes to rc.s, and null is returned if rc.s returns.
     */
    public static final zw0 asJsonDecoder(y00 decoder) {
        decoder.getClass();
        zw0 jsonDecoder;
        if (decoder instanceof zw0) {
            jsonDecoder = (zw0) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        rc.s(y62.a(decoder.getClass()),
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        return null;
    }

    /**
     * getClass() rejects a null argument with NullPointerException; for a non-null one the
     * instanceof test holds, so the method returns.
     */
    public static final void asJsonEncoder(kotlinx.serialization.json.internal.c cVar) {
        cVar.getClass();
        if ((cVar instanceof kotlinx.serialization.json.internal.c ? cVar : null) != null) {
            return;
        }
        rc.s(y62.a(cVar.getClass()),
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
    }

    /**
     * Rounds up first: 2.1 gives 3 and -2.7 gives -2. Math.round(float) clamps values beyond int
     * range to Integer.MIN_VALUE or MAX_VALUE and maps NaN to 0.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * The valid element range is 0..size-1: with size 3, index 3 fails, and the message from a2.e
     * goes to rc.i.
     */
    public static final void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        rc.i(a2.e(index, size, "index: ", ", size: "));
    }

    /**
     * A position index may equal size: with size 3, index 3 passes and 4 fails.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        rc.i(a2.e(index, size, "index: ", ", size: "));
    }

    /**
     * The outer bounds are checked first and throw IndexOutOfBoundsException; the order is checked
     * after, so fromIndex 2, toIndex 1 and size 3 pass the first test and reach rc.t.
     */
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(fa1.l("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ")
                    .append(size).toString());
        }
        if (fromIndex <= toIndex) {
            return;
        }
        rc.t(a2.e(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
    }

    /**
     * Four cases. With no name and no stops the result is P2(); with no name it is H7(stopCount);
     * with no stops it is name. Otherwise an arrow part, a space, the optional prefix and the name
     * are joined, so stopCount 1, name 'Park' and prefix 'to' give '→ to Park'.
     */
    public static final String buildPathLabel(QuantityHolder quantityHolder, int stopCount, String name, String prefix) {
        quantityHolder.getClass();
        if (name == null && stopCount == 0) {
            return quantityHolder.P2();
        }
        if (name == null) {
            return quantityHolder.H7(stopCount);
        }
        if (stopCount == 0) {
            return name;
        }
        // For more than one stop, the arrow part comes from a2.k with '… ', H7(stopCount − 1) and
        // ' →', so three stops pass H7(2).
        String arrow = stopCount > 1 ? a2.k("\u2026 ", quantityHolder.H7(stopCount - 1), " \u2192") : "\u2192";
        String prefixWithSpace;
        if (prefix != null) {
            prefixWithSpace = prefix.concat(" ");
        } else {
            prefixWithSpace = null;
        }
        // A null prefix adds nothing, so stopCount 1 and name 'Park' give '→ Park'.
        String prefixText = prefixWithSpace == null ? "" : prefixWithSpace;
        return new StringBuilder(arrow).append(" ").append(prefixText).append(name).toString();
    }

    /**
     * The name is destination.b when destination and that field are non-null, and route.e
     * otherwise; the prefix is destination.f, or null without a destination, and route.b is the
     * stop count.
     */
    public static final String buildRouteLabel(QuantityHolder quantityHolder, go2 route) {
        quantityHolder.getClass();
        route.getClass();
        int stopCount = route.b;
        l02 destination = route.d;
        String displayName;
        if (destination == null || (displayName = destination.b) == null) {
            displayName = route.e;
        }
        return buildPathLabel(quantityHolder, stopCount, displayName, destination != null ? destination.f : null);
    }

    // The composables above under the names and types their real-named callers use: every
    // modifier object is an ff1 (a UiModifier), and TripTimeline is the session list that
    // ToggleHandlerLambda calls DateSection, SummaryCard the card that ScheduleItemContent calls
    // section.

    public static final void AvatarRow(Function0 content, ComposeModifier modifier, Composer composer, int changed) {
        // The cast throws ClassCastException unless modifier is an ff1; the same holds for each
        // overload below that casts.
        AvatarRow(content, (ff1) modifier, composer, changed);
    }

    public static final void ThemedSection(int count, long timestamp, boolean selected, Function0 onClick, Function0 onLongClick,
            Function0 onDismiss, ComposeModifier modifier, Composer composer, int changed) {
        ThemedSection(count, timestamp, selected, onClick, onLongClick, onDismiss, (ff1) modifier, composer, changed);
    }

    public static final void DetailPanel(ol2 trip, Map spikes, Map geoLines, LocalDate date, li0 onSelect, li0 onLongSelect,
            Function0 onDismiss, li0 onToggle, li0 onOpen, ComposeModifier modifier, nl2 selectedTrip, Function0 onBack, Composer composer,
            int changed) {
        DetailPanel(trip, spikes, geoLines, date, onSelect, onLongSelect, onDismiss, onToggle, onOpen, (ff1) modifier, selectedTrip, onBack,
                composer, changed);
    }

    public static final void DateSection(ol2 trip, Map spikes, Map geoLines, LocalDate date, li0 onSelect, li0 onLongSelect,
            li0 onToggle, Function0 onReachEnd, Long selectedId, ComposeModifier modifier, Composer composer, int changed) {
        TripTimeline(trip, spikes, geoLines, date, onSelect, onLongSelect, onToggle, onReachEnd, selectedId, (ff1) modifier, composer, changed);
    }

    public static final void section(String label, ComposeModifier modifier, boolean compact, go accentTint, mq icon, Composer composer,
            int changed, int defaults) {
        SummaryCard(label, (ff1) modifier, compact, accentTint, icon, composer, changed, defaults);
    }

    /** section with its tint as a plain colour value, as the session card (ScheduleItemContent) hands it. */
    public static final void section(String label, ComposeModifier modifier, boolean compact, ColorDefaults accentTint, mq icon, Composer composer,
            int changed, int defaults) {
        // A null ColorDefaults is passed on as a null tint, which SummaryCard resolves to theme
        // colours; a non-null one has its value wrapped in a go.
        section(label, modifier, compact, accentTint == null ? null : new go(accentTint.value), icon, composer, changed, defaults);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static void executeSql(SQLiteConnection connection, String sql) {
        // Unlike execSql, which steps a prepared statement itself, this delegates to
        // androidx.sqlite's SQLite.execSQL.
        androidx.sqlite.SQLite.execSQL(connection, sql);
    }

    /**
     * ui's: the first pointer-input node (kind 16) among coordinator's own nodes; the coordinator's
     * tail node counts only with includeTail.
     */
    public static ModifierNode findPointerNode(NodeCoordinator coordinator, boolean includeTail) {
        ModifierNode tail = coordinator.getTail();
        for (ModifierNode node = coordinator.headNode(16); node != null; node = node.child) {
            // This test comes before the kind test, so without includeTail the tail is excluded
            // even when it carries bit 16.
            if (node == tail && !includeTail) {
                return null;
            }
            // A node counts only if it has kind bit 16 and its coordinator is this one; nodes of
            // other coordinators are passed over.
            if ((node.kindSet & 16) != 0 && node.coordinator == coordinator) {
                return node;
            }
            // The walk ends at the tail whether or not the tail matched.
            if (node == tail) {
                return null;
            }
        }
        return null;
    }
}
