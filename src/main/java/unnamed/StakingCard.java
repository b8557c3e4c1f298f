/*
 * Draws the staking section in one of four states, picked in a fixed order from the
 * StakingSession's states: settings open, no rule yet, reset asked, or the rule summary. The
 * staking list is a separate group drawn after the card. Every button is an Action that carries
 * its kind and only the data that kind reads. Action.get writes the session's states, and section
 * reads them back on the next composition. The apply path checks the typed text, lays the stakes
 * through ComposeLambda2 and keeps the step, in millimetres, through setStep.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The stake settings of the walked route, under its walk card: stakes along the walked line every
 * so many metres (in the units chosen in the settings) or cutting it into a number of equal parts.
 * Until they are set the card offers "Chainage"; its settings take the step or the number of
 * parts (a number that is none, or not above zero, is refused with "Enter valid values") and lay
 * the stakes along the line from where the fix stands (a route to one point: the leg to it). Set,
 * the card tells the rule and the number of stakes, opens the staking list (a tap on a stake copies
 * its coordinates) and resets them after asking. The staking session follows the recording session
 * and is kept in its store (SessionSupport, LocationSelection).
 */
public final class StakingCard {
    /**
     * KEY keys the whole section, and KEY + 1 to KEY + 5 key its branch and note groups. LIST_KEY
     * keys the list group and its composable lambda.
     */
    public static final int KEY = 1630517290;
    public static final int LIST_KEY = 1630517291;

    /** The greatest number of parts a line is cut into. */
    public static final int MAX_PARTS = 1000;

    private StakingCard() {
    }

    /**
     * walked what the walk heads for, fix the published fix, sessionId the recording session,
     * chainage the stakes laid now (null while none are), step the stake step last set (the
     * setting the settings open with, millimetres, so that a step typed in feet comes back as typed;
     * 0 for none) and setStep what keeps a new one.
     */
    public static void section(LocalizedStrings2 strings, ResourceStrings words, Failure2 walked, LocationSample2 fix, Long sessionId, Chainage chainage,
            int step, Transform setStep, StakingSession staking, Composer composer) {
        // Closed by the last end(false) below. Every path opens and closes groups in pairs, so the
        // group structure is the same whichever state is shown.
        composer.startReplaceGroup(KEY);
        // The distance formatter is read from the composition, so the units follow the settings
        // without being passed in.
        DistanceFormatter units = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
        // A staking kept for the session comes back; one of another session goes (the first commit's
        // SessionSyncJob, mode 1).
        Effects.launchedEffect(sessionId, new SessionSyncJob(sessionId, staking.store, staking.rule, staking.sessionId, staking.start, staking.origin,
                staking.stakeIndex, null), composer);
        // The rule and the flags are read during composition, so a state an Action writes shows on
        // the next pass.
        SamplingRule rule = (SamplingRule) staking.rule.getValue();
        boolean everyMeters = ((Boolean) staking.everyMeters.getValue()).booleanValue();
        // The settings take precedence: while they are open, the summary and the reset question
        // are not shown, even with a rule set.
        if (((Boolean) staking.open.getValue()).booleanValue()) {
            composer.startReplaceGroup(KEY + 1);
            // Only APPLY carries the session, the walked route, the fix and setStep, the values
            // apply reads. The other actions get nulls and a zero step.
            DestinationViews.card(new Settings(strings, units, staking, new Action(staking, Action.APPLY, sessionId, walked, fix, units, 0, setStep),
                    new Action(staking, Action.CLOSE, null, null, null, units, 0, null), new Action(staking, Action.EVERY_METERS, null, null, null, units, 0, null),
                    new Action(staking, Action.PARTS, null, null, null, units, 0, null)), composer);
            composer.end(false);
        } else if (rule == null) {
            composer.startReplaceGroup(KEY + 2);
            // With no rule, the card is a single button. OPEN carries the last step so the field
            // can be prefilled from it.
            DestinationViews.card(new DashboardText(null, null, CollectionsKt.listOf(new Pair(strings.picketage(),
                    new Action(staking, Action.OPEN, null, null, null, units, step, null)))), composer);
            composer.end(false);
        } else if (((Boolean) staking.resetAsked.getValue()).booleanValue()) {
            composer.startReplaceGroup(KEY + 3);
            // RESET carries the session id, which it hands to LocationSelection.e0 after clearing
            // the states.
            DestinationViews.card(new DashboardText(strings.resetPicketageQuestion() + "\n" + strings.splitDisappearsNote(), null, CollectionsKt.listOf(
                    new Pair(words.reset(), new Action(staking, Action.RESET, sessionId, null, null, units, 0, null)),
                    new Pair(words.cancelLabel(), new Action(staking, Action.KEEP, null, null, null, units, 0, null)))), composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(KEY + 4);
            // Parts show as a plain integer and steps through the distance formatter. Any rule
            // that is neither of these is read as a DesiredLengthMethod.
            String setting = rule instanceof PartsMethod ? String.valueOf(((PartsMethod) rule).parts)
                    : rule instanceof EveryMeters ? units.formatLongDistance(((EveryMeters) rule).stepMeters) : units.formatLongDistance(((DesiredLengthMethod) rule).lengthMeters);
            // No chainage counts as zero stakes, so the summary still shows a count while none are
            // laid.
            int count = chainage != null ? chainage.stakes.size() : 0;
            DestinationViews.card(new DashboardText(strings.picketage(), CollectionsKt.listOf(new Pair(rule instanceof PartsMethod ? strings.inNParts()
                    : strings.everyN(units.getDistanceUnit()), setting)), CollectionsKt.listOf(
                    new Pair(strings.picketCount(count), new Action(staking, Action.LIST, null, null, null, units, 0, null)),
                    new Pair(words.reset(), new Action(staking, Action.ASK_RESET, null, null, null, units, 0, null)))), composer);
            composer.end(false);
        }
        // The list group is opened on every pass, shown or not, so toggling the list leaves the
        // groups around it in place.
        composer.startReplaceGroup(LIST_KEY);
        // All three must hold. LIST toggles listShown, and RESET both clears the rule and hides
        // the list.
        if (rule != null && chainage != null && ((Boolean) staking.listShown.getValue()).booleanValue()) {
            // The staking list (ChunkListContent): the stakes, the line's length and what is left over
            // after the last whole piece; the list's close hides it, its footer asks for the reset.
            List notes = new ArrayList();
            notes.add(strings.lengthLabel() + ": " + units.formatLongDistance(chainage.totalLengthMeters));
            // The leftover after the last whole piece is optional; without it, only the length
            // line is listed.
            if (chainage.remainderMeters != null) {
                notes.add(units.formatLongDistance(chainage.remainderMeters.doubleValue()) + " " + strings.C0());
            }
            UiComponents.card(null, true, ComposableLambdas.composableLambda(LIST_KEY, new ChunkListContent(strings,
                    new Action(staking, Action.LIST, null, null, null, units, 0, null), chainage, null, chainage.stakes, null, null, null, null, null, notes,
                    Integer.valueOf(staking.stakeIndex.getIntValue()), new Action(staking, Action.ASK_RESET, null, null, null, units, 0, null)), composer),
                    composer, 0, 1);
        }
        // This end closes the LIST_KEY group, and the next one closes the KEY group opened at the
        // top.
        composer.end(false);
        composer.end(false);
    }

    /** The stake settings: every so many metres or a number of parts, the number, and Apply or Cancel. */
    public static final class Settings implements Function2 {
        public final LocalizedStrings2 strings;
        public final DistanceFormatter units;
        public final StakingSession staking;
        public final Function0 apply;
        public final Function0 cancel;
        public final Function0 everyMeters;
        public final Function0 parts;

        public Settings(LocalizedStrings2 strings, DistanceFormatter units, StakingSession staking, Function0 apply, Function0 cancel, Function0 everyMeters,
                Function0 parts) {
            this.strings = strings;
            this.units = units;
            this.staking = staking;
            this.apply = apply;
            this.cancel = cancel;
            this.everyMeters = everyMeters;
            this.parts = parts;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            LocalizedStrings2 strings = this.strings;
            // The mode is read on each composition, so switching between metres and parts redraws
            // the marks and the field label together.
            boolean every = ((Boolean) this.staking.everyMeters.getValue()).booleanValue();
            String unit = this.units.getDistanceUnit();
            new DashboardText(strings.picketage(), null, CollectionsKt.listOf(new Pair(mark(every) + strings.everyN(unit), this.everyMeters),
                    new Pair(mark(!every) + strings.inNParts(), this.parts))).invoke(composer, changedArg);
            // Each edit is written back to staking.typed through the ValueSetter, so apply reads
            // the text as typed. The label names the step unit or the parts.
            TextFields.outlinedField((String) this.staking.typed.getValue(), new ValueSetter(this.staking.typed, 4),
                    SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), every ? strings.stepPrefix(unit) : strings.parts(), null, false, true, 0, 0, null, null,
                    composer, 0, 0, 16 | 32 | 128 | 256 | 512 | 1024);
            // This group is opened whether or not the note shows, which keeps the groups after it
            // in place.
            composer.startReplaceGroup(KEY + 5);
            if (((Boolean) this.staking.refused.getValue()).booleanValue()) {
                GnssCardRows.note(strings.enterValidValues(), composer);
            }
            composer.end(false);
            new DashboardText(null, null, CollectionsKt.listOf(new Pair(strings.apply(), this.apply),
                    new Pair(((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette().cancelLabel(), this.cancel))).invoke(composer, changedArg);
            return Unit.INSTANCE;
        }

        private static String mark(boolean chosen) {
            // A filled and an empty circle mark the chosen mode and the other one.
            return chosen ? "\u25c9 " : "\u25cb ";
        }
    }

    /**
     * What the card's actions do, by kind: open the settings (with the step last set, in the
     * chosen units), close them, choose metres or parts, apply the number typed (ComposeLambda2
     * kind 2's work: the rule, the origin where the fix stands, the first stake, the session, kept
     * in the store), ask for the reset, keep the stakes, reset them, show or hide the staking list.
     */
    public static final class Action implements Supplier {
        public static final int OPEN = 0;
        public static final int CLOSE = 1;
        public static final int EVERY_METERS = 2;
        public static final int PARTS = 3;
        public static final int APPLY = 4;
        public static final int ASK_RESET = 5;
        public static final int KEEP = 6;
        public static final int RESET = 7;
        public static final int LIST = 8;

        public final StakingSession staking;
        public final int kind;
        public final Long sessionId;
        public final Failure2 walked;
        public final LocationSample2 fix;
        public final DistanceFormatter units;
        public final int step;
        public final Transform setStep;

        public Action(StakingSession staking, int kind, Long sessionId, Failure2 walked, LocationSample2 fix, DistanceFormatter units, int step, Transform setStep) {
            this.staking = staking;
            this.kind = kind;
            this.sessionId = sessionId;
            this.walked = walked;
            this.fix = fix;
            this.units = units;
            this.step = step;
            this.setStep = setStep;
        }

        @Override
        public Object get() {
            StakingSession staking = this.staking;
            // Every kind only writes the session's states; the card shows the change on its next
            // composition.
            switch (this.kind) {
                case OPEN: {
                    staking.refused.setValue(Boolean.FALSE);
                    boolean every = ((Boolean) staking.everyMeters.getValue()).booleanValue();
                    // The step is kept in millimetres: dividing by 1000 gives metres and, for
                    // imperial units, dividing by FEET gives feet. Example: 30480 shown in feet is
                    // 30.48 / 0.3048 = 100; 25000 in metres is 25. In parts mode, or with no step
                    // (0), the field opens empty.
                    staking.typed.setValue(every && this.step > 0 ? this.units.formatter.format(this.step / 1000.0 / (this.units.distanceImperial ? FEET : 1.0), 2, true) : "");
                    staking.open.setValue(Boolean.TRUE);
                    break;
                }
                case CLOSE:
                    staking.open.setValue(Boolean.FALSE);
                    break;
                case EVERY_METERS:
                case PARTS:
                    // Both kinds share this branch: the mode flag is whether the kind is
                    // EVERY_METERS, and a refusal note is cleared with the switch.
                    staking.everyMeters.setValue(Boolean.valueOf(this.kind == EVERY_METERS));
                    staking.refused.setValue(Boolean.FALSE);
                    break;
                case APPLY:
                    apply();
                    break;
                case ASK_RESET:
                case KEEP:
                    // ASK_RESET raises the question and KEEP drops it, leaving the stakes as they
                    // are.
                    staking.resetAsked.setValue(Boolean.valueOf(this.kind == ASK_RESET));
                    break;
                case RESET:
                    // The rule, start, origin, index, session, question and list are all cleared
                    // before LocationSelection.e0 runs, so e0 receives the emptied states.
                    staking.rule.setValue(null);
                    staking.start.setValue(null);
                    staking.origin.setValue(null);
                    staking.stakeIndex.setIntValue(0);
                    staking.sessionId.setValue(null);
                    staking.resetAsked.setValue(Boolean.FALSE);
                    staking.listShown.setValue(Boolean.FALSE);
                    LocationSelection.e0(this.sessionId, staking.store, staking.rule, staking.start, staking.origin, staking.stakeIndex);
                    break;
                // LIST, and any kind not matched above, toggles the list.
                default:
                    staking.listShown.setValue(Boolean.valueOf(!((Boolean) staking.listShown.getValue()).booleanValue()));
                    break;
            }
            return Unit.INSTANCE;
        }

        /**
         * The number typed as the rule: a step (in the chosen units) above zero, or a whole number
         * of parts from 1 to MAX_PARTS; else it is refused. The stakes run from where the fix
         * stands (else, on a route through several stops, from its last point, as ComposeLambda2
         * kind 2 takes it), from the first stake on.
         */
        private void apply() {
            StakingSession staking = this.staking;
            // A comma is read as a decimal point, so 2,5 parses as 2.5; surrounding spaces are
            // trimmed.
            String typed = StringsKt.trim((String) staking.typed.getValue()).toString().replace(',', '.');
            SamplingRule rule = null;
            double meters = 0.0;
            if (((Boolean) staking.everyMeters.getValue()).booleanValue()) {
                Double value = StringsKt.toDoubleOrNull(typed);
                // NaN fails the > 0 test, and infinity is refused explicitly, so 1e400 is refused,
                // as are 0 and negative steps.
                if (value != null && value.doubleValue() > 0.0 && !value.isInfinite()) {
                    // A step typed in feet is stored in metres: 100 becomes 30.48.
                    meters = this.units.distanceImperial ? value.doubleValue() * FEET : value.doubleValue();
                    rule = new EveryMeters(meters);
                }
            } else {
                Integer parts = StringsKt.toIntOrNull(typed);
                // Only whole numbers parse here: 2.5, 0 and 1001 are refused, while 1 and 1000 are
                // accepted.
                if (parts != null && parts.intValue() >= 1 && parts.intValue() <= MAX_PARTS) {
                    rule = new PartsMethod(parts.intValue());
                }
            }
            // A refusal sets the note and returns, leaving the settings open and the stakes
            // unchanged.
            if (rule == null) {
                staking.refused.setValue(Boolean.TRUE);
                return;
            }
            // The first commit's apply (ComposeLambda2 kind 2): the rule, no start, the origin where
            // the fix stands (else the walked route's last point), the first stake, the session,
            // kept in the store.
            new ComposeLambda2(new GeoPointHolder(this.fix != null ? this.fix.coordinate : null), this.sessionId, staking.rule, staking.start,
                    SnapshotMutableState.mutableStateOf(this.walked), staking.origin, staking.stakeIndex, staking.sessionId, staking.store)
                    .invoke(rule, null);
            // Only a step becomes the next default; choosing parts leaves the last step in place.
            // 30.48 m is stored as 30480.
            if (meters > 0.0 && this.setStep != null) {
                this.setStep.transform(Integer.valueOf((int) Math.round(meters * 1000.0)));
            }
            // The settings close only after a successful apply.
            staking.refused.setValue(Boolean.FALSE);
            staking.open.setValue(Boolean.FALSE);
        }
    }

    /** A foot in metres. */
    static final double FEET = 0.3048;
}
