package valvadex.ai_sigrid_regionpuno.QR_SCANNER;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

// The screen's jobs, each launched as a phone launches the app.
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
   @Test
   public void openingTheAppShowsTheScreen() throws Exception {
      Screen1 screen = new Phone().launch();
      assertEquals("Presione en el botón para leer un código QR.", ((TextView)screen.Label1.getView()).getText().toString());
      assertEquals("www.emergency-office.example", ((TextView)screen.coer.getView()).getText().toString());
      BitmapDrawable image = (BitmapDrawable)screen.bt_scan.getView().getBackground();
      assertEquals(8, image.getBitmap().getWidth());
      assertTrue(screen.result.getView().isShown());
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
      assertEquals("Escaneador de cóigos QR", screen.getTitle().toString());
   }

   @Test
   public void theLinkButtonOpensTheOfficeInTheBrowser() throws Exception {
      Phone phone = new Phone();
      List<Intent> started = phone.tap(phone.launch(), "coer");
      assertEquals(1, started.size());
      assertEquals(Intent.ACTION_VIEW, started.get(0).getAction());
      assertEquals("http://emergency-office.example/", started.get(0).getDataString());
      assertEquals(Phone.BROWSER.getPackageName(), phone.packageManager.resolveActivity(started.get(0), 0).activityInfo.packageName);
   }
}
