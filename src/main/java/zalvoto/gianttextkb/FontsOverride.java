package zalvoto.gianttextkb;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Replaces one of Typeface's static fonts (such as DEFAULT) for the whole app.
 */
public final class FontsOverride {

    // The platform's own typefaces, kept the first time each field is replaced.
    private static final Map<String, Typeface> PLATFORM_FONTS = new HashMap<>();

    /**
     * Sets the Typeface field named staticTypefaceFieldName to the font of the asset
     * fontAssetName; null puts the platform's font back.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            if (!PLATFORM_FONTS.containsKey(staticTypefaceFieldName)) {
                PLATFORM_FONTS.put(staticTypefaceFieldName, (Typeface) field.get(null));
            }
            field.set(null, fontAssetName == null ? PLATFORM_FONTS.get(staticTypefaceFieldName)
                    : Typeface.createFromAsset(context.getAssets(), fontAssetName));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
