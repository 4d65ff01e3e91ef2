// Plain stand-in (see README: stubs/): the blocks tool's RetValManager sends errors to its live
// companion, a host program that is not rebuilt here; this one only logs them.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
   public static void sendError(String error) {
      Log.e("RetValManager", "error for the companion: " + error);
   }
}
