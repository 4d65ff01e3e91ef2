// Stand-in for Kawa 1.x's gnu.mapping.WrongType (see README: stubs/): an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
   public WrongType(ClassCastException cause, String procName, int argNo, Object arg) {
      super("Argument " + argNo + " (" + arg + ") to '" + procName + "' has the wrong type", cause);
   }
}
