package unnamed;

public final class AppState {
    /**
     * Single process-wide instance; the public constructor still allows more.
     */
    public static final AppState shared = new AppState();
    public final LayerList store;
    public int count;

    public AppState() {
        this.store = new LayerList();
        this.count = 0;
    }
}
