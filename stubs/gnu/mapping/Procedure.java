// Stand-in for Kawa 1.x's gnu.mapping.Procedure (see README: stubs/): something that can be applied
// to arguments. A subclass overrides applyN, or the applyK that it takes.
package gnu.mapping;

public abstract class Procedure {
   public Object apply0() throws Throwable {
      return this.applyN(new Object[0]);
   }

   public Object apply1(Object arg1) throws Throwable {
      return this.applyN(new Object[] { arg1 });
   }

   public Object apply2(Object arg1, Object arg2) throws Throwable {
      return this.applyN(new Object[] { arg1, arg2 });
   }

   public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
      return this.applyN(new Object[] { arg1, arg2, arg3 });
   }

   public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      return this.applyN(new Object[] { arg1, arg2, arg3, arg4 });
   }

   public Object applyN(Object[] args) throws Throwable {
      throw this.wrongArguments(args.length);
   }

   protected RuntimeException wrongArguments(int count) {
      // Kawa throws its WrongArguments here; this stub throws IllegalArgumentException.
      return new IllegalArgumentException(this + " does not take " + count + " argument(s)");
   }
}
