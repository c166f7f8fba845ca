/*
 * Supplies a grid with one square TextView per Emojicon, sized to a seventh of the screen width.
 * Tapping a cell commits its emoji through the InputConnection passed to the constructor. A
 * recycled view keeps its size and padding, but its text, click listener and style are set again
 * on every bind, so it always shows and commits the emoji at its current position.
 */
package zalvoto.gianttextkb.emoji;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class EmojiAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The array is kept as passed in, and positions index it directly.
     */
    Emojicon[] lista;
    InputConnection ic;

    public EmojiAdapter(Context c, Emojicon[] l, InputConnection ic) {
        mContext = c;
        lista=l;
        this.ic=ic;
    }

    public int getCount() {
        return lista.length;
    }

    public Object getItem(int position) {
        return lista[position];
    }

    public long getItemId(int position) {
        // Ids come from the Emojicon's hashCode, not from its position.
        return lista[position].hashCode();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // Size and padding are set only on new cells; recycled cells already have them.
        if (convertView == null) {

            textView=new TextView(mContext);
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;


            // cell size derived from the screen width: a seventh of it, 154 px at 1080 px
            textView.setLayoutParams(new AbsListView.LayoutParams(width/7,width/7));
            // Padding is in raw pixels, so it does not scale with screen density.
            textView.setPadding(8, 8, 8, 8);


        } else {
            textView = (TextView) convertView;
        }

        textView.setText(lista[position].getEmoji());
        // A new listener is attached on every bind, so a recycled cell commits the emoji for its
        // new position rather than its old one.
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With newCursorPosition 1, the cursor ends after the inserted text.
                ic.commitText(lista[position].getEmoji(),1);
            }
        });
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setTextSize(28);
        textView.setGravity(Gravity.CENTER);
        // On API 19 and older, the bundled NotoEmoji font is loaded from assets and applied on
        // every bind.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            Typeface type = Typeface.createFromAsset(mContext.getAssets(), "fonts/NotoEmoji-Regular.ttf");
            textView.setTypeface(type);
            textView.setTextColor(Color.parseColor("#000000"));
        }

        return textView;
    }
}
