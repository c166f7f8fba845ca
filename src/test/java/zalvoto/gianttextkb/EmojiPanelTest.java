/*
 * Robolectric tests of the emoji panel, which each test opens by starting the service on a plain
 * text field and clicking menu4. PAGES holds the five category arrays in tab order, and the pager
 * and its grids are checked against it. A grid is found by the identity of its first item, because
 * the pager keeps several pages as children. A tap builds a cell view from a grid's adapter and
 * clicks it, and the editor text then shows what was committed.
 */
package zalvoto.gianttextkb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

import zalvoto.gianttextkb.emoji.Emojicon;
import zalvoto.gianttextkb.emoji.Nature;
import zalvoto.gianttextkb.emoji.Objects;
import zalvoto.gianttextkb.emoji.People;
import zalvoto.gianttextkb.emoji.Places;
import zalvoto.gianttextkb.emoji.Symbols;

/**
 * A fixed screen of 411 by 891 dp at xxhdpi, which is 3 px per dp, so the pager height and cell
 * sizes are computed the same way on each run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class EmojiPanelTest {

    /**
     * Index is the pager position and the tab position.
     */
    private static final Emojicon[][] PAGES = {People.DATA, Nature.DATA, Objects.DATA, Places.DATA, Symbols.DATA};

    private EditText editor;
    private GiantIME ime;
    private ViewPager pager;
    /**
     * Measured before the panel opens; the pager height is checked against it.
     */
    private int keyboardHeight;

    @Before
    public void openPanel() {
        editor = Platform.editor(InputType.TYPE_CLASS_TEXT, 0);
        ime = Platform.startIme(editor);
        pager = ime.rootView.findViewById(R.id.emojis_pager);
        keyboardHeight = Platform.keyboardView(ime).getHeight();
        // menu4 opens the panel, and idling lets the pager lay out its first pages before any test
        // looks for grids.
        ime.menu4.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Children 0 to 4 of the tab strip are page tabs; child 5 is the delete button used in
     * deleteButtonRemovesAnEmojiOrAGiantLetterWhole.
     */
    private View tab(int position) {
        return ((ViewGroup) ime.viewEmojicon).getChildAt(position);
    }

    /**
     * Checks only the five page tabs and leaves out the delete child.
     */
    private void assertOnlySelected(int position) {
        for (int i = 0; i < 5; i++) {
            assertEquals(i == position, tab(i).isSelected());
        }
    }

    /** The grid that the pager shows for a page. */
    private GridView grid(int page) {
        // Moving to the page and idling makes the pager create its views. They are children in no
        // fixed order, since the adapter inserts each one at index 0.
        pager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView grid = pager.getChildAt(i).findViewById(R.id.gridview);
            // Compares the same object, not equal text, to pick this page's grid.
            if (grid.getAdapter().getItem(0) == PAGES[page][0]) {
                return grid;
            }
        }
        throw new AssertionError("page " + page + " not shown");
    }

    private void tap(int page, int position) {
        GridView grid = grid(page);
        // Builds a fresh cell with no recycled view and clicks it directly; the cell's click
        // handler does the commit.
        grid.getAdapter().getView(position, null, grid).performClick();
    }

    @Test
    public void emojiButtonOpensFivePagesInTabOrder() {
        assertEquals(View.GONE, Platform.keyboardView(ime).getVisibility());
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.VISIBLE, ime.tabsEmojis.getVisibility());
        // The pager fills the keyboard height less 45dp. At xxhdpi, 45dp is 135 px, so a 900 px
        // keyboard leaves 765.
        assertEquals(keyboardHeight - ime.dpToPx(45), pager.getLayoutParams().height);
        assertEquals(5, pager.getAdapter().getCount());
        for (int page = 0; page < 5; page++) {
            assertEquals(PAGES[page].length, grid(page).getAdapter().getCount());
        }
        pager.setCurrentItem(0);
        assertOnlySelected(0);
        // The active tab, menu4, has the 5 px border.
        assertEquals(5, Platform.borderWidth(ime.menu4));
    }

    @Test
    public void categoriesHoldDistinctSingleEmojis() {
        // One set serves all five categories, so an emoji repeated in another category also fails.
        Set<String> seen = new HashSet<>();
        for (Emojicon[] page : new Emojicon[][] {People.DATA, Places.DATA, Symbols.DATA}) {
            // People has 156, Places 105 and Symbols 208, and all fall between 100 and 250.
            assertTrue(page.length >= 100 && page.length <= 250);
            for (Emojicon emoji : page) {
                String text = emoji.getEmoji();
                // Each entry is exactly one code point, held in one char or in a surrogate pair:
                // 0x263A has length 1 and 0x1F600 has length 2.
                assertEquals(text, 1, text.codePointCount(0, text.length()));
                assertEquals(text, Character.isSupplementaryCodePoint(text.codePointAt(0)) ? 2 : 1, text.length());
                assertTrue(text, seen.add(text));
            }
        }
        // Nature and Objects are checked only for repeats, against every emoji seen so far.
        for (Emojicon[] page : new Emojicon[][] {Nature.DATA, Objects.DATA}) {
            for (Emojicon emoji : page) {
                assertTrue(emoji.getEmoji(), seen.add(emoji.getEmoji()));
            }
        }
    }

    @Test
    public void tabsAndSwipesKeepPageAndTabTogether() {
        tab(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertOnlySelected(3);

        // Setting the item the way a swipe would moves the selection to tab 1.
        pager.setCurrentItem(1);
        assertOnlySelected(1);
    }

    @Test
    public void tappedEmojiIsCommitted() {
        // Taps People cell 0, then Places cell 2; the texts appear in tap order.
        tap(0, 0);
        tap(3, 2);
        assertEquals(People.DATA[0].getEmoji() + Places.DATA[2].getEmoji(), editor.getText().toString());
    }

    @Test
    public void deleteButtonRemovesAnEmojiOrAGiantLetterWhole() {
        tap(0, 0);
        // Adds giant A, code -101020, after the emoji.
        ime.onKey(-101020, null);
        View delete = tab(5);

        // The first delete removes the whole giant letter and the second removes the whole emoji,
        // leaving empty text.
        delete.performClick();
        assertEquals(People.DATA[0].getEmoji(), editor.getText().toString());
        delete.performClick();
        assertEquals("", editor.getText().toString());
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp-xhdpi")
    public void cellsShowOnANarrowScreen() {
        GridView grid = grid(0);
        assertTrue(grid.getAdapter().getView(0, null, grid).getLayoutParams().height > 0);
    }

    @Test
    public void letterTabsCloseThePanel() {
        // menu1 brings back the keyboard and hides both the pager and the tabs.
        ime.menu1.performClick();
        assertEquals(View.VISIBLE, Platform.keyboardView(ime).getVisibility());
        assertEquals(View.GONE, pager.getVisibility());
        assertEquals(View.GONE, ime.tabsEmojis.getVisibility());

        // Reopens the panel, then checks that menu3 closes it the same way.
        ime.menu4.performClick();
        ime.menu3.performClick();
        assertEquals(View.VISIBLE, Platform.keyboardView(ime).getVisibility());
        assertEquals(View.GONE, pager.getVisibility());
    }
}
