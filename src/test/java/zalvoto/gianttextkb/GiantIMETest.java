/*
 * Robolectric tests of the keyboard service, which is started through Platform on an editor. Where
 * a test needs saved preferences, it writes them first, then starts the service, presses keys by
 * code and checks the editor text, the loaded keys or the preference written back. Giant letter
 * keys have one code per letter, counting down from -101010 in QWERTY order, and each commits a
 * regional indicator followed by a zero-width space. Plain keyboards use character codes.
 */
package zalvoto.gianttextkb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Installs PickerShadow; pickerKeyOpensThePickerOrTheSettingsScreen reads its static pickers
 * count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Platform.PickerShadow.class)
public class GiantIMETest {

    /**
     * Comes after each giant letter in the committed text, so one giant letter takes three UTF-16
     * units: two for the indicator and one for this character.
     */
    private static final String ZWSP = "\u200B";

    /**
     * commit() writes synchronously, so the value is stored before the service under test starts
     * and reads it.
     */
    private static void save(String key, String value) {
        Platform.prefs().edit().putString(key, value).commit();
    }

    private static EditText textEditor() {
        return Platform.editor(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 0);
    }

    /**
     * Collects the first code of each key, in the order getKeys returns them, so an index in the
     * list is a key's slot.
     */
    private static List<Integer> codes(GiantIME ime) {
        List<Integer> codes = new ArrayList<>();
        for (Keyboard.Key key : Platform.keyboardView(ime).getKeyboard().getKeys()) {
            codes.add(key.codes[0]);
        }
        return codes;
    }

    /**
     * Gives the expected text of one giant letter: 'A' maps to 0x1F1E6 and 'Z' to 0x1F1FF, so 'C'
     * gives 0x1F1E8, and ZWSP follows.
     */
    private static String giant(char letter) {
        return new String(Character.toChars(0x1F1E6 + letter - 'A')) + ZWSP;
    }

    @Test
    public void startReturnsTheKeyboardOfTheSavedLayout() {
        save(GiantIME.MY_PREFS_LAYOUT, "AZERTY");
        GiantIME ime = Platform.startIme(textEditor());

        assertEquals(View.VISIBLE, Platform.keyboardView(ime).getVisibility());
        // Codes belong to letters, not to slots: A keeps -101020 (index 10 in QWERTY order) and Z
        // keeps -101030 (index 20). AZERTY therefore shows in which codes sit at slots 10 and 11.
        List<Integer> codes = codes(ime);
        assertEquals(10, codes.indexOf(-101020)); // A starts the first letter row
        assertEquals(11, codes.indexOf(-101030)); // then Z
    }

    @Test
    public void everyKeyboardHasItsKeysWithReadableLabels() {
        // Giant and plain XML for the same five layouts, paired by index.
        int[] giant = {R.xml.qwerty, R.xml.azerty, R.xml.qwertz, R.xml.colemak, R.xml.dvorak};
        int[] plain = {R.xml.qwerty_normal, R.xml.azerty_normal, R.xml.qwertz_normal, R.xml.colemak_normal, R.xml.dvorak_normal};
        // -5 is Keyboard.KEYCODE_DELETE. The enter and picker tests use -201 as the enter or
        // action key and -1000 as the picker key.
        List<Integer> needed = new ArrayList<>(List.of(-5, -103, -202, -201, -1000));
        // The range -101036 to -101010 holds 27 values; leaving out -101029, the unused slot 19
        // marked '_' in the letter string, leaves the 26 giant letters.
        for (int code = -101036; code <= -101010; code++) {
            if (code != -101029) {
                needed.add(code);
            }
        }
        for (int i = 0; i < 5; i++) {
            assertHas(giant[i], needed);
            // Each plain keyboard needs shift -1, delete, space 32, the -104 symbol key and the
            // letters q and z.
            assertHas(plain[i], List.of(-1, -5, -104, 32, -201, -1000, (int) 'q', (int) 'z'));
        }
        // In symbolKeysOpenTheSymbolPagesAndGoBack, -105 goes back to the letters, while -103 and
        // -104 move between the symbol pages.
        assertHas(R.xml.chars, List.of(-104, -105, -5, -202, -201));
        assertHas(R.xml.chars_normal, List.of(-103, -105, -5, -202, -201));
    }

    /**
     * Loads the XML as a five-row MyKeyboard. It checks that no key label is blank, that the
     * lowest key edge equals the keyboard height, and that every needed code is present.
     */
    private static void assertHas(int xml, List<Integer> needed) {
        MyKeyboard keyboard = new MyKeyboard(RuntimeEnvironment.getApplication(), xml, 5);
        List<Integer> codes = new ArrayList<>();
        int bottom = 0;
        for (Keyboard.Key key : keyboard.getKeys()) {
            assertTrue(key.label.toString().trim().length() > 0);
            codes.add(key.codes[0]);
            // Tracks the lowest key edge, y plus height; for example, a last row at y 400 with
            // height 100 gives 500.
            bottom = Math.max(bottom, key.y + key.height);
        }
        assertEquals(keyboard.getHeight(), bottom); // five rows, as MyKeyboard is told
        assertTrue(codes.containsAll(needed));
    }

    @Test
    public void viewOpensInTheSavedColourLayoutTabAndSize() {
        // With no saved preferences, the service opens on the giant letters in the default colour,
        // and this key height is the base for the size check below. The search action sets a
        // search icon and clears the enter label.
        GiantIME plain = Platform.startIme(Platform.editor(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEARCH));
        int plainHeight = Platform.key(plain, -101010).height;
        assertEquals(R.drawable.ic_search_white_18dp, shadowOf(Platform.key(plain, -201).icon).getCreatedFromResId());
        assertNull(Platform.key(plain, -201).label);
        assertEquals(0xFF3F51B5, ((ColorDrawable) plain.rootView.getBackground()).getColor());

        // Values are saved as strings. The colour is #RRGGBB and reads back with full alpha 0xFF,
        // tab3 selects the plain letters and 1.5 is the key size factor.
        save(GiantIME.MY_PREFS_VAR, "#0A6B3C");
        save(GiantIME.MY_PREFS_LAYOUT, "DVORAK");
        save(GiantIME.MY_PREFS_CURRENT_KB, "tab3");
        save(GiantIME.MY_PREFS_SIZE, "1.5");
        GiantIME ime = Platform.startIme(textEditor());

        assertEquals(0xFF0A6B3C, ((ColorDrawable) ime.rootView.getBackground()).getColor());
        List<Integer> codes = codes(ime);
        // On plain DVORAK, the quote sits at slot 10 and 'a' at slot 20.
        assertEquals(10, codes.indexOf((int) '\''));
        assertEquals(20, codes.indexOf((int) 'a'));
        // Expects 1.5 times the default height in integer pixels; for example, 101 gives 151.
        assertEquals(plainHeight * 3 / 2, Platform.key(ime, 'a').height);
        assertEquals(R.drawable.ic_keyboard_return_white_18dp, shadowOf(Platform.key(ime, -201).icon).getCreatedFromResId());
        assertEquals(5, Platform.borderWidth(ime.menu3));
    }

    @Test
    public void giantLettersCommitRegionalIndicatorsInLayoutOrder() {
        EditText editor = textEditor();
        GiantIME ime = Platform.startIme(editor);

        StringBuilder expected = new StringBuilder();
        // Presses in QWERTY order. Each code is -101010 minus the letter's index in the string
        // that has '_' at index 19, so L (index 18) gives -101028 and Z (index 20) gives -101030.
        for (char letter : "QWERTYUIOPASDFGHJKLZXCVBNM".toCharArray()) {
            Platform.press(ime, -101010 - "QWERTYUIOPASDFGHJKL_ZXCVBNM".indexOf(letter));
            expected.append(giant(letter));
        }
        assertEquals(expected.toString(), editor.getText().toString());

        // One delete removes the whole last giant letter, all three UTF-16 units.
        Platform.press(ime, Keyboard.KEYCODE_DELETE);
        assertEquals(expected.substring(0, expected.length() - 3), editor.getText().toString());
    }

    @Test
    public void plainLettersShiftDeleteSpaceAndSwipes() {
        save(GiantIME.MY_PREFS_CURRENT_KB, "tab3");
        EditText editor = textEditor();
        GiantIME ime = Platform.startIme(editor);
        MyKeyboardView kv = Platform.keyboardView(ime);

        // A single shift press capitalises only the next letter. A long press locks shift until it
        // is pressed again, giving q W e R T y.
        Platform.press(ime, 'q');
        Platform.press(ime, Keyboard.KEYCODE_SHIFT);
        Platform.press(ime, 'w');
        Platform.press(ime, 'e');
        kv.onLongPress(Platform.key(ime, Keyboard.KEYCODE_SHIFT));
        Platform.press(ime, 'r');
        Platform.press(ime, 't');
        Platform.press(ime, Keyboard.KEYCODE_SHIFT);
        Platform.press(ime, 'y');
        assertEquals("qWeRTy", editor.getText().toString());

        // The first delete removes y; the second removes both units of the appended emoji's
        // surrogate pair.
        Platform.press(ime, Keyboard.KEYCODE_DELETE);
        editor.append("\uD83D\uDE00");
        Platform.press(ime, Keyboard.KEYCODE_DELETE);
        assertEquals("qWeRT", editor.getText().toString());

        // Space, the -202 key and a right swipe together leave three spaces after qWeRT; the left
        // swipe then removes one.
        Platform.press(ime, 32);
        ime.onKey(-202, null);
        ime.swipeRight();
        assertEquals("qWeRT   ", editor.getText().toString());
        ime.swipeLeft();
        assertEquals("qWeRT  ", editor.getText().toString());
    }

    @Test
    public void enterRunsTheEditorsActionOrSendsEnter() {
        // On an editor with a search action, a press runs that action and a long press runs GO
        // instead.
        EditText search = Platform.editor(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEARCH);
        List<Integer> actions = new ArrayList<>();
        search.setOnEditorActionListener((v, actionId, event) -> actions.add(actionId));
        GiantIME ime = Platform.startIme(search);

        Platform.press(ime, -201);
        Platform.keyboardView(ime).onLongPress(Platform.key(ime, -201));
        assertEquals(List.of(EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_GO), actions);

        // On a plain multi-line field, enter goes out as a key down and key up pair, and the field
        // turns it into a newline.
        EditText text = textEditor();
        text.setText("a");
        text.setSelection(1);
        List<Integer> keys = new ArrayList<>();
        text.setOnKeyListener((v, keyCode, event) -> {
            keys.add(event.getAction());
            return false;
        });
        Platform.press(Platform.startIme(text), -201);
        // Lets queued main-looper work run before the text and the key events are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a\n", text.getText().toString());
        assertEquals(List.of(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP), keys);
    }

    @Test
    public void symbolKeysOpenTheSymbolPagesAndGoBack() {
        save(GiantIME.MY_PREFS_CURRENT_KB, "tab3");
        GiantIME ime = Platform.startIme(textEditor());
        int letterHeight = Platform.key(ime, 'q').height;

        // The symbol round trip: -104 opens one symbol page, -103 opens the page with '@' at the
        // letters' key height, and -105 returns to the letters.
        Platform.press(ime, -104);
        assertTrue(codes(ime).contains((int) '\u00a3'));
        Platform.press(ime, -103);
        assertTrue(codes(ime).contains((int) '@'));
        assertEquals(letterHeight, Platform.key(ime, '@').height);
        Platform.press(ime, -105);
        assertTrue(codes(ime).contains((int) 'q'));
    }

    @Test
    public void tabButtonsSwitchAndSaveTheLetters() {
        GiantIME ime = Platform.startIme(textEditor());
        // The default tab is the giant letters, marked by a 5 px border on menu1.
        assertEquals(5, Platform.borderWidth(ime.menu1));

        // menu3 loads the plain letters, saves tab3 and moves the border from menu1 to menu3.
        ime.menu3.performClick();
        assertTrue(codes(ime).contains((int) 'q'));
        assertEquals("tab3", Platform.prefs().getString(GiantIME.MY_PREFS_CURRENT_KB, null));
        assertEquals(5, Platform.borderWidth(ime.menu3));
        assertEquals(0, Platform.borderWidth(ime.menu1));

        // A new start reads tab3 back; menu1 then switches to the giant letters and saves tab1.
        GiantIME reopened = Platform.startIme(textEditor());
        assertTrue(codes(reopened).contains((int) 'q'));
        reopened.menu1.performClick();
        assertTrue(codes(reopened).contains(-101010));
        assertEquals("tab1", Platform.prefs().getString(GiantIME.MY_PREFS_CURRENT_KB, null));
        assertEquals(5, Platform.borderWidth(reopened.menu1));
    }

    @Test
    public void pickerKeyOpensThePickerOrTheSettingsScreen() {
        // Resets the count, because it is static and carries over from earlier tests.
        Platform.PickerShadow.pickers = 0;
        GiantIME ime = Platform.startIme(textEditor());

        Platform.press(ime, -1000);
        assertEquals(1, Platform.PickerShadow.pickers);

        // A long press opens MainActivity instead, which the test reads from the queue of started
        // activities.
        Platform.keyboardView(ime).onLongPress(Platform.key(ime, -1000));
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
