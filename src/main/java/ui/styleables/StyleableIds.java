/*
 * Holds constant tables of resource attribute ids as int arrays, one per field, in a class that
 * only supplies static data. Every array lists its ids in ascending numeric order, and an
 * attribute is found by its position in a given array. The same id can appear in several arrays at
 * different positions, so each array's indices stand alone.
 */
package ui.styleables;

/**
 * Being abstract with only static members, the class cannot be instantiated directly; its arrays
 * are read as StyleableIds.attrsSetA and so on.
 */
public abstract class StyleableIds {

    /**
     * final fixes only the array reference: element values can still be overwritten, and
     * reordering them would shift every index after the change.
     */
    public static final int[] attrsSetA = {0x7F04004C, 0x7F040053,
            0x7F040054, 0x7F040142, 0x7F040143, 0x7F040144,
            0x7F040145, 0x7F040146, 0x7F040147, 0x7F040170,
            0x7F040183, 0x7F040184, 0x7F0401A5, 0x7F04021C,
            0x7F040224, 0x7F04022A, 0x7F04022B, 0x7F04022F,
            0x7F040242, 0x7F040258, 0x7F0402EB, 0x7F04036E,
            0x7F0403A0, 0x7F0403A7, 0x7F0403A8, 0x7F040420,
            0x7F040424, 0x7F0404AB, 0x7F0404BA};

    /**
     * Single-entry arrays like this one and attrsSetC are read only at index 0.
     */
    public static final int[] attrsSetB = {0x10100B3};

    public static final int[] attrsSetC = {0x101013F};

    /**
     * Shares five of its six ids with attrsSetA, but at other positions. For example, 0x7F040424
     * is index 4 here and index 26 in attrsSetA, so indices from one array never carry over to the
     * other.
     */
    public static final int[] attrsSetD = {0x7F04004C, 0x7F040053,
            0x7F0400ED, 0x7F04021C, 0x7F040424, 0x7F0404BA};

    public static final int[] attrsSetE = {0x10100F2, 0x7F040097,
            0x7F04009A, 0x7F0402E0, 0x7F0402E1, 0x7F04036A,
            0x7F0403E8, 0x7F0403F0};

    public static final int[] attrsSetF = {0x1010119, 0x7F040402,
            0x7F0404A8, 0x7F0404A9};

    public static final int[] attrsSetG = {0x1010142, 0x7F0404A2,
            0x7F0404A3, 0x7F0404A4};

    public static final int[] attrsSetH = {0x1010034, 0x101016D,
            0x101016E, 0x101016F, 0x1010170, 0x1010392, 0x1010393};

    public static final int[] attrsSetI = {0x1010034, 0x7F040045,
            0x7F040046, 0x7F040047, 0x7F040048, 0x7F040049, 0x7F040191,
            0x7F040192, 0x7F040193, 0x7F040194, 0x7F040196, 0x7F040197,
            0x7F040198, 0x7F040199, 0x7F0401A9, 0x7F0401E1, 0x7F040205,
            0x7F04020F, 0x7F04028A, 0x7F0402D9, 0x7F04044F, 0x7F040486};

    /**
     * The longest table; adding or removing an entry shifts the index of every id after it.
     */
    public static final int[] attrsSetJ = {0x1010057, 0x10100AE,
            0x7F040002, 0x7F040003, 0x7F040004, 0x7F040005, 0x7F040006,
            0x7F040007, 0x7F040008, 0x7F040009, 0x7F04000A, 0x7F04000B,
            0x7F04000C, 0x7F04000D, 0x7F04000E, 0x7F040010, 0x7F040011,
            0x7F040012, 0x7F040013, 0x7F040014, 0x7F040015, 0x7F040016,
            0x7F040017, 0x7F040018, 0x7F040019, 0x7F04001A, 0x7F04001B,
            0x7F04001C, 0x7F04001D, 0x7F04001E, 0x7F04001F, 0x7F040020,
            0x7F040021, 0x7F040022, 0x7F040027, 0x7F040029, 0x7F04002A,
            0x7F04002B, 0x7F04002C, 0x7F040043, 0x7F04007C, 0x7F04008F,
            0x7F040090, 0x7F040091, 0x7F040092, 0x7F040093, 0x7F04009C,
            0x7F04009D, 0x7F0400B8, 0x7F0400C3, 0x7F0400FA, 0x7F0400FB,
            0x7F0400FC, 0x7F0400FE, 0x7F0400FF, 0x7F040100, 0x7F040101,
            0x7F04011A, 0x7F04011C, 0x7F040132, 0x7F040151, 0x7F040180,
            0x7F040181, 0x7F040182, 0x7F040186, 0x7F04018B, 0x7F04019E,
            0x7F04019F, 0x7F0401A2, 0x7F0401A3, 0x7F0401A4, 0x7F04022A,
            0x7F04023C, 0x7F0402DC, 0x7F0402DD, 0x7F0402DE, 0x7F0402DF,
            0x7F0402E2, 0x7F0402E3, 0x7F0402E4, 0x7F0402E5, 0x7F0402E6,
            0x7F0402E7, 0x7F0402E8, 0x7F0402E9, 0x7F0402EA, 0x7F040389,
            0x7F04038A, 0x7F04038B, 0x7F04039F, 0x7F0403A1, 0x7F0403B0,
            0x7F0403B2, 0x7F0403B3, 0x7F0403B4, 0x7F0403CD, 0x7F0403CE,
            0x7F0403CF, 0x7F0403D0, 0x7F0403FA, 0x7F0403FB, 0x7F04042C,
            0x7F040466, 0x7F040468, 0x7F040469, 0x7F04046A, 0x7F04046C,
            0x7F04046D, 0x7F04046E, 0x7F04046F, 0x7F04047A, 0x7F04047B,
            0x7F0404BD, 0x7F0404BE, 0x7F0404C0, 0x7F0404C1, 0x7F0404E5,
            0x7F0404F3, 0x7F0404F4, 0x7F0404F5, 0x7F0404F6, 0x7F0404F7,
            0x7F0404F8, 0x7F0404F9, 0x7F0404FA, 0x7F0404FB, 0x7F0404FC};

    public static final int[] attrsSetK = {0x7F04002D};

    public static final int[] attrsSetL = {0x1010108, 0x7F0400B5,
            0x7F0400B6, 0x7F0400B7};

    public static final int[] attrsSetM = {0x1010107, 0x7F040094,
            0x7F04009E, 0x7F04009F};

    public static final int[] attrsSetN = {0x10100AF, 0x10100C4,
            0x1010126, 0x1010127, 0x1010128, 0x7F040184, 0x7F040189,
            0x7F04032C, 0x7F0403E4};

    public static final int[] attrsSetO = {0x10102AC, 0x10102AD};

    public static final int[] attrsSetP = {0x101000E, 0x10100D0,
            0x1010194, 0x10101DE, 0x10101DF, 0x10101E0};

    public static final int[] attrsSetQ = {0x1010002, 0x101000E,
            0x10100D0, 0x1010106, 0x1010194, 0x10101DE, 0x10101DF,
            0x10101E1, 0x10101E2, 0x10101E3, 0x10101E4, 0x10101E5,
            0x101026F, 0x7F04000F, 0x7F040023, 0x7F040025, 0x7F04002F,
            0x7F040141, 0x7F040235, 0x7F040236, 0x7F040375, 0x7F0403E2,
            0x7F0404C3};

    public static final int[] attrsSetR = {0x10100AE, 0x101012C,
            0x101012D, 0x101012E, 0x101012F, 0x1010130, 0x1010131,
            0x7F0403A5, 0x7F04041A};

    public static final int[] attrsSetS = {0x1010176, 0x10102C9,
            0x7F04037E};

    public static final int[] attrsSetT = {0x7F040380, 0x7F040387};

    /**
     * Like attrsSetH and attrsSetI, this array starts with 0x1010034, so that id is index 0 in all
     * three.
     */
    public static final int[] attrsSetU = {0x1010034, 0x10100DA,
            0x101011F, 0x101014F, 0x1010150, 0x1010220, 0x1010264,
            0x7F040032, 0x7F040033, 0x7F040044, 0x7F04004B, 0x7F040055,
            0x7F0400E6, 0x7F040137, 0x7F04017A, 0x7F040217, 0x7F04021B,
            0x7F040223, 0x7F040237, 0x7F04028C, 0x7F0403AD, 0x7F0403AE,
            0x7F0403CA, 0x7F0403CB, 0x7F0403CC, 0x7F04041F, 0x7F040428,
            0x7F0404E0, 0x7F0404EB};

    public static final int[] attrsSetV = {0x10100B2, 0x1010176,
            0x101017B, 0x1010262, 0x7F0403A0};

    /**
     * Its last four ids also appear in attrsSetI, mixed with other ids. For example, 0x7F040486
     * sits at index 15 here but is the final entry, index 21, in attrsSetI.
     */
    public static final int[] attrsSetW = {0x1010095, 0x1010096,
            0x1010097, 0x1010098, 0x101009A, 0x101009B, 0x1010161,
            0x1010162, 0x1010163, 0x1010164, 0x10103AC, 0x1010585,
            0x7F040205, 0x7F04020F, 0x7F04044F, 0x7F040486};

    /**
     * Repeats the run 0x7F040142 to 0x7F040147 from attrsSetA, starting at index 5 here against
     * index 3 there.
     */
    public static final int[] attrsSetX = {0x10100AF, 0x1010140,
            0x7F040095, 0x7F0400EE, 0x7F0400EF, 0x7F040142, 0x7F040143,
            0x7F040144, 0x7F040145, 0x7F040146, 0x7F040147, 0x7F0402EB,
            0x7F0402ED, 0x7F040324, 0x7F04032D, 0x7F04036B, 0x7F04036C,
            0x7F0403A0, 0x7F040420, 0x7F040422, 0x7F040423, 0x7F0404AB,
            0x7F0404AF, 0x7F0404B0, 0x7F0404B1, 0x7F0404B2, 0x7F0404B3,
            0x7F0404B4, 0x7F0404B7, 0x7F0404B8};

    public static final int[] attrsSetY = {0x1010000, 0x10100DA,
            0x7F040382, 0x7F040385, 0x7F040491};

    public static final int[] attrsSetZ = {0x10100D4, 0x7F040055,
            0x7F040056};

    /**
     * Its three ids are in ascending order like the rest, and 0x10100D0 also appears in attrsSetP
     * at index 1 and in attrsSetQ at index 2.
     */
    public static final int[] attrsSetUpper = {0x10100D0, 0x10100F2, 0x10100F3};
}
