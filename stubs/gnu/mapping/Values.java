// Stand-in for Kawa 1.x's gnu.mapping.Values (see README: stubs/): multiple values; empty is none.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
   public static final Values empty = new Values();

   public static void writeValues(Object value, Consumer consumer) {
      if (value != empty) {
         consumer.writeObject(value);
      }
   }

   @Override
   public String toString() {
      return "#!void";
   }
}
