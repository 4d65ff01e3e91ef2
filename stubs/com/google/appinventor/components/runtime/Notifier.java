// Stand-in for the blocks tool's component runtime (see README: stubs/): the non-visible Notifier.
package com.google.appinventor.components.runtime;

public class Notifier implements Component {
   protected final Form form;

   public Notifier(ComponentContainer container) {
      this.form = container.$form();
   }
}
