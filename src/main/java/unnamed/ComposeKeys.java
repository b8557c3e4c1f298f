/*
 * Composable helpers reached under this class name, chiefly a place's map panel with its actions.
 * The panel wraps each optional part in a numbered group so that the parts after it keep their
 * state. LocationPanelAction carries the panel's three taps back to the caller's callbacks.
 */
package unnamed;

/**
 * Composable helpers under the name some screens call them by; the lazy column is LazyColumns'.
 */
public final class ComposeKeys extends LazyColumns {
    /**
     * Statics only; never instantiated.
     */
    private ComposeKeys() {
    }

    /** rememberUpdatedState: see LocationComposeUtils.rememberStateOf. */
    public static MutableState rememberStateOf(Object value, Composer composer) {
        // Same as LocationComposeUtils.rememberStateOf.
        return LocationComposeUtils.rememberStateOf(value, composer);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static int spreadBits(int flags) {
        // Same result as updateChangedFlags.
        return ChangedFlags.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        // Forwards to ChangedFlags.
        return ChangedFlags.updateChangedFlags(flags);
    }

    /**
     * Restart key of the panel. Keys +1 to +5 are taken by its optional groups.
     */
    public static final int LOCATION_PANEL_KEY = 1870563420;

    /**
     * The panel of a place on the map (point): its name, which selects it (onSelect) when tapped;
     * how far it is from the current fix (sensor, a location fix), and the length of the leg from start to end it
     * lies on; a step control over primaryValue (0 to secondaryValue) that hands the new value to
     * onChange; and a close action (onDismiss). The actions work only while enabled. Bits 8, 9
     * and 10 of defaults leave sensor, primaryValue and secondaryValue at none, 0 and 0. A restart
     * draws it again through LocationPanelLambda.
     */
    public static void locationPanel(MapPoint point, GeoPoint start, WeatherState weather, GeoPoint end, kotlin.jvm.functions.Function1 onSelect,
            Supplier onDismiss, kotlin.jvm.functions.Function1 onChange, boolean enabled, SensorEvent2 sensor, int primaryValue, int secondaryValue,
            Composer composer, int changed, int defaults) {
        // Bits 256, 512 and 1024 are the bits 8, 9 and 10 the doc names. For example, defaults
        // 1792 clears all three.
        if ((defaults & 256) != 0) {
            sensor = null;
        }
        if ((defaults & 512) != 0) {
            primaryValue = 0;
        }
        if ((defaults & 1024) != 0) {
            secondaryValue = 0;
        }
        // This opens the restart group closed by endRestartGroup below.
        composer.startRestartGroup(LOCATION_PANEL_KEY);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        // A rounded surface background with 12 of padding inside it.
        ComposeModifier panel = Paddings.padding(BackgroundModifiers.background(DpUnit.INSTANCE, chrome.surface, ShapeDefaults.sizeShape(12.0f)), 12.0f);
        // This opens the column node, which the last end(true) closes.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), panel);
        // While disabled the name is not tappable; kind 0 hands the point to onSelect.
        ComposeModifier title = Clickables.clickable(DpUnit.INSTANCE, enabled, null, null, new LocationPanelAction(0, onSelect, point, 0), 0);
        TextComposableKt.text(point.name, title, chrome.strongText, TextUnits.sp(17), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        // The distance is measured to the point's own coordinates.
        GeoPoint place = new GeoPoint(point.latitude, point.longitude);
        // Each part that may be missing is a group of its own, so the parts after it keep their state.
        composer.startReplaceGroup(LOCATION_PANEL_KEY + 1);
        // A fix without a position (a sensor reading of its own) gives no distance.
        if (sensor != null && sensor.point != null) {
            // The distance is written with metres below.
            TextComposableKt.text(metres(DistanceUtil.distanceMeters(sensor.point, place)), DpUnit.INSTANCE, chrome.mutedText, TextUnits.sp(13),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        }
        // Every optional group closes whether or not its text was drawn.
        composer.end(false);
        composer.startReplaceGroup(LOCATION_PANEL_KEY + 2);
        // The leg length shows only when both of its ends are given.
        if (start != null && end != null) {
            TextComposableKt.text(metres(DistanceUtil.distanceMeters(start, end)), DpUnit.INSTANCE, chrome.mutedText, TextUnits.sp(13), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        }
        composer.end(false);
        // This opens the row of step controls, which the first end(true) closes.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), DpUnit.INSTANCE);
        composer.startReplaceGroup(LOCATION_PANEL_KEY + 3);
        // Minus appears only above 0. For example, at value 0 there is no minus, and at 3 it hands
        // 2 to onChange.
        if (enabled && primaryValue > 0) {
            DestinationViews.action("\u2212", new LocationPanelAction(1, onChange, null, primaryValue - 1), composer);
        }
        composer.end(false);
        // For example, this shows "3 / 10". With the default values it shows "0 / 0" with neither
        // step button.
        TextComposableKt.text(primaryValue + " / " + secondaryValue, DpUnit.INSTANCE, chrome.strongText, TextUnits.sp(15), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        composer.startReplaceGroup(LOCATION_PANEL_KEY + 4);
        // Plus appears only below secondaryValue, so the value never goes past it.
        if (enabled && primaryValue < secondaryValue) {
            DestinationViews.action("+", new LocationPanelAction(1, onChange, null, primaryValue + 1), composer);
        }
        composer.end(false);
        composer.startReplaceGroup(LOCATION_PANEL_KEY + 5);
        if (enabled) {
            // Kind 2 carries onDismiss as its subject, not as its callback.
            DestinationViews.action("\u00d7", new LocationPanelAction(2, null, onDismiss, 0), composer);
        }
        composer.end(false);
        // The row node closes first and then the column node.
        composer.end(true);
        composer.end(true);
        // A null scope means nothing read here can trigger a restart.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart repeats the call with every argument, including the original changed and
            // defaults.
            scope.block = new LocationPanelLambda(point, start, weather, end, onSelect, onDismiss, onChange, enabled, sensor, primaryValue, secondaryValue,
                    changed, defaults);
        }
    }

    /** A distance in metres as the panel shows it: whole metres below a kilometre, kilometres with one decimal above. */
    private static String metres(double meters) {
        // Rounding happens only after the comparison, so 999.6 shows as "1000 m", while 1234 shows
        // as "1.2 km".
        return meters < 1000.0 ? Math.round(meters) + " m" : String.format(java.util.Locale.ROOT, "%.1f km", meters / 1000.0);
    }

    /** The location panel's actions: 0 selects the place, 1 hands a new step value to onChange, 2 closes the panel. */
    public static final class LocationPanelAction implements kotlin.jvm.functions.Function0 {
        /**
         * 0 selects the place, 1 hands on the value, and any other kind closes the panel.
         */
        public final int kind;
        public final kotlin.jvm.functions.Function1 callback;
        /**
         * The point for kind 0, the dismiss Supplier for the closing kind, and null for kind 1.
         */
        public final Object subject;
        /**
         * Used only by kind 1.
         */
        public final int value;

        public LocationPanelAction(int kind, kotlin.jvm.functions.Function1 callback, Object subject, int value) {
            this.kind = kind;
            this.callback = callback;
            this.subject = subject;
            this.value = value;
        }

        @Override
        public final Object invoke() {
            // Kinds 0 and 1 call callback, so they need it non-null. Other kinds call subject as a
            // Supplier, so they need that instead.
            switch (this.kind) {
                case 0:
                    this.callback.invoke(this.subject);
                    break;
                case 1:
                    // The value is boxed because Function1 takes an object.
                    this.callback.invoke(Integer.valueOf(this.value));
                    break;
                default:
                    ((Supplier) this.subject).get();
                    break;
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
