package valvadex.ai_sigrid_regionpuno.QR_SCANNER;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The start: launches the app as a phone does and prints what the screen shows.
// mvn test -Dtest=Launch
@RunWith(RobolectricTestRunner.class)
public class Launch {
   @Test
   public void launch() throws Exception {
      Phone phone = new Phone();
      Screen1 screen = phone.launch();
      System.out.println("launched: " + screen.getComponentName().flattenToShortString());
      System.out.println("title: " + screen.getTitle());
      int orientation = screen.getRequestedOrientation();
      System.out.println("orientation: " + (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? "portrait" : orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "landscape" : "unspecified"));
      print(((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0), "");
   }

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
