/*
 * Extends LocalContext with the map, ruler, radar and effect colour groups, beside the chrome and
 * accent groups that LocalContext takes.
 */
package unnamed;

/**
 * The app palette (StateHolder4) under the name the compiled screens read it by, holding the
 * colour groups they read under their compiled names: c the accent group, d the map's, f the
 * ruler's, g the radar's, j the effects'.
 */
public abstract class va3 extends LocalContext {
    public final ColorSchemeSet c;
    public final MapColors d;
    public final RulerColors f;
    public final StateFactory g;
    public final EffectColors j;

    protected va3(ChromeColors chrome, ColorSchemeSet accent, MapColors map, RulerColors ruler, StateFactory radar, EffectColors effect) {
        // accent goes to LocalContext and is also kept here as c, so both hold the same object.
        super(chrome, accent);
        this.c = accent;
        this.d = map;
        this.f = ruler;
        this.g = radar;
        this.j = effect;
    }
}
