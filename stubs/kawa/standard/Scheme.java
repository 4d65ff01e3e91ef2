// Stand-in for Kawa 1.x's kawa.standard.Scheme (see README: stubs/): the Scheme language and its
// apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;

public class Scheme extends Language {
   private static final Scheme instance = new Scheme();

   // (apply proc list): calls proc with the list's items.
   public static final Procedure apply = new Procedure() {
      @Override
      public Object apply2(Object proc, Object list) throws Throwable {
         ArrayList<Object> args = new ArrayList<>();
         for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
            args.add(((Pair)rest).getCar());
         }
         return ((Procedure)proc).applyN(args.toArray());
      }
   };

   // (proc): calls proc with no arguments.
   public static final Procedure applyToArgs = new Procedure() {
      @Override
      public Object apply1(Object proc) throws Throwable {
         return ((Procedure)proc).apply0();
      }
   };

   public static Scheme getInstance() {
      return instance;
   }
}
