/*
 * Observable state for a sheet screen. Its flags, the selected item, drag mode, elevation, offset
 * and size live in MutableState so composables that read them update on change. It also holds a
 * text edit processor, an animator and three Role callbacks bound to this instance, plus plain
 * fields for the destination coordinates and a pending callback. Offset and size are packed longs
 * wrapped in PackedValue.
 */
package unnamed;

public final class ScreenState implements BaseScreenModel {
    public final MutableState visibleFlag;
    public final MutableState elevation;
    public final MutableState selectedItem;
    public final MutableState dragMode;
    public final MutableState expandedFlag;
    public final MutableState loadingFlag;
    public final MutableState errorFlag;
    public final MutableState refreshFlag;
    public final Animator animator;
    public final MutableState enabledFlag;
    public final MutableState hiddenFlag;
    public final MutableState collapsedFlag;
    public final Role onOpen;
    public final Role onClose;
    public final Role onDismiss;
    public final PaintWrapper paint;
    public long lastUpdateTime;
    public boolean initialized;
    /**
     * Not final: the default SimpleTransform(13) can be swapped.
     */
    public Transform pendingCallback;
    public Coordinates sheetDestination;
    public final EditProcessor dragStateHolder;
    public final MutableState offsetState;
    public final MutableState sizeState;
    public final RestartScope restartScope;
    public final Density density;
    public SheetContent sheetContent;
    public NavigationItem navigationItem;
    public TextHolder fontData;

    public ScreenState(NavigationItem navigationItem, RestartScope restartScope, Density density) {
        this.navigationItem = navigationItem;
        this.restartScope = restartScope;
        this.density = density;

        // The edit processor starts on empty text with a zero selection, and its buffer is built
        // from the same text and selection so the current value and the buffer agree.
        EditProcessor dragState = new EditProcessor();
        TextHolder defaultFont = new TextHolder("");
        long zero = PackedValue.ZERO;
        TextValue initialValue = new TextValue(defaultFont, zero, null);
        dragState.current = initialValue;
        dragState.buffer = new EditingBuffer(defaultFont, initialValue.selection);
        this.dragStateHolder = dragState;

        // Flags start false except enabledFlag; drag mode starts at HandleState.None and no item
        // is selected.
        this.visibleFlag = ComposeUtils.mutableState(false);
        this.elevation = ComposeUtils.mutableState(new DpFormatter(0f));
        this.selectedItem = ComposeUtils.mutableState(null);
        this.dragMode = ComposeUtils.mutableState(HandleState.None);
        this.expandedFlag = ComposeUtils.mutableState(false);
        this.loadingFlag = ComposeUtils.mutableState(false);
        this.errorFlag = ComposeUtils.mutableState(false);
        this.refreshFlag = ComposeUtils.mutableState(false);
        this.initialized = true;
        this.enabledFlag = ComposeUtils.mutableState(true);
        this.animator = new Animator(density);
        this.collapsedFlag = ComposeUtils.mutableState(false);
        this.hiddenFlag = ComposeUtils.mutableState(false);
        this.pendingCallback = new SimpleTransform(13);
        // Each Role receives this state and a distinct code: 1, 2 or 3.
        this.onOpen = new Role(this, 1);
        this.onClose = new Role(this, 2);
        this.onDismiss = new Role(this, 3);
        this.paint = PaintWrapper.newPaint();
        // lastUpdateTime starts at ColorDefaults.unspecified, not zero.
        this.lastUpdateTime = ColorDefaults.unspecified;
        this.offsetState = ComposeUtils.mutableState(new PackedValue(zero));
        this.sizeState = ComposeUtils.mutableState(new PackedValue(zero));
    }

    public final HandleState getDragMode() {
        return (HandleState) dragMode.getValue();
    }

    public final boolean isVisible() {
        return ((Boolean) visibleFlag.getValue()).booleanValue();
    }

    public final Coordinates coordinates() {
        Coordinates dest = sheetDestination;
        // Detached or absent coordinates both yield null, so callers only get attached ones.
        return dest != null && dest.isAttached() ? dest : null;
    }

    public final SheetItem getSelectedItem() {
        return (SheetItem) selectedItem.getValue();
    }

    public final void setSizeValue(long size) {
        // Each setter stores a new PackedValue wrapper around the raw long.
        sizeState.setValue(new PackedValue(size));
    }

    public final void setOffsetValue(long offset) {
        offsetState.setValue(new PackedValue(offset));
    }
}
