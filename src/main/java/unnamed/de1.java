package unnamed;

/**
 * A measure policy under the name the compiled screens type the box's by (kh.c makes them).
 */
public interface de1 {
}
