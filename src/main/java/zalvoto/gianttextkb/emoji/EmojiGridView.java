/*
 * Inflates the emoji_grid layout and attaches an EmojiAdapter to its GridView. The adapter shows
 * the given emoji, or People.DATA when null is passed. Callers add rootView to their own layout.
 */
package zalvoto.gianttextkb.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.GridView;

import java.util.Arrays;

import zalvoto.gianttextkb.R;

public class EmojiGridView {

        Emojicon[] mData;
        public View rootView;

        public EmojiGridView (Context context, Emojicon[] emojicons, InputConnection ic) {
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rootView = inflater.inflate(R.layout.emoji_grid, null);
            GridView gridView = rootView.findViewById(R.id.gridview);
            if (emojicons == null) {
                mData = People.DATA;
            } else {
                // toArray fills a newly allocated array, so later changes to the caller's array do
                // not affect the grid.
                mData = Arrays.asList(emojicons).toArray(new Emojicon[emojicons.length]);
            }
            gridView.setAdapter(new EmojiAdapter(context,mData,ic));
        }


}
