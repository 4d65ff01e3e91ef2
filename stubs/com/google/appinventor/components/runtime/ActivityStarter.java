// Stand-in for the blocks tool's component runtime (see README: stubs/): starts another activity
// for an intent of its action and data.
package com.google.appinventor.components.runtime;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class ActivityStarter implements Component {
   public static final int ERROR_NO_CORRESPONDING_ACTIVITY = 601;
   protected final Form form;
   private String action = Intent.ACTION_MAIN;
   private String dataUri = "";

   public ActivityStarter(ComponentContainer container) {
      this.form = container.$form();
   }

   public void Action(String action) {
      this.action = action;
   }

   public void DataUri(String dataUri) {
      this.dataUri = dataUri;
   }

   // When no installed app handles the intent, the form hears of it as ErrorOccurred.
   public void StartActivity() {
      Intent intent = new Intent(this.action);
      if (this.dataUri.length() > 0) {
         intent.setData(Uri.parse(this.dataUri));
      }
      try {
         this.form.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         this.form.dispatchErrorOccurredEvent(this, "StartActivity", ERROR_NO_CORRESPONDING_ACTIVITY, "No corresponding activity was found.");
      }
   }
}
