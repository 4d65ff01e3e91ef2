// Stand-in for Kawa 1.x's kawa.standard.require (see README: stubs/): finds a module's instance.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
   // The registered instance of the module class, else a new one.
   public static Object find(String className) throws Throwable {
      Object module = ModuleInfo.getInstance(className);
      return module != null ? module : Class.forName(className).getDeclaredConstructor().newInstance();
   }
}
