// Stand-in for the blocks tool's component runtime (see README: stubs/): a component that waits
// for the result of an activity that it started.
package com.google.appinventor.components.runtime;

import android.content.Intent;

public interface ActivityResultListener {
   void resultReturned(int requestCode, int resultCode, Intent data);
}
