// Stand-in for the blocks tool's YAIL runtime module, com.google.youngandroid.runtime (see README:
// stubs/): what a compiled screen calls to set properties, call component methods and primitives,
// and signal errors, in the current form. This is a built app, not the live companion (the REPL).
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import kawa.standard.Scheme;

public class runtime extends ModuleBody {
   public static final runtime $instance = new runtime();
   public static final Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   public static Object $Stthis$Mnform$St;
   public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);

   static {
      ModuleInfo.register($instance);
   }

   public static void initRuntime() {
      setThisForm();
   }

   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable {
      Procedure setter = (Procedure)GetNamedPart.getNamedPart.apply2(lookupComponent(componentName), propertyName);
      setter.apply1(coerce(value, type));
      return Values.empty;
   }

   public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object argTypes) throws Throwable {
      Procedure method = (Procedure)GetNamedPart.getNamedPart.apply2(lookupComponent(componentName), methodName);
      Object result = method.applyN(coerceAll(args, argTypes));
      // The result is only mapped from null to Values.empty; App Inventor's call-component-method
      // also passes it through sanitize-component-data.
      return result == null ? Values.empty : result;
   }

   public static Object callYailPrimitive(Object procedure, Object args, Object argTypes, Object name) throws Throwable {
      return ((Procedure)procedure).applyN(coerceAll(args, argTypes));
   }

   // Numbers are equal by value, whatever their Java class; anything else by equals.
   static boolean yailEqual(Object first, Object second) {
      if (first instanceof Number && second instanceof Number) {
         return ((Number)first).doubleValue() == ((Number)second).doubleValue();
      }
      // A string is never read as a number here, so "1" and 1 differ; App Inventor's yail-equal?
      // compares strings that read as numbers by their numeric value.
      return first == null ? second == null : first.equals(second);
   }

   @Override
   public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
      if (proc.selector != 1) {
         return super.match2(proc, arg1, arg2, ctx);
      }
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
   }

   @Override
   public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
      return proc.selector == 1 ? (yailEqual(arg1, arg2) ? Boolean.TRUE : Boolean.FALSE) : super.apply2(proc, arg1, arg2);
   }

   public static Object sanitizeComponentData(Object data) {
      // Only a CharSequence is converted here; App Inventor's sanitize-component-data also turns
      // Java collections and arrays into YAIL lists.
      return data instanceof CharSequence ? data.toString() : data;
   }

   public static Object signalRuntimeError(Object message, Object errorType) {
      throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
   }

   public static Object getDisplayRepresentation(Object object) {
      return String.valueOf(object);
   }

   public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
      formEnvironment().put(name, value);
   }

   // Makes the component in its container, binds it to the form's field and name, then sets it up.
   public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initThunk) throws Throwable {
      Environment environment = formEnvironment();
      Object component = Invoke.make.apply2(componentType, environment.get((Symbol)containerName));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
      environment.put((Symbol)componentName, component);
      if (initThunk != Boolean.FALSE) {
         Scheme.applyToArgs.apply1(initThunk);
      }
      return component;
   }

   private static Environment formEnvironment() throws Throwable {
      return (Environment)SlotGet.field.apply2($Stthis$Mnform$St, "formEnvironment");
   }

   private static Object lookupComponent(Object componentName) throws Throwable {
      Environment environment = formEnvironment();
      if (!environment.isBound((Symbol)componentName)) {
         throw new YailRuntimeError("Component does not exist: " + componentName, "Runtime Error");
      }
      return environment.get((Symbol)componentName);
   }

   private static Object[] coerceAll(Object args, Object argTypes) {
      ArrayList<Object> coerced = new ArrayList<>();
      for (Object rest = args, types = argTypes; rest != LList.Empty; rest = ((Pair)rest).getCdr(), types = ((Pair)types).getCdr()) {
         coerced.add(coerce(((Pair)rest).getCar(), ((Pair)types).getCar()));
      }
      return coerced.toArray();
   }

   // To text, number or boolean; any other type takes the value as it is.
   private static Object coerce(Object value, Object type) {
      String typeName = type.toString();
      if (typeName.equals("text")) {
         return value == null ? "" : value.toString();
      } else if (typeName.equals("number") && !(value instanceof Number)) {
         try {
            return Double.valueOf(String.valueOf(value));
         } catch (NumberFormatException e) {
            throw new YailRuntimeError("The value " + value + " is not a number", "Coercion Failure");
         }
      } else if (typeName.equals("boolean") && !(value instanceof Boolean)) {
         throw new YailRuntimeError("The value " + value + " is not a boolean", "Coercion Failure");
      }
      return value;
   }
}
