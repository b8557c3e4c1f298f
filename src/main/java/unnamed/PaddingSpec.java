package unnamed;

/** A colour a card hands its main button (ColorDefaults is one), under the name the compiled cards type it by. */
public interface PaddingSpec {
}
