/*
 * Robolectric tests that start MainActivity from the launcher entry and check what it shows and
 * saves in each keyboard state: not enabled, enabled but not the default, and enabled and default.
 * Then they check the colour, layout, size and font controls. The enable helper fakes the system's
 * input-method records, and chosen reaches the fully set-up screen and dismisses its first dialog.
 * The press helper taps a dialog button and then runs the main looper, so posted work finishes
 * before the asserts. Preferences are read through Platform.prefs, and the picker count is a
 * static counter that setUp resets.
 */
package zalvoto.gianttextkb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

/**
 * The shadow makes showInputMethodPicker only count its calls, so chooseOpensTheInputMethodPicker
 * can assert that the picker was asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Platform.PickerShadow.class)
public class MainActivityTest {

    /**
     * The app's own input-method record, built from its manifest service entry; setUp rebuilds it
     * for every test.
     */
    private InputMethodInfo giantIme;

    @Before
    public void setUp() throws Exception {
        giantIme = Platform.inputMethodInfo();
        // The counter is static, so without this reset a count from an earlier test in the same
        // run would leak into the next one.
        Platform.PickerShadow.pickers = 0;
    }

    private InputMethodManager imm() {
        return (InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Marks GiantIME as the only enabled input method. With asDefault it also writes its id as the
     * secure default-input-method setting, which is how the screen's "chosen" state is produced;
     * with false it is enabled but not chosen.
     */
    private void enable(boolean asDefault) {
        shadowOf(imm()).setEnabledInputMethodInfoList(Collections.singletonList(giantIme));
        if (asDefault) {
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Secure.DEFAULT_INPUT_METHOD, giantIme.getId());
        }
    }

    /** The screen as the launcher starts it, from the manifest's launcher entry. */
    private static Intent launchIntent() {
        // Resolved through the manifest, so the assert below fails when the launcher entry points
        // at another activity; with no launcher entry the call gives null and getComponent throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("zalvoto.gianttextkb");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return launch;
    }

    private static ActivityController<MainActivity> launch() {
        // setup() drives create, start, resume and visible, so the returned activity has already
        // run its resume-time state check.
        return Robolectric.buildActivity(MainActivity.class, launchIntent()).setup();
    }

    /**
     * Enabling before the launch lets the first resume see the chosen state. Pressing OK dismisses
     * the one-time reminder dialog that appears in that state, so later latestDialog calls return
     * the dialogs the test itself opens.
     */
    private MainActivity chosen() {
        enable(true);
        MainActivity activity = launch().get();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        return activity;
    }

    /**
     * Each click that opens a dialog is followed by this call, so it returns the dialog that click
     * just created.
     */
    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Button handlers can post work such as dismissal and listener calls, and idling the main
        // looper runs it before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both give false.
     */
    private static boolean shown(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void launcherStartsTheSettingsScreen() {
        // With no input method enabled and empty preferences, the screen offers the install step,
        // and the layout label falls back to QWERTY.
        MainActivity activity = launch().get();

        assertTrue(shown(activity, R.id.instalarTeclado));
        assertEquals(activity.getString(R.string.install), ((TextView) activity.findViewById(R.id.choose_string)).getText().toString());
        assertEquals("QWERTY", ((TextView) activity.findViewById(R.id.layoutAtivo)).getText().toString());
    }

    @Test
    public void statusFollowsWhetherTheKeyboardIsEnabledAndChosen() {
        // Only create runs here, so the install button's animation can be checked before start,
        // resume and visible run.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launchIntent()).create();
        MainActivity activity = controller.get();
        assertNotNull(activity.findViewById(R.id.instalarTeclado).getAnimation());
        controller.start().resume().visible();
        assertFalse(shown(activity, R.id.settings_kb));
        assertFalse(shown(activity, R.id.choose_layout));

        // Enabled but not yet default; pause and resume make the activity re-read the state. The
        // choose button appears, the install and colour controls hide, and no reminder dialog is
        // shown yet.
        enable(false);
        controller.pause().resume();
        assertTrue(shown(activity, R.id.escolherTeclado));
        assertFalse(shown(activity, R.id.install_layout));
        assertFalse(shown(activity, R.id.escolherCor));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Now enabled as default, every settings control is shown and the active-keyboard label
        // reads the app name.
        enable(true);
        controller.pause().resume();
        for (int id : new int[] {R.id.escolherCor, R.id.escolherLayout, R.id.escolherTamanho, R.id.sb_custom,
                R.id.themeAtivo, R.id.layoutAtivo, R.id.campoteste}) {
            assertTrue(shown(activity, id));
        }
        assertFalse(shown(activity, R.id.choose_layout));
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.tecladoAtivo)).getText().toString());
        AlertDialog remember = latestDialog();
        assertTrue(remember.isShowing());
        // Pressing OK on the reminder stores "false" under ONETIME.
        press(remember, DialogInterface.BUTTON_POSITIVE);
        assertEquals("false", Platform.prefs().getString(MainActivity.ONETIME, null));

        // With ONETIME already "false", a fresh launch opens no new dialog, so the latest dialog
        // is still the same object.
        launch();
        assertSame(remember, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void installOpensTheInputMethodSettings() {
        MainActivity activity = launch().get();
        activity.findViewById(R.id.instalarTeclado).performClick();
        // The settings screen is started for a result, so it is read from
        // getNextStartedActivityForResult.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void chooseOpensTheInputMethodPicker() {
        enable(false);
        MainActivity activity = launch().get();
        activity.findViewById(R.id.escolherTeclado).performClick();
        assertEquals(1, Platform.PickerShadow.pickers);
    }

    /**
     * The picker lays out 8 swatches in 4 columns. OK with no swatch marked still shows "Blue".
     * Marking swatch 1 and pressing Cancel saves nothing. Marking swatch 1 and pressing OK saves
     * "#F44336" and updates the name, the bar background, the status bar and the gradient resource
     * together.
     */
    @Test
    public void colourPickedRecoloursTheScreenAndIsSaved() {
        MainActivity activity = chosen();

        activity.findViewById(R.id.escolherCor).performClick();
        AlertDialog picker = latestDialog();
        GridLayout swatches = (GridLayout) shadowOf(picker).getView();
        assertEquals(8, swatches.getChildCount());
        assertEquals(4, swatches.getColumnCount());
        press(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Blue", ((TextView) activity.findViewById(R.id.themeAtivo)).getText().toString());

        activity.findViewById(R.id.escolherCor).performClick();
        picker = latestDialog();
        ((GridLayout) shadowOf(picker).getView()).getChildAt(1).performClick();
        press(picker, DialogInterface.BUTTON_NEGATIVE);
        assertNull(Platform.prefs().getString(MainActivity.MY_PREFS_VAR, null));

        activity.findViewById(R.id.escolherCor).performClick();
        picker = latestDialog();
        ((GridLayout) shadowOf(picker).getView()).getChildAt(1).performClick();
        press(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals("#F44336", Platform.prefs().getString(MainActivity.MY_PREFS_VAR, null));
        assertEquals(activity.getString(R.string.red), ((TextView) activity.findViewById(R.id.themeAtivo)).getText().toString());
        assertEquals(0xFFD32F2F, ((ColorDrawable) activity.findViewById(R.id.escolherLayout).getBackground()).getColor());
        assertEquals(0xFFF44336, activity.getWindow().getStatusBarColor());
        assertEquals(R.drawable.gradient_red, shadowOf(activity.findViewById(R.id.mainlayoutactivity).getBackground()).getCreatedFromResId());
    }

    @Test
    public void layoutDialogSavesTheCheckedLayout() {
        MainActivity activity = chosen();

        activity.findViewById(R.id.escolherLayout).performClick();
        AlertDialog dialog = latestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.radio_qwerty)).isChecked());
        // The radio buttons sit in two RadioGroups: checking dovrak clears radio_layout, and
        // checking azerty below clears radio2_layout. The dialog therefore keeps a single choice
        // across both groups.
        dialog.findViewById(R.id.radio_dovrak).performClick();
        assertEquals(-1, ((RadioGroup) dialog.findViewById(R.id.radio_layout)).getCheckedRadioButtonId());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("DVORAK", ((TextView) activity.findViewById(R.id.layoutAtivo)).getText().toString());
        assertEquals("DVORAK", Platform.prefs().getString(MainActivity.MY_PREFS_LAYOUT, null));

        activity.findViewById(R.id.escolherLayout).performClick();
        dialog = latestDialog();
        // The saved DVORAK is restored as the checked button when the dialog reopens, and Cancel
        // keeps it.
        assertTrue(((RadioButton) dialog.findViewById(R.id.radio_dovrak)).isChecked());
        dialog.findViewById(R.id.radio_azerty).performClick();
        assertEquals(-1, ((RadioGroup) dialog.findViewById(R.id.radio2_layout)).getCheckedRadioButtonId());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("DVORAK", Platform.prefs().getString(MainActivity.MY_PREFS_LAYOUT, null));
    }

    @Test
    public void sizeDialogSavesTheSizeOfTheBar() {
        MainActivity activity = chosen();

        activity.findViewById(R.id.escolherTamanho).performClick();
        AlertDialog dialog = latestDialog();
        SeekBar bar = dialog.findViewById(R.id.SeekBarPitch);
        TextView label = dialog.findViewById(R.id.SeekBarPitchProgress);
        // The label is 0.5 + progress / 10 followed by "x". Progress 5 gives 1.0x, 10 gives 1.5x
        // and 2 gives 0.7x. OK saves that value as text, so it is parsed as a double and compared
        // with a tolerance.
        assertEquals(10, bar.getMax());
        assertEquals(5, bar.getProgress());
        assertEquals("1.0x", label.getText().toString());
        bar.setProgress(10);
        assertEquals("1.5x", label.getText().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1.5, Double.parseDouble(Platform.prefs().getString(MainActivity.MY_PREFS_SIZE, null)), 1e-9);

        activity.findViewById(R.id.escolherTamanho).performClick();
        dialog = latestDialog();
        bar = dialog.findViewById(R.id.SeekBarPitch);
        // Reopening maps the saved 1.5 back to progress (1.5 - 0.5) * 10 = 10.
        assertEquals(10, bar.getProgress());
        bar.setProgress(2);
        assertEquals("0.7x", ((TextView) dialog.findViewById(R.id.SeekBarPitchProgress)).getText().toString());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1.5, Double.parseDouble(Platform.prefs().getString(MainActivity.MY_PREFS_SIZE, null)), 1e-9);

        // OK without moving the bar saves the same 1.5 again.
        activity.findViewById(R.id.escolherTamanho).performClick();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1.5, Double.parseDouble(Platform.prefs().getString(MainActivity.MY_PREFS_SIZE, null)), 1e-9);
        // findFocus must find a focused view here or the test throws. After focus is cleared, the
        // focus callback has to run without error.
        activity.getWindow().getDecorView().findFocus().clearFocus();
        activity.onWindowFocusChanged(true);
    }

    @Test
    public void fontSwitchAppliesTheCustomFont() {
        // Kept so the tests can check by identity whether the custom font replaced the static
        // Typeface.DEFAULT and whether it was later restored.
        Typeface platformDefault = Typeface.DEFAULT;
        MainActivity activity = chosen();
        SwitchCompat toggle = activity.findViewById(R.id.sb_custom);
        TextView tryField = activity.findViewById(R.id.campoteste);

        // The first switch-on asks in a dialog. Cancel leaves the switch off and writes nothing,
        // so the "none" fallback comes back.
        toggle.performClick();
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(toggle.isChecked());
        assertEquals("none", Platform.prefs().getString(MainActivity.MY_PREFS_FONT, "none"));

        toggle.performClick();
        AlertDialog ask = latestDialog();
        press(ask, DialogInterface.BUTTON_POSITIVE);
        assertEquals("true", Platform.prefs().getString(MainActivity.MY_PREFS_FONT, null));
        assertNotSame(platformDefault, Typeface.DEFAULT);
        assertNotSame(Typeface.SANS_SERIF, tryField.getTypeface());

        // Switching off needs no dialog: the original DEFAULT comes back, the try field returns to
        // SANS_SERIF, and "false" is saved.
        toggle.performClick();
        assertSame(platformDefault, Typeface.DEFAULT);
        assertSame(Typeface.SANS_SERIF, tryField.getTypeface());
        assertEquals("false", Platform.prefs().getString(MainActivity.MY_PREFS_FONT, null));

        // Once the font has been confirmed, switching on again opens no new dialog and saves
        // "true" directly.
        toggle.performClick();
        assertSame(ask, latestDialog());
        assertEquals("true", Platform.prefs().getString(MainActivity.MY_PREFS_FONT, null));

        // A new launch reads the saved "true", so it starts with the switch on and the custom font
        // applied.
        MainActivity restarted = launch().get();
        assertTrue(((SwitchCompat) restarted.findViewById(R.id.sb_custom)).isChecked());
        assertNotSame(Typeface.SANS_SERIF, ((TextView) restarted.findViewById(R.id.campoteste)).getTypeface());
        FontsOverride.setDefaultFont(activity, "DEFAULT", null);
    }
}
