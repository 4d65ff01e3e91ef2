// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod (see README: stubs/): a procedure of a module,
// known by its selector. numArgs packs the most arguments (negative: no limit) above 12 bits and
// the fewest below them. Each call first asks the module to match the arguments, then applies.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;

public class ModuleMethod extends Procedure {
   public ModuleBody module;
   public final int selector;
   protected final int numArgs;
   private final Object name;
   private final HashMap<Object, Object> properties = new HashMap<>();

   public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
      this.module = module;
      this.selector = selector;
      this.name = name;
      this.numArgs = numArgs;
   }

   public void setProperty(Object key, Object value) {
      this.properties.put(key, value);
   }

   @Override
   public Object apply0() throws Throwable {
      this.check(this.module.match0(this, CallContext.getInstance()));
      return this.module.apply0(this);
   }

   @Override
   public Object apply1(Object arg1) throws Throwable {
      this.check(this.module.match1(this, arg1, CallContext.getInstance()), arg1);
      return this.module.apply1(this, arg1);
   }

   @Override
   public Object apply2(Object arg1, Object arg2) throws Throwable {
      this.check(this.module.match2(this, arg1, arg2, CallContext.getInstance()), arg1, arg2);
      return this.module.apply2(this, arg1, arg2);
   }

   @Override
   public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
      this.check(this.module.match3(this, arg1, arg2, arg3, CallContext.getInstance()), arg1, arg2, arg3);
      return this.module.apply3(this, arg1, arg2, arg3);
   }

   @Override
   public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      this.check(this.module.match4(this, arg1, arg2, arg3, arg4, CallContext.getInstance()), arg1, arg2, arg3, arg4);
      return this.module.apply4(this, arg1, arg2, arg3, arg4);
   }

   // A procedure without an upper limit takes its arguments as one array.
   @Override
   public Object applyN(Object[] args) throws Throwable {
      if (this.numArgs >= 0) {
         switch (args.length) {
            case 0:
               return this.apply0();
            case 1:
               return this.apply1(args[0]);
            case 2:
               return this.apply2(args[0], args[1]);
            case 3:
               return this.apply3(args[0], args[1], args[2]);
            case 4:
               return this.apply4(args[0], args[1], args[2], args[3]);
            default:
               throw this.wrongArguments(args.length);
         }
      }
      this.check(this.module.matchN(this, args, CallContext.getInstance()), args);
      return this.module.applyN(this, args);
   }

   // A negative match code refuses: a bad type keeps the argument's number in its low bits.
   private void check(int code, Object... args) {
      if (code == ModuleBody.NO_MATCH) {
         throw this.wrongArguments(args.length);
      }
      if (code < 0) {
         int argNo = code & 0xffff;
         throw new WrongType(null, String.valueOf(this.name), argNo, argNo >= 1 && argNo <= args.length ? args[argNo - 1] : null);
      }
   }

   @Override
   public String toString() {
      return "#<procedure " + (this.name == null ? "" : this.name) + ">";
   }
}
