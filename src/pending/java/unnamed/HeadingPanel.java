package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The heading card of the GNSS dashboard: the heading and where it comes from (the receiver's
 * course, the displacement between fixes, or a manual calibration of the compass), with their
 * sections (ComposeLambda3 case 1) in a card. The sources are read under the dashboard's guard.
 */
public final class HeadingPanel {
    public static final int CONTENT_KEY = 1463590818;

    private HeadingPanel() {
    }

    /**
     * heading is the course read now; azimuthSource gives the compass azimuth (degrees),
     * offsetSource the estimated compass offset, onCalibrate takes the current course as the
     * manual calibration.
     */
    public static void render(HeadingData heading, LocationSample2 location, Function0 azimuthSource, ManualHeadingCalibration calibration,
            Function0 offsetSource, Function0 onCalibrate, Composer composer, int changed) {
        UiComponents.card(null, true, ComposableLambdas.composableLambda(CONTENT_KEY,
                new ComposeLambda3(azimuthSource, calibration, heading, offsetSource, location, onCalibrate), composer), composer, 432, 1);
    }
}
