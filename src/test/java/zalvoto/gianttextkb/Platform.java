package zalvoto.gianttextkb;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import mehdi.sakout.fancybuttons.FancyButton;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does the platform's part for the tests: the system's input-method records, an editor in a
 * window, and GiantIME created and started on that editor as the system does it.
 */
final class Platform {

    /** Counts the input-method pickers that the app asks the system for. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        static int pickers;

        @Implementation
        protected void showInputMethodPicker() {
            pickers++;
        }
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(GiantIME.MY_PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The record the system makes of GiantIME from the manifest and res/xml/method.xml. */
    static InputMethodInfo inputMethodInfo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent service = new Intent("android.view.InputMethod").setPackage(app.getPackageName());
        return new InputMethodInfo(app, app.getPackageManager()
                .queryIntentServices(service, PackageManager.GET_META_DATA).get(0));
    }

    /** A focused editor in a window of its own, with the given input type and action. */
    static EditText editor(int inputType, int imeOptions) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editor = new EditText(host);
        editor.setInputType(inputType);
        editor.setImeOptions(imeOptions);
        host.setContentView(editor);
        editor.requestFocus();
        return editor;
    }

    /** Creates GiantIME with a context of its own, starts input on the editor and shows the view. */
    static GiantIME startIme(EditText editor) {
        Application app = RuntimeEnvironment.getApplication();
        GiantIME ime = new GiantIME();
        Context base = app.createConfigurationContext(app.getResources().getConfiguration());
        ReflectionHelpers.callInstanceMethod(base, "setOuterContext", from(Context.class, ime));
        ReflectionHelpers.callInstanceMethod(Service.class, ime, "attach", from(Context.class, base),
                from(ActivityThread.class, null), from(String.class, GiantIME.class.getName()),
                from(IBinder.class, null), from(Application.class, app), from(Object.class, null));
        ime.onCreate();
        EditorInfo info = new EditorInfo();
        InputConnection ic = editor.onCreateInputConnection(info);
        ReflectionHelpers.callInstanceMethod(ime, "doStartInput", from(InputConnection.class, ic),
                from(EditorInfo.class, info), from(boolean.class, false));
        ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken", from(IBinder.class, new Binder()));
        ime.showWindow(true);
        // The input-method window takes no focus: the editor's window keeps it.
        editor.getViewRootImpl().windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return ime;
    }

    static MyKeyboardView keyboardView(GiantIME ime) {
        return ime.rootView.findViewById(R.id.keyboard);
    }

    static Keyboard.Key key(GiantIME ime, int code) {
        for (Keyboard.Key key : keyboardView(ime).getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                return key;
            }
        }
        throw new AssertionError("no key " + code);
    }

    /** The outline that GiantIME gives a tab button. */
    static int borderWidth(FancyButton button) {
        return ReflectionHelpers.getField(button, "borderWidth");
    }

    /** A tap on the key, as a touch on MyKeyboardView. */
    static void press(GiantIME ime, int code) {
        Keyboard.Key key = key(ime, code);
        MyKeyboardView kv = keyboardView(ime);
        long now = SystemClock.uptimeMillis();
        float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
        kv.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        kv.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
