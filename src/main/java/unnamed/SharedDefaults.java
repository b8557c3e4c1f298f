/*
 * Once the class initializes, publishes MapperLambdas.SHARED as mapper after checkArity has
 * confirmed it for three arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class SharedDefaults {
   public static final Function3 mapper;

   static {
      MapperLambdas lambda = MapperLambdas.SHARED;
      AlignmentDefaults.checkArity(3, lambda);
      mapper = lambda;
   }
}
