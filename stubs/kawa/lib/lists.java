// Stand-in for Kawa 1.x's kawa.lib.lists (see README: stubs/): Scheme's list procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
   public static final Procedure car = new Cxr(0, false);
   public static final Procedure cdr = new Cxr(1, true);
   public static final Procedure cadr = new Cxr(1, false);
   public static final Procedure caddr = new Cxr(2, false);
   public static final Procedure cadddr = new Cxr(3, false);

   public static Pair cons(Object car, Object cdr) {
      return new Pair(car, cdr);
   }

   public static LList reverse(LList list) {
      LList reversed = LList.Empty;
      for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
         reversed = new Pair(((Pair)rest).getCar(), reversed);
      }
      return reversed;
   }

   // Takes the cdr `cdrs` times, then the car unless the rest itself is wanted.
   static class Cxr extends Procedure {
      private final int cdrs;
      private final boolean rest;

      Cxr(int cdrs, boolean rest) {
         this.cdrs = cdrs;
         this.rest = rest;
      }

      @Override
      public Object apply1(Object list) {
         for (int i = 0; i < this.cdrs; i++) {
            list = ((Pair)list).getCdr();
         }
         return this.rest ? list : ((Pair)list).getCar();
      }
   }
}
