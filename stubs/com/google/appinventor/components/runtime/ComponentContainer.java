// Stand-in for the blocks tool's component runtime (see README: stubs/): what a component is made
// in, the screen or an arrangement. Its views go into the container in creation order.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
   Form $form();

   void $add(View view);
}
