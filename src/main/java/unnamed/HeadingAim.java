/*
 * Holds the four snapshot states of a heading fix's aim and the actions that change them. The card
 * reads the states to pick what to show, and each of its buttons carries an Action of one kind.
 * Action.invoke changes the states, turns the map through the camera's rotation, or hands a
 * ManualHeadingCalibration or null to onCalibrate. AIM records the rotation it set in
 * startRotation, which BACK_TO_START later restores, and APPLY and CLOSE clear aimed and open
 * together so the card falls back to its resting form.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The manual heading fix's aim (HeadingAimCard): whether the choice of what to aim at is open,
 * what is aimed at (a CelestialBody, or the bearing (Double) of the marker aimed at; null while
 * nothing is), the map's rotation when the aim began, and whether dropping the fix is being asked.
 */
public final class HeadingAim {
    public final MutableState open = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    /**
     * Holds either a CelestialBody or a Double bearing, which bearingOf tells apart by identity
     * before casting.
     */
    public final MutableState aimed = SnapshotMutableState.mutableStateOf(null);
    public final MutableState startRotation = SnapshotMutableState.mutableStateOf(Float.valueOf(0.0f));
    public final MutableState dropAsked = SnapshotMutableState.mutableStateOf(Boolean.FALSE);

    /** The body of the aim: what aiming at it turns the map to; null when it is not up. */
    static Double bearingOf(Object target, RadarInputs radar) {
        // Sun and moon are compared by identity; any other non-null target is taken to be a
        // marker's bearing as a Double, and a null target returns null.
        if (target == CelestialBody.SUN) {
            return radar.sunAzimuthDegrees;
        }
        if (target == CelestialBody.MOON) {
            return radar.moon != null ? Double.valueOf(radar.moon.azimuthDegrees()) : null;
        }
        return (Double) target;
    }

    /**
     * The card's actions, by kind: open the choice, aim at target (the map turns so that it stands
     * straight up), apply (the heading is the map's rotation; the offset what the compass lacks, when
     * it reads), put the map's turn back, close, ask to drop the fix, keep it, drop it.
     */
    public static final class Action implements Function0 {
        public static final int OPEN = 0;
        public static final int AIM = 1;
        public static final int APPLY = 2;
        public static final int BACK_TO_START = 3;
        public static final int CLOSE = 4;
        public static final int ASK_DROP = 5;
        public static final int KEEP = 6;
        public static final int DROP = 7;

        public final HeadingAim aim;
        public final int kind;
        public final Camera camera;
        public final RadarInputs radar;
        public final Object target;
        public final Transform onCalibrate;

        public Action(HeadingAim aim, int kind, Camera camera, RadarInputs radar, Object target, Transform onCalibrate) {
            this.aim = aim;
            this.kind = kind;
            this.camera = camera;
            this.radar = radar;
            this.target = target;
            this.onCalibrate = onCalibrate;
        }

        @Override
        public Object invoke() {
            HeadingAim aim = this.aim;
            switch (this.kind) {
                case OPEN:
                    aim.open.setValue(Boolean.TRUE);
                    break;
                case AIM: {
                    // A body that is not up gives null, and then nothing changes: the map stays
                    // put and no aim starts.
                    Double bearing = bearingOf(this.target, this.radar);
                    if (bearing != null) {
                        // The bearing is normalized first, so the camera and startRotation hold
                        // the same angle.
                        float up = (float) AppUiUtils.normalizeDegrees(bearing.doubleValue());
                        this.camera.rotation.setFloatValue(up);
                        aim.startRotation.setValue(Float.valueOf(up));
                        aim.aimed.setValue(this.target);
                    }
                    break;
                }
                case APPLY: {
                    double facing = AppUiUtils.normalizeDegrees(this.camera.rotation.getFloatValue());
                    Float compass = this.radar.magnetometerHeadingDegrees;
                    // The offset is facing minus the compass reading, normalized: facing 90 with
                    // compass 80 gives 10. With no compass reading the fix carries no offset.
                    Double offset = compass != null ? Double.valueOf(AngleMath.normalizeDegrees(facing - compass.doubleValue())) : null;
                    this.onCalibrate.transform(new ManualHeadingCalibration(facing, offset, System.currentTimeMillis()));
                    aim.aimed.setValue(null);
                    aim.open.setValue(Boolean.FALSE);
                    break;
                }
                case BACK_TO_START:
                    this.camera.rotation.setFloatValue(((Float) aim.startRotation.getValue()).floatValue());
                    break;
                case CLOSE:
                    aim.aimed.setValue(null);
                    aim.open.setValue(Boolean.FALSE);
                    break;
                case ASK_DROP:
                case KEEP:
                    // KEEP only hides the question and leaves the fix in force, while ASK_DROP
                    // shows it.
                    aim.dropAsked.setValue(Boolean.valueOf(this.kind == ASK_DROP));
                    break;
                default:
                    // DROP, and any kind outside the named ones, passes null to drop the fix in
                    // force, then closes the question.
                    this.onCalibrate.transform(null);
                    aim.dropAsked.setValue(Boolean.FALSE);
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
