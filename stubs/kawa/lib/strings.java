// Stand-in for Kawa 1.x's kawa.lib.strings (see README: stubs/): string-append, as a method and as
// a procedure of any number of arguments.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.CallContext;

public class strings extends ModuleBody {
   public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

   public static FString stringAppend(Object... args) {
      StringBuilder text = new StringBuilder();
      for (Object arg : args) {
         text.append(arg);
      }
      return new FString(text.toString());
   }

   @Override
   public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
      return proc.selector == 1 ? 0 : super.matchN(proc, args, ctx);
   }

   @Override
   public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
      return proc.selector == 1 ? stringAppend(args) : super.applyN(proc, args);
   }
}
