// Stand-in for Kawa 1.x's gnu.math.IntNum (see README: stubs/): an exact integer, here of up to
// 64 bits.
package gnu.math;

public class IntNum extends Number {
   private final long value;

   private IntNum(long value) {
      this.value = value;
   }

   public static IntNum make(int value) {
      return new IntNum(value);
   }

   // Two's-complement words, least significant first.
   public static IntNum make(int[] words) {
      // Reads at most two words, unlike Kawa's IntNum, which has no size limit.
      long value = words[0];
      if (words.length > 1) {
         value = (value & 0xffffffffL) | ((long)words[1] << 32);
      }
      return new IntNum(value);
   }

   @Override
   public int intValue() {
      return (int)this.value;
   }

   @Override
   public long longValue() {
      return this.value;
   }

   @Override
   public float floatValue() {
      return this.value;
   }

   @Override
   public double doubleValue() {
      return this.value;
   }

   @Override
   public String toString() {
      return Long.toString(this.value);
   }
}
