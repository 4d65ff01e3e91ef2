// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo (see README: stubs/): the registry of module instances.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
   private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

   public static void register(Object module) {
      instances.put(module.getClass().getName(), module);
   }

   public static Object getInstance(String className) {
      return instances.get(className);
   }
}
