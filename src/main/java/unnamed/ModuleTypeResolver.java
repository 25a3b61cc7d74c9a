/*
 * A constant value whose type is computed per module by a supplied function rather than stored.
 * getType applies the function and returns its result on every path. The error-type and array
 * checks decide only which return statement is reached.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class ModuleTypeResolver extends ConstantValue {
   /**
    * Maps a ModuleInfo to a TypeRef. It runs on every getType call, and the result is not cached.
    */
   public final Function1 typeComputer;

   public ModuleTypeResolver(Function1 typeComputer, List values) {
      super(values);
      this.typeComputer = typeComputer;
   }

   @Override
   public TypeRef getType(ModuleInfo module) {
      NullChecks.checkParameter(module, "module");
      TypeRef type = (TypeRef)this.typeComputer.invoke(module);
      // Error types skip the classifier and array checks and are returned directly.
      if (!BuiltInTypeChecks.isErrorType(type)) {
         Object classifier = type.classifier();
         // A classifier with an array element type returns at once, skipping the named-array
         // checks below.
         if (classifier != null && BuiltInTypeChecks.arrayElementType(classifier) != null) {
            return type;
         }

         // The results of these checks are not used; the type is returned as computed.
         if (!BuiltInTypeChecks.isConstructedFrom(type, TypeNames.FIRST_ARRAY.name)) {
            if (!BuiltInTypeChecks.isConstructedFrom(type, TypeNames.SECOND_ARRAY.name)) {
               if (!BuiltInTypeChecks.isConstructedFrom(type, TypeNames.THIRD_ARRAY.name)) {
                  BuiltInTypeChecks.isConstructedFrom(type, TypeNames.FOURTH_ARRAY.name);
               }

               return type;
            }

            return type;
         }

         return type;
      } else {
         return type;
      }
   }
}
