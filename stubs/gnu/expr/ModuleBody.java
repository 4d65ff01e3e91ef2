// Stand-in for Kawa 1.x's gnu.expr.ModuleBody (see README: stubs/): a compiled module whose
// procedures are ModuleMethods. A module answers matchK (may this method take these arguments?)
// and applyK (run it) for its own selectors; the defaults here refuse.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;

public class ModuleBody implements Runnable {
   public static final int NO_MATCH = -1;

   public int match0(ModuleMethod proc, CallContext ctx) {
      return NO_MATCH;
   }

   public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
      return NO_MATCH;
   }

   public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
      return NO_MATCH;
   }

   public int match3(ModuleMethod proc, Object arg1, Object arg2, Object arg3, CallContext ctx) {
      return NO_MATCH;
   }

   public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
      return NO_MATCH;
   }

   public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
      return NO_MATCH;
   }

   public Object apply0(ModuleMethod proc) throws Throwable {
      throw new IllegalStateException("no procedure " + proc + " of 0 arguments");
   }

   public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
      throw new IllegalStateException("no procedure " + proc + " of 1 argument");
   }

   public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
      throw new IllegalStateException("no procedure " + proc + " of 2 arguments");
   }

   public Object apply3(ModuleMethod proc, Object arg1, Object arg2, Object arg3) throws Throwable {
      throw new IllegalStateException("no procedure " + proc + " of 3 arguments");
   }

   public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      throw new IllegalStateException("no procedure " + proc + " of 4 arguments");
   }

   public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
      throw new IllegalStateException("no procedure " + proc + " of " + args.length + " arguments");
   }

   // Runs the module's body with its output dropped.
   @Override
   public void run() {
      CallContext ctx = CallContext.getInstance();
      Consumer consumer = ctx.consumer;
      ctx.consumer = VoidConsumer.instance;
      Throwable error = null;
      try {
         this.run(ctx);
      } catch (Throwable throwable) {
         error = throwable;
      }

      runCleanup(ctx, error, consumer);
   }

   public void run(CallContext ctx) throws Throwable {
   }

   // Puts the saved consumer back, then rethrows what the body threw, if anything.
   public static void runCleanup(CallContext ctx, Throwable thrown, Consumer savedConsumer) {
      ctx.consumer = savedConsumer;
      if (thrown != null) {
         ModuleBody.<RuntimeException>sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
