// Stand-in for the blocks tool's component runtime (see README: stubs/): the non-visible ActivityStarter.
package com.google.appinventor.components.runtime;

public class ActivityStarter implements Component {
   protected final Form form;

   public ActivityStarter(ComponentContainer container) {
      this.form = container.$form();
   }
}
