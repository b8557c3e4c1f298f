/*
 * Builds the heading-fix card from the HeadingAim states and shows one of four forms, in order of
 * priority: an aim in progress, the question whether to drop the fix, the choice of target, and
 * the resting card. Each button is a HeadingAim.Action bound to aim, camera, radar and
 * onCalibrate, so a press changes those states and the next composition shows the next form. When
 * nothing is shown the replace group is still opened and closed, which keeps the composer's groups
 * balanced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * The manual heading fix on the navigation screen: the heading taken by aiming at the sun, the
 * moon (each while it is up) or the marker picked on the map (a visible object). Aiming turns the
 * map so that the body stands straight up, on the blue line the way the phone faces; standing
 * facing it (or turning the map with two fingers until the radar's body points at the real one)
 * the map's rotation is the heading the phone faces, and Apply fixes it: the heading and the
 * compass's offset from it (ManualHeadingCalibration, through onCalibrate). Reset puts the map's
 * turn back to where the aim began. A fix in force can be dropped after asking.
 */
public final class HeadingAimCard {
    public static final int KEY = -1720853406;

    private HeadingAimCard() {
    }

    /**
     * radar the radar's readouts now (the sun's azimuth and the moon while up, the compass's own
     * azimuth, whether the position is known), camera the map's (its rotation is the bearing that
     * points up), picked the marker picked on the map, fix the fix's place, calibration the fix in
     * force, onCalibrate what sets it (null drops it).
     */
    public static void section(ResourceStrings words, LocalizedStrings2 strings, RadarInputs radar, Camera camera, MapPoint picked, GeoPoint fix,
            ManualHeadingCalibration calibration, Transform onCalibrate, HeadingAim aim, Composer composer) {
        composer.startReplaceGroup(KEY);
        Object aimed = aim.aimed.getValue();
        // Without onCalibrate neither Apply nor dropping a fix could act, so the card is left out.
        if (radar.positionKnown && onCalibrate != null) {
            DashboardText card;
            // An aim in progress wins over the other forms, so a drop question or an open choice
            // stays hidden until Apply or Close clears aimed.
            if (aimed != null) {
                // Sun and moon get the stand-facing and rotate-map hints, with true for the sun
                // and false for the moon; a marker gets only the object hint.
                String hint = aimed == CelestialBody.SUN ? words.standFacingHint(true) + "\n" + words.rotateMapAimHint(true)
                        : aimed == CelestialBody.MOON ? words.standFacingHint(false) + "\n" + words.rotateMapAimHint(false) : words.aimByObjectHint();
                float start = ((Float) aim.startRotation.getValue()).floatValue();
                // Locale.ROOT keeps the offset in plain digits, and %+.0f always prints a sign and
                // rounds to whole degrees: 12.4 shows as (+12°), -3.6 as (-4°).
                float rotation = camera.rotation.getFloatValue();
                // The heading the map's top points to, and how far the map was turned since the aim began.
                card = new DashboardText(hint, CollectionsKt.listOf(new Pair(words.heading(), GnssCardRows.degrees(AppUiUtils.normalizeDegrees(rotation))
                        + String.format(Locale.ROOT, " (%+.0f\u00b0)", LocationMath.headingOffset(start, rotation)))),
                        CollectionsKt.listOf(new Pair(strings.apply(), new HeadingAim.Action(aim, HeadingAim.Action.APPLY, camera, radar, null, onCalibrate)),
                                new Pair(words.resetLabel(), new HeadingAim.Action(aim, HeadingAim.Action.BACK_TO_START, camera, radar, null, onCalibrate)),
                                new Pair(words.close(), new HeadingAim.Action(aim, HeadingAim.Action.CLOSE, camera, radar, null, onCalibrate))));
            } else if (((Boolean) aim.dropAsked.getValue()).booleanValue()) {
                // Here resetLabel is the button that drops the fix and cancelLabel keeps it; the
                // card has no rows, only the question and its hint.
                card = new DashboardText(words.dropManualHeadingQuestion() + "\n" + words.dropManualHeadingHint(), null, CollectionsKt.listOf(
                        new Pair(words.resetLabel(), new HeadingAim.Action(aim, HeadingAim.Action.DROP, camera, radar, null, onCalibrate)),
                        new Pair(words.cancelLabel(), new HeadingAim.Action(aim, HeadingAim.Action.KEEP, camera, radar, null, onCalibrate))));
            } else if (((Boolean) aim.open.getValue()).booleanValue()) {
                // lines and actions grow together for the sun and the moon, each only while it is
                // up; the picked marker adds a button but no row, and Close always comes last.
                List lines = new ArrayList();
                List actions = new ArrayList();
                if (radar.sunAzimuthDegrees != null) {
                    lines.add(new Pair(words.sunUp(), GnssCardRows.degrees(radar.sunAzimuthDegrees.doubleValue())));
                    actions.add(new Pair(words.sun(), new HeadingAim.Action(aim, HeadingAim.Action.AIM, camera, radar, CelestialBody.SUN, onCalibrate)));
                }
                if (radar.moon != null) {
                    lines.add(new Pair(words.moonUp(), GnssCardRows.degrees(radar.moon.azimuthDegrees())));
                    actions.add(new Pair(words.moon(), new HeadingAim.Action(aim, HeadingAim.Action.AIM, camera, radar, CelestialBody.MOON, onCalibrate)));
                }
                if (picked != null) {
                    // The marker's bearing from fix is worked out now, as the card is composed,
                    // and travels in the action as its target.
                    actions.add(new Pair(picked.name, new HeadingAim.Action(aim, HeadingAim.Action.AIM, camera, radar,
                            Double.valueOf(GeoMath.bearingDegrees(fix, new GeoPoint(picked.latitude, picked.longitude))), onCalibrate)));
                }
                actions.add(new Pair(words.close(), new HeadingAim.Action(aim, HeadingAim.Action.CLOSE, camera, radar, null, onCalibrate)));
                card = new DashboardText(words.manualHeadingFix(), lines, actions);
            } else {
                // The resting card: the open button always, and a reset button, a title and a
                // heading row only while a fix is in force; with none, title and rows are null.
                List actions = new ArrayList();
                actions.add(new Pair(words.manualHeadingHint(), new HeadingAim.Action(aim, HeadingAim.Action.OPEN, camera, radar, null, onCalibrate)));
                if (calibration != null) {
                    actions.add(new Pair(words.resetLabel(), new HeadingAim.Action(aim, HeadingAim.Action.ASK_DROP, camera, radar, null, onCalibrate)));
                }
                card = new DashboardText(calibration != null ? words.manualHeadingFix() : null, calibration != null
                        ? CollectionsKt.listOf(new Pair(words.heading(), GnssCardRows.degrees(calibration.facingDegrees))) : null, actions);
            }
            // Every form ends in the same card call, so the forms differ only in text, rows and
            // buttons.
            DestinationViews.card(card, composer);
        }
        composer.end(false);
    }
}
