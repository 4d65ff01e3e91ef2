// Stand-in for the blocks tool's component runtime (see README: stubs/): shows alerts to the user.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class Notifier implements Component {
   protected final Form form;

   public Notifier(ComponentContainer container) {
      this.form = container.$form();
   }

   // A dialog with one button, which closes it.
   public void ShowMessageDialog(String message, String title, String buttonText) {
      new AlertDialog.Builder(this.form)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(buttonText, null)
            .show();
   }
}
