/*
 * Runs one of two callbacks, chosen by state, which depends on the constructor used. With state 0
 * the argument is a Coordinates. It is stored as the screen state's sheet destination and as the
 * selected item's start. When selection is true, handle flags are then refreshed according to the
 * drag mode, CellLists.applyTo runs, and, if the sheet is shown and both ends are known, the sheet
 * content's dispatcher receives the layout and bounds. With state 1 the argument is a
 * ScopeBuilder, and one of two lists is bound to it item by item; both paths return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.Unit;

public final class ActionTask implements Transform {
    /**
     * 0 comes from the six-argument screen constructor and 1 from the list constructor; it picks
     * the switch branch, and each branch casts the untyped fields below to different types.
     */
    public final int state;
    public final Object scope;
    public final boolean selection;
    public final Object wrapper;
    public final Object source;
    public final Object callback;
    public final Object items;

    public ActionTask(ScreenState screenState, boolean selection, WrapperState wrapperState, TextFieldSelection handler2, TextValue valueHolder, OffsetMapping itemList) {
        this.state = 0;
        this.scope = screenState;
        this.selection = selection;
        this.wrapper = wrapperState;
        this.source = handler2;
        this.callback = valueHolder;
        this.items = itemList;
    }

    @Override
    public final Object transform(Object obj) {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        Object items = this.items;
        Object callback = this.callback;
        Object source = this.source;
        Object wrapper = this.wrapper;
        Object scope = this.scope;
        boolean selection = this.selection;
        switch (state) {
            case 0:
                ScreenState screenState = (ScreenState) scope;
                MutableState refreshFlag = screenState.refreshFlag;
                WrapperState wrapperState = (WrapperState) wrapper;
                TextFieldSelection handler2 = (TextFieldSelection) source;
                TextValue valueHolder = (TextValue) callback;
                OffsetMapping itemList = (OffsetMapping) items;
                Coordinates environment = (Coordinates) obj;
                // These are recorded before the selection check, so they take effect even when the
                // method returns early below.
                screenState.sheetDestination = environment;
                SheetItem selectedItem = screenState.getSelectedItem();
                if (selectedItem != null) {
                    selectedItem.startEnvironment = environment;
                }
                if (!selection) {
                    return unit;
                }
                // Selection mode sets three flags and Cursor mode sets only refreshFlag; any other
                // mode sets no flag but still reaches applyTo.
                if (screenState.getDragMode() == HandleState.Selection) {
                    if (((Boolean) screenState.expandedFlag.getValue()).booleanValue() && wrapperState.isEnabled()) {
                        handler2.refresh();
                    } else {
                        handler2.applyReducedMotion(false);
                    }
                    screenState.loadingFlag.setValue(Boolean.valueOf(FlowFactory.evaluateHandler(handler2, true)));
                    screenState.errorFlag.setValue(Boolean.valueOf(FlowFactory.evaluateHandler(handler2, false)));
                    // refreshFlag becomes true when the text selection range is collapsed.
                    refreshFlag.setValue(Boolean.valueOf(TextRange.collapsed(valueHolder.selection)));
                } else if (screenState.getDragMode() == HandleState.Cursor) {
                    refreshFlag.setValue(Boolean.valueOf(FlowFactory.evaluateHandler(handler2, true)));
                }
                CellLists.applyTo(screenState, valueHolder, itemList);
                // The selected item is fetched again after applyTo rather than reusing
                // selectedItem.
                SheetItem currentItem = screenState.getSelectedItem();
                if (currentItem == null) {
                    return unit;
                }
                SheetContent sheetContentRef = screenState.sheetContent;
                // Dispatch needs sheet content, visibility, an attached start and a non-null end;
                // any missing condition falls through to return Unit.
                if (sheetContentRef != null && screenState.isVisible()) {
                    Coordinates startEnvironment = currentItem.startEnvironment;
                    if (startEnvironment != null && startEnvironment.isAttached()) {
                        Coordinates endEnvironment = currentItem.endEnvironment;
                        if (endEnvironment == null) {
                            return unit;
                        }
                        TextLayout layoutSpec = currentItem.result;
                        ActionCallback actionCallback = new ActionCallback(4, startEnvironment);
                        Bounds transformBounds = MiscUtilsKt.transformBounds(startEnvironment);
                        // This is the end coordinates' box expressed relative to the start
                        // coordinates.
                        Bounds boundsTo = startEnvironment.localBoundingBoxOf(endEnvironment, false);
                        // Dispatches only while the reference's cell still holds this same sheet
                        // content.
                        if (Objects2.areEqual((SheetContent) sheetContentRef.reference.cell.get(), sheetContentRef)) {
                            sheetContentRef.dispatcher.dispatch(valueHolder, itemList, layoutSpec, actionCallback, transformBounds, boundsTo);
                        }
                    }
                }
                return unit;
            default:
                List firstList = (List) scope;
                List secondList = (List) wrapper;
                GeoPoint geoPoint = (GeoPoint) source;
                Transform transform = (Transform) callback;
                List sharedList = (List) items;
                ScopeBuilder dispatcher = (ScopeBuilder) obj;
                // Calling getClass on a null dispatcher throws NullPointerException before
                // anything is bound.
                dispatcher.getClass();
                // Both branches bind the same way. selection picks the first list with the
                // integers 28, 7 and 0; otherwise the second list is used with 29, 8 and 1.
                if (selection) {
                    SwitchFunction2 switchFunction2 = new SwitchFunction2(28);
                    // The item count is read once, here, and passed to bind.
                    int size = firstList.size();
                    BoundFunction boundFunction = new BoundFunction(7, switchFunction2, firstList);
                    ListLambda indexFunction = new ListLambda(3, firstList);
                    ItemFunction itemFunction = new ItemFunction(firstList, geoPoint, transform, sharedList, 0);
                    dispatcher.bind(size, boundFunction, indexFunction, new Runner(itemFunction, true, 802480018));
                } else {
                    SwitchFunction2 switchFunction2 = new SwitchFunction2(29);
                    int size = secondList.size();
                    BoundFunction boundFunction = new BoundFunction(8, switchFunction2, secondList);
                    ListLambda indexFunction = new ListLambda(3, secondList);
                    ItemFunction itemFunction = new ItemFunction(secondList, geoPoint, transform, sharedList, 1);
                    dispatcher.bind(size, boundFunction, indexFunction, new Runner(itemFunction, true, 802480018));
                }
                return unit;
        }
    }

    /**
     * Sets state 1. scope and wrapper hold the two lists, source holds the GeoPoint, callback the
     * transform, and items the list that both branches share.
     */
    public ActionTask(boolean selection, List firstList, List secondList, GeoPoint geoPoint, Transform transform, List sharedList) {
        this.state = 1;
        this.selection = selection;
        this.scope = firstList;
        this.wrapper = secondList;
        this.source = geoPoint;
        this.callback = transform;
        this.items = sharedList;
    }
}
