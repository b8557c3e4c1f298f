/*
 * Every TypeDescriptor method returns the inherited accessor at the same place: getName from b,
 * getKind from c, getSize from d, and so on through a for indexOfName. getKind and getChild cast
 * what they get, so a result of another type throws ClassCastException there.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The deferred descriptor (LazyDelegatingList) under the name the element registries make it by,
 * read through TypeDescriptor's names: the real descriptor is built by provider on first use, so
 * that descriptors which name each other (an element and the object that holds elements) can be
 * made in either order.
 */
public final class LazyDescriptor extends LazyDelegatingList implements TypeDescriptor {
    public LazyDescriptor(Function0 provider) {
        super(provider);
    }

    @Override
    public String getName() {
        return b();
    }

    @Override
    public FlowFactory getKind() {
        return (FlowFactory) c();
    }

    @Override
    public int getSize() {
        return d();
    }

    @Override
    public String getStringAt(int index) {
        return e(index);
    }

    @Override
    public List getItems(int index) {
        return i(index);
    }

    @Override
    public TypeDescriptor getChild(int index) {
        return (TypeDescriptor) j(index);
    }

    @Override
    public boolean hasFlag(int index) {
        return k(index);
    }

    @Override
    public int indexOfName(String name) {
        return a(name);
    }
}
