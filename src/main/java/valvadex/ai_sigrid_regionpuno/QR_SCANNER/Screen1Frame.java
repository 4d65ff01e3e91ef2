/*
 * Routes calls on Screen1's ModuleMethod handles to the matching Screen1 methods by selector
 * number. When a call goes through a CallContext, the matchN method for the argument count checks
 * argument types, stages the arguments and handle in the context, sets pc to that count and
 * returns 0. applyN then casts the arguments and calls the static thunk or the instance method
 * through $main. The selector numbers come from the Screen1 constructor, so a number changed on
 * one side must change on the other.
 */
package valvadex.ai_sigrid_regionpuno.QR_SCANNER;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state besides $main; every method chooses behaviour by ModuleMethod.selector alone.
 */
public class Screen1Frame extends ModuleBody {
   /**
    * Back reference set by the Screen1 constructor. The instance cases, such as 16, 29, 34 and 35,
    * call through it, so it must be set before any of those handles is applied.
    */
   Screen1 $main;

   /**
    * Accepts every zero-argument selector without checks, staging the handle with pc 0. These are
    * selectors 15 to 34 except 18, which takes four arguments.
    */
   @Override
   public int match0(ModuleMethod moduleMethod, CallContext ctx) {
      switch (moduleMethod.selector) {
         case 15:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 16:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 17:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 19:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 20:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 21:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 22:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 23:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 24:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 25:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 26:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 27:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 28:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 29:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 30:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 31:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 32:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 33:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         case 34:
            ctx.proc = moduleMethod;
            ctx.pc = 0;
            return 0;
         // Selectors not listed here fall through to ModuleBody, which reports a mismatch.
         default:
            return super.match0(moduleMethod, ctx);
      }
   }

   /**
    * Runs the zero-argument procedures: 15 returns null for the null-value global, 16 runs
    * $define, 17 and 19 to 33 except 29 apply property thunks, and 29 and 34 run the two Click
    * handlers.
    */
   @Override
   public Object apply0(ModuleMethod moduleMethod) throws Throwable {
      Object result;
      switch (moduleMethod.selector) {
         case 15:
            result = Screen1.nullValueThunk();
            break;
         case 16:
            // $define has no result of its own, so Values.empty is returned as the empty result.
            this.$main.$define();
            result = Values.empty;
            break;
         case 17:
            result = Screen1.formPropertiesInit();
            break;
         case 19:
            result = Screen1.horizontalArrangement1Init();
            break;
         case 20:
            result = Screen1.horizontalArrangement1InitFallback();
            break;
         case 21:
            result = Screen1.horizontalArrangement5Init();
            break;
         case 22:
            result = Screen1.horizontalArrangement5InitFallback();
            break;
         case 23:
            result = Screen1.label1Init();
            break;
         case 24:
            result = Screen1.label1InitFallback();
            break;
         case 25:
            result = Screen1.horizontalArrangement3Init();
            break;
         case 26:
            result = Screen1.horizontalArrangement3InitFallback();
            break;
         case 27:
            result = Screen1.btScanInit();
            break;
         case 28:
            result = Screen1.btScanInitFallback();
            break;
         case 29:
            result = this.$main.btScanClick();
            break;
         case 30:
            result = Screen1.horizontalArrangement4Init();
            break;
         case 31:
            result = Screen1.horizontalArrangement4InitFallback();
            break;
         case 32:
            result = Screen1.coerInit();
            break;
         case 33:
            result = Screen1.coerInitFallback();
            break;
         case 34:
            result = this.$main.coerClick();
            break;
         // Unknown selectors go to ModuleBody's default apply0.
         default:
            result = super.apply0(moduleMethod);
      }

      return result;
   }

   /**
    * One-argument selectors: 3 and 5 require a Symbol and 12 a Throwable, and return a negative
    * code without staging anything when the type is wrong. Selectors 1, 10, 11 and 35 accept any
    * value.
    */
   @Override
   public int match1(ModuleMethod moduleMethod, Object object, CallContext ctx) {
      switch (moduleMethod.selector) {
         case 1:
            ctx.value1 = object;
            ctx.proc = moduleMethod;
            ctx.pc = 1;
            return 0;
         case 3:
            if (!(object instanceof Symbol)) {
               return -786431;
            } else {
               ctx.value1 = object;
               ctx.proc = moduleMethod;
               ctx.pc = 1;
               return 0;
            }
         case 5:
            if (!(object instanceof Symbol)) {
               return -786431;
            } else {
               ctx.value1 = object;
               ctx.proc = moduleMethod;
               ctx.pc = 1;
               return 0;
            }
         case 10:
            ctx.value1 = object;
            ctx.proc = moduleMethod;
            ctx.pc = 1;
            return 0;
         case 11:
            ctx.value1 = object;
            ctx.proc = moduleMethod;
            ctx.pc = 1;
            return 0;
         case 12:
            if (!(object instanceof Throwable)) {
               return -786431;
            } else {
               ctx.value1 = object;
               ctx.proc = moduleMethod;
               ctx.pc = 1;
               return 0;
            }
         // 35 is the AfterScan handler, which takes the scanned text as its only argument.
         case 35:
            ctx.value1 = object;
            ctx.proc = moduleMethod;
            ctx.pc = 1;
            return 0;
         default:
            return super.match1(moduleMethod, object, ctx);
      }
   }

   /**
    * Casts and forwards one argument. A failed cast becomes a WrongType naming the Scheme
    * procedure and argument position 1, which covers calls that reach this method without the
    * matching check.
    */
   @Override
   public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
      Object result;
      switch (moduleMethod.selector) {
         case 1:
            this.$main.androidLogForm(arg);
            result = Values.empty;
            break;
         case 3: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg);
            }

            // Selector 3 with one argument uses FALSE as the not-found result; called with two
            // arguments through apply2, the caller supplies that result instead.
            result = this.$main.lookupInFormEnvironment(symbol);
            break;
         }
         case 5: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
            }

            // The Java boolean is boxed to Boolean.TRUE or Boolean.FALSE so Scheme code can test
            // it.
            result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            break;
         }
         case 10:
            this.$main.addToFormDoAfterCreation(arg);
            result = Values.empty;
            break;
         case 11:
            this.$main.sendError(arg);
            result = Values.empty;
            break;
         case 12:
            this.$main.processException(arg);
            result = Values.empty;
            break;
         case 35:
            result = this.$main.scannerAfterScan(arg);
            break;
         default:
            result = super.apply1(moduleMethod, arg);
      }

      return result;
   }

   /**
    * Two-argument selectors: 2, 3 and 6 need a Symbol as first argument because their targets bind
    * or look up symbols; 7, 9 and 14 take any pair of values.
    */
   @Override
   public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext ctx) {
      switch (moduleMethod.selector) {
         case 2:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            } else {
               ctx.value1 = value1;
               ctx.value2 = value2;
               ctx.proc = moduleMethod;
               ctx.pc = 2;
               return 0;
            }
         case 3:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            } else {
               ctx.value1 = value1;
               ctx.value2 = value2;
               ctx.proc = moduleMethod;
               ctx.pc = 2;
               return 0;
            }
         case 6:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            } else {
               ctx.value1 = value1;
               ctx.value2 = value2;
               ctx.proc = moduleMethod;
               ctx.pc = 2;
               return 0;
            }
         case 7:
            ctx.value1 = value1;
            ctx.value2 = value2;
            ctx.proc = moduleMethod;
            ctx.pc = 2;
            return 0;
         case 9:
            ctx.value1 = value1;
            ctx.value2 = value2;
            ctx.proc = moduleMethod;
            ctx.pc = 2;
            return 0;
         case 14:
            ctx.value1 = value1;
            ctx.value2 = value2;
            ctx.proc = moduleMethod;
            ctx.pc = 2;
            return 0;
         default:
            return super.match2(moduleMethod, value1, value2, ctx);
      }
   }

   /**
    * Casts and forwards two arguments. Selectors 2, 3 and 6 wrap a failed Symbol cast in
    * WrongType, naming the procedure and position 1.
    */
   @Override
   public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
      Object result;
      switch (moduleMethod.selector) {
         case 2: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }

            this.$main.addToFormEnvironment(symbol, arg2);
            result = Values.empty;
            break;
         }
         case 3: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }

            result = this.$main.lookupInFormEnvironment(symbol, arg2);
            break;
         }
         case 6: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }

            this.$main.addToGlobalVarEnvironment(symbol, arg2);
            result = Values.empty;
            break;
         }
         case 7:
            this.$main.addToEvents(arg1, arg2);
            result = Values.empty;
            break;
         case 9:
            this.$main.addToGlobalVars(arg1, arg2);
            result = Values.empty;
            break;
         case 14:
            // 14 returns the handler procedure, or FALSE when nothing is bound under the derived
            // event name.
            result = this.$main.lookupHandler(arg1, arg2);
            break;
         default:
            result = super.apply2(moduleMethod, arg1, arg2);
      }

      return result;
   }

   /**
    * Four-argument selectors: 8 queues a component without checks; 13 checks each dispatchEvent
    * argument in turn and returns a different negative code for whichever is wrong first; 18 is
    * the ErrorOccurred handler and accepts any values.
    */
   @Override
   public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext ctx) {
      switch (moduleMethod.selector) {
         case 8:
            ctx.value1 = value1;
            ctx.value2 = value2;
            ctx.value3 = value3;
            ctx.value4 = value4;
            ctx.proc = moduleMethod;
            ctx.pc = 4;
            return 0;
         case 13:
            if (!(value1 instanceof Component)) {
               return -786431;
            } else {
               ctx.value1 = value1;
               if (!(value2 instanceof String)) {
                  return -786430;
               } else {
                  ctx.value2 = value2;
                  if (!(value3 instanceof String)) {
                     return -786429;
                  } else {
                     ctx.value3 = value3;
                     if (!(value4 instanceof Object[])) {
                        return -786428;
                     } else {
                        ctx.value4 = value4;
                        ctx.proc = moduleMethod;
                        ctx.pc = 4;
                        return 0;
                     }
                  }
               }
            }
         case 18:
            ctx.value1 = value1;
            ctx.value2 = value2;
            ctx.value3 = value3;
            ctx.value4 = value4;
            ctx.proc = moduleMethod;
            ctx.pc = 4;
            return 0;
         default:
            return super.match4(moduleMethod, value1, value2, value3, value4, ctx);
      }
   }

   @Override
   public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      Object result;
      switch (moduleMethod.selector) {
         case 8:
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            result = Values.empty;
            break;
         // Each of the four casts reports its own argument position if it fails, matching the
         // order of the checks in match4.
         case 13: {
            Component component;
            try {
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 1, arg1);
            }

            String componentName;
            try {
               componentName = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 2, arg2);
            }

            String eventName;
            try {
               eventName = (String)arg3;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 3, arg3);
            }

            Object[] args;
            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 4, arg4);
            }

            // dispatchEvent's boolean is returned as Boolean.TRUE or Boolean.FALSE.
            result = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            break;
         }
         // 18 passes the component, function name, error number and message in event order.
         case 18:
            result = this.$main.screen1ErrorOccurred(arg1, arg2, arg3, arg4);
            break;
         default:
            // Unknown selectors go to ModuleBody's default apply4.
            result = super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
      }

      return result;
   }
}
