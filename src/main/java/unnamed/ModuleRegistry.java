/*
 * Builds REGISTRY once, at class load, with one entry mapping ModuleType's Kotlin class to a
 * FieldAccessor.
 */
package unnamed;

public abstract class ModuleRegistry {
   public static final ViewModelFactory REGISTRY;

   static {
      RegistryBuilder builder = new RegistryBuilder(0);
      FieldAccessor accessor = new FieldAccessor(8);
      builder.register(ClassLookup.kotlinClassOf(ModuleType.class), accessor);
      REGISTRY = builder.build();
   }
}
