/*
 * Implements kj2 by forwarding every call to a kj2 taken from delegate, which is built from the
 * initializer passed to the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

public class LazyDelegatingList implements kj2 {
   public final gy2 delegate;

   public LazyDelegatingList(Function0 initializer) {
      delegate = new gy2(initializer);
   }

   @Override
   public final int a(String name) {
      // A null name throws NullPointerException here, before the delegate is fetched.
      name.getClass();
      return getDelegate().a(name);
   }

   @Override
   public final String b() {
      return getDelegate().b();
   }

   @Override
   public final yg0 c() {
      return getDelegate().c();
   }

   @Override
   public final int d() {
      return getDelegate().d();
   }

   @Override
   public final String e(int index) {
      return getDelegate().e(index);
   }

   /**
    * Casts delegate.getValue() to kj2, so a value of any other type makes each forwarding call
    * fail with ClassCastException.
    */
   public final kj2 getDelegate() {
      return (kj2)delegate.getValue();
   }

   @Override
   public final List i(int index) {
      return getDelegate().i(index);
   }

   @Override
   public final kj2 j(int index) {
      return getDelegate().j(index);
   }

   @Override
   public final boolean k(int index) {
      return getDelegate().k(index);
   }

}
