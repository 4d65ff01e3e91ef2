/*
 * Drives Screen1 as a user would, under Robolectric. Each test builds a Phone and launches the
 * app's launcher activity through it, then taps components with Phone.tap or calls the screen's
 * compiled procedures directly. Outcomes are read from the intents that Phone.tap drains, from the
 * latest AlertDialog that Robolectric recorded, and from the components' views. Phone registers a
 * browser for http and https, and registers a scanner only when installScanner is called, so which
 * intents resolve differs from test to test.
 */
package valvadex.ai_sigrid_regionpuno.QR_SCANNER;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.google.appinventor.components.runtime.BarcodeScanner;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// The screen's jobs, each launched as a phone launches the app.
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
   @Test
   public void openingTheAppShowsTheScreen() throws Exception {
      Screen1 screen = new Phone().launch();
      assertEquals("Presione en el botón para leer un código QR.", ((TextView)screen.Label1.getView()).getText().toString());
      assertEquals("www.emergency-office.example", ((TextView)screen.coer.getView()).getText().toString());
      assertEquals(0xFF0000FF, ((TextView)screen.coer.getView()).getCurrentTextColor());
      // Multiplying before dividing keeps integer precision and matches the percent branch of
      // AndroidViewComponent.pixels for 40 percent: on a 320-pixel-wide screen, 40 * 320 / 100 =
      // 128.
      assertEquals(40 * screen.getResources().getDisplayMetrics().widthPixels / 100, screen.bt_scan.getView().getLayoutParams().width);
      // Button.Image sets this background from the asset. An unreadable asset leaves it null, so
      // the test would then fail with a NullPointerException on getBitmap rather than with an
      // assertion.
      BitmapDrawable image = (BitmapDrawable)screen.bt_scan.getView().getBackground();
      assertEquals(8, image.getBitmap().getWidth());
      assertTrue(screen.result.getView().isShown());
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
      assertEquals("Escaneador de cóigos QR", screen.getTitle().toString());
   }

   @Test
   public void theLinkButtonOpensTheOfficeInTheBrowser() throws Throwable {
      Phone phone = new Phone();
      Screen1 screen = phone.launch();
      List<Intent> started = phone.tap(screen, "coer");
      assertEquals(1, started.size());
      assertEquals(Intent.ACTION_VIEW, started.get(0).getAction());
      assertEquals("http://emergency-office.example/", started.get(0).getDataString());
      assertEquals(Phone.BROWSER.getPackageName(), phone.packageManager.resolveActivity(started.get(0), 0).activityInfo.packageName);
      // The same click, dispatched through the screen's dispatchEvent procedure.
      assertEquals(Boolean.TRUE, screen.dispatchEventProc.apply4(screen.coer, "coer", "Click", new Object[0]));
      // Phone.tap already drained the intents of the first click, so the next started activity is
      // the one this dispatch started.
      assertEquals("http://emergency-office.example/", shadowOf(screen).getNextStartedActivity().getDataString());
   }

   @Test
   public void theScanButtonOpensWhatTheScannerRead() throws Exception {
      Phone phone = new Phone();
      phone.installScanner("https://example.org/qr");
      List<Intent> started = phone.tap(phone.launch(), "bt_scan");
      // There are two intents because Phone.tap answers the scan request at once through
      // receiveResult and keeps polling, so the intent that the AfterScan handling starts is
      // collected in the same tap.
      assertEquals(2, started.size());
      assertEquals(BarcodeScanner.SCAN_INTENT, started.get(0).getAction());
      assertEquals(Intent.ACTION_VIEW, started.get(1).getAction());
      assertEquals("https://example.org/qr", started.get(1).getDataString());
   }

   @Test
   public void aScanThatNoAppOpensOrACancelledScanOpensNothing() throws Exception {
      Phone phone = new Phone();
      phone.installScanner("hola");
      Screen1 screen = phone.launch();
      List<Object[]> errors = new ArrayList<>();
      // The handler records each ErrorOccurred argument array and returns false, since add returns
      // true, so it does not itself count as handling the event.
      EventDispatcher.registerEventForDelegation((component, componentName, eventName, args) -> !errors.add(args), "Screen1", "ErrorOccurred");
      assertEquals(1, phone.tap(screen, "bt_scan").size());
      // The arguments come in Form.dispatchErrorOccurredEvent's order: component, function name,
      // error number, message. So the scan succeeded, and what failed under Phone's
      // checkActivities was starting an activity for the scanned text hola.
      assertEquals("StartActivity", errors.get(0)[1]);
      assertNotEquals(BarcodeScanner.ERROR_NO_SCANNER_FOUND, errors.get(0)[2]);
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
      assertFalse(screen.isFinishing());

      // BarcodeScanner.resultReturned ignores any result code other than RESULT_OK, so a cancelled
      // scan starts nothing further and adds no error.
      phone.scanResultCode = Activity.RESULT_CANCELED;
      assertEquals(1, phone.tap(screen, "bt_scan").size());
      assertEquals(1, errors.size());
   }

   @Test
   public void withNoScannerAppTheScreenSaysSoAndOpensTheStorePage() throws Exception {
      Phone phone = new Phone();
      // No scanner is registered and activities are checked, so DoScan's start throws
      // ActivityNotFoundException and the scan request is not among the started intents. The
      // single started intent is the store page.
      List<Intent> started = phone.tap(phone.launch(), "bt_scan");
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Atención...!", shadowOf(dialog).getTitle().toString());
      assertEquals("Falta el controlador QR, debe instalar la APP ZXing Team desde Play Store... ", shadowOf(dialog).getMessage().toString());
      assertEquals("Ok", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
      assertEquals(1, started.size());
      assertEquals(Intent.ACTION_VIEW, started.get(0).getAction());
      assertEquals("https://play.google.com/store/apps/details?id=com.google.zxing.client.android", started.get(0).getDataString());
   }

   @Test
   public void anErrorThatReachesTheScreenShowsTheAlertThatEndsTheApp() throws Throwable {
      Screen1 screen = new Phone().launch();
      screen.processExceptionProc.apply1(new YailRuntimeError("The value hola is not a number", "Coercion Failure"));
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Coercion Failure", shadowOf(dialog).getTitle().toString());
      assertEquals("The value hola is not a number", shadowOf(dialog).getMessage().toString());
      assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
      assertFalse(screen.isFinishing());
      dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
      // The click on the dialog's button reaches RuntimeErrorAlert's listener through a message on
      // the main looper, so finish only runs once the looper is idled.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void aProcedureOfTheScreenRefusesAnArgumentOfTheWrongType() throws Throwable {
      Screen1 screen = new Phone().launch();
      // Argument 1 must be a Symbol. A String is rejected with WrongType, while the Symbol from
      // string$To$Symbol finds the same object as the coer field.
      WrongType error = assertThrows(WrongType.class, () -> screen.lookupInFormEnvironmentProc.apply1("coer"));
      assertTrue(error.getMessage().contains("Argument 1 (coer)"));
      assertSame(screen.coer, screen.lookupInFormEnvironmentProc.apply1(misc.string$To$Symbol("coer")));
   }
}
