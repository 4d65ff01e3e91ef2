// Stand-in for the blocks tool's component runtime (see README: stubs/): scans a barcode through
// the scanner app installed on the phone, by that app's public intent protocol.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

public class BarcodeScanner implements Component, ActivityResultListener {
   public static final String SCAN_INTENT = "com.google.zxing.client.android.SCAN";
   public static final String SCAN_RESULT = "SCAN_RESULT";
   public static final int ERROR_NO_SCANNER_FOUND = 1501;
   protected final Form form;
   private int requestCode;

   public BarcodeScanner(ComponentContainer container) {
      this.form = container.$form();
   }

   // When no scanner app is installed, the form hears of it as ErrorOccurred.
   public void DoScan() {
      if (this.requestCode == 0) {
         this.requestCode = this.form.registerForActivityResult(this);
      }
      try {
         this.form.startActivityForResult(new Intent(SCAN_INTENT), this.requestCode);
      } catch (ActivityNotFoundException e) {
         this.form.dispatchErrorOccurredEvent(this, "DoScan", ERROR_NO_SCANNER_FOUND, "No scanner app was found to read the code.");
      }
   }

   @Override
   public void resultReturned(int requestCode, int resultCode, Intent data) {
      if (resultCode == Activity.RESULT_OK && data != null) {
         EventDispatcher.dispatchEvent(this, "AfterScan", data.getStringExtra(SCAN_RESULT));
      }
   }
}
