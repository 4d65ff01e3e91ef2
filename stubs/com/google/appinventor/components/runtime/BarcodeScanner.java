// Stand-in for the blocks tool's component runtime (see README: stubs/): the non-visible BarcodeScanner.
package com.google.appinventor.components.runtime;

public class BarcodeScanner implements Component {
   protected final Form form;

   public BarcodeScanner(ComponentContainer container) {
      this.form = container.$form();
   }
}
