/*
 * Keyboard view that adds long-press actions and draws extra markers over the standard key
 * rendering. Long-pressing shift sets superCaps and shifts the keyboard. Long-pressing key -1000
 * launches this package's launch activity. Long-pressing key -201 sends a go action through the
 * InputConnection given to setIc, so setIc must be called before that key can be long-pressed.
 * onDraw first lets KeyboardView draw the keys, then paints a highlight, a dot, a triangle or
 * popup text on particular keys.
 */
package zalvoto.gianttextkb;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class MyKeyboardView extends KeyboardView {

    /**
     * Stays null until setIc is called, and a long press on key -201 dereferences it.
     */
    private InputConnection ic;
    /**
     * A long press on shift sets this to true; nothing in this class sets it back to false.
     */
    public boolean superCaps = false;

    Paint paint_dot =  new Paint();
    Paint paint_triangle =  new Paint();
    Paint paint_letters = new Paint();
    /**
     * Field initializers run after the superclass constructor, so getContext is already available
     * here; the font is loaded once per view.
     */
    Typeface type = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Black.ttf");

    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIc(InputConnection ica){ic=ica;}

    /**
     * Returning true consumes the long press; returning false lets KeyboardView apply its default
     * long-press handling.
     */
    protected boolean onLongPress(Keyboard.Key key) {
        if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
            superCaps=true;
            setShifted(true);
            return true;
        }
        if (key.codes[0] == -1000) {
            Intent LaunchIntent = getContext().getPackageManager()
                    .getLaunchIntentForPackage("zalvoto.gianttextkb");
            getContext().startActivity(LaunchIntent);
            return true;
        }
        if (key.codes[0] == -201) {
            ic.performEditorAction(EditorInfo.IME_ACTION_GO);
            return true;
        }
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base keys are drawn first so that the decorations below paint on top of them.
        super.onDraw(canvas);
        Drawable dr_small;
        // The shift state is read once and used for every key in this pass.
        boolean caps = isShifted();

        // Initialising paints
        paint_dot.setTextAlign(Paint.Align.CENTER);
        // Text sizes are given in dp and scaled by density; at density 3 the sizes are 30, 48 and
        // 66 px.
        paint_dot.setTextSize(10*getResources().getDisplayMetrics().density);
        paint_dot.setColor(Color.WHITE);

        paint_triangle.setTextAlign(Paint.Align.CENTER);
        paint_triangle.setTextSize(16*getResources().getDisplayMetrics().density);
        paint_triangle.setColor(Color.WHITE);

        paint_letters.setTextAlign(Paint.Align.CENTER);
        paint_letters.setTextSize(22*getResources().getDisplayMetrics().density);
        paint_letters.setColor(Color.WHITE);
        paint_letters.setTypeface(type);

        // draw extra decorations on the keys
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            if (key.codes[0]  == -105) {
                dr_small = getContext().getResources().getDrawable(R.drawable.tab_active);
                // The highlight is stretched over the whole key except a 2 px strip at the top.
                dr_small.setBounds(key.x, key.y+2, key.x + key.width, key.y + key.height);
                dr_small.draw(canvas);
            }
            // The shift key gets the same highlight only while the keyboard is shifted.
            if (key.codes[0]  == Keyboard.KEYCODE_SHIFT && caps)
            {
                dr_small = getContext().getResources().getDrawable(R.drawable.tab_active);
                dr_small.setBounds(key.x, key.y+2, key.x + key.width, key.y + key.height);
                dr_small.draw(canvas);
            }
            if(key.codes[0]==-1000){
                // The dot's baseline sits 2 px above the key's bottom edge and is centred 8 dp in
                // from the right edge, as computed by dpToPx.
                canvas.drawText("•", (key.x + key.width) - dpToPx(8), key.y + key.height-2 , paint_dot);
            }
            if(key.codes[0]==-201) {
                // The triangle marks the key whose long press sends the go action, and sits 10 dp
                // in from the right edge.
                canvas.drawText("▾", key.x + key.width-dpToPx(10) , key.y + key.height-2, paint_triangle);
            }
            if(key.popupCharacters!=null){
                // All popup characters are drawn as a single string, centred horizontally with the
                // baseline 10 dp below the key's centre.
                canvas.drawText(key.popupCharacters.toString(), (key.x + key.width/2), (key.y + key.height/2)+dpToPx(10),paint_letters);
            }
        }
    }

    /**
     * Converts using the physical horizontal dpi divided by 160 rather than the density bucket;
     * for example, an xdpi of 480 and 8 dp give 24 px. Because the paint sizes use density
     * instead, the two scales can differ on some screens.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }
}
