package valvadex.ai_sigrid_regionpuno.QR_SCANNER;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.BarcodeScanner;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

// The phone around the app, under Robolectric: an installed app must handle each intent that the
// app starts, and a browser stand-in handles http and https links. A scanner stand-in, where one is
// installed, answers each scan request with its text, standing in for the scanner app and its camera.
public class Phone {
   static final ComponentName BROWSER = new ComponentName("org.example.browser", "org.example.browser.Browser");
   static final ComponentName SCANNER = new ComponentName("org.example.scanner", "org.example.scanner.Scan");

   final Application application = RuntimeEnvironment.getApplication();
   final PackageManager packageManager = this.application.getPackageManager();
   String scanned;
   int scanResultCode = Activity.RESULT_OK;

   public Phone() {
      // Makes startActivity throw ActivityNotFoundException when no installed activity matches, as
      // a phone does. Otherwise every intent is only recorded, and the no-handler paths never run.
      shadowOf(this.application).checkActivities(true);
      IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
      // startActivity matches implicit intents as if they carried CATEGORY_DEFAULT, so a filter
      // without it matches none.
      links.addCategory(Intent.CATEGORY_DEFAULT);
      links.addDataScheme("http");
      links.addDataScheme("https");
      this.install(BROWSER, links);
   }

   void installScanner(String text) {
      IntentFilter scan = new IntentFilter(BarcodeScanner.SCAN_INTENT);
      scan.addCategory(Intent.CATEGORY_DEFAULT);
      this.install(SCANNER, scan);
      this.scanned = text;
   }

   void install(ComponentName component, IntentFilter filter) {
      // The activity has to be known before a filter can be attached to it.
      shadowOf(this.packageManager).addActivityIfNotPresent(component);
      shadowOf(this.packageManager).addIntentFilterForActivity(component, filter);
   }

   // Starts the activity of the app's launcher entry, as the phone's launcher does.
   Screen1 launch() throws ClassNotFoundException {
      Intent launch = this.packageManager.getLaunchIntentForPackage(this.application.getPackageName());
      // The class comes from the manifest's launcher entry, and the cast to Screen1 fails if that
      // is another activity.
      Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
      // setup() runs the activity through to resume, so $define() has made every component before
      // this returns.
      return (Screen1)Robolectric.buildActivity(activity, launch).setup().get();
   }

   // Taps the component that Screen1 keeps in the field of that name, lets the scanner answer;
   // returns the intents started.
   List<Intent> tap(Screen1 screen, String name) throws ReflectiveOperationException {
      ((AndroidViewComponent)Screen1.class.getField(name).get(screen)).getView().performClick();
      List<Intent> started = new ArrayList<>();
      // A scan result arrives while the queue drains, so an intent that its AfterScan handler
      // starts is read by this same loop.
      for (Intent intent; (intent = shadowOf(screen).getNextStartedActivity()) != null; ) {
         started.add(intent);
         if (this.scanned != null && BarcodeScanner.SCAN_INTENT.equals(intent.getAction())) {
            shadowOf(screen).receiveResult(intent, this.scanResultCode, new Intent().putExtra(BarcodeScanner.SCAN_RESULT, this.scanned));
         }
      }
      return started;
   }
}
