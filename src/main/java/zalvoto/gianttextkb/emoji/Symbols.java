package zalvoto.gianttextkb.emoji;

/**
 * Holds one fixed emoji set for the grid: hearts, signs, arrows, clocks and marks.
 */
public class Symbols {

    /**
     * Array order is grid order, and there are 208 entries. fromCodePoint takes values above
     * 0xFFFF, fromChar values that fit in one Java char.
     */
    public static final Emojicon[] DATA = new Emojicon[] {
            Emojicon.fromCodePoint(0x1F493), Emojicon.fromCodePoint(0x1F494), Emojicon.fromCodePoint(0x1F495), Emojicon.fromCodePoint(0x1F496), Emojicon.fromCodePoint(0x1F497),
            Emojicon.fromCodePoint(0x1F498), Emojicon.fromCodePoint(0x1F499), Emojicon.fromCodePoint(0x1F49A), Emojicon.fromCodePoint(0x1F49B), Emojicon.fromCodePoint(0x1F49C),
            Emojicon.fromCodePoint(0x1F49E), Emojicon.fromCodePoint(0x1F49F), Emojicon.fromChar('\u2764'), Emojicon.fromCodePoint(0x1F4A0), Emojicon.fromCodePoint(0x1F4A2),
            Emojicon.fromCodePoint(0x1F4A4), Emojicon.fromCodePoint(0x1F4A5), Emojicon.fromCodePoint(0x1F4A6), Emojicon.fromCodePoint(0x1F4A7), Emojicon.fromCodePoint(0x1F4A8),
            Emojicon.fromCodePoint(0x1F4AB), Emojicon.fromCodePoint(0x1F4AC), Emojicon.fromCodePoint(0x1F4AD), Emojicon.fromCodePoint(0x1F4AE), Emojicon.fromCodePoint(0x1F4AF),
            Emojicon.fromCodePoint(0x1F500), Emojicon.fromCodePoint(0x1F501), Emojicon.fromCodePoint(0x1F502), Emojicon.fromCodePoint(0x1F503), Emojicon.fromCodePoint(0x1F504),
            Emojicon.fromCodePoint(0x1F51A), Emojicon.fromCodePoint(0x1F51B), Emojicon.fromCodePoint(0x1F51C), Emojicon.fromCodePoint(0x1F51D), Emojicon.fromCodePoint(0x1F51E),
            Emojicon.fromCodePoint(0x1F51F), Emojicon.fromCodePoint(0x1F520), Emojicon.fromCodePoint(0x1F521), Emojicon.fromCodePoint(0x1F522), Emojicon.fromCodePoint(0x1F523),
            Emojicon.fromCodePoint(0x1F524), Emojicon.fromCodePoint(0x1F52F), Emojicon.fromCodePoint(0x1F530), Emojicon.fromCodePoint(0x1F531), Emojicon.fromCodePoint(0x1F532),
            Emojicon.fromCodePoint(0x1F533), Emojicon.fromCodePoint(0x1F534), Emojicon.fromCodePoint(0x1F535), Emojicon.fromCodePoint(0x1F536), Emojicon.fromCodePoint(0x1F537),
            Emojicon.fromCodePoint(0x1F538), Emojicon.fromCodePoint(0x1F539), Emojicon.fromCodePoint(0x1F53A), Emojicon.fromCodePoint(0x1F53B), Emojicon.fromCodePoint(0x1F53C),
            Emojicon.fromCodePoint(0x1F53D), Emojicon.fromCodePoint(0x1F550), Emojicon.fromCodePoint(0x1F551), Emojicon.fromCodePoint(0x1F552), Emojicon.fromCodePoint(0x1F553),
            Emojicon.fromCodePoint(0x1F554), Emojicon.fromCodePoint(0x1F555), Emojicon.fromCodePoint(0x1F556), Emojicon.fromCodePoint(0x1F557), Emojicon.fromCodePoint(0x1F558),
            Emojicon.fromCodePoint(0x1F559), Emojicon.fromCodePoint(0x1F55A), Emojicon.fromCodePoint(0x1F55B), Emojicon.fromCodePoint(0x1F55C), Emojicon.fromCodePoint(0x1F55D),
            Emojicon.fromCodePoint(0x1F55E), Emojicon.fromCodePoint(0x1F55F), Emojicon.fromCodePoint(0x1F560), Emojicon.fromCodePoint(0x1F561), Emojicon.fromCodePoint(0x1F562),
            Emojicon.fromCodePoint(0x1F563), Emojicon.fromCodePoint(0x1F564), Emojicon.fromCodePoint(0x1F565), Emojicon.fromCodePoint(0x1F566), Emojicon.fromCodePoint(0x1F567),
            Emojicon.fromCodePoint(0x1F170), Emojicon.fromCodePoint(0x1F171), Emojicon.fromCodePoint(0x1F17E), Emojicon.fromCodePoint(0x1F17F), Emojicon.fromCodePoint(0x1F18E),
            Emojicon.fromCodePoint(0x1F191), Emojicon.fromCodePoint(0x1F192), Emojicon.fromCodePoint(0x1F193), Emojicon.fromCodePoint(0x1F194), Emojicon.fromCodePoint(0x1F195),
            Emojicon.fromCodePoint(0x1F196), Emojicon.fromCodePoint(0x1F197), Emojicon.fromCodePoint(0x1F198), Emojicon.fromCodePoint(0x1F199), Emojicon.fromCodePoint(0x1F19A),
            Emojicon.fromCodePoint(0x1F201), Emojicon.fromCodePoint(0x1F202), Emojicon.fromCodePoint(0x1F21A), Emojicon.fromCodePoint(0x1F22F), Emojicon.fromCodePoint(0x1F232),
            Emojicon.fromCodePoint(0x1F233), Emojicon.fromCodePoint(0x1F234), Emojicon.fromCodePoint(0x1F235), Emojicon.fromCodePoint(0x1F236), Emojicon.fromCodePoint(0x1F237),
            Emojicon.fromCodePoint(0x1F238), Emojicon.fromCodePoint(0x1F239), Emojicon.fromCodePoint(0x1F23A), Emojicon.fromCodePoint(0x1F250), Emojicon.fromCodePoint(0x1F251),
            Emojicon.fromCodePoint(0x1F6AB), Emojicon.fromCodePoint(0x1F6AD), Emojicon.fromCodePoint(0x1F6AE), Emojicon.fromCodePoint(0x1F6AF), Emojicon.fromCodePoint(0x1F6B0),
            Emojicon.fromCodePoint(0x1F6B1), Emojicon.fromCodePoint(0x1F6B3), Emojicon.fromCodePoint(0x1F6B7), Emojicon.fromCodePoint(0x1F6B8), Emojicon.fromCodePoint(0x1F6B9),
            Emojicon.fromCodePoint(0x1F6BA), Emojicon.fromCodePoint(0x1F6BB), Emojicon.fromCodePoint(0x1F6BC), Emojicon.fromCodePoint(0x1F6BE), Emojicon.fromCodePoint(0x1F6C2),
            Emojicon.fromCodePoint(0x1F6C3), Emojicon.fromCodePoint(0x1F6C4), Emojicon.fromCodePoint(0x1F6C5), Emojicon.fromChar('\u2648'), Emojicon.fromChar('\u2649'),
            Emojicon.fromChar('\u264A'), Emojicon.fromChar('\u264B'), Emojicon.fromChar('\u264C'), Emojicon.fromChar('\u264D'), Emojicon.fromChar('\u264E'),
            Emojicon.fromChar('\u264F'), Emojicon.fromChar('\u2650'), Emojicon.fromChar('\u2651'), Emojicon.fromChar('\u2652'), Emojicon.fromChar('\u2653'),
            Emojicon.fromChar('\u2660'), Emojicon.fromChar('\u2663'), Emojicon.fromChar('\u2665'), Emojicon.fromChar('\u2666'), Emojicon.fromChar('\u2668'),
            Emojicon.fromChar('\u267B'), Emojicon.fromChar('\u267F'), Emojicon.fromChar('\u26A0'), Emojicon.fromChar('\u26AA'), Emojicon.fromChar('\u26AB'),
            Emojicon.fromChar('\u26D4'), Emojicon.fromChar('\u2611'), Emojicon.fromChar('\u2705'), Emojicon.fromChar('\u2714'), Emojicon.fromChar('\u2716'),
            Emojicon.fromChar('\u2733'), Emojicon.fromChar('\u2734'), Emojicon.fromChar('\u2747'), Emojicon.fromChar('\u274C'), Emojicon.fromChar('\u274E'),
            Emojicon.fromChar('\u2753'), Emojicon.fromChar('\u2754'), Emojicon.fromChar('\u2755'), Emojicon.fromChar('\u2757'), Emojicon.fromChar('\u2795'),
            Emojicon.fromChar('\u2796'), Emojicon.fromChar('\u2797'), Emojicon.fromChar('\u27B0'), Emojicon.fromChar('\u27BF'), Emojicon.fromChar('\u203C'),
            Emojicon.fromChar('\u2049'), Emojicon.fromChar('\u2122'), Emojicon.fromChar('\u2139'), Emojicon.fromChar('\u2194'), Emojicon.fromChar('\u2195'),
            Emojicon.fromChar('\u2196'), Emojicon.fromChar('\u2197'), Emojicon.fromChar('\u2198'), Emojicon.fromChar('\u2199'), Emojicon.fromChar('\u21A9'),
            Emojicon.fromChar('\u21AA'), Emojicon.fromChar('\u23E9'), Emojicon.fromChar('\u23EA'), Emojicon.fromChar('\u23EB'), Emojicon.fromChar('\u23EC'),
            Emojicon.fromChar('\u25AA'), Emojicon.fromChar('\u25AB'), Emojicon.fromChar('\u25B6'), Emojicon.fromChar('\u25C0'), Emojicon.fromChar('\u25FB'),
            Emojicon.fromChar('\u25FC'), Emojicon.fromChar('\u25FD'), Emojicon.fromChar('\u25FE'), Emojicon.fromChar('\u2B05'), Emojicon.fromChar('\u2B06'),
            Emojicon.fromChar('\u2B07'), Emojicon.fromChar('\u2B1B'), Emojicon.fromChar('\u2B1C'), Emojicon.fromChar('\u2B55'), Emojicon.fromChar('\u2934'),
            Emojicon.fromChar('\u2935'), Emojicon.fromChar('\u3030'), Emojicon.fromChar('\u303D'), Emojicon.fromChar('\u3297'), Emojicon.fromChar('\u3299'),
            Emojicon.fromChar('\u24C2'), Emojicon.fromChar('\u00A9'), Emojicon.fromChar('\u00AE')
    };
}
