/*
 * Adds the dashboard's title rows and cards to a DashboardBuilder, in list order, each time
 * transform is run on it. The constructor only stores the captured state values and card lambdas.
 * transform reads them, builds one content object per card, wraps it in a Runner and adds it under
 * two identical string arguments. Only the first block varies: it depends on permissionGranted and
 * on whether gnssState is null. Every later title row and card is added on each call, and the call
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Builds the dashboard list in a fixed order. Section title rows come between groups of keyed
 * cards, and every card is a composable lambda (Runner) with a distinct integer.
 */
public final class GpsDashboardCards implements Transform {
    public final GnssStrings location;
    /**
     * When false, the first block holds only the permission card, whatever gnssState holds.
     */
    public final boolean permissionGranted;
    /**
     * Read only when permission is granted, to choose between the searching card (null) and the
     * source, summary and heading cards. It is also handed to the reference card, where it may be
     * null.
     */
    public final LocationSample2 gnssState;
    public final Function0 permissionCard;
    public final LocationSample2 sourceFilter;
    public final LocationSample2 sourceCard;
    public final boolean hasSignal;
    public final GnssSnapshot satelliteSet;
    public final Integer accuracyMeters;
    public final DilutionOfPrecision summaryCard;
    /**
     * One lambda reused by the summary card, the heading block and the satellites card.
     */
    public final Function0 headingCard;
    public final Function0 barometerCard;
    public final Function0 skyCard;
    public final Function0 timeCard;
    public final Function0 velocityCard;
    public final ManualHeadingCalibration clockSource;
    public final Function0 pressureCard;
    public final boolean showBarometer;
    public final Function0 altitudeCard;
    public final OrientationTracker compassSensor;
    public final Transform referenceCard;
    public final Function0 fixCard;
    public final PersistedOffset referenceTable;
    public final boolean showReference;
    public final int dopPrecision;
    public final int dopCount;
    public final Transform satelliteCard;
    public final Function0 measurementCard;
    public final Function0 signalCard;
    public final LayoutInfo3 skymapView;
    public final Function0 legendCard;
    /**
     * The same list reference goes to the skymap, signal and legend cards, so all three read one
     * set of satellites.
     */
    public final List satellites;
    public final boolean showSkymap;
    public final SunPosition skymapStyle;
    public final Function0 clockCard;
    public final Function0 measurementsCard;
    public final Function0 sensorsCard;
    public final Function0 nmeaCard;

    /**
     * Stores every argument as given, with no null checks or copying, so satellites stays the
     * caller's own list object.
     */
    public GpsDashboardCards(GnssStrings location, boolean permissionGranted, LocationSample2 gnssState, Function0 permissionCard, LocationSample2 sourceFilter, LocationSample2 sourceCard, boolean hasSignal, GnssSnapshot satelliteSet, Integer accuracyMeters, DilutionOfPrecision summaryCard, Function0 headingCard, Function0 barometerCard, Function0 skyCard, Function0 timeCard, Function0 velocityCard, ManualHeadingCalibration clockSource, Function0 pressureCard, boolean showBarometer, Function0 altitudeCard, OrientationTracker compassSensor, Transform referenceCard, Function0 fixCard, PersistedOffset referenceTable, boolean showReference, int dopPrecision, int dopCount, Transform satelliteCard, Function0 measurementCard, Function0 signalCard, LayoutInfo3 skymapView, Function0 legendCard, List satellites, boolean showSkymap, SunPosition skymapStyle, Function0 clockCard, Function0 measurementsCard, Function0 sensorsCard, Function0 nmeaCard) {
        this.location = location;
        this.permissionGranted = permissionGranted;
        this.gnssState = gnssState;
        this.permissionCard = permissionCard;
        this.sourceFilter = sourceFilter;
        this.sourceCard = sourceCard;
        this.hasSignal = hasSignal;
        this.satelliteSet = satelliteSet;
        this.accuracyMeters = accuracyMeters;
        this.summaryCard = summaryCard;
        this.headingCard = headingCard;
        this.barometerCard = barometerCard;
        this.skyCard = skyCard;
        this.timeCard = timeCard;
        this.velocityCard = velocityCard;
        this.clockSource = clockSource;
        this.pressureCard = pressureCard;
        this.showBarometer = showBarometer;
        this.altitudeCard = altitudeCard;
        this.compassSensor = compassSensor;
        this.referenceCard = referenceCard;
        this.fixCard = fixCard;
        this.referenceTable = referenceTable;
        this.showReference = showReference;
        this.dopPrecision = dopPrecision;
        this.dopCount = dopCount;
        this.satelliteCard = satelliteCard;
        this.measurementCard = measurementCard;
        this.signalCard = signalCard;
        this.skymapView = skymapView;
        this.legendCard = legendCard;
        this.satellites = satellites;
        this.showSkymap = showSkymap;
        this.skymapStyle = skymapStyle;
        this.clockCard = clockCard;
        this.measurementsCard = measurementsCard;
        this.sensorsCard = sensorsCard;
        this.nmeaCard = nmeaCard;
    }

    /**
     * Builds rows top to bottom, so reordering the add and addRow calls reorders the list.
     */
    @Override // unnamed.Transform
    public final Object transform(Object obj) {
        // Integer arguments passed to the content classes below. The same values are reused across
        // classes: 5 goes both to a SatelliteStatusContent and to a ScreenContentLambda2, and 4
        // goes to the permission card and to the signal card.
        int sensorsVariant = 7;
        int clockVariant = 6;
        int listVariant = 5;
        int permissionVariant = 4;
        int cardVariant = 2;
        // An argument that is not a DashboardBuilder throws ClassCastException here, before any
        // row is added.
        DashboardBuilder dashboardBuilder = (DashboardBuilder) obj;
        LayoutHelpers.addRow(dashboardBuilder, this.location.title());
        boolean granted = this.permissionGranted;
        LocationSample2 locationSample = this.gnssState;
        Function0 heading = this.headingCard;
        Function0 sky = this.skyCard;
        // There are three exclusive cases. Without permission, the block is one permission card.
        // With permission and a null gnssState, it is one searching card. With permission and a
        // sample, it is the source, summary and heading cards, so the block holds one, one or
        // three entries.
        if (!granted) {
            dashboardBuilder.add("permission", "permission", new Runner(new ScreenContentLambda2(permissionVariant, (Supplier) this.permissionCard), true, -3102662));
        } else if (locationSample == null) {
            // The searching card gets a SourceContent with every reference null and false/0. Its
            // Runner integer comes from SourceContent.SEARCHING_KEY instead of a literal.
            dashboardBuilder.add("searching", "searching", new Runner(new SourceContent(null, null, null, false, null, 0), true, SourceContent.SEARCHING_KEY));
        } else {
            dashboardBuilder.add("source", "source", new Runner(new SourceContent(locationSample, this.sourceFilter, this.sourceCard, this.hasSignal, this.satelliteSet, cardVariant), true, -1807658735));
            dashboardBuilder.add("summary", "summary", new Runner(new SummaryContent(locationSample, this.sourceCard, this.satelliteSet, this.accuracyMeters, this.summaryCard, heading, this.barometerCard, 1), true, -789470534));
            dashboardBuilder.add("heading", "heading", new Runner(new BlockContentLambda(heading, sky, this.timeCard, this.velocityCard, locationSample, this.clockSource, this.pressureCard, 1), true, 1201622233));
        }
        // Added on every path, and placed ahead of the barometer title row added next.
        dashboardBuilder.add("barometer", "barometer", new Runner(new BarometerContent(this.showBarometer, this.altitudeCard, this.compassSensor, this.referenceCard, this.fixCard, cardVariant), true, -941019342));
        LayoutHelpers.addRow(dashboardBuilder, this.location.barometerTitle());
        Function0 headingForSatellites = this.headingCard;
        // locationSample is null here in the permission and searching cases, so ReferenceContent
        // then receives null.
        dashboardBuilder.add("reference", "reference", new Runner(new ReferenceContent(locationSample, this.referenceTable, this.showReference, this.dopPrecision, this.dopCount, this.satelliteCard, this.measurementCard, cardVariant), true, 838520859));
        LayoutHelpers.addRow(dashboardBuilder, this.location.satellitesTitle());
        Function0 signal = this.signalCard;
        // The Function0 fields are cast to Supplier, and a lambda that does not implement Supplier
        // throws ClassCastException here. headingForSatellites holds the same value as heading.
        dashboardBuilder.add("satellites", "satellites", new Runner(new ScreenContent3((Supplier) signal, (Supplier) headingForSatellites, cardVariant), true, 1049740538));
        dashboardBuilder.add("skymap", "skymap", new Runner(new SkymapContent(this.skymapView, sky, this.legendCard, this.satellites, this.showSkymap, this.skymapStyle, this.clockCard, 1), true, 1260960217));
        // The signal and legend cards build the same class over the same list and differ only by
        // the integer 4 or 5.
        dashboardBuilder.add("signal", "signal", new Runner(new SatelliteStatusContent(4, this.satellites), true, 1472179896));
        dashboardBuilder.add("legend", "legend", new Runner(new SatelliteStatusContent(listVariant, this.satellites), true, 1683399575));
        LayoutHelpers.addRow(dashboardBuilder, this.location.measurementsTitle());
        Function0 measurements = this.measurementsCard;
        // measurementsCard backs both this card and the clock card that follows; the clockCard
        // field goes only to the skymap.
        dashboardBuilder.add("measurements", "measurements", new Runner(new ScreenContentLambda2(listVariant, (Supplier) measurements), true, 1894619254));
        dashboardBuilder.add("clock", "clock", new Runner(new ScreenContentLambda2(clockVariant, (Supplier) measurements), true, 2105838933));
        dashboardBuilder.add("sensors", "sensors", new Runner(new ScreenContentLambda2(sensorsVariant, (Supplier) this.sensorsCard), true, -1977908684));
        dashboardBuilder.add("nmea", "nmea", new Runner(new ScreenContentLambda2(8, (Supplier) this.nmeaCard), true, -1766689005));
        // The return value carries no data; callers see only the rows added to the builder.
        return Unit.INSTANCE;
    }
}
