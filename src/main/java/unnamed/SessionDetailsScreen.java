/*
 * Composes the session details screen in one composer pass. A full-size surface box holds
 * ScreenLayouts.sessionLayout, then an overlay box, and then an optional confirm dialog driven by
 * routeState.dialogVisible. The overlay box has a title chip at top start, shown only without a
 * current session, and a close button at top end. Callbacks passed down are wrapped in lambdas
 * remembered in the composer and rebuilt only when their captured inputs change. Orientation sets
 * the content's padding: landscape fills the box and passes a side width, while portrait applies
 * the system-bar insets and passes none.
 */
package unnamed;

import android.content.res.Configuration;

import java.time.LocalDate;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionDetailsScreen implements Function2 {
    public final RouteState routeState;
    public final SessionRecord session;
    public final List items;
    public final Palette palette;
    public final LocalDate date;
    public final Offset offset;
    public final Function2 header;
    public final Transform formatter;
    public final Transform labelFormatter;
    public final Function0 onBack;
    public final Consumer onShare;
    public final Function2 footer;
    /**
     * firstCount, firstAmount, secondCount and secondAmount are forwarded to sessionLayout
     * unchanged.
     */
    public final int firstCount;
    public final double firstAmount;
    public final Transform valueFormatter;
    public final Function3 rowContent;
    public final int secondCount;
    public final double secondAmount;
    public final Function0 onRangeChanged;
    public final Function0 onRangeCleared;
    public final boolean showDetails;
    public final int layoutMode;
    public final StringResources strings;
    public final Function0 onConfirm;
    public final String title;
    public final Function0 onClose;
    /**
     * Each setter is handed to a PositionCallback that is attached through onPositioned, one to
     * the title chip and one to the close button.
     */
    public final StakeSetter titleBoundsSetter;
    public final StakeSetter closeBoundsSetter;
    /**
     * Used only by the dialog's confirm handler.
     */
    public final MutableValue pendingValue;

    /**
     * Stores each argument as it is given, with no checks or copies.
     */
    public SessionDetailsScreen(
        RouteState routeState,
        SessionRecord session,
        List items,
        Palette palette,
        LocalDate date,
        Offset offset,
        Function2 header,
        Transform formatter,
        Transform labelFormatter,
        Function0 onBack,
        Consumer onShare,
        Function2 footer,
        int firstCount,
        double firstAmount,
        Transform valueFormatter,
        Function3 rowContent,
        int secondCount,
        double secondAmount,
        Function0 onRangeChanged,
        Function0 onRangeCleared,
        boolean showDetails,
        int layoutMode,
        StringResources strings,
        Function0 onConfirm,
        String title,
        Function0 onClose,
        StakeSetter titleBoundsSetter,
        StakeSetter closeBoundsSetter,
        MutableValue pendingValue
    ) {
        this.routeState = routeState;
        this.session = session;
        this.items = items;
        this.palette = palette;
        this.date = date;
        this.offset = offset;
        this.header = header;
        this.formatter = formatter;
        this.labelFormatter = labelFormatter;
        this.onBack = onBack;
        this.onShare = onShare;
        this.footer = footer;
        this.firstCount = firstCount;
        this.firstAmount = firstAmount;
        this.valueFormatter = valueFormatter;
        this.rowContent = rowContent;
        this.secondCount = secondCount;
        this.secondAmount = secondAmount;
        this.onRangeChanged = onRangeChanged;
        this.onRangeCleared = onRangeCleared;
        this.showDetails = showDetails;
        this.layoutMode = layoutMode;
        this.strings = strings;
        this.onConfirm = onConfirm;
        this.title = title;
        this.onClose = onClose;
        this.titleBoundsSetter = titleBoundsSetter;
        this.closeBoundsSetter = closeBoundsSetter;
        this.pendingValue = pendingValue;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        Composer composer = (Composer) obj0;
        // i is the changed-flag mask for this pass.
        int i = (Integer) obj1;

        // The body runs unless the flags say it may be skipped. Example: i = 2 passes 0 and false,
        // while i = 3 passes 1 and true.
        if(composer.shouldExecute(i & 1, (i & 3) != 2)) {
            SbiHelpers.configureSystemBars(true, composer, 6);
            Configuration configuration = (Configuration)composer.consume(CompositionLocalHelper.primaryLocal);
            // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE.
            boolean landscape = configuration.orientation == 2;

            // f is the bottom inset and is added to the bottom padding. f2 is a top inset computed
            // with 22 and goes to sessionLayout, as does f5, which is derived from it. f3 is a
            // side inset and becomes the width in landscape.
            float f = ArrayMath.bottomInset(composer);
            float f2 = ArrayMath.topInset(22.0F, composer);
            float f3 = LayoutMetrics.sideInset(composer);

            FillModifier fillBoth = SizeModifiers.FILL_BOTH;

            ThemeKey local = Locals.themeValues;
            long c = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface;
            Shape shape = RectangleShape.INSTANCE;
            // The outer box fills the screen with the surface colour on a rectangle.
            ComposeModifier modifier = ImageRendererKt.background(fillBoth, c, shape);

            Alignment startAlignment = UiStrings.topStart;
            BoxMeasurePolicy layoutPolicy = BoxPolicies.measurePolicy(startAlignment, false);
            int composerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier filledModifier = ComposeFns.materializeModifier(composer, modifier);
            UiNode.Companion.getClass();
            // Opens the outer box node. The final end(true) closes it after the dialog, so the
            // overlay box and the dialog are its children.
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode();
            }
            else {
                composer.useNode();
            }
            ComposerUpdater.set(UiStrings.setMeasurePolicy, composer, layoutPolicy);
            ComposerUpdater.set(UiStrings.setLocals, composer, localMap);
            ComposerUpdater.set(UiStrings.setKeyHash, composer, composerHash);
            ComposerUpdater.applyKeyHash(composer);
            ComposerUpdater.set(UiStrings.setModifier, composer, filledModifier);

            // Check if header is null
            Function2 localHeader;
            // The value the composer returns for a remembered slot that is still unused.
            RememberSentinel zero = Composer.Empty;
            // The header-absent and header-present cases use distinct replace-group keys, so each
            // keeps its own remembered slots. When there is no header, null goes down to
            // sessionLayout.
            if (this.header == null) {
                composer.startReplaceGroup(-887075660);
                composer.end(false);
                localHeader = null;
            } else {
                composer.startReplaceGroup(-887075659);
                // The LambdaAdapter that joins header and onRangeChanged is rebuilt only when
                // either one changes.
                boolean headerChanged = composer.changed(this.header) | composer.changed(this.onRangeChanged);
                Object backup = composer.rememberedValue();
                if(headerChanged || backup == zero) {
                    LambdaAdapter new_backup = new LambdaAdapter(4, this.header, this.onRangeChanged);
                    composer.updateRememberedValue(new_backup);
                    backup = new_backup;
                }
                localHeader = (Function2)backup;
                composer.end(false);
            }

            Function0 onRangeChanged = this.onRangeChanged;
            boolean boolz1 = composer.changed(onRangeChanged);
            boolean boolz2 = composer.changed(this.onRangeCleared);
            Object obj5 = composer.rememberedValue();
            // onChartReady wraps onRangeChanged and onRangeCleared in one ControlledCallback. Both
            // changed checks run before the test, so each one is evaluated on every pass.
            if(boolz1 | boolz2 || obj5 == zero) {
                ControlledCallback new_obj5 = new ControlledCallback(onRangeChanged, this.onRangeCleared, 1);
                composer.updateRememberedValue(new_obj5);
                obj5 = new_obj5;
            }

            Function0 onChartReady = (Function0)obj5;

            // Only landscape gets a side width; portrait passes null.
            DpValue sideWidth = landscape ? new DpValue(f3) : null;
            // f5 is half of f2 but never less than 10; for example, f2 = 40 gives 20 and f2 = 12
            // gives 10.
            float f5 = ((DpValue)FloatMath.maxOf(
                new DpValue(f2 / 2.0F), new DpValue(10.0F))).value;
            // An outer group wraps the orientation choice, each side has its own inner group, and
            // the outer group is closed once the choice is made.
            composer.startReplaceGroup(941257740);
            ComposeModifier contentModifier;
            if(landscape) {
                composer.startReplaceGroup(-796042665);
                composer.end(false);
                contentModifier = fillBoth;
            }
            else {
                composer.startReplaceGroup(-796042242);
                WeakHashMap w1 = ScreenBoundsHelper.insetsCache;
                WindowInsetsValue bars = CursorUtils.current(composer).systemBars;
                // Portrait applies system-bar insets to the content; landscape leaves them off.
                contentModifier = ComposeFns.insetsPadding(fillBoth, new GeoEdge(bars, 16));
                composer.end(false);
            }

            composer.end(false);
            float horizontalPadding = 8.0F;
            // The top value is 8 in landscape and 0 in portrait. The bottom value is 8 plus the
            // bottom inset f, so an inset of 24 gives 32.
            ComposeModifier paddedContent = ComposeRuntime.padding(
                contentModifier,
                horizontalPadding,
                landscape ? 8.0F : 0.0F,
                8.0F,
                8.0F + f);

            // sessionLayout receives the remembered header and onChartReady wrappers rather than
            // the raw callbacks. It is composed before the overlay box, so it comes first among
            // the outer box's children.
            ScreenLayouts.sessionLayout(routeState, session, items, palette, date, offset, localHeader, formatter, labelFormatter, onBack, onShare, footer, this.firstCount, this.firstAmount, valueFormatter, rowContent, this.secondCount, this.secondAmount, onChartReady, f2, sideWidth, f5, showDetails, layoutMode, paddedContent, composer, 0);

            WeakHashMap w3 = ScreenBoundsHelper.insetsCache;
            WindowInsetsValue bars2 = CursorUtils.current(composer).systemBars;
            // Unlike the content, the overlay box gets system-bar insets in both orientations.
            ComposeModifier topLevel = ComposeFns.insetsPadding(fillBoth, new GeoEdge(bars2, 16));

            BoxMeasurePolicy layoutPolicy2 = BoxPolicies.measurePolicy(startAlignment, false);
            int composerHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentCompositionLocalMap();
            ComposeModifier filledModifier2 = ComposeFns.materializeModifier(composer, topLevel);

            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode();
            }
            else {
                composer.useNode();
            }

            ComposerUpdater.set(UiStrings.setMeasurePolicy, composer, layoutPolicy2);
            ComposerUpdater.set(UiStrings.setLocals, composer, localMap2);
            Strings.setCompositeHash(composerHash2, composer, UiStrings.setKeyHash, composer);
            ComposerUpdater.set(UiStrings.setModifier, composer, filledModifier2);

            // The title chip is shown only while routeState has no current session.
            SessionEntity routeSession = routeState.currentSession();

            DpUnit fillBounds = DpUnit.INSTANCE;
            BoxScopeImpl padding = BoxScopeImpl.INSTANCE;
            if(routeSession == null) {
                composer.startReplaceGroup(-1462297411);
                long textColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface;
                TextStyles styles = (TextStyles)composer.consume(LocalTextStyles.LOCAL);
                TextStyleHolder textStyle = styles.headlineSmall;

                ComposeModifier padded = ComposeRuntime.paddingDefaults(
                    padding.align(fillBounds, startAlignment),
                    18.0F, 10.0F, 62.0F, 0.0F, 8
                );

                // This callback is created only while the slot is empty, so it keeps the
                // titleBoundsSetter from the pass that first built it.
                Object backup2 = composer.rememberedValue();
                if(backup2 == zero) {
                    PositionCallback new_backup2 = new PositionCallback(7, this.titleBoundsSetter);
                    composer.updateRememberedValue(new_backup2);
                    backup2 = new_backup2;
                }
                Transform backed = (Transform)backup2;
                padded = UiUtils.onPositioned(padded, backed);

                // The chip is clipped to a 50 percent rounded shape, filled with the chip colour,
                // bordered in the outline colour, and then padded inside by 14 and 9.
                ComposeModifier clipped = UiUtils.clip(padded, ColorKeys.roundedPercent(50));
                long gb = Flows.chipColor(composer);
                ComposeModifier backgrounded = ImageRendererKt.border(ImageRendererKt.background(clipped, gb, shape), ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.outline, ColorKeys.roundedPercent(50));
                ComposeModifier bordered = ComposeRuntime.paddingSymmetric(backgrounded, 14.0F, 9.0F);

                TextComposableKt.text(this.title, bordered, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 24960, 110584);

                composer.end(false);
            }
            else {
                composer.startReplaceGroup(-1461486327);
                composer.end(false);
            }

            // The close button is always shown, at top end.
            ComposeModifier padded2 = padding.align(fillBounds, UiStrings.topEnd);
            ComposeModifier bottomPadded = ComposeRuntime.paddingDefaults(padded2, 0.0F, 10.0F, 18.0F, 0.0F, 9);

            // Built only while the slot is empty, this keeps the closeBoundsSetter from the first
            // pass.
            Object backupBottom = composer.rememberedValue();
            if(backupBottom == zero) {
                PositionCallback new_backup3 = new PositionCallback(8, this.closeBoundsSetter);
                composer.updateRememberedValue(new_backup3);
                backupBottom = new_backup3;
            }

            ComposeModifier finalModifier = UiUtils.onPositioned(bottomPadded, (Transform)backupBottom);

            Runner box = Widgets.closeIcon;
            ScreenLayouts.iconButton(this.onClose, finalModifier, 0L, false, box, composer, 24576, 12);

            // Closes the overlay box.
            composer.end(true);

            // Dialog visibility is read from routeState's state on every pass.
            boolean showDialog = ((Boolean)routeState.dialogVisible.getValue()).booleanValue();
            if(showDialog) {
                composer.startReplaceGroup(-883227567);

                StringResources sr = this.strings;

                String positiveLabel = sr.positiveLabel();
                String negativeLabel = sr.negativeLabel();

                String hint = sr.hint();

                // The confirm action is rebuilt when routeState, onRangeChanged or onConfirm
                // changes. pendingValue is captured but is not part of this check.
                boolean shouldRegister = composer.changed(routeState) | composer.changed(this.onRangeChanged) | composer.changed(this.onConfirm);
                Object backup3 = composer.rememberedValue();
                if(shouldRegister || backup3 == zero) {
                    ConfirmHandler new_backup4 = new ConfirmHandler(routeState, this.onRangeChanged, this.onConfirm, this.pendingValue, 16);
                    composer.updateRememberedValue(new_backup4);
                    backup3 = new_backup4;
                }

                Function0 callback3 = (Function0)backup3;

                // The second dialog action depends only on routeState.
                shouldRegister = composer.changed(routeState);
                Object backup4 = composer.rememberedValue();
                if(shouldRegister || backup4 == zero) {
                    DistanceText new_backup5 = new DistanceText(routeState, 10);
                    composer.updateRememberedValue(new_backup5);
                    backup4 = new_backup5;
                }

                Function0 callback4 = (Function0)backup4;

                // The dialog body is a composable lambda under a fixed key that draws DialogBody
                // with the string resources.
                Widgets.confirmDialog(positiveLabel, negativeLabel, callback3, callback4, hint, false, 0, 0L, false, null, ComposableLambdas.composableLambda(777957828, new DialogBody(sr, 1), composer), composer, 0, 992);

                composer.end(false);
            }
            else {
                composer.startReplaceGroup(-882416049);
                composer.end(false);
            }
            // Closes the outer surface box.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
