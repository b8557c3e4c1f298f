package unnamed;

public interface BeginMarker {
	/**
	 * Evaluated once when the interface is initialized, which forces Holder to initialize.
	 */
	boolean begin$ = begin$();

	static boolean begin$() {
		// reading the field makes sure Holder is initialized first
		Holder instance = Holder.INSTANCE;
		return true;
	}
}
