/*
 * Runs an Android input method that builds its keyboard view from stored preferences and sends key
 * presses to the current editor. Each time input starts, onCreateInputView reads a color, a layout
 * name, a tab and a height factor from one SharedPreferences file. It inflates the matching themed
 * view and lets atualizaLayout load the key XML into the MyKeyboardView. Menu buttons switch
 * between the letter sheets and an emoji pager whose five pages and five tab views share indexes,
 * and paintBorder outlines the active button. onKey handles every code from the keyboard view and
 * from the emoji delete button: it commits text, deletes around the cursor, drives shift state and
 * swaps character sheets.
 */
package zalvoto.gianttextkb;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import zalvoto.gianttextkb.emoji.EmojiGridView;
import zalvoto.gianttextkb.emoji.EmojisPagerAdapter;
import zalvoto.gianttextkb.emoji.Nature;
import zalvoto.gianttextkb.emoji.Objects;
import zalvoto.gianttextkb.emoji.People;
import zalvoto.gianttextkb.emoji.Places;
import zalvoto.gianttextkb.emoji.Symbols;

/**
 * Acts as its own key listener: atualizaLayout and the character-sheet cases in onKey register
 * this instance on kv after every keyboard swap.
 */
public class GiantIME extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener {

    /**
     * Name of the preferences file that prefs reads and editor writes; the other four constants
     * are keys inside it.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Holds "tab1" or "tab3" as written by the tab switch methods; paintBorder also recognises
     * "tab2", and any value other than "tab1" picks the _normal key sheet.
     */
    public static final String MY_PREFS_CURRENT_KB = "MyPrefsCurrentKB";
    /**
     * Holds one of QWERTY, AZERTY, QWERTZ, COLEMAK or DVORAK, and defaults to QWERTY when absent.
     */
    public static final String MY_PREFS_LAYOUT = "MyPrefsLayout";
    /**
     * Holds a decimal string such as "1.0" that is parsed with Double.parseDouble, so a
     * non-numeric value throws NumberFormatException.
     */
    public static final String MY_PREFS_SIZE = "MyPrefsSize";
    /**
     * Holds a color hex string that is used only to pick which themed layout gets inflated.
     */
    public static final String MY_PREFS_VAR = "MyPrefsVar";

    /**
     * Fetched again on each onCreateInputView; values written through editor become visible here
     * once commit returns, because both come from the same file name.
     */
    SharedPreferences prefs;

    SharedPreferences.Editor editor;

    private MyKeyboardView kv;
    private MyKeyboard keyboard;

    /**
     * One-shot shift state: the shift key sets it, and it clears after the next typed character
     * unless kv.superCaps is set.
     */
    private boolean caps = false;

    /**
     * Tab buttons outlined by paintBorder; menu4 also opens the emoji pager.
     */
    FancyButton menu1, menu3, menu4;

    /**
     * Kept so the tab switch methods can find the emoji pager after onCreateInputView has
     * returned.
     */
    View rootView;

    /**
     * Indexes 0 to 4 match the page order built in showEmoji, so a page index selects its tab and
     * a tab index selects its page.
     */
    private View[] mEmojiTabs;

    View viewEmojicon;

    LinearLayout tabsEmojis;

    /**
     * Rebuilds the whole input view on every start, so preference changes made elsewhere take
     * effect the next time an editor gains focus.
     */
    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        setInputView(onCreateInputView());
    }

    /**
     * Returning false keeps the keyboard below the editor instead of switching to the full-screen
     * extract mode.
     */
    @Override
    public boolean onEvaluateFullscreenMode() {
        return false;
    }

    @Override
    public View onCreateInputView() {

        // Both the writer and the reader are taken fresh here because this method runs again on
        // every onStartInputView.
        editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();

        prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);

        // Matching below is exact and case-sensitive, so a lowercase hex string or any other
        // unlisted color leaves keyboardXmlToUse at R.layout.keyboard.
        String keybcolor = prefs.getString(MY_PREFS_VAR, "#3F51B5");

        int keyboardXmlToUse = R.layout.keyboard; // Default value.

        // Picks the keyboard layout according to the selected color.
        switch (keybcolor) {
            case "#3F51B5":
                keyboardXmlToUse = R.layout.keyboard_blue;
                break;
            case "#1A237E":
                keyboardXmlToUse = R.layout.keyboard_darkblue;
                break;
            case "#000000":
                keyboardXmlToUse = R.layout.keyboard_black;
                break;
            case "#F44336":
                keyboardXmlToUse = R.layout.keyboard_red;
                break;
            case "#B71C1C":
                keyboardXmlToUse = R.layout.keyboard_darkred;
                break;
            case "#0F9D58":
                keyboardXmlToUse = R.layout.keyboard_green;
                break;
            case "#0A6B3C":
                keyboardXmlToUse = R.layout.keyboard_darkgreen;
                break;
            case "#BDBDBD":
                keyboardXmlToUse = R.layout.keyboard_grey;
                break;
            case "#E78100":
                keyboardXmlToUse = R.layout.keyboard_yellow;
                break;
            case "#AC6000":
                keyboardXmlToUse = R.layout.keyboard_darkyellow;
                break;
        }

        // Inflated with no parent because the returned view is handed to setInputView.
        final View root = getLayoutInflater().inflate(keyboardXmlToUse, null);

        this.kv = (MyKeyboardView) root.findViewById(R.id.keyboard);

        // Must come after the kv lookup and the prefs fetch above, since it reads prefs and sets
        // the keyboard on kv.
        atualizaLayout(); // Starts and mantain the selected layout.

        menu1 = (FancyButton) root.findViewById(R.id.menu1);
        menu3 = (FancyButton) root.findViewById(R.id.menu3);
        menu4 = (FancyButton) root.findViewById(R.id.menu4);

        final ViewPager emojis_pager = (ViewPager) root.findViewById(R.id.emojis_pager);
        tabsEmojis = (LinearLayout) root.findViewById(R.id.tabsViewPager);


        // Sized five to match the five grids that showEmoji builds.
        this.mEmojiTabs = new View[5];

        LayoutInflater inf = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The tab strip is a separate layout inflated here and attached to tabsEmojis, so its tab
        // views exist before any listener is set on them.
        viewEmojicon = inf.inflate(R.layout.emojicon, null, false);

        mEmojiTabs[0] = viewEmojicon.findViewById(R.id.emojis_tab_1_people);
        mEmojiTabs[1] = viewEmojicon.findViewById(R.id.emojis_tab_2_nature);
        mEmojiTabs[2] = viewEmojicon.findViewById(R.id.emojis_tab_3_objects);
        mEmojiTabs[3] = viewEmojicon.findViewById(R.id.emojis_tab_4_cars);
        mEmojiTabs[4] = viewEmojicon.findViewById(R.id.emojis_tab_5_punctuation);

        tabsEmojis.addView(viewEmojicon);

        // Opening the emoji panel hides the keys, shows the pager sized to the keyboard, rebuilds
        // the pages and marks the first tab and menu4 as active.
        menu4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kv.getVisibility() == View.VISIBLE)
                    kv.setVisibility(View.GONE);

                if (emojis_pager.getVisibility() == View.GONE)
                    emojis_pager.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams params = emojis_pager.getLayoutParams();

                // Sizes the pager from the keyboard's last laid-out height less 45 dp; with a 600
                // px keyboard and dpToPx(45) giving 90, the pager gets 510 px.
                params.height = kv.getHeight() - dpToPx(45);

                emojis_pager.setLayoutParams(params);

                emojis_pager.setMinimumHeight(kv.getHeight());

                // showEmoji also re-runs atualizaLayout, so the hidden keyboard is rebuilt each
                // time the panel opens.
                showEmoji(root);

                tabsEmojis.setVisibility(View.VISIBLE);

                mEmojiTabs[0].setSelected(true);

                paintBorder(4);
            }
        });

        rootView = root;

        // Zero makes paintBorder derive the highlighted button from the stored tab.
        paintBorder(0);

        // Passes the connection that is current at view creation; kv only gets a new one when this
        // view is rebuilt.
        this.kv.setIc(getCurrentInputConnection());

        return root;
    }

    /**
     * Converts dp to pixels from the screen's horizontal physical dpi against the 160 dpi
     * baseline, then rounds; at 320 xdpi, 45 dp gives 45 * 2 = 90 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }


    // Provides the values of layout and size.
    public void atualizaLayout(){

        // The switch below combines these two values into one key XML: "tab1" picks the first
        // sheet of a layout and every other stored tab picks its _normal sheet.
        String current_tab = prefs.getString(MY_PREFS_CURRENT_KB, "tab1");
        String current_layout = prefs.getString(MY_PREFS_LAYOUT, "QWERTY");

        /*
        Sets the layout and displays the selected input keyboard.
        */
        switch (current_layout) {
            case "QWERTY":
                if (current_tab.equals("tab1")) {
                    keyboard = new MyKeyboard(this, R.xml.qwerty, 5);
                } else {
                    keyboard = new MyKeyboard(this, R.xml.qwerty_normal, 5);
                }
                break;
            case "AZERTY":
                if (current_tab.equals("tab1")) {
                    keyboard = new MyKeyboard(this, R.xml.azerty, 5);
                } else {
                    keyboard = new MyKeyboard(this, R.xml.azerty_normal, 5);
                }
                break;
            case "QWERTZ":
                if (current_tab.equals("tab1")) {
                    keyboard = new MyKeyboard(this, R.xml.qwertz, 5);
                } else {
                    keyboard = new MyKeyboard(this, R.xml.qwertz_normal, 5);
                }
                break;
            case "COLEMAK":
                if (current_tab.equals("tab1")) {
                    keyboard = new MyKeyboard(this, R.xml.colemak, 5);
                } else {
                    keyboard = new MyKeyboard(this, R.xml.colemak_normal, 5);
                }
                break;
            case "DVORAK":
                if (current_tab.equals("tab1")) {
                    keyboard = new MyKeyboard(this, R.xml.dvorak, 5);
                } else {
                    keyboard = new MyKeyboard(this, R.xml.dvorak_normal, 5);
                }
                break;
        }

        /*
        Sets the size of the selected input keyboard.
        */
        String sizeKeyboard = prefs.getString(MY_PREFS_SIZE, "1.0");

        // For example "1.5" becomes 1.5 and goes to changeKeyHeight on the freshly built keyboard
        // before kv shows it.
        double value = Double.parseDouble(sizeKeyboard);

        keyboard.changeKeyHeight(value);

        // Setting a new keyboard replaces any character sheet that the -103 or -104 codes had
        // loaded.
        this.kv.setKeyboard(this.keyboard);

        this.kv.setOnKeyboardActionListener(this);

        // Applies the current editor's options to the keyboard; the character sheets loaded in
        // onKey skip this step.
        EditorInfo ei = getCurrentInputEditorInfo();
        keyboard.setImeOptions(getResources(), ei);
    }

    // Plays the sound.
    private void playClick(int keyCode) {
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Space (32) and newline or Done get their own sounds; letters and all custom negative
        // codes, the -201 enter key included, get the standard keypress sound.
        switch (keyCode) {
            case 32:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR);
                break;
            case Keyboard.KEYCODE_DONE:
            case 10:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                break;
            case Keyboard.KEYCODE_DELETE:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
                break;
            default:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        }
    }

    // Creates the emoji keyboard.
    public void showEmoji(View v) {

        // Rebuilds the letter keyboard first, which also registers this instance as its listener
        // again.
        atualizaLayout();

        final ViewPager emojisPager = (ViewPager) v.findViewById(R.id.emojis_pager);

        // The grids capture this connection, so emoji tapped later go to the editor that was
        // current when the panel opened.
        final InputConnection ic = getCurrentInputConnection();

        // Swiping keeps the tab strip in step: every tab is cleared and the tab at the page index
        // is selected.
        emojisPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                deselectTabs();

                mEmojiTabs[position].setSelected(true);

                emojisPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // Five new grids are made on every call, and their order must match mEmojiTabs.
        List<EmojiGridView> views = Arrays.asList(
                new EmojiGridView(getBaseContext(), People.DATA, ic),
                new EmojiGridView(getBaseContext(), Nature.DATA, ic),
                new EmojiGridView(getBaseContext(), Objects.DATA, ic),
                new EmojiGridView(getBaseContext(), Places.DATA, ic),
                new EmojiGridView(getBaseContext(), Symbols.DATA, ic));

        EmojisPagerAdapter mEmojisAdapter = new EmojisPagerAdapter(views);

        // Replacing the adapter resets the pages each time the panel opens.
        emojisPager.setAdapter(mEmojisAdapter);

        // Each listener captures its own index through the final copy, because the loop variable
        // cannot be used inside the anonymous class.
        for (int i = 0; i < mEmojiTabs.length; i++) {
            final int position = i;
            mEmojiTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clears every selection first so only one tab stays highlighted.
                    for (int k = 0; k < mEmojiTabs.length; k++) {
                        if (mEmojiTabs[k].isSelected()) {
                            mEmojiTabs[k].setSelected(false);
                        }
                    }

                    mEmojiTabs[position].setSelected(true);

                    // Switches to the corresponding screen, when selecting a different category.
                    emojisPager.setCurrentItem(position);
                }
            });
        }
    }

    /**
     * Clears the selected state on all five emoji tabs; called on page swipes and when leaving the
     * emoji panel.
     */
    public void deselectTabs() {
        for (int k = 0; k < mEmojiTabs.length; k++) {
            if (mEmojiTabs[k].isSelected()) {
                mEmojiTabs[k].setSelected(false);
            }
        }
    }

    // Switches to the first keyboard tab.
    public void changeTeclado1(View v) {
        // Returns from the emoji panel by showing the keys and hiding both the pager and its tab
        // strip.
        final ViewPager emojis_pager = rootView.findViewById(R.id.emojis_pager);

        if (kv.getVisibility() == View.GONE)
            kv.setVisibility(View.VISIBLE);

        if (emojis_pager.getVisibility() == View.VISIBLE)
            emojis_pager.setVisibility(View.GONE);

        if (tabsEmojis.getVisibility() == View.VISIBLE)
            tabsEmojis.setVisibility(View.GONE);

        deselectTabs();

        // Written with commit, which updates the shared values before returning, so the
        // atualizaLayout call below reads "tab1".
        editor.putString(MY_PREFS_CURRENT_KB, "tab1");
        editor.commit();

        atualizaLayout();

        paintBorder(1);
    }

    // Switches to the normal keyboard tab.
    public void changeTecladoNormal(View v) {
        // Same return from the emoji panel as changeTeclado1, but it stores a different tab.
        final ViewPager emojis_pager = rootView.findViewById(R.id.emojis_pager);

        if (kv.getVisibility() == View.GONE)
            kv.setVisibility(View.VISIBLE);

        if (emojis_pager.getVisibility() == View.VISIBLE)
            emojis_pager.setVisibility(View.GONE);

        if (tabsEmojis.getVisibility() == View.VISIBLE)
            tabsEmojis.setVisibility(View.GONE);

        deselectTabs();

        // Any tab value other than "tab1" makes atualizaLayout choose the _normal sheet; "tab3"
        // also makes paintBorder outline menu3.
        editor.putString(MY_PREFS_CURRENT_KB, "tab3");
        editor.commit();

        atualizaLayout();

        paintBorder(3);
    }

    /**
     * Outlines one menu button in white at width 5 and removes the outline from the other two: 1
     * means menu1, 3 menu3, 4 menu4, and 0 means look up the stored tab.
     */
    public void paintBorder(int opcao) {
        if (opcao == 0) {
            String current_tab_border = prefs.getString(MY_PREFS_CURRENT_KB, "tab1");

            // A stored "tab2" yields 2 and an unknown tab keeps 0; neither matches the switch
            // below, so the borders stay as they were.
            switch (current_tab_border) {
                case "tab1":
                    opcao = 1;
                    break;
                case "tab2":
                    opcao = 2;
                    break;
                case "tab3":
                    opcao = 3;
                    break;
            }
        }

        switch (opcao) {
            case 1: // First keyboard tab.
                menu1.setBorderColor(Color.parseColor("#ffffff"));
                menu1.setBorderWidth(5);

                menu3.setBorderWidth(0);

                menu4.setBorderWidth(0);
                break;
            case 3: // Normal keyboard tab.
                menu3.setBorderColor(Color.parseColor("#ffffff"));
                menu3.setBorderWidth(5);

                menu1.setBorderWidth(0);

                menu4.setBorderWidth(0);
                break;
            case 4: // Emoji Keyboard.
                menu4.setBorderColor(Color.parseColor("#ffffff"));
                menu4.setBorderWidth(5);

                menu1.setBorderWidth(0);

                menu3.setBorderWidth(0);
                break;
        }
    }

    // Removes emoji.
    public void apagarEmoji(View v) {
        // Goes through onKey so the delete sound plays and a surrogate pair, or a pair plus its
        // zero-width marker, is removed in one step.
        onKey(Keyboard.KEYCODE_DELETE, null);
    }

    /**
     * Same parse as in atualizaLayout; used when loading the character sheets so they keep the
     * chosen key height.
     */
    public double getDoubleHeight() {
        String sizeKeyboard = prefs.getString(MY_PREFS_SIZE, "1.0");

        return Double.parseDouble(sizeKeyboard);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // The connection is fetched for each key, so keys go to whichever editor is current.
        InputConnection ic = getCurrentInputConnection();

        // Every key code, including the menu and sheet switches, plays a sound before it is
        // handled.
        playClick(primaryCode);

        switch (primaryCode) {
            // Each of these negative codes commits a code point above the 16-bit range, which
            // newString turns into a two-char surrogate pair, and then a zero-width space; the
            // delete branch relies on that three-char shape.
            case -101036: {
                ic.commitText(newString(127474), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101035: {
                ic.commitText(newString(127475), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101034: {
                ic.commitText(newString(127463), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101033: {
                ic.commitText(newString(127483), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101032: {
                ic.commitText(newString(127464), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101031: {
                ic.commitText(newString(127485), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101030: {
                ic.commitText(newString(127487), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101028: {
                ic.commitText(newString(127473), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101027: {
                ic.commitText(newString(127472), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101026: {
                ic.commitText(newString(127471), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101025: {
                ic.commitText(newString(127469), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101024: {
                ic.commitText(newString(127468), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101023: {
                ic.commitText(newString(127467), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101022: {
                ic.commitText(newString(127465), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101021: {
                ic.commitText(newString(127480), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101020: {
                ic.commitText(newString(127462), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101019: {
                ic.commitText(newString(127477), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101018: {
                ic.commitText(newString(127476), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101017: {
                ic.commitText(newString(127470), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101016: {
                ic.commitText(newString(127482), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101015: {
                ic.commitText(newString(127486), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101014: {
                ic.commitText(newString(127481), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101013: {
                ic.commitText(newString(127479), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101012: {
                ic.commitText(newString(127466), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101011: {
                ic.commitText(newString(127484), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            case -101010: {
                ic.commitText(newString(127478), 1);
                ic.commitText("\u200B", 1);
                break;
            }
            // Opens the system input method picker instead of typing anything.
            case -1000: {
                InputMethodManager imeManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imeManager.showInputMethodPicker();
                break;
            }
            // Commits a plain space.
            case -202: {
                ic.commitText(" ", 1);
                break;
            }
            case -201:
                // Reads the action bits of the editor's imeOptions to choose between an editor
                // action and an Enter key.
                int options = getCurrentInputEditorInfo().imeOptions;

                // Only search, next and go are routed to the editor's default action; every other
                // action, including none and done, falls through to a raw Enter key press.
                switch (options & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        sendDefaultEditorAction(true);
                        break;
                    case EditorInfo.IME_ACTION_NEXT:
                        sendDefaultEditorAction(true);
                        break;
                    case EditorInfo.IME_ACTION_GO:
                        sendDefaultEditorAction(true);
                        break;
                    default:
                        // Sends a full down and up pair so the editor sees one complete Enter
                        // press.
                        ic.sendKeyEvent(new KeyEvent(
                                KeyEvent.ACTION_DOWN,
                                KeyEvent.KEYCODE_ENTER));
                        ic.sendKeyEvent(new KeyEvent(
                                KeyEvent.ACTION_UP,
                                KeyEvent.KEYCODE_ENTER));
                        break;
                }

                break;
            case -105: { // Restores the selected layout.
                atualizaLayout();
            }
            break;
            case -104: { // Special characters (normal).
                // Loads the sheet directly, so caps and the shifted state are left as they were.
                keyboard = new MyKeyboard(this, R.xml.chars_normal, 5);

                keyboard.changeKeyHeight(getDoubleHeight());

                this.kv.setKeyboard(this.keyboard);

                this.kv.setOnKeyboardActionListener(this);
            }
            break;
            case -103: { // Special characters.
                keyboard = new MyKeyboard(this, R.xml.chars, 5);

                keyboard.changeKeyHeight(getDoubleHeight());

                this.kv.setKeyboard(this.keyboard);

                this.kv.setOnKeyboardActionListener(this);
            }
            break;
            case Keyboard.KEYCODE_DELETE:
                String zeroWidthSpace = "\u200B";

                String beforeText = "";

                // Only one char is examined: after "x" one char goes, after the low half of a
                // surrogate pair two go, and after the zero-width marker three go.
                CharSequence before = ic.getTextBeforeCursor(1, 0);

                int valorChar = 0;

                // With nothing before the cursor, getTextBeforeCursor can return null or an empty
                // sequence; both leave valorChar at 0 and beforeText empty, so the plain one-char
                // delete runs.
                if (before != null && before.length() > 0) {
                    beforeText = before.toString();

                    // valorChar holds a single UTF-16 unit, so the surrogate range check below
                    // catches the low half of any pair right before the cursor.
                    valorChar = before.charAt(0);
                }

                // A zero-width space follows a flag letter: remove it together with the surrogate pair.
                if (beforeText.equals(zeroWidthSpace)) {
                    ic.deleteSurroundingText(3, 0);
                } else if (valorChar >= Character.MIN_SURROGATE && valorChar <= Character.MAX_SURROGATE) {
                    // A surrogate unit just before the cursor is taken as half of a pair, so both
                    // halves are deleted together.
                    ic.deleteSurroundingText(2, 0);
                } else {
                    ic.deleteSurroundingText(1, 0);
                }
                break;
            case Keyboard.KEYCODE_SHIFT:
                // With kv.superCaps set, pressing shift clears it and sets caps to true, so the
                // toggle below turns caps off and leaves both off; otherwise the press just
                // toggles caps.
                if (kv.superCaps) {
                    kv.superCaps = false;
                    caps = true;
                }

                caps = !caps;
                keyboard.setShifted(caps);
                // Redraws every key so the shifted labels appear.
                kv.invalidateAllKeys();
                break;
            default:
                // While kv.superCaps is set, caps is forced on for every character, so letters
                // stay uppercase.
                if (kv.superCaps) {
                    caps = true;
                }

                // The cast keeps only the low 16 bits of primaryCode; for 97 with caps on, 'a'
                // becomes 'A', while digits and symbols are unchanged.
                char code = (char) primaryCode;
                if (Character.isLetter(code) && caps) {
                    code = Character.toUpperCase(code);
                }

                ic.commitText(String.valueOf(code), 1);

                // One-shot shift: after a single character caps drops back and the keys redraw,
                // unless kv.superCaps keeps it on.
                if (caps && kv.superCaps == false){
                    caps = false;
                    keyboard.setShifted(caps);
                    kv.invalidateAllKeys();
                }
        }
    }

    /**
     * Returns one char for code points up to 0xFFFF and a surrogate pair above that; 127474 needs
     * two chars, so Character.toChars builds both.
     */
    public static String newString(int codePoint) {
        if (Character.charCount(codePoint) == 1) {
            return String.valueOf((char) codePoint);
        } else {
            return new String(Character.toChars(codePoint));
        }
    }

    @Override
    public void onPress(int primaryCode) {
        // Key previews are turned off on both press and release, so no popup shows above a pressed
        // key.
        kv.setPreviewEnabled(false);
    }

    @Override
    public void onRelease(int primaryCode) {
        kv.setPreviewEnabled(false);
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeDown() {
        // Sends IME_ACTION_NONE to the editor on a downward swipe.
        getCurrentInputConnection().performEditorAction(EditorInfo.IME_ACTION_NONE);
    }

    @Override
    public void swipeLeft() {
        // Removes exactly one UTF-16 unit, without the surrogate and marker handling of the delete
        // key.
        getCurrentInputConnection().deleteSurroundingText(1, 0);
    }

    @Override
    public void swipeRight() {
        InputConnection ic = getCurrentInputConnection();
        // Commits a space, the same text as the -202 key.
        ic.commitText(" ", 1);
    }

    @Override
    public void swipeUp() {
    }
}
