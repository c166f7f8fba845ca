/*
 * Stand-in for the ColorPicker library's ColorPicker, which no reachable registry serves: a dialog
 * with one swatch a colour in the given number of columns. A tap marks a swatch; OK hands it to
 * the listener (position -1 when none is marked) and Cancel calls onCancel.
 */
package petrov.kristiyan.colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

public class ColorPicker {

    public interface OnChooseColorListener {
        void onChooseColor(int position, int color);

        void onCancel();
    }

    private final Activity activity;
    private int[] colors = new int[0];
    private int columns = 1;
    private String title;
    private int picked = -1;
    private OnChooseColorListener listener;

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnChooseColorListener(OnChooseColorListener listener) {
        this.listener = listener;
    }

    public void show() {
        final GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(columns);
        int size = (int) (56 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < colors.length; i++) {
            final int position = i;
            TextView swatch = new TextView(activity);
            swatch.setBackgroundColor(colors[i]);
            swatch.setGravity(Gravity.CENTER);
            swatch.setTextColor(Color.WHITE);
            swatch.setOnClickListener(v -> {
                if (picked >= 0) {
                    ((TextView) grid.getChildAt(picked)).setText("");
                }
                picked = position;
                swatch.setText("\u2713");
            });
            grid.addView(swatch, size, size);
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(grid)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onChooseColor(picked, picked < 0 ? 0 : colors[picked]);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
