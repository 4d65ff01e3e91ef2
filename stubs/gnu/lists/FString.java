// Stand-in for Kawa 1.x's gnu.lists.FString (see README: stubs/): a Scheme string.
package gnu.lists;

public class FString implements CharSequence {
   /**
    * Fixed here, whereas Kawa's FString is mutable through setCharAt.
    */
   private final String value;

   public FString(String value) {
      this.value = value;
   }

   @Override
   public int length() {
      return this.value.length();
   }

   @Override
   public char charAt(int index) {
      return this.value.charAt(index);
   }

   @Override
   public CharSequence subSequence(int start, int end) {
      return this.value.subSequence(start, end);
   }

   @Override
   public String toString() {
      return this.value;
   }
}
