// Stand-in for the blocks tool's component runtime (see README: stubs/): a screen. The activity
// lays its components out top to bottom; a compiled screen defines them in $define().
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
   private static Form activeForm;
   private LinearLayout layout;
   private final HashMap<Integer, ActivityResultListener> resultListeners = new HashMap<>();
   // Designer-time settings: the screen keeps them as they are given.
   private String aboutScreen;
   private String appName;
   private String icon;
   private int versionCode;
   private String versionName;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.layout = new LinearLayout(this);
      this.layout.setOrientation(LinearLayout.VERTICAL);
      this.setContentView(this.layout);
      activeForm = this;
      this.$define();
   }

   public static Form getActiveForm() {
      return activeForm;
   }

   public abstract void $define();

   @Override
   public Form $form() {
      return this;
   }

   @Override
   public void $add(View view) {
      this.layout.addView(view);
   }

   // The request code under which the listener hears of its activity's result.
   public int registerForActivityResult(ActivityResultListener listener) {
      int requestCode = this.resultListeners.size() + 1;
      this.resultListeners.put(requestCode, listener);
      return requestCode;
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      ActivityResultListener listener = this.resultListeners.get(requestCode);
      if (listener != null) {
         listener.resultReturned(requestCode, resultCode, data);
      }
   }

   // The screen's own ErrorOccurred event, for an error that a component met.
   public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber, String message) {
      // An unhandled error is only logged here; App Inventor's Form also shows it to the user in
      // an alert.
      if (!EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message)) {
         Log.e("Form", functionName + ": error " + errorNumber + ": " + message);
      }
   }

   // Runs the component's Initialize(), where it has one.
   public void callInitialize(Object component) throws Throwable {
      try {
         component.getClass().getMethod("Initialize").invoke(component);
      } catch (NoSuchMethodException e) {
         return;
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }

   // The asset of that name as a drawable, or null when it can't be read.
   Drawable assetDrawable(String path) {
      try (InputStream in = this.getAssets().open(path)) {
         return Drawable.createFromStream(in, path);
      } catch (IOException e) {
         Log.e("Form", "Unable to load asset " + path, e);
         return null;
      }
   }

   public void AboutScreen(String aboutScreen) {
      this.aboutScreen = aboutScreen;
   }

   public void AppName(String appName) {
      this.appName = appName;
   }

   public void BackgroundImage(String path) {
      this.layout.setBackground(this.assetDrawable(path));
   }

   public void Icon(String icon) {
      this.icon = icon;
   }

   public void ScreenOrientation(String orientation) {
      // Only portrait and landscape are recognised here, and every other value becomes
      // unspecified; App Inventor's Form also maps values such as sensor, user and the reverse
      // orientations.
      if (orientation.equals("portrait")) {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      } else if (orientation.equals("landscape")) {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      } else {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
      }
   }

   public void ShowStatusBar(boolean show) {
      if (show) {
         this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      } else {
         this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
   }

   public void Title(String title) {
      this.setTitle(title);
   }

   public void TitleVisible(boolean visible) {
      ActionBar bar = this.getActionBar();
      if (bar != null && visible) {
         bar.show();
      } else if (bar != null) {
         bar.hide();
      }
   }

   public void VersionCode(int versionCode) {
      this.versionCode = versionCode;
   }

   public void VersionName(String versionName) {
      this.versionName = versionName;
   }
}
