// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke (see README: stubs/): (make class arg) builds a
// new instance of the named class through its one-argument constructor.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke extends Procedure {
   public static final Invoke make = new Invoke();

   /**
    * Only one argument here; Kawa's make takes any number.
    */
   @Override
   public Object apply2(Object className, Object arg) throws Throwable {
      Class<?> type = Class.forName(className.toString());
      for (Constructor<?> constructor : type.getConstructors()) {
         Class<?>[] parameters = constructor.getParameterTypes();
         if (parameters.length == 1 && (arg == null || parameters[0].isInstance(arg))) {
            try {
               return constructor.newInstance(arg);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
         }
      }
      throw new NoSuchMethodException("no constructor " + className + "(" + arg + ")");
   }
}
