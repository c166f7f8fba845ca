/*
 * Keyboard whose total height comes from its key height times a row count fixed at construction,
 * not from the layout's own measurements. changeKeyHeight rescales every key's height and vertical
 * position by one factor, then stores a scaled height as the keyboard-wide key height, so
 * getHeight follows the new size. setImeOptions finds the first key with code -201 and replaces
 * its label with an icon chosen from the editor's action.
 */
package zalvoto.gianttextkb;

import android.content.Context;
import android.content.res.Resources;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

public class MyKeyboard extends Keyboard {
    /**
     * Row count used by getHeight; for example, 4 rows with a key height of 120 px report 480 px.
     */
    private int number_row;
    public MyKeyboard(Context context, int xmlLayoutResId, int rows)
    {    super(context, xmlLayoutResId);

        number_row=rows;
    }
    @Override
    public int getHeight() {return getKeyHeight()*number_row;}

    /**
     * Scaling is truncated by the int casts; for example, a factor of 1.5 turns height 100 and y
     * 200 into 150 and 300, and a factor of 0.33 turns height 100 into 33.
     */
    public void changeKeyHeight(double height_modifier){

        // If the keyboard has no keys, this stays 0, so the key height and getHeight both become
        // 0.
        int newkeyheight=0;
        for (Key key : getKeys()){
            key.height = (int)(key.height * height_modifier);
            key.y = (int)(key.y * height_modifier);
            // Only the height of the last key visited is kept for setKeyHeight; if keys have
            // different heights, the others are not reflected in getHeight.
            newkeyheight=key.height;
        }
        setKeyHeight(newkeyheight);

        getNearestKeys(0,0); // ensures the nearest-key grid is built
    }

    public void setImeOptions(Resources res, EditorInfo ei){

        for(Key key: getKeys()){
            if(key.codes[0]==-201){
                // The no-enter-action flag is kept in the mask, so when it is set the value
                // matches none of the action cases and the key falls to the default return icon.
                switch(ei.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                    case EditorInfo.IME_ACTION_GO:
                        key.icon = res.getDrawable(R.drawable.ic_check_circle_white_18dp);
                        key.label = null;
                        break;
                    case EditorInfo.IME_ACTION_NEXT:
                        key.icon = res.getDrawable(R.drawable.ic_navigate_next_white_18dp);
                        key.label = null;
                        break;
                    case EditorInfo.IME_ACTION_SEARCH:
                        key.icon = res.getDrawable(R.drawable.ic_search_white_18dp);
                        key.label = null;
                        break;
                    case EditorInfo.IME_ACTION_SEND:
                        key.icon = res.getDrawable(R.drawable.ic_send_white_18dp);
                        key.label = null;
                        break;
                    // Covers every other action, such as done, none or previous, and any value
                    // that carries the no-enter-action flag.
                    default:
                        key.icon = res.getDrawable(R.drawable.ic_keyboard_return_white_18dp);
                        key.label = null;
                }
                // Leaves the loop after the first -201 key, so any later key with that code keeps
                // its label.
                break;
            }
        }

    }

}
