// Stand-in for the blocks tool's component runtime (see README: stubs/): a button; a tap
// dispatches its Click event.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

public class Button extends AndroidViewComponent {
   // 0 default, 1 rounded, 2 rectangular, 3 oval: kept; an image replaces the shape.
   private int shape;

   public Button(ComponentContainer container) {
      super(container, new android.widget.Button(container.$form()));
      this.view.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
   }

   public void FontBold(boolean bold) {
      ((TextView)this.view).setTypeface(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
   }

   public void FontSize(float size) {
      ((TextView)this.view).setTextSize(size);
   }

   // The asset is shown as the button's face.
   public void Image(String path) {
      this.view.setBackground(this.form.assetDrawable(path));
   }

   /**
    * Only stored here; App Inventor's Button also redraws its face in that shape.
    */
   public void Shape(int shape) {
      this.shape = shape;
   }

   public void Text(String text) {
      ((TextView)this.view).setText(text);
   }

   public void TextColor(int argb) {
      ((TextView)this.view).setTextColor(argb);
   }
}
