/*
 * A point reference that names an existing stored marker by its numeric id.
 */
package unnamed;

/** A place of a geometry import on a stored marker (ExistingPointRef): the marker's id. */
public interface DirectRef extends PointRef {
    long id();
}
