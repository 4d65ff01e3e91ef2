// Stand-in for the blocks tool's component runtime (see README: stubs/): lays its components out
// side by side.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
   private static final int[] HORIZONTAL = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
   private static final int[] VERTICAL = { Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM };
   private int alignHorizontal = Gravity.LEFT;
   private int alignVertical = Gravity.TOP;

   public HorizontalArrangement(ComponentContainer container) {
      super(container, new LinearLayout(container.$form()));
      ((LinearLayout)this.view).setOrientation(LinearLayout.HORIZONTAL);
   }

   @Override
   public Form $form() {
      return this.form;
   }

   @Override
   public void $add(View child) {
      ((LinearLayout)this.view).addView(child);
   }

   // 1 left, 2 right, 3 centre.
   public void AlignHorizontal(int alignment) {
      // Values outside 1 to 3 throw ArrayIndexOutOfBoundsException here; App Inventor instead
      // reports a bad alignment through the form's ErrorOccurred event.
      this.alignHorizontal = HORIZONTAL[alignment - 1];
      ((LinearLayout)this.view).setGravity(this.alignHorizontal | this.alignVertical);
   }

   // 1 top, 2 centre, 3 bottom.
   public void AlignVertical(int alignment) {
      this.alignVertical = VERTICAL[alignment - 1];
      ((LinearLayout)this.view).setGravity(this.alignHorizontal | this.alignVertical);
   }
}
