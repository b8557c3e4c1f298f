/*
 * Holds the entity and two states captured from the card. get first writes false to shown and then
 * writes the entity to target, and it returns Unit so it can stand where a Kotlin function result
 * is expected.
 */
package unnamed;

import kotlin.Unit;

/**
 * The history card's Map action (kind 8, ComposeLambda2 0): the action row closes (shown turns
 * false) and the session goes to target, the state of the session the map shows.
 */
public final class EntityCallback implements Supplier {
    public final SessionEntity entity;
    public final MutableState shown;
    public final MutableState target;
    public final int kind;

    public EntityCallback(SessionEntity entity, MutableState shown, MutableState target, int kind) {
        this.entity = entity;
        this.shown = shown;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        this.shown.setValue(Boolean.FALSE);
        this.target.setValue(this.entity);
        return Unit.INSTANCE;
    }
}
