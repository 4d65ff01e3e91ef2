// Stand-in for the blocks tool's component runtime (see README: stubs/): hands a component's events
// to the dispatchers registered for them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;

public class EventDispatcher {
   private record Registration(HandlesEventDispatching dispatcher, String componentName) {
   }

   private static final HashMap<String, ArrayList<Registration>> registrations = new HashMap<>();

   public static synchronized void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
      ArrayList<Registration> list = registrations.computeIfAbsent(eventName, name -> new ArrayList<>());
      Registration registration = new Registration(dispatcher, componentName);
      if (!list.contains(registration)) {
         list.add(registration);
      }
   }

   public static synchronized void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
      ArrayList<Registration> list = registrations.get(eventName);
      if (list != null) {
         list.remove(new Registration(dispatcher, componentName));
      }
   }

   public static String makeFullEventName(String componentName, String eventName) {
      return componentName + "$" + eventName;
   }

   // Each dispatcher registered for the event decides whether the component is the one it named.
   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      ArrayList<Registration> list;
      synchronized (EventDispatcher.class) {
         list = new ArrayList<>(registrations.getOrDefault(eventName, new ArrayList<>()));
      }
      boolean handled = false;
      for (Registration registration : list) {
         if (registration.dispatcher().dispatchEvent(component, registration.componentName(), eventName, args)) {
            handled = true;
         }
      }
      return handled;
   }
}
