/*
 * Fixed emoji table, built when the class is first used and shown by position in the emoji grid.
 * Within this package, the simple name Objects refers to this class unless java.util.Objects is
 * imported explicitly.
 */
package zalvoto.gianttextkb.emoji;

public class Objects {

    /**
     * Reordering entries moves them in the grid. Entries above U+FFFF need fromCodePoint because a
     * Java char holds only 16 bits, while the fromChar entries each fit in a single char.
     */
    public static final Emojicon[] DATA = new Emojicon[] {
            Emojicon.fromCodePoint(0x1F38D), Emojicon.fromCodePoint(0x1F49D), Emojicon.fromCodePoint(0x1F38E), Emojicon.fromCodePoint(0x1F392), Emojicon.fromCodePoint(0x1F393),
            Emojicon.fromCodePoint(0x1F38F), Emojicon.fromCodePoint(0x1F386), Emojicon.fromCodePoint(0x1F387), Emojicon.fromCodePoint(0x1F390), Emojicon.fromCodePoint(0x1F391),
            Emojicon.fromCodePoint(0x1F383), Emojicon.fromCodePoint(0x1F47B), Emojicon.fromCodePoint(0x1F385), Emojicon.fromCodePoint(0x1F384), Emojicon.fromCodePoint(0x1F381),
            Emojicon.fromCodePoint(0x1F38B), Emojicon.fromCodePoint(0x1F389), Emojicon.fromCodePoint(0x1F38A), Emojicon.fromCodePoint(0x1F388), Emojicon.fromCodePoint(0x1F38C),
            Emojicon.fromCodePoint(0x1F52E), Emojicon.fromCodePoint(0x1F3A5), Emojicon.fromCodePoint(0x1F4F7), Emojicon.fromCodePoint(0x1F4F9), Emojicon.fromCodePoint(0x1F4FC),
            Emojicon.fromCodePoint(0x1F4BF), Emojicon.fromCodePoint(0x1F4C0), Emojicon.fromCodePoint(0x1F4BD), Emojicon.fromCodePoint(0x1F4BE), Emojicon.fromCodePoint(0x1F4BB),
            Emojicon.fromCodePoint(0x1F4F1), Emojicon.fromChar('\u260E'), Emojicon.fromCodePoint(0x1F4DE), Emojicon.fromCodePoint(0x1F4DF), Emojicon.fromCodePoint(0x1F4E0),
            Emojicon.fromCodePoint(0x1F4E1), Emojicon.fromCodePoint(0x1F4FA), Emojicon.fromCodePoint(0x1F4FB), Emojicon.fromCodePoint(0x1F508), Emojicon.fromCodePoint(0x1F509),
            Emojicon.fromCodePoint(0x1F50A), Emojicon.fromCodePoint(0x1F507), Emojicon.fromCodePoint(0x1F514), Emojicon.fromCodePoint(0x1F515), Emojicon.fromCodePoint(0x1F4E2),
            Emojicon.fromCodePoint(0x1F4E3), Emojicon.fromChar('\u23F3'), Emojicon.fromChar('\u231B'), Emojicon.fromChar('\u23F0'), Emojicon.fromChar('\u231A'),
            Emojicon.fromCodePoint(0x1F513), Emojicon.fromCodePoint(0x1F512), Emojicon.fromCodePoint(0x1F50F), Emojicon.fromCodePoint(0x1F510), Emojicon.fromCodePoint(0x1F511),
            Emojicon.fromCodePoint(0x1F50E), Emojicon.fromCodePoint(0x1F4A1), Emojicon.fromCodePoint(0x1F526), Emojicon.fromCodePoint(0x1F506), Emojicon.fromCodePoint(0x1F505),
            Emojicon.fromCodePoint(0x1F50C), Emojicon.fromCodePoint(0x1F50B), Emojicon.fromCodePoint(0x1F50D), Emojicon.fromCodePoint(0x1F6C1), Emojicon.fromCodePoint(0x1F6C0),
            Emojicon.fromCodePoint(0x1F6BF), Emojicon.fromCodePoint(0x1F6BD), Emojicon.fromCodePoint(0x1F527), Emojicon.fromCodePoint(0x1F529), Emojicon.fromCodePoint(0x1F528),
            Emojicon.fromCodePoint(0x1F6AA), Emojicon.fromCodePoint(0x1F6AC), Emojicon.fromCodePoint(0x1F4A3), Emojicon.fromCodePoint(0x1F52B), Emojicon.fromCodePoint(0x1F52A),
            Emojicon.fromCodePoint(0x1F48A), Emojicon.fromCodePoint(0x1F489), Emojicon.fromCodePoint(0x1F4B0), Emojicon.fromCodePoint(0x1F4B4), Emojicon.fromCodePoint(0x1F4B5),
            Emojicon.fromCodePoint(0x1F4B7), Emojicon.fromCodePoint(0x1F4B6), Emojicon.fromCodePoint(0x1F4B3), Emojicon.fromCodePoint(0x1F4B8), Emojicon.fromCodePoint(0x1F4F2),
            Emojicon.fromCodePoint(0x1F4E7), Emojicon.fromCodePoint(0x1F4E5), Emojicon.fromCodePoint(0x1F4E4), Emojicon.fromChar('\u2709'), Emojicon.fromCodePoint(0x1F4E9),
            Emojicon.fromCodePoint(0x1F4E8), Emojicon.fromCodePoint(0x1F4EF), Emojicon.fromCodePoint(0x1F4EB), Emojicon.fromCodePoint(0x1F4EA), Emojicon.fromCodePoint(0x1F4EC),
            Emojicon.fromCodePoint(0x1F4ED), Emojicon.fromCodePoint(0x1F4EE), Emojicon.fromCodePoint(0x1F4E6), Emojicon.fromCodePoint(0x1F4DD), Emojicon.fromCodePoint(0x1F4C4),
            Emojicon.fromCodePoint(0x1F4C3), Emojicon.fromCodePoint(0x1F4D1), Emojicon.fromCodePoint(0x1F4CA), Emojicon.fromCodePoint(0x1F4C8), Emojicon.fromCodePoint(0x1F4C9),
            Emojicon.fromCodePoint(0x1F4DC), Emojicon.fromCodePoint(0x1F4CB), Emojicon.fromCodePoint(0x1F4C5), Emojicon.fromCodePoint(0x1F4C6), Emojicon.fromCodePoint(0x1F4C7),
            Emojicon.fromCodePoint(0x1F4C1), Emojicon.fromCodePoint(0x1F4C2), Emojicon.fromChar('\u2702'), Emojicon.fromCodePoint(0x1F4CC), Emojicon.fromCodePoint(0x1F4CE),
            Emojicon.fromChar('\u2712'), Emojicon.fromChar('\u270F'), Emojicon.fromCodePoint(0x1F4CF), Emojicon.fromCodePoint(0x1F4D0), Emojicon.fromCodePoint(0x1F4D5),
            Emojicon.fromCodePoint(0x1F4D7), Emojicon.fromCodePoint(0x1F4D8), Emojicon.fromCodePoint(0x1F4D9), Emojicon.fromCodePoint(0x1F4D3), Emojicon.fromCodePoint(0x1F4D4),
            Emojicon.fromCodePoint(0x1F4D2), Emojicon.fromCodePoint(0x1F4DA), Emojicon.fromCodePoint(0x1F4D6), Emojicon.fromCodePoint(0x1F516), Emojicon.fromCodePoint(0x1F4DB),
            Emojicon.fromCodePoint(0x1F52C), Emojicon.fromCodePoint(0x1F52D), Emojicon.fromCodePoint(0x1F4F0), Emojicon.fromCodePoint(0x1F3A8), Emojicon.fromCodePoint(0x1F3AC),
            Emojicon.fromCodePoint(0x1F3A4), Emojicon.fromCodePoint(0x1F3A7), Emojicon.fromCodePoint(0x1F3BC), Emojicon.fromCodePoint(0x1F3B5), Emojicon.fromCodePoint(0x1F3B6),
            Emojicon.fromCodePoint(0x1F3B9), Emojicon.fromCodePoint(0x1F3BB), Emojicon.fromCodePoint(0x1F3BA), Emojicon.fromCodePoint(0x1F3B7), Emojicon.fromCodePoint(0x1F3B8),
            Emojicon.fromCodePoint(0x1F47E), Emojicon.fromCodePoint(0x1F3AE), Emojicon.fromCodePoint(0x1F0CF), Emojicon.fromCodePoint(0x1F3B4), Emojicon.fromCodePoint(0x1F004),
            Emojicon.fromCodePoint(0x1F3B2), Emojicon.fromCodePoint(0x1F3AF), Emojicon.fromCodePoint(0x1F3C8), Emojicon.fromCodePoint(0x1F3C0), Emojicon.fromChar('\u26BD'),
            Emojicon.fromChar('\u26BE'), Emojicon.fromCodePoint(0x1F3BE), Emojicon.fromCodePoint(0x1F3B1), Emojicon.fromCodePoint(0x1F3C9), Emojicon.fromCodePoint(0x1F3B3),
            Emojicon.fromChar('\u26F3'), Emojicon.fromCodePoint(0x1F6B5), Emojicon.fromCodePoint(0x1F6B4), Emojicon.fromCodePoint(0x1F3C1), Emojicon.fromCodePoint(0x1F3C7),
            Emojicon.fromCodePoint(0x1F3C6), Emojicon.fromCodePoint(0x1F3BF), Emojicon.fromCodePoint(0x1F3C2), Emojicon.fromCodePoint(0x1F3CA), Emojicon.fromCodePoint(0x1F3C4),
            Emojicon.fromCodePoint(0x1F3A3), Emojicon.fromChar('\u2615'), Emojicon.fromCodePoint(0x1F375), Emojicon.fromCodePoint(0x1F376), Emojicon.fromCodePoint(0x1F37C),
            Emojicon.fromCodePoint(0x1F37A), Emojicon.fromCodePoint(0x1F37B), Emojicon.fromCodePoint(0x1F378), Emojicon.fromCodePoint(0x1F379), Emojicon.fromCodePoint(0x1F377),
            Emojicon.fromCodePoint(0x1F374), Emojicon.fromCodePoint(0x1F355), Emojicon.fromCodePoint(0x1F354), Emojicon.fromCodePoint(0x1F35F), Emojicon.fromCodePoint(0x1F357),
            Emojicon.fromCodePoint(0x1F356), Emojicon.fromCodePoint(0x1F35D), Emojicon.fromCodePoint(0x1F35B), Emojicon.fromCodePoint(0x1F364), Emojicon.fromCodePoint(0x1F371),
            Emojicon.fromCodePoint(0x1F363), Emojicon.fromCodePoint(0x1F365), Emojicon.fromCodePoint(0x1F359), Emojicon.fromCodePoint(0x1F358), Emojicon.fromCodePoint(0x1F35A),
            Emojicon.fromCodePoint(0x1F35C), Emojicon.fromCodePoint(0x1F372), Emojicon.fromCodePoint(0x1F362), Emojicon.fromCodePoint(0x1F361), Emojicon.fromCodePoint(0x1F373),
            Emojicon.fromCodePoint(0x1F35E), Emojicon.fromCodePoint(0x1F369), Emojicon.fromCodePoint(0x1F36E), Emojicon.fromCodePoint(0x1F366), Emojicon.fromCodePoint(0x1F368),
            Emojicon.fromCodePoint(0x1F367), Emojicon.fromCodePoint(0x1F382), Emojicon.fromCodePoint(0x1F370), Emojicon.fromCodePoint(0x1F36A), Emojicon.fromCodePoint(0x1F36B),
            Emojicon.fromCodePoint(0x1F36C), Emojicon.fromCodePoint(0x1F36D), Emojicon.fromCodePoint(0x1F36F), Emojicon.fromCodePoint(0x1F34E), Emojicon.fromCodePoint(0x1F34F),
            Emojicon.fromCodePoint(0x1F34A), Emojicon.fromCodePoint(0x1F34B), Emojicon.fromCodePoint(0x1F352), Emojicon.fromCodePoint(0x1F347), Emojicon.fromCodePoint(0x1F349),
            Emojicon.fromCodePoint(0x1F353), Emojicon.fromCodePoint(0x1F351), Emojicon.fromCodePoint(0x1F348), Emojicon.fromCodePoint(0x1F34C), Emojicon.fromCodePoint(0x1F350),
            Emojicon.fromCodePoint(0x1F34D), Emojicon.fromCodePoint(0x1F360), Emojicon.fromCodePoint(0x1F346), Emojicon.fromCodePoint(0x1F345), Emojicon.fromCodePoint(0x1F33D)
    };
}
