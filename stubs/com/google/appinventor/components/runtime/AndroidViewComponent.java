// Stand-in for the blocks tool's component runtime (see README: stubs/): a component with a view,
// placed in its container when it is made.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
   public static final int COLOR_NONE = 0x00FFFFFF;
   protected final Form form;
   protected final View view;

   protected AndroidViewComponent(ComponentContainer container, View view) {
      this.form = container.$form();
      this.view = view;
      container.$add(view);
   }

   public View getView() {
      return this.view;
   }

   // ARGB; COLOR_NONE keeps the view's own background.
   public void BackgroundColor(int argb) {
      if (argb != COLOR_NONE) {
         this.view.setBackgroundColor(argb);
      }
   }

   public void Width(int width) {
      ViewGroup.LayoutParams params = this.view.getLayoutParams();
      params.width = this.pixels(width, this.form.getResources().getDisplayMetrics().widthPixels);
      this.view.setLayoutParams(params);
   }

   public void Height(int height) {
      ViewGroup.LayoutParams params = this.view.getLayoutParams();
      params.height = this.pixels(height, this.form.getResources().getDisplayMetrics().heightPixels);
      this.view.setLayoutParams(params);
   }

   // -1 automatic, -2 fill parent, -1000-p p percent of the screen, else pixels.
   private int pixels(int size, int screen) {
      if (size == -1) {
         return ViewGroup.LayoutParams.WRAP_CONTENT;
      } else if (size == -2) {
         return ViewGroup.LayoutParams.MATCH_PARENT;
      } else if (size <= -1000) {
         return (-size - 1000) * screen / 100;
      }
      return size;
   }
}
