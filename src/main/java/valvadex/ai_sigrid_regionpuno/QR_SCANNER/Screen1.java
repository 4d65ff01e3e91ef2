/*
 * Builds one screen that lets the user scan a QR code and open the scanned text through an Android
 * VIEW intent. It also has a button that opens a fixed web address, and an error handler that
 * points the user to a scanner app. The constructor creates ModuleMethod handles whose selector
 * numbers Screen1Frame switches on. run(CallContext) describes the screen: when the runtime
 * reports a REPL session every property, handler and component takes effect at once; otherwise
 * each step is queued in eventsToRegister, componentsToCreate, globalVarsToCreate or
 * formDoAfterCreation. $define runs that description, then drains the queues in insertion order
 * and creates, configures and initializes every component. After that, dispatchEvent finds the
 * handler bound under component$Event in formEnvironment and applies it to the event arguments.
 */
package valvadex.ai_sigrid_regionpuno.QR_SCANNER;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.BarcodeScanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The class is both the Android form and the Kawa module body: Runnable.run() executes
 * run(CallContext), and $define consumes what that run queued. Component fields are public because
 * $define fills them by name through SlotSet, so each field name must equal its component's symbol
 * name exactly; the field bt_scan, for example, receives the component named bt_scan.
 */
public class Screen1 extends Form implements Runnable {
   public Boolean debugForm;
   /**
    * Maps symbols to the form itself, to each created component and to each event handler
    * ModuleMethod. dispatchEvent and the parent lookups in $define both read it, so
    * run(CallContext) must create it before anything is added or looked up.
    */
   public Environment formEnvironment;
   public Symbol formNameSymbol;
   /**
    * Pending (component . event) pairs for the deferred path. Each add conses at the front, and
    * $define walks the list without reversing it, so events are registered newest first.
    */
   public LList eventsToRegister;
   /**
    * Pending four-element lists of container, class name, component symbol and init thunk or
    * FALSE, held newest first. $define reverses the list so that a container is created before any
    * component placed inside it.
    */
   public LList componentsToCreate;
   /**
    * Pending (name thunk) lists; $define reverses them, calls each thunk and binds its result in
    * globalVarEnvironment.
    */
   public LList globalVarsToCreate;
   /**
    * Deferred actions held as Promise objects, newest first. $define forces them in the order they
    * were queued, after global variables are bound and before any component exists.
    */
   public LList formDoAfterCreation;
   /**
    * Global variable values, kept apart from formEnvironment in an environment named after the
    * form with a -global-vars suffix.
    */
   public Environment globalVarEnvironment;
   /**
    * Points at the live form once $define has finished run(). run(CallContext) resets it to null
    * first, so it stays null while the screen description is still being built.
    */
   public static Screen1 Screen1;
   public ActivityStarter ActivityStarter1;
   public Notifier Notifier1;
   public BarcodeScanner Scanner;
   public Label result;
   public Button coer;
   public HorizontalArrangement HorizontalArrangement5;
   public Label Label1;
   public HorizontalArrangement HorizontalArrangement3;
   public Button bt_scan;
   public HorizontalArrangement HorizontalArrangement4;
   public HorizontalArrangement HorizontalArrangement1;
   /**
    * Procedure handles that expose the form's bookkeeping methods to Scheme code. Each carries a
    * selector that Screen1Frame maps back to the matching method here.
    */
   public final ModuleMethod androidLogFormProc;
   public final ModuleMethod addToFormEnvironmentProc;
   public final ModuleMethod lookupInFormEnvironmentProc;
   public final ModuleMethod isBoundInFormEnvironmentProc;
   public final ModuleMethod addToGlobalVarEnvironmentProc;
   public final ModuleMethod addToEventsProc;
   public final ModuleMethod addToComponentsProc;
   public final ModuleMethod addToGlobalVarsProc;
   public final ModuleMethod addToFormDoAfterCreationProc;
   public final ModuleMethod sendErrorProc;
   public final ModuleMethod processExceptionProc;
   public final ModuleMethod dispatchEventProc;
   public final ModuleMethod lookupHandlerProc;
   public final ModuleMethod defineProc;
   /**
    * Static handles for the parameterless init thunks. They are assigned in the constructor, so
    * they stay null until a Screen1 is built, and each new instance replaces them.
    */
   static ModuleMethod nullValueThunkProc = null;
   static ModuleMethod horizontalArrangement3InitFallbackProc = null;
   static ModuleMethod btScanInitProc = null;
   static ModuleMethod btScanInitFallbackProc = null;
   static ModuleMethod horizontalArrangement4InitProc = null;
   static ModuleMethod horizontalArrangement4InitFallbackProc = null;
   static ModuleMethod coerInitProc = null;
   static ModuleMethod coerInitFallbackProc = null;
   static ModuleMethod formPropertiesInitProc = null;
   static ModuleMethod horizontalArrangement1InitProc = null;
   static ModuleMethod horizontalArrangement1InitFallbackProc = null;
   static ModuleMethod horizontalArrangement5InitProc = null;
   static ModuleMethod horizontalArrangement5InitFallbackProc = null;
   static ModuleMethod label1InitProc = null;
   static ModuleMethod label1InitFallbackProc = null;
   static ModuleMethod horizontalArrangement3InitProc = null;
   /**
    * Handles for the event handlers. run(CallContext) binds them in formEnvironment under names of
    * the form component$Event, which is the key lookupHandler builds when an event arrives.
    */
   public final ModuleMethod screen1ErrorOccurredProc;
   public final ModuleMethod btScanClickProc;
   public final ModuleMethod coerClickProc;
   public final ModuleMethod scannerAfterScanProc;
   /**
    * Interned symbols for runtime procedure names, component names, property names and the type
    * tags (text, number, boolean, any) that the runtime's property setters coerce values to.
    */
   static final SimpleSymbol SYM_ANY;
   static final SimpleSymbol SYM_LOOKUP_HANDLER;
   static final SimpleSymbol SYM_DISPATCH_EVENT;
   static final SimpleSymbol SYM_SEND_ERROR;
   static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
   static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
   static final SimpleSymbol SYM_ADD_TO_EVENTS;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
   static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ANDROID_LOG_FORM;
   /**
    * Each component class name is kept twice: one string for the REPL path of run(CallContext) and
    * one for the deferred path. Both hold the same class name, which Invoke.make resolves when
    * $define creates the component.
    */
   static final FString TYPE_NOTIFIER;
   static final FString TYPE_NOTIFIER_REPL;
   static final FString TYPE_ACTIVITY_STARTER;
   static final FString TYPE_ACTIVITY_STARTER_REPL;
   static final SimpleSymbol SYM_AFTER_SCAN;
   static final SimpleSymbol SYM_SCANNER_AFTER_SCAN;
   static final SimpleSymbol SYM_RESULT_VAR;
   static final FString TYPE_BARCODE_SCANNER;
   static final FString TYPE_BARCODE_SCANNER_REPL;
   static final SimpleSymbol SYM_COER_CLICK;
   static final FString TYPE_COER_BUTTON;
   static final IntNum COER_TEXT_COLOR;
   static final SimpleSymbol SYM_TEXT_COLOR;
   static final IntNum COER_FONT_SIZE;
   static final SimpleSymbol SYM_FONT_SIZE;
   static final IntNum COER_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_COER;
   static final FString TYPE_COER_BUTTON_REPL;
   static final FString TYPE_HORIZONTAL_ARRANGEMENT4;
   static final IntNum HORIZONTAL_ARRANGEMENT4_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT4;
   static final FString TYPE_HORIZONTAL_ARRANGEMENT4_REPL;
   static final FString TYPE_RESULT_LABEL;
   static final SimpleSymbol SYM_RESULT;
   static final FString TYPE_RESULT_LABEL_REPL;
   static final SimpleSymbol SYM_CLICK;
   static final SimpleSymbol SYM_BT_SCAN_CLICK;
   static final SimpleSymbol SYM_DO_SCAN;
   static final SimpleSymbol SYM_SCANNER;
   static final FString TYPE_BT_SCAN_BUTTON;
   static final IntNum BT_SCAN_SHAPE;
   static final SimpleSymbol SYM_SHAPE;
   static final SimpleSymbol SYM_IMAGE;
   static final IntNum BT_SCAN_WIDTH;
   static final IntNum BT_SCAN_HEIGHT;
   static final IntNum BT_SCAN_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_BT_SCAN;
   static final FString TYPE_BT_SCAN_BUTTON_REPL;
   static final FString TYPE_HORIZONTAL_ARRANGEMENT3;
   static final IntNum HORIZONTAL_ARRANGEMENT3_HEIGHT;
   static final IntNum HORIZONTAL_ARRANGEMENT3_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT3;
   static final FString TYPE_HORIZONTAL_ARRANGEMENT3_REPL;
   static final FString TYPE_LABEL1;
   static final SimpleSymbol SYM_TEXT;
   static final SimpleSymbol SYM_FONT_BOLD;
   static final SimpleSymbol SYM_LABEL1;
   static final FString TYPE_LABEL1_REPL;
   static final FString TYPE_HORIZONTAL_ARRANGEMENT5;
   static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT5;
   static final FString TYPE_HORIZONTAL_ARRANGEMENT5_REPL;
   static final FString TYPE_HORIZONTAL_ARRANGEMENT1;
   static final IntNum WIDTH_FILL_PARENT;
   static final SimpleSymbol SYM_WIDTH;
   static final IntNum HORIZONTAL_ARRANGEMENT1_HEIGHT;
   static final SimpleSymbol SYM_HEIGHT;
   static final IntNum HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_ALIGN_VERTICAL;
   static final IntNum HORIZONTAL_ALIGNMENT;
   static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
   static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
   static final FString TYPE_HORIZONTAL_ARRANGEMENT1_REPL;
   static final SimpleSymbol SYM_ERROR_OCCURRED;
   static final SimpleSymbol SYM_SCREEN1_ERROR_OCCURRED;
   static final SimpleSymbol SYM_START_ACTIVITY;
   static final SimpleSymbol SYM_ACTION;
   static final SimpleSymbol SYM_DATA_URI;
   static final SimpleSymbol SYM_ACTIVITY_STARTER1;
   static final SimpleSymbol SYM_TEXT_TYPE;
   /**
    * Declared argument types for ShowMessageDialog, one text tag for each of its three arguments:
    * message, title and button caption.
    */
   static final PairWithPosition DIALOG_ARG_TYPES;
   static final SimpleSymbol SYM_SHOW_MESSAGE_DIALOG;
   static final SimpleSymbol SYM_NOTIFIER1;
   /**
    * Argument types for the two-operand equality test in screen1ErrorOccurred; both operands
    * accept any value.
    */
   static final PairWithPosition EQUAL_ARG_TYPES;
   /**
    * The error number screen1ErrorOccurred reacts to. The handler ignores every other number.
    */
   static final IntNum NO_SCANNER_FOUND_ERROR;
   static final SimpleSymbol SYM_ERROR_NUMBER_VAR;
   static final SimpleSymbol SYM_VERSION_NAME;
   static final SimpleSymbol SYM_NUMBER_TYPE;
   static final IntNum TWO;
   static final SimpleSymbol SYM_VERSION_CODE;
   static final SimpleSymbol SYM_TITLE_VISIBLE;
   static final SimpleSymbol SYM_TITLE;
   static final SimpleSymbol SYM_BOOLEAN_TYPE;
   static final SimpleSymbol SYM_SHOW_STATUS_BAR;
   static final SimpleSymbol SYM_SCREEN_ORIENTATION;
   static final SimpleSymbol SYM_ICON;
   static final SimpleSymbol SYM_BACKGROUND_IMAGE;
   static final SimpleSymbol SYM_APP_NAME;
   static final SimpleSymbol SYM_ABOUT_SCREEN;
   static final SimpleSymbol SYM_THE_NULL_VALUE;
   static final SimpleSymbol SYM_GET_MESSAGE;
   static final SimpleSymbol SYM_SCREEN1;

   static {
      // Each symbol goes through readResolve, which returns the shared interned instance, so these
      // constants are the same objects as symbols of the same name made elsewhere in the runtime.
      try {
         SYM_ANY = (SimpleSymbol)(new SimpleSymbol("any")).readResolve();
         SYM_LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         SYM_DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         SYM_SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         SYM_ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         SYM_ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         SYM_ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         TYPE_NOTIFIER = new FString("com.google.appinventor.components.runtime.Notifier");
         TYPE_NOTIFIER_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
         TYPE_ACTIVITY_STARTER = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         TYPE_ACTIVITY_STARTER_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         SYM_AFTER_SCAN = (SimpleSymbol)(new SimpleSymbol("AfterScan")).readResolve();
         SYM_SCANNER_AFTER_SCAN = (SimpleSymbol)(new SimpleSymbol("Scanner$AfterScan")).readResolve();
         SYM_RESULT_VAR = (SimpleSymbol)(new SimpleSymbol("$result")).readResolve();
         TYPE_BARCODE_SCANNER = new FString("com.google.appinventor.components.runtime.BarcodeScanner");
         TYPE_BARCODE_SCANNER_REPL = new FString("com.google.appinventor.components.runtime.BarcodeScanner");
         SYM_COER_CLICK = (SimpleSymbol)(new SimpleSymbol("coer$Click")).readResolve();
         TYPE_COER_BUTTON = new FString("com.google.appinventor.components.runtime.Button");
         COER_TEXT_COLOR = IntNum.make(new int[] {-16776961, 0});
         SYM_TEXT_COLOR = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         COER_FONT_SIZE = IntNum.make(16);
         SYM_FONT_SIZE = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         COER_BACKGROUND_COLOR = IntNum.make(16777215);
         SYM_COER = (SimpleSymbol)(new SimpleSymbol("coer")).readResolve();
         TYPE_COER_BUTTON_REPL = new FString("com.google.appinventor.components.runtime.Button");
         TYPE_HORIZONTAL_ARRANGEMENT4 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         HORIZONTAL_ARRANGEMENT4_BACKGROUND_COLOR = IntNum.make(16777215);
         SYM_HORIZONTAL_ARRANGEMENT4 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement4")).readResolve();
         TYPE_HORIZONTAL_ARRANGEMENT4_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         TYPE_RESULT_LABEL = new FString("com.google.appinventor.components.runtime.Label");
         SYM_RESULT = (SimpleSymbol)(new SimpleSymbol("result")).readResolve();
         TYPE_RESULT_LABEL_REPL = new FString("com.google.appinventor.components.runtime.Label");
         SYM_CLICK = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
         SYM_BT_SCAN_CLICK = (SimpleSymbol)(new SimpleSymbol("bt_scan$Click")).readResolve();
         SYM_DO_SCAN = (SimpleSymbol)(new SimpleSymbol("DoScan")).readResolve();
         SYM_SCANNER = (SimpleSymbol)(new SimpleSymbol("Scanner")).readResolve();
         TYPE_BT_SCAN_BUTTON = new FString("com.google.appinventor.components.runtime.Button");
         BT_SCAN_SHAPE = IntNum.make(1);
         SYM_SHAPE = (SimpleSymbol)(new SimpleSymbol("Shape")).readResolve();
         SYM_IMAGE = (SimpleSymbol)(new SimpleSymbol("Image")).readResolve();
         BT_SCAN_WIDTH = IntNum.make(-1040);
         BT_SCAN_HEIGHT = IntNum.make(-1025);
         BT_SCAN_BACKGROUND_COLOR = IntNum.make(16777215);
         SYM_BT_SCAN = (SimpleSymbol)(new SimpleSymbol("bt_scan")).readResolve();
         TYPE_BT_SCAN_BUTTON_REPL = new FString("com.google.appinventor.components.runtime.Button");
         TYPE_HORIZONTAL_ARRANGEMENT3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         HORIZONTAL_ARRANGEMENT3_HEIGHT = IntNum.make(-1030);
         HORIZONTAL_ARRANGEMENT3_BACKGROUND_COLOR = IntNum.make(16777215);
         SYM_HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement3")).readResolve();
         TYPE_HORIZONTAL_ARRANGEMENT3_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         TYPE_LABEL1 = new FString("com.google.appinventor.components.runtime.Label");
         SYM_TEXT = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         SYM_FONT_BOLD = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
         SYM_LABEL1 = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         TYPE_LABEL1_REPL = new FString("com.google.appinventor.components.runtime.Label");
         TYPE_HORIZONTAL_ARRANGEMENT5 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         SYM_HORIZONTAL_ARRANGEMENT5 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement5")).readResolve();
         TYPE_HORIZONTAL_ARRANGEMENT5_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         TYPE_HORIZONTAL_ARRANGEMENT1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         WIDTH_FILL_PARENT = IntNum.make(-2);
         SYM_WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         HORIZONTAL_ARRANGEMENT1_HEIGHT = IntNum.make(-1020);
         SYM_HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR = IntNum.make(16777215);
         SYM_BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         SYM_ALIGN_VERTICAL = (SimpleSymbol)(new SimpleSymbol("AlignVertical")).readResolve();
         HORIZONTAL_ALIGNMENT = IntNum.make(3);
         SYM_ALIGN_HORIZONTAL = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
         SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement1")).readResolve();
         TYPE_HORIZONTAL_ARRANGEMENT1_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         SYM_ERROR_OCCURRED = (SimpleSymbol)(new SimpleSymbol("ErrorOccurred")).readResolve();
         SYM_SCREEN1_ERROR_OCCURRED = (SimpleSymbol)(new SimpleSymbol("Screen1$ErrorOccurred")).readResolve();
         SYM_START_ACTIVITY = (SimpleSymbol)(new SimpleSymbol("StartActivity")).readResolve();
         SYM_ACTION = (SimpleSymbol)(new SimpleSymbol("Action")).readResolve();
         SYM_DATA_URI = (SimpleSymbol)(new SimpleSymbol("DataUri")).readResolve();
         SYM_ACTIVITY_STARTER1 = (SimpleSymbol)(new SimpleSymbol("ActivityStarter1")).readResolve();
         SYM_TEXT_TYPE = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         // A nested list of three text tags ending in the empty list. The file name and numbers
         // attached by PairWithPosition only record a source position; they play no part in the
         // type check.
         DIALOG_ARG_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
               "/tmp/1537917088294_0.2899994290380006-0/youngandroidproject/../src/valvadex/ai_example_user/QR_SCANNER/Screen1.yail",
               94523),
               "/tmp/1537917088294_0.2899994290380006-0/youngandroidproject/../src/valvadex/ai_example_user/QR_SCANNER/Screen1.yail",
               94518),
               "/tmp/1537917088294_0.2899994290380006-0/youngandroidproject/../src/valvadex/ai_example_user/QR_SCANNER/Screen1.yail",
               94512);
         SYM_SHOW_MESSAGE_DIALOG = (SimpleSymbol)(new SimpleSymbol("ShowMessageDialog")).readResolve();
         SYM_NOTIFIER1 = (SimpleSymbol)(new SimpleSymbol("Notifier1")).readResolve();
         EQUAL_ARG_TYPES = PairWithPosition.make(SYM_ANY,
               PairWithPosition.make(SYM_ANY, LList.Empty,
               "/tmp/1537917088294_0.2899994290380006-0/youngandroidproject/../src/valvadex/ai_example_user/QR_SCANNER/Screen1.yail",
               94311),
               "/tmp/1537917088294_0.2899994290380006-0/youngandroidproject/../src/valvadex/ai_example_user/QR_SCANNER/Screen1.yail",
               94306);
         NO_SCANNER_FOUND_ERROR = IntNum.make(1501);
         SYM_ERROR_NUMBER_VAR = (SimpleSymbol)(new SimpleSymbol("$errorNumber")).readResolve();
         SYM_VERSION_NAME = (SimpleSymbol)(new SimpleSymbol("VersionName")).readResolve();
         SYM_NUMBER_TYPE = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         TWO = IntNum.make(2);
         SYM_VERSION_CODE = (SimpleSymbol)(new SimpleSymbol("VersionCode")).readResolve();
         SYM_TITLE_VISIBLE = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
         SYM_TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         SYM_BOOLEAN_TYPE = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         SYM_SHOW_STATUS_BAR = (SimpleSymbol)(new SimpleSymbol("ShowStatusBar")).readResolve();
         SYM_SCREEN_ORIENTATION = (SimpleSymbol)(new SimpleSymbol("ScreenOrientation")).readResolve();
         SYM_ICON = (SimpleSymbol)(new SimpleSymbol("Icon")).readResolve();
         SYM_BACKGROUND_IMAGE = (SimpleSymbol)(new SimpleSymbol("BackgroundImage")).readResolve();
         SYM_APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         SYM_ABOUT_SCREEN = (SimpleSymbol)(new SimpleSymbol("AboutScreen")).readResolve();
         SYM_THE_NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         SYM_GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         SYM_SCREEN1 = (SimpleSymbol)(new SimpleSymbol("Screen1")).readResolve();
      } catch (Throwable throwable) {
         // Any failure while building the constants is rethrown unchanged, so class initialization
         // fails instead of leaving fields null.
         throw rethrow(throwable);
      }
   }

   public Screen1() {
      // Registers this instance as the module instance before any procedure handle is created.
      ModuleInfo.register(this);
      // The frame gets a back reference to this form so that its instance-method selectors, such
      // as 29 for btScanClick, can call back into it.
      Screen1Frame frame = new Screen1Frame();
      frame.$main = this;
      // The selector numbers given here must match the case labels in Screen1Frame's match and
      // apply methods. A handle whose selector has no case there falls through to ModuleBody's
      // default handling.
      this.androidLogFormProc = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
      this.addToFormEnvironmentProc = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
      this.lookupInFormEnvironmentProc = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      this.isBoundInFormEnvironmentProc = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      this.addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      this.addToEventsProc = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
      this.addToComponentsProc = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
      this.addToGlobalVarsProc = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
      this.addToFormDoAfterCreationProc = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      this.sendErrorProc = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);
      this.processExceptionProc = new ModuleMethod(frame, 12, "process-exception", 4097);
      this.dispatchEventProc = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);
      this.lookupHandlerProc = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);
      // Selector 15 wraps nullValueThunk. $define queues it as the thunk for the *the-null-value*
      // global, so that variable is bound to null.
      nullValueThunkProc = new ModuleMethod(frame, 15, null, 0);
      nullValueThunkProc.setProperty("source-location", "/tmp/runtime798194255649030155.scm:553");
      // Selector 16 lets Scheme code reach $define through the frame.
      this.defineProc = new ModuleMethod(frame, 16, "$define", 0);
      // Selector 17 wraps formPropertiesInit, which run(CallContext) delays in a Promise on the
      // deferred path.
      formPropertiesInitProc = new ModuleMethod(frame, 17, null, 0);
      this.screen1ErrorOccurredProc = new ModuleMethod(frame, 18, SYM_SCREEN1_ERROR_OCCURRED, 16388);
      horizontalArrangement1InitProc = new ModuleMethod(frame, 19, null, 0);
      horizontalArrangement1InitFallbackProc = new ModuleMethod(frame, 20, null, 0);
      horizontalArrangement5InitProc = new ModuleMethod(frame, 21, null, 0);
      horizontalArrangement5InitFallbackProc = new ModuleMethod(frame, 22, null, 0);
      label1InitProc = new ModuleMethod(frame, 23, null, 0);
      label1InitFallbackProc = new ModuleMethod(frame, 24, null, 0);
      horizontalArrangement3InitProc = new ModuleMethod(frame, 25, null, 0);
      horizontalArrangement3InitFallbackProc = new ModuleMethod(frame, 26, null, 0);
      btScanInitProc = new ModuleMethod(frame, 27, null, 0);
      btScanInitFallbackProc = new ModuleMethod(frame, 28, null, 0);
      // The Click and AfterScan handlers get named handles because those names are the lookup keys
      // in formEnvironment; init thunks are looked up by no one and stay anonymous.
      this.btScanClickProc = new ModuleMethod(frame, 29, SYM_BT_SCAN_CLICK, 0);
      horizontalArrangement4InitProc = new ModuleMethod(frame, 30, null, 0);
      horizontalArrangement4InitFallbackProc = new ModuleMethod(frame, 31, null, 0);
      coerInitProc = new ModuleMethod(frame, 32, null, 0);
      coerInitFallbackProc = new ModuleMethod(frame, 33, null, 0);
      this.coerClickProc = new ModuleMethod(frame, 34, SYM_COER_CLICK, 0);
      this.scannerAfterScanProc = new ModuleMethod(frame, 35, SYM_SCANNER_AFTER_SCAN, 4097);
   }

   /**
    * Applies the screen-level properties by symbol name, each value coerced to the tag given last.
    * It repeats the REPL branch of run(CallContext) and, on the deferred path, runs when $define
    * forces its Promise, which happens before any component is created. Its result is that of the
    * final VersionName setter.
    */
   static Object formPropertiesInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ABOUT_SCREEN, "SIGRID QR ESCÁNER", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "SIGRID QR ESCANER", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_IMAGE, "Fondo_app_qr5.jpg", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "LOGO-QR2.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Escaneador de cóigos QR", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_CODE, TWO, SYM_NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_NAME, "2.0", SYM_TEXT_TYPE);
   }

   /**
    * Handler for Screen1.ErrorOccurred, reached through dispatchEvent with four event arguments.
    * Only the error number is used after sanitizing; the other arguments are sanitized and
    * dropped. When the number equals NO_SCANNER_FOUND_ERROR (1501), a dialog is shown and the
    * store page for a scanner app is opened. Any other number returns Values.empty and leaves the
    * error unhandled here.
    */
   public Object screen1ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) throws Throwable {
      runtime.sanitizeComponentData(component);
      runtime.sanitizeComponentData(functionName);
      Object sanitizedErrorNumber = runtime.sanitizeComponentData(errorNumber);
      runtime.sanitizeComponentData(message);
      // Marks this form as the current one for the runtime calls that follow, which name
      // components such as Notifier1 and ActivityStarter1 by symbol.
      runtime.setThisForm();
      if (sanitizedErrorNumber instanceof Package) {
         sanitizedErrorNumber = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_ERROR_NUMBER_VAR), " is not bound in the current context"), "Unbound Variable");
      }

      // No scanner app is installed: tell the user and open its Play Store page.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedErrorNumber, NO_SCANNER_FOUND_ERROR), EQUAL_ARG_TYPES, "=") != Boolean.FALSE) {
         // The three strings are the message, title and button caption, in the order
         // DIALOG_ARG_TYPES declares.
         runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_MESSAGE_DIALOG, LList.list3("Falta el controlador QR, debe instalar la APP ZXing Team desde Play Store... ", "Atención...!", "Ok"), DIALOG_ARG_TYPES);
         // DataUri and Action are both set before StartActivity, so the intent carries the store
         // address together with the VIEW action.
         runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_DATA_URI, "https://play.google.com/store/apps/details?id=com.google.zxing.client.android", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_ACTION, "android.intent.action.VIEW", SYM_TEXT_TYPE);
         return runtime.callComponentMethod(SYM_ACTIVITY_STARTER1, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
      } else {
         // Values.empty is Kawa's no-value result, returned when the handler takes no action.
         return Values.empty;
      }
   }

   /**
    * Property thunk for the REPL path. Its body matches horizontalArrangement1InitFallback, which
    * the deferred path uses, so any change to one must be repeated in the other. Numeric codes for
    * alignment, color and size pass to the setter with the number tag, unchanged.
    */
   static Object horizontalArrangement1Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, HORIZONTAL_ALIGNMENT, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, TWO, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_HEIGHT, HORIZONTAL_ARRANGEMENT1_HEIGHT, SYM_NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, WIDTH_FILL_PARENT, SYM_NUMBER_TYPE);
   }

   /**
    * Deferred-path copy of horizontalArrangement1Init. $define calls it only after every component
    * has been created.
    */
   static Object horizontalArrangement1InitFallback() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, HORIZONTAL_ALIGNMENT, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, TWO, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_HEIGHT, HORIZONTAL_ARRANGEMENT1_HEIGHT, SYM_NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, WIDTH_FILL_PARENT, SYM_NUMBER_TYPE);
   }

   /**
    * REPL-path property thunk for HorizontalArrangement5, which only sets horizontal alignment and
    * width. horizontalArrangement5InitFallback holds the same two settings for the deferred path.
    */
   static Object horizontalArrangement5Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT5, SYM_ALIGN_HORIZONTAL, HORIZONTAL_ALIGNMENT, SYM_NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT5, SYM_WIDTH, WIDTH_FILL_PARENT, SYM_NUMBER_TYPE);
   }

   static Object horizontalArrangement5InitFallback() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT5, SYM_ALIGN_HORIZONTAL, HORIZONTAL_ALIGNMENT, SYM_NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT5, SYM_WIDTH, WIDTH_FILL_PARENT, SYM_NUMBER_TYPE);
   }

   /**
    * Sets the bold instruction text of Label1. It must stay identical to label1InitFallback so
    * that both paths show the same label.
    */
   static Object label1Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Presione en el botón para leer un código QR.", SYM_TEXT_TYPE);
   }

   static Object label1InitFallback() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Presione en el botón para leer un código QR.", SYM_TEXT_TYPE);
   }

   /**
    * REPL-path property thunk for the row that holds bt_scan. It sets the same five properties as
    * horizontalArrangement3InitFallback, in the same order.
    */
   static Object horizontalArrangement3Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_ALIGN_HORIZONTAL, HORIZONTAL_ALIGNMENT, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_ALIGN_VERTICAL, TWO, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT3_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_HEIGHT, HORIZONTAL_ARRANGEMENT3_HEIGHT, SYM_NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_WIDTH, WIDTH_FILL_PARENT, SYM_NUMBER_TYPE);
   }

   static Object horizontalArrangement3InitFallback() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_ALIGN_HORIZONTAL, HORIZONTAL_ALIGNMENT, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_ALIGN_VERTICAL, TWO, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT3_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_HEIGHT, HORIZONTAL_ARRANGEMENT3_HEIGHT, SYM_NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_WIDTH, WIDTH_FILL_PARENT, SYM_NUMBER_TYPE);
   }

   /**
    * Styles bt_scan: Image names a media file packaged with the app, and the shape, size and color
    * codes go to the setter with the number tag. btScanInitFallback must carry the same values.
    */
   static Object btScanInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BT_SCAN, SYM_BACKGROUND_COLOR, BT_SCAN_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BT_SCAN, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BT_SCAN, SYM_HEIGHT, BT_SCAN_HEIGHT, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BT_SCAN, SYM_WIDTH, BT_SCAN_WIDTH, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BT_SCAN, SYM_IMAGE, "Escanear-codigo-QR.png", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BT_SCAN, SYM_SHAPE, BT_SCAN_SHAPE, SYM_NUMBER_TYPE);
   }

   static Object btScanInitFallback() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BT_SCAN, SYM_BACKGROUND_COLOR, BT_SCAN_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BT_SCAN, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BT_SCAN, SYM_HEIGHT, BT_SCAN_HEIGHT, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BT_SCAN, SYM_WIDTH, BT_SCAN_WIDTH, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BT_SCAN, SYM_IMAGE, "Escanear-codigo-QR.png", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BT_SCAN, SYM_SHAPE, BT_SCAN_SHAPE, SYM_NUMBER_TYPE);
   }

   /**
    * Click handler for bt_scan: it asks the Scanner component to start a scan. The scan result
    * arrives later through Scanner's AfterScan event, handled by scannerAfterScan, not as the
    * return value of this call.
    */
   public Object btScanClick() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(SYM_SCANNER, SYM_DO_SCAN, LList.Empty, LList.Empty);
   }

   /**
    * Property thunk for the row that holds coer. It sets alignment, background color and width,
    * like its deferred-path copy below.
    */
   static Object horizontalArrangement4Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_ALIGN_HORIZONTAL, HORIZONTAL_ALIGNMENT, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT4_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_WIDTH, WIDTH_FILL_PARENT, SYM_NUMBER_TYPE);
   }

   static Object horizontalArrangement4InitFallback() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_ALIGN_HORIZONTAL, HORIZONTAL_ALIGNMENT, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT4_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_WIDTH, WIDTH_FILL_PARENT, SYM_NUMBER_TYPE);
   }

   /**
    * Styles the coer button's caption, font and color. The caption is display text only; coerClick
    * sets its own URI separately, so changing one does not change the other.
    */
   static Object coerInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_COER, SYM_BACKGROUND_COLOR, COER_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_COER, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_COER, SYM_FONT_SIZE, COER_FONT_SIZE, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_COER, SYM_TEXT, "www.emergency-office.example", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_COER, SYM_TEXT_COLOR, COER_TEXT_COLOR, SYM_NUMBER_TYPE);
   }

   /**
    * Deferred-path copy of coerInit, queued in componentsToCreate and run by $define's second
    * pass.
    */
   static Object coerInitFallback() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_COER, SYM_BACKGROUND_COLOR, COER_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_COER, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_COER, SYM_FONT_SIZE, COER_FONT_SIZE, SYM_NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_COER, SYM_TEXT, "www.emergency-office.example", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_COER, SYM_TEXT_COLOR, COER_TEXT_COLOR, SYM_NUMBER_TYPE);
   }

   /**
    * Click handler for coer: it points ActivityStarter1 at a fixed web address with the VIEW
    * action and starts it. Both properties are rewritten on every click because scannerAfterScan
    * and screen1ErrorOccurred reuse the same ActivityStarter1 with other URIs.
    */
   public Object coerClick() throws Throwable {
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_DATA_URI, "http://emergency-office.example/", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_ACTION, "android.intent.action.VIEW", SYM_TEXT_TYPE);
      return runtime.callComponentMethod(SYM_ACTIVITY_STARTER1, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
   }

   /**
    * AfterScan handler. The scanned text becomes ActivityStarter1's DataUri, so a scanned web
    * address is handed to whatever app handles VIEW for it.
    */
   public Object scannerAfterScan(Object result) throws Throwable {
      // sanitizeComponentData converts the raw event value into the form Scheme code works with
      // before it is read.
      Object sanitizedResult = runtime.sanitizeComponentData(result);
      runtime.setThisForm();
      Object dataUri;
      if (sanitizedResult instanceof Package) {
         dataUri = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_RESULT_VAR), " is not bound in the current context"), "Unbound Variable");
      } else {
         dataUri = sanitizedResult;
      }

      // Open the scanned text as a URI.
      runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_DATA_URI, dataUri, SYM_TEXT_TYPE);
      // The action is reset on every scan because the other handlers share ActivityStarter1.
      runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_ACTION, "android.intent.action.VIEW", SYM_TEXT_TYPE);
      return runtime.callComponentMethod(SYM_ACTIVITY_STARTER1, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
   }

   /**
    * Describes the whole screen in a fixed order. When the runtime's REPL flag is not FALSE, each
    * step takes effect at once: properties are set, handlers bound and components added live.
    * Otherwise each step is queued for $define. Values produced on the REPL path are written to
    * the context's consumer, which run() replaces with a void consumer.
    */
   public final void run(CallContext ctx) throws Throwable {
      Consumer consumer = ctx.consumer;
      ((Runnable)require.find("com.google.youngandroid.runtime")).run();
      this.debugForm = Boolean.FALSE;
      // Creates the form environment and the global-variable environment, named Screen1 and
      // Screen1-global-vars.
      this.formEnvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1));
      this.globalVarEnvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars").toString());
      Screen1 = null;
      this.formNameSymbol = SYM_SCREEN1;
      // The deferred queues start empty; every add below conses onto them.
      this.eventsToRegister = LList.Empty;
      this.componentsToCreate = LList.Empty;
      this.globalVarsToCreate = LList.Empty;
      this.formDoAfterCreation = LList.Empty;
      ((Runnable)require.find("com.google.youngandroid.runtime")).run();
      // REPL branch: the properties are set directly, matching formPropertiesInit, and only the
      // result of the last setter is written to the consumer.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ABOUT_SCREEN, "SIGRID QR ESCÁNER", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "SIGRID QR ESCANER", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_IMAGE, "Fondo_app_qr5.jpg", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "LOGO-QR2.png", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Escaneador de cóigos QR", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_CODE, TWO, SYM_NUMBER_TYPE);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_NAME, "2.0", SYM_TEXT_TYPE), consumer);
      } else {
         // Deferred path: formPropertiesInit is wrapped in a Promise that $define forces once
         // global variables are bound.
         this.addToFormDoAfterCreation(new Promise(formPropertiesInitProc));
      }

      // The handler is bound under Screen1$ErrorOccurred in either mode, which is the name
      // lookupHandler derives from Screen1 and ErrorOccurred.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_SCREEN1_ERROR_OCCURRED, this.screen1ErrorOccurredProc);
      } else {
         this.addToFormEnvironment(SYM_SCREEN1_ERROR_OCCURRED, this.screen1ErrorOccurredProc);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the event is registered with the dispatcher at once, against the current
         // form. On the deferred path, $define registers it later from eventsToRegister.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "ErrorOccurred");
      } else {
         this.addToEvents(SYM_SCREEN1, SYM_ERROR_OCCURRED);
      }

      // Each component field is cleared before its component is added; on the deferred path,
      // $define fills the field after creation.
      this.HorizontalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_HORIZONTAL_ARRANGEMENT1_REPL, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1InitProc), consumer);
      } else {
         // Queued with container Screen1, which $define binds to the form itself before creating
         // components, so this row's parent lookup finds the form.
         this.addToComponents(SYM_SCREEN1, TYPE_HORIZONTAL_ARRANGEMENT1, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1InitFallbackProc);
      }

      this.HorizontalArrangement5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_HORIZONTAL_ARRANGEMENT5_REPL, SYM_HORIZONTAL_ARRANGEMENT5, horizontalArrangement5InitProc), consumer);
      } else {
         this.addToComponents(SYM_SCREEN1, TYPE_HORIZONTAL_ARRANGEMENT5, SYM_HORIZONTAL_ARRANGEMENT5, horizontalArrangement5InitFallbackProc);
      }

      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Label1 sits inside HorizontalArrangement5, so its entry must come after
         // HorizontalArrangement5's. $define creates components in queue order and looks each
         // parent up by name at that moment.
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT5, TYPE_LABEL1_REPL, SYM_LABEL1, label1InitProc), consumer);
      } else {
         this.addToComponents(SYM_HORIZONTAL_ARRANGEMENT5, TYPE_LABEL1, SYM_LABEL1, label1InitFallbackProc);
      }

      this.HorizontalArrangement3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_HORIZONTAL_ARRANGEMENT3_REPL, SYM_HORIZONTAL_ARRANGEMENT3, horizontalArrangement3InitProc), consumer);
      } else {
         this.addToComponents(SYM_SCREEN1, TYPE_HORIZONTAL_ARRANGEMENT3, SYM_HORIZONTAL_ARRANGEMENT3, horizontalArrangement3InitFallbackProc);
      }

      this.bt_scan = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // bt_scan goes into HorizontalArrangement3, which is queued just above it.
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT3, TYPE_BT_SCAN_BUTTON_REPL, SYM_BT_SCAN, btScanInitProc), consumer);
      } else {
         this.addToComponents(SYM_HORIZONTAL_ARRANGEMENT3, TYPE_BT_SCAN_BUTTON, SYM_BT_SCAN, btScanInitFallbackProc);
      }

      // Binds bt_scan$Click so that dispatchEvent can find btScanClick when bt_scan reports Click.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BT_SCAN_CLICK, this.btScanClickProc);
      } else {
         this.addToFormEnvironment(SYM_BT_SCAN_CLICK, this.btScanClickProc);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "bt_scan", "Click");
      } else {
         this.addToEvents(SYM_BT_SCAN, SYM_CLICK);
      }

      this.result = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The result label has no properties to set, so FALSE takes the place of an init thunk;
         // $define skips FALSE entries when running initializers.
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_RESULT_LABEL_REPL, SYM_RESULT, Boolean.FALSE), consumer);
      } else {
         this.addToComponents(SYM_SCREEN1, TYPE_RESULT_LABEL, SYM_RESULT, Boolean.FALSE);
      }

      this.HorizontalArrangement4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_HORIZONTAL_ARRANGEMENT4_REPL, SYM_HORIZONTAL_ARRANGEMENT4, horizontalArrangement4InitProc), consumer);
      } else {
         this.addToComponents(SYM_SCREEN1, TYPE_HORIZONTAL_ARRANGEMENT4, SYM_HORIZONTAL_ARRANGEMENT4, horizontalArrangement4InitFallbackProc);
      }

      this.coer = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT4, TYPE_COER_BUTTON_REPL, SYM_COER, coerInitProc), consumer);
      } else {
         this.addToComponents(SYM_HORIZONTAL_ARRANGEMENT4, TYPE_COER_BUTTON, SYM_COER, coerInitFallbackProc);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_COER_CLICK, this.coerClickProc);
      } else {
         this.addToFormEnvironment(SYM_COER_CLICK, this.coerClickProc);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "coer", "Click");
      } else {
         this.addToEvents(SYM_COER, SYM_CLICK);
      }

      this.Scanner = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Scanner is parented to the form; its AfterScan handler is bound and registered in the
         // two steps that follow.
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_BARCODE_SCANNER_REPL, SYM_SCANNER, Boolean.FALSE), consumer);
      } else {
         this.addToComponents(SYM_SCREEN1, TYPE_BARCODE_SCANNER, SYM_SCANNER, Boolean.FALSE);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_SCANNER_AFTER_SCAN, this.scannerAfterScanProc);
      } else {
         this.addToFormEnvironment(SYM_SCANNER_AFTER_SCAN, this.scannerAfterScanProc);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Scanner", "AfterScan");
      } else {
         this.addToEvents(SYM_SCANNER, SYM_AFTER_SCAN);
      }

      this.ActivityStarter1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // ActivityStarter1 is shared by scannerAfterScan, coerClick and screen1ErrorOccurred,
         // each of which sets its DataUri and Action before starting it.
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_ACTIVITY_STARTER_REPL, SYM_ACTIVITY_STARTER1, Boolean.FALSE), consumer);
      } else {
         this.addToComponents(SYM_SCREEN1, TYPE_ACTIVITY_STARTER, SYM_ACTIVITY_STARTER1, Boolean.FALSE);
      }

      this.Notifier1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_NOTIFIER_REPL, SYM_NOTIFIER1, Boolean.FALSE), consumer);
      } else {
         this.addToComponents(SYM_SCREEN1, TYPE_NOTIFIER, SYM_NOTIFIER1, Boolean.FALSE);
      }

      runtime.initRuntime();
   }

   public void androidLogForm(Object message) {
   }

   /**
    * Binds name in formEnvironment, or rebinds it, so a later put with the same symbol replaces
    * the earlier value. A log line describing the binding is formatted first and passed to
    * androidLogForm.
    */
   public void addToFormEnvironment(Symbol name, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, value));
      this.formEnvironment.put(name, value);
   }

   /**
    * Returns defaultValue when formEnvironment is still null or the name is unbound. For example,
    * lookupInFormEnvironment(bt_scan, FALSE) before $define has created the button yields FALSE.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return this.formEnvironment != null && this.formEnvironment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
   }

   /**
    * Unlike lookupInFormEnvironment, this reads formEnvironment without a null test, so it expects
    * run(CallContext) to have created the environment.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.formEnvironment.isBound(name);
   }

   /**
    * Same pattern as addToFormEnvironment, but for globalVarEnvironment, which $define fills from
    * globalVarsToCreate.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, value));
      this.globalVarEnvironment.put(name, value);
   }

   /**
    * Puts a (component . event) pair at the front of eventsToRegister. Duplicates are kept, and
    * each one becomes its own registration call in $define.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
   }

   /**
    * Queues one component as a four-element list that $define reads back with car (container),
    * cadr (class name), caddr (component name) and cadddr (init thunk or FALSE). The newest entry
    * is first, which is why $define reverses the list.
    */
   public void addToComponents(Object container, Object componentType, Object componentName, Object initThunk) {
      this.componentsToCreate = lists.cons(LList.list4(container, componentType, componentName, initThunk), this.componentsToCreate);
   }

   /**
    * Queues a (name thunk) pair. $define calls the thunk and binds its value; the thunk itself is
    * not stored as the value.
    */
   public void addToGlobalVars(Object name, Object thunk) {
      this.globalVarsToCreate = lists.cons(LList.list2(name, thunk), this.globalVarsToCreate);
   }

   /**
    * Queued newest first; $define reverses the list so the actions run in the order they were
    * queued.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
   }

   /**
    * Forwards the error's string form to RetValManager. A null error is forwarded as null rather
    * than failing on toString.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Shows a failure to the user. getMessage is called through Kawa's named-part lookup, the alert
    * title is the YailRuntimeError's error type or Runtime Error for anything else, and the button
    * reads End Application.
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Entry point for every component event. The component name must be bound in formEnvironment to
    * this very object, compared by identity, before the handler runs, so an event from a different
    * object under the same name returns false.
    */
   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      boolean handled = false;
      // The name is turned into a symbol because formEnvironment is keyed by symbols.
      SimpleSymbol sym = misc.string$To$Symbol(componentName);
      if (this.isBoundInFormEnvironment(sym)) {
         // A bound name that refers to another object returns false without unregistering the
         // event.
         if (this.lookupInFormEnvironment(sym) == component) {
            // For example, component bt_scan and event Click give the handler that
            // run(CallContext) bound under bt_scan$Click.
            Object handler = this.lookupHandler(componentName, eventName);
            try {
               // The Object[] arguments become a Scheme list, so the handler receives one argument
               // per event value: none for Click, one for AfterScan and four for ErrorOccurred.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               // A handler failure is logged and shown through processException, and handled stays
               // false, so the caller sees the event as not handled.
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
            }
         }
      } else {
         // An unbound component name means this form has no such component, so the delegation for
         // this component and event is removed.
         EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      }

      // True only when a handler ran to completion without throwing.
      return handled;
   }

   /**
    * Builds the full event name from the component and event names, turning null parts into null
    * strings first, then looks it up with FALSE as the result when nothing is bound.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      String key = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      return this.lookupInFormEnvironment(misc.string$To$Symbol(key));
   }

   /**
    * Builds the screen: runs the description, publishes the form, then drains the queues in a
    * fixed order. Events and globals come first, then deferred actions such as the form
    * properties, then components in three passes: create all of them, run every init thunk, then
    * call callInitialize on each. Because every component exists before any initializer runs, no
    * initializer can find a sibling missing.
    */
   @Override
   public void $define() {
      try {
         // Scheme is made the default language before run() evaluates anything.
         Language.setDefaults(Scheme.getInstance());
         try {
            // A failure inside run() is shown to the user but does not stop $define, which carries
            // on with whatever the queues hold by then.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         // Published only after run(), which resets it to null.
         Screen1 = this;
         // Binds the form under Screen1 so that components queued with container Screen1 find it
         // as their parent.
         this.addToFormEnvironment(SYM_SCREEN1, this);

         // Walks eventsToRegister newest first and registers each pair with the dispatcher for
         // this form.
         for (Object events = this.eventsToRegister; events != LList.Empty; events = ((Pair)events).getCdr()) {
            Object eventInfo = ((Pair)events).getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameString = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
         }

         try {
            // run() queues no globals here, so the-null-value is the only entry; its thunk returns
            // null.
            this.addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunkProc);
            for (Object pairs = lists.reverse(this.globalVarsToCreate); pairs != LList.Empty; pairs = ((Pair)pairs).getCdr()) {
               Object varVal = ((Pair)pairs).getCar();
               Object nameSym = lists.car.apply1(varVal);
               Object valueThunk = lists.cadr.apply1(varVal);
               // Casting the name to Symbol requires every queued global name to be a symbol.
               this.addToGlobalVarEnvironment((Symbol)nameSym, Scheme.applyToArgs.apply1(valueThunk));
            }

            // Forcing a Promise runs its procedure; on the deferred path this is where
            // formPropertiesInit applies the screen properties.
            for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
               misc.force(((Pair)thunks).getCar());
            }

            // All three passes reuse this reversed list, so each sees the components in the order
            // run() queued them: HorizontalArrangement1, HorizontalArrangement5, Label1,
            // HorizontalArrangement3, bt_scan, result, HorizontalArrangement4, coer, Scanner,
            // ActivityStarter1, Notifier1.
            LList componentDescriptors = lists.reverse(this.componentsToCreate);

            // Create every component and bind it to its field and name.
            for (Object componentInfos = componentDescriptors; componentInfos != LList.Empty; componentInfos = ((Pair)componentInfos).getCdr()) {
               Object componentInfo = ((Pair)componentInfos).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               // Parents are looked up by name. Without the reverse, Label1 would come before
               // HorizontalArrangement5, so the lookup would return FALSE and creation would
               // receive that instead of a container.
               Object parent = this.lookupInFormEnvironment((Symbol)containerName);
               // Creates the component from its class name, with the parent as the only
               // constructor argument.
               Object component = Invoke.make.apply2(componentType, parent);
               // Sets the public field whose name equals the component symbol, such as bt_scan.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
               // Binding the component by name lets later children find it as their parent and
               // lets dispatchEvent match its events to it.
               this.addToFormEnvironment((Symbol)componentName, component);
            }

            // Run the property initializers.
            for (Object componentInfos = componentDescriptors; componentInfos != LList.Empty; componentInfos = ((Pair)componentInfos).getCdr()) {
               Object componentInfo = ((Pair)componentInfos).getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // FALSE marks the components queued without an init thunk: result, Scanner,
               // ActivityStarter1 and Notifier1.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            for (Object componentInfos = componentDescriptors; componentInfos != LList.Empty; componentInfos = ((Pair)componentInfos).getCdr()) {
               Object componentInfo = ((Pair)componentInfos).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               // Reads each component back from its field and passes it to the form's
               // callInitialize, after every property has been set.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
         } catch (YailRuntimeError exception) {
            // Only YailRuntimeError is shown through processException here; any other throwable
            // reaches the outer catch and is rethrown.
            this.processException(exception);
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Joins symbol names into one interned symbol: the names are collected into a list built
    * backwards, reversed in place, string-appended and interned. For example, bt_scan, $ and Click
    * give bt_scan$Click. Every argument must be a Symbol, or the cast fails.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
      LList lst = LList.Empty;
      Object rest = LList.makeList(argsArray, 0);
      while (rest != LList.Empty) {
         Pair pair = (Pair)rest;
         rest = pair.getCdr();
         lst = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), lst);
      }

      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(lst));
      return misc.string$To$Symbol((CharSequence)appended);
   }

   /**
    * Thunk behind selector 15; its null becomes the value of *the-null-value*.
    */
   static Object nullValueThunk() {
      return null;
   }

   /**
    * One-argument lookup that returns FALSE when the name is not found; dispatchEvent compares its
    * result with the firing component.
    */
   public Object lookupInFormEnvironment(Symbol symbol) {
      return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   /**
    * Runs run(CallContext) with the context's consumer swapped for a void one, so REPL results
    * written there are discarded. Any throwable is kept and passed to runCleanup together with the
    * saved consumer.
    */
   @Override
   public void run() {
      CallContext ctx = CallContext.getInstance();
      Consumer consumer = ctx.consumer;
      ctx.consumer = VoidConsumer.instance;
      Throwable error;
      try {
         this.run(ctx);
         error = null;
      } catch (Throwable throwable) {
         error = throwable;
      }

      ModuleBody.runCleanup(ctx, error, consumer);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the original throwable propagates unchanged. The
      // RuntimeException return type lets callers write throw rethrow(t), and the method never
      // actually returns.
      throw (T)thrown;
   }
}
