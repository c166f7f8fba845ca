package zalvoto.gianttextkb.emoji;

/**
 * One emoji of a grid: the text that is shown in its cell and committed when it is tapped.
 */
public class Emojicon {

    private String emoji;

    public static Emojicon fromCodePoint(int codePoint) {
        Emojicon emoji = new Emojicon();
        emoji.emoji = new String(Character.toChars(codePoint));
        return emoji;
    }

    public static Emojicon fromChar(char ch) {
        Emojicon emoji = new Emojicon();
        emoji.emoji = Character.toString(ch);
        return emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}
