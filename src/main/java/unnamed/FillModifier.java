package unnamed;

/** A modifier that fills the incoming constraints (FillElement), under the name the route and contour panel holds it by. */
public interface FillModifier extends UiModifier {
}
