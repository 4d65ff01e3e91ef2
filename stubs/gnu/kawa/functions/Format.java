// Stand-in for Kawa 1.x's gnu.kawa.functions.Format (see README: stubs/): Scheme's format, here
// with ~A (display the next argument) alone.
package gnu.kawa.functions;

public class Format {
   public static String formatToString(int column, Object format, Object... args) {
      String[] parts = format.toString().split("~A", -1);
      StringBuilder text = new StringBuilder(parts[0]);
      for (int i = 1; i < parts.length; i++) {
         text.append(i <= args.length ? args[i - 1] : "~A").append(parts[i]);
      }
      return text.toString();
   }
}
