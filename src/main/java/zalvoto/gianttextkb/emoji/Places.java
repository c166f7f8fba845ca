package zalvoto.gianttextkb.emoji;

/**
 * Holds one fixed emoji set for the grid: vehicles, buildings and places.
 */
public class Places {

    /**
     * Array order is grid order, and there are 105 entries. fromCodePoint takes values above
     * 0xFFFF, fromChar values that fit in one Java char.
     */
    public static final Emojicon[] DATA = new Emojicon[] {
            Emojicon.fromCodePoint(0x1F680), Emojicon.fromCodePoint(0x1F681), Emojicon.fromCodePoint(0x1F682), Emojicon.fromCodePoint(0x1F683), Emojicon.fromCodePoint(0x1F684),
            Emojicon.fromCodePoint(0x1F685), Emojicon.fromCodePoint(0x1F686), Emojicon.fromCodePoint(0x1F687), Emojicon.fromCodePoint(0x1F688), Emojicon.fromCodePoint(0x1F689),
            Emojicon.fromCodePoint(0x1F68A), Emojicon.fromCodePoint(0x1F68B), Emojicon.fromCodePoint(0x1F68C), Emojicon.fromCodePoint(0x1F68D), Emojicon.fromCodePoint(0x1F68E),
            Emojicon.fromCodePoint(0x1F68F), Emojicon.fromCodePoint(0x1F690), Emojicon.fromCodePoint(0x1F691), Emojicon.fromCodePoint(0x1F692), Emojicon.fromCodePoint(0x1F693),
            Emojicon.fromCodePoint(0x1F694), Emojicon.fromCodePoint(0x1F695), Emojicon.fromCodePoint(0x1F696), Emojicon.fromCodePoint(0x1F697), Emojicon.fromCodePoint(0x1F698),
            Emojicon.fromCodePoint(0x1F699), Emojicon.fromCodePoint(0x1F69A), Emojicon.fromCodePoint(0x1F69B), Emojicon.fromCodePoint(0x1F69C), Emojicon.fromCodePoint(0x1F69D),
            Emojicon.fromCodePoint(0x1F69E), Emojicon.fromCodePoint(0x1F69F), Emojicon.fromCodePoint(0x1F6A0), Emojicon.fromCodePoint(0x1F6A1), Emojicon.fromCodePoint(0x1F6A2),
            Emojicon.fromCodePoint(0x1F6A3), Emojicon.fromCodePoint(0x1F6A4), Emojicon.fromCodePoint(0x1F6A5), Emojicon.fromCodePoint(0x1F6A6), Emojicon.fromCodePoint(0x1F6A7),
            Emojicon.fromCodePoint(0x1F6A8), Emojicon.fromCodePoint(0x1F6A9), Emojicon.fromCodePoint(0x1F6B2), Emojicon.fromCodePoint(0x1F6B6), Emojicon.fromCodePoint(0x1F6E3),
            Emojicon.fromCodePoint(0x1F6E4), Emojicon.fromCodePoint(0x1F6E5), Emojicon.fromCodePoint(0x1F6E9), Emojicon.fromCodePoint(0x1F6EB), Emojicon.fromCodePoint(0x1F6EC),
            Emojicon.fromCodePoint(0x1F6F0), Emojicon.fromCodePoint(0x1F6F3), Emojicon.fromCodePoint(0x1F3E0), Emojicon.fromCodePoint(0x1F3E1), Emojicon.fromCodePoint(0x1F3E2),
            Emojicon.fromCodePoint(0x1F3E3), Emojicon.fromCodePoint(0x1F3E4), Emojicon.fromCodePoint(0x1F3E5), Emojicon.fromCodePoint(0x1F3E6), Emojicon.fromCodePoint(0x1F3E7),
            Emojicon.fromCodePoint(0x1F3E8), Emojicon.fromCodePoint(0x1F3E9), Emojicon.fromCodePoint(0x1F3EA), Emojicon.fromCodePoint(0x1F3EB), Emojicon.fromCodePoint(0x1F3EC),
            Emojicon.fromCodePoint(0x1F3ED), Emojicon.fromCodePoint(0x1F3EE), Emojicon.fromCodePoint(0x1F3EF), Emojicon.fromCodePoint(0x1F3F0), Emojicon.fromCodePoint(0x1F3D4),
            Emojicon.fromCodePoint(0x1F3D5), Emojicon.fromCodePoint(0x1F3D6), Emojicon.fromCodePoint(0x1F3D7), Emojicon.fromCodePoint(0x1F3D8), Emojicon.fromCodePoint(0x1F3D9),
            Emojicon.fromCodePoint(0x1F3DA), Emojicon.fromCodePoint(0x1F3DB), Emojicon.fromCodePoint(0x1F3DC), Emojicon.fromCodePoint(0x1F3DD), Emojicon.fromCodePoint(0x1F3DE),
            Emojicon.fromCodePoint(0x1F3DF), Emojicon.fromCodePoint(0x1F5FB), Emojicon.fromCodePoint(0x1F5FC), Emojicon.fromCodePoint(0x1F5FD), Emojicon.fromCodePoint(0x1F5FE),
            Emojicon.fromCodePoint(0x1F5FF), Emojicon.fromCodePoint(0x1F3A0), Emojicon.fromCodePoint(0x1F3A1), Emojicon.fromCodePoint(0x1F3A2), Emojicon.fromCodePoint(0x1F3AA),
            Emojicon.fromCodePoint(0x1F492), Emojicon.fromCodePoint(0x1F488), Emojicon.fromCodePoint(0x1F309), Emojicon.fromCodePoint(0x1F303), Emojicon.fromCodePoint(0x1F304),
            Emojicon.fromCodePoint(0x1F305), Emojicon.fromCodePoint(0x1F306), Emojicon.fromCodePoint(0x1F307), Emojicon.fromChar('\u26EA'), Emojicon.fromChar('\u26F2'),
            Emojicon.fromChar('\u26F5'), Emojicon.fromChar('\u26FA'), Emojicon.fromChar('\u26FD'), Emojicon.fromChar('\u2693'), Emojicon.fromChar('\u2708')
    };
}
