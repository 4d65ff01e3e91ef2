package valvadex.ai_sigrid_regionpuno.QR_SCANNER;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// The start: launches the app as a phone does and prints what the screen shows.
// mvn test -Dtest=Launch [-Dscanner=TEXT] [-Dtap=NAME[,NAME...]]
// -Dscanner installs a scanner app stand-in that answers each scan with TEXT; without it the phone
// has no scanner app.
// -Dtap taps those components of the screen in order, by Screen1's field names (coer, bt_scan), and
// prints after each tap the activities that the app started and the dialogs that it showed.
@RunWith(RobolectricTestRunner.class)
public class Launch {
   @Test
   public void launch() throws Exception {
      Phone phone = new Phone();
      // Without -Dscanner no activity handles a scan intent, so tapping bt_scan takes the
      // no-scanner path.
      if (System.getProperty("scanner") != null) {
         phone.installScanner(System.getProperty("scanner"));
      }
      Screen1 screen = phone.launch();
      System.out.println("launched: " + screen.getComponentName().flattenToShortString());
      System.out.println("title: " + screen.getTitle());
      int orientation = screen.getRequestedOrientation();
      // Any other requested value, sensor-based ones included, prints as unspecified.
      System.out.println("orientation: " + (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? "portrait" : orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "landscape" : "unspecified"));
      // Child 0 of the content frame is the form's vertical LinearLayout, so the printed tree
      // starts at the screen's own layout.
      print(((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0), "");
      // Unset, the default splits into one empty name, which the blank check skips. Names are
      // trimmed, so "coer, bt_scan" works.
      for (String name : System.getProperty("tap", "").split(",")) {
         if (name.isBlank()) {
            continue;
         }
         System.out.println("tap " + name.trim() + ":");
         // The shown-dialog list keeps every dialog of the run, so only those past this count
         // belong to this tap.
         int shown = ShadowDialog.getShownDialogs().size();
         for (Intent intent : phone.tap(screen, name.trim())) {
            ResolveInfo handler = phone.packageManager.resolveActivity(intent, 0);
            System.out.println("   started " + intent.getAction() + " " + intent.getDataString() + (handler == null ? "" : " in " + handler.activityInfo.packageName));
         }
         List<Dialog> dialogs = ShadowDialog.getShownDialogs();
         for (Dialog dialog : dialogs.subList(shown, dialogs.size())) {
            // A dialog of another class would throw ClassCastException here.
            AlertDialog alert = (AlertDialog)dialog;
            System.out.println("   dialog \"" + shadowOf(alert).getTitle() + "\": \"" + shadowOf(alert).getMessage() + "\"");
         }
      }
   }

   /**
    * Depth first, three more spaces per level: a grandchild of the root prints after six spaces.
    */
   static void print(View view, String indent) {
      String text = view instanceof TextView ? " \"" + ((TextView)view).getText() + "\"" : "";
      String image = view instanceof TextView && view.getBackground() instanceof BitmapDrawable ? " with image" : "";
      System.out.println(indent + view.getClass().getSimpleName() + text + image);
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
            print(((ViewGroup)view).getChildAt(i), indent + "   ");
         }
      }
   }
}
