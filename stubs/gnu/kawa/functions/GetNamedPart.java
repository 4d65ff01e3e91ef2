// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart (see README: stubs/): (object:name) is a
// procedure that calls the method of that name on the object, its arguments fitted to the
// method's parameters.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
   public static final GetNamedPart getNamedPart = new GetNamedPart();
   private static final Object NO_FIT = new Object();

   @Override
   public Object apply2(Object object, Object name) {
      return new NamedPart(object, name.toString());
   }

   static class NamedPart extends Procedure {
      private final Object target;
      private final String name;

      NamedPart(Object target, String name) {
         this.target = target;
         this.name = name;
      }

      @Override
      public Object applyN(Object[] args) throws Throwable {
         // The first method whose parameters all fit is called, in the order getMethods returns
         // them, which the JDK leaves unspecified. Kawa's GetNamedPart instead chooses the most
         // specific applicable method.
         for (Method method : this.target.getClass().getMethods()) {
            Object[] fitted = method.getName().equals(this.name) ? fitAll(method.getParameterTypes(), args) : null;
            if (fitted != null) {
               try {
                  return method.invoke(this.target, fitted);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
            }
         }
         throw new NoSuchMethodException(this.target.getClass().getName() + "." + this.name + " of " + args.length + " argument(s)");
      }
   }

   static Object[] fitAll(Class<?>[] types, Object[] args) {
      if (types.length != args.length) {
         return null;
      }
      Object[] fitted = new Object[args.length];
      for (int i = 0; i < args.length; i++) {
         fitted[i] = fit(args[i], types[i]);
         if (fitted[i] == NO_FIT) {
            return null;
         }
      }
      return fitted;
   }

   // A number fits any numeric parameter; a string fits a String parameter.
   static Object fit(Object arg, Class<?> type) {
      if (arg instanceof Number) {
         Number number = (Number)arg;
         if (type == int.class || type == Integer.class) {
            return number.intValue();
         } else if (type == long.class || type == Long.class) {
            return number.longValue();
         } else if (type == float.class || type == Float.class) {
            return number.floatValue();
         } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
         }
      }
      if (arg instanceof Boolean && type == boolean.class) {
         return arg;
      }
      if (arg instanceof CharSequence && type == String.class) {
         return arg.toString();
      }
      return arg == null ? (type.isPrimitive() ? NO_FIT : null) : (type.isInstance(arg) ? arg : NO_FIT);
   }
}
