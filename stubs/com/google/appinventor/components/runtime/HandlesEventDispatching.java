// Stand-in for the blocks tool's component runtime (see README: stubs/): what an event is handed to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
   // Runs the handler of that component's event, if it has one; true when it did.
   boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
