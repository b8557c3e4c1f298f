package unnamed;

/**
 * Where a point of a geometry import goes, as the import's lookup of marker ids reads the plan's
 * places (SwitchInvoker 17): onto a stored marker (DirectRef) or onto one the import adds
 * (IndexRef). PlaceChange is one.
 */
public interface PlaceRef {
}
