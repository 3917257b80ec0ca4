/*
 * Holds lists of resource attribute ids as static int arrays, and beside each array a set of int
 * constants that give positions within it. The arrays are blank finals filled by the static
 * initializer at the end, so each declaration above must be paired with exactly one assignment
 * below. The index constants are literal compile-time constants, so callers get copies of their
 * values. Every array is in ascending numeric order with no repeated id, and each array's name
 * spells its first and last entry, or its only entry, in hexadecimal. The same id can appear in
 * several arrays at different positions, so an index constant is meaningful only with the array
 * whose name it carries.
 */
package e.f.resources;

/**
 * Attribute arrays, each followed by the indices of its entries.
 */
public final class StyleableAttrs {

    /**
     * Eight ids, named by their ends: 16842964 is 0x010100d4 and 2130904006 is 0x7f0303c6. In the
     * aapt id layout the top byte is the package, 0x01 for the platform's attributes and 0x7f for
     * the app's own. The field is final, but that fixes only the reference: elements can still be
     * written, and every reader shares the one array.
     */
    public static final int[] attrs010100d4To7f0303c6;
    /**
     * Each IndexN holds the literal N, and that number must be the position of the entry it names;
     * here Index3 picks 2130903493, the first 0x7f-range entry. Java copies constant variables
     * into the code that uses them, so a changed value reaches only callers compiled afterward.
     * Reading one does not trigger the static initializer.
     */
    public static final int attrs010100d4To7f0303c6Index0 = 0;
    public static final int attrs010100d4To7f0303c6Index1 = 1;
    public static final int attrs010100d4To7f0303c6Index2 = 2;
    public static final int attrs010100d4To7f0303c6Index3 = 3;
    public static final int attrs010100d4To7f0303c6Index4 = 4;
    public static final int attrs010100d4To7f0303c6Index5 = 5;
    public static final int attrs010100d4To7f0303c6Index6 = 6;
    public static final int attrs010100d4To7f0303c6Index7 = 7;

    /**
     * Two consecutive ids, 0x7f0302c3 and 0x7f0302c4, so Index0 and Index1 cover the whole array.
     */
    public static final int[] attrs7f0302c3To7f0302c4;
    public static final int attrs7f0302c3To7f0302c4Index0 = 0;
    public static final int attrs7f0302c3To7f0302c4Index1 = 1;

    /**
     * Seven entries, all positions named; Index6 selects the last id, 2130904160 (0x7f030460).
     */
    public static final int[] attrs7f03003fTo7f030460;
    public static final int attrs7f03003fTo7f030460Index0 = 0;
    public static final int attrs7f03003fTo7f030460Index1 = 1;
    public static final int attrs7f03003fTo7f030460Index2 = 2;
    public static final int attrs7f03003fTo7f030460Index3 = 3;
    public static final int attrs7f03003fTo7f030460Index4 = 4;
    public static final int attrs7f03003fTo7f030460Index5 = 5;
    public static final int attrs7f03003fTo7f030460Index6 = 6;

    /**
     * Thirteen entries, but constants stop at Index11. Position 11 holds 2130903942 and position
     * 12 holds 2130903945, the two ids that alone make up attrs7f030386To7f030389. With no
     * constant for it, position 12 can be read only by the literal 12.
     */
    public static final int[] attrs01010440To7f030389;
    public static final int attrs01010440To7f030389Index0 = 0;
    public static final int attrs01010440To7f030389Index1 = 1;
    public static final int attrs01010440To7f030389Index2 = 2;
    public static final int attrs01010440To7f030389Index3 = 3;
    public static final int attrs01010440To7f030389Index4 = 4;
    public static final int attrs01010440To7f030389Index5 = 5;
    public static final int attrs01010440To7f030389Index6 = 6;
    public static final int attrs01010440To7f030389Index7 = 7;
    public static final int attrs01010440To7f030389Index8 = 8;
    public static final int attrs01010440To7f030389Index9 = 9;
    public static final int attrs01010440To7f030389Index10 = 10;
    public static final int attrs01010440To7f030389Index11 = 11;

    /**
     * Forty-two entries, positions 0 to 41, with no Index38. Position 37 holds 2130903942 and the
     * unnamed position 38 holds 2130903945. The unnamed slot still counts, so adding or removing
     * any entry before position 39 changes what Index39, Index40 and Index41 select (2130903971,
     * 2130904080 and 2130904084).
     */
    public static final int[] attrs01010034To7f030414;
    public static final int attrs01010034To7f030414Index0 = 0;
    public static final int attrs01010034To7f030414Index1 = 1;
    public static final int attrs01010034To7f030414Index2 = 2;
    public static final int attrs01010034To7f030414Index3 = 3;
    public static final int attrs01010034To7f030414Index4 = 4;
    public static final int attrs01010034To7f030414Index5 = 5;
    public static final int attrs01010034To7f030414Index6 = 6;
    public static final int attrs01010034To7f030414Index7 = 7;
    public static final int attrs01010034To7f030414Index8 = 8;
    public static final int attrs01010034To7f030414Index9 = 9;
    public static final int attrs01010034To7f030414Index10 = 10;
    public static final int attrs01010034To7f030414Index11 = 11;
    public static final int attrs01010034To7f030414Index12 = 12;
    public static final int attrs01010034To7f030414Index13 = 13;
    public static final int attrs01010034To7f030414Index14 = 14;
    public static final int attrs01010034To7f030414Index15 = 15;
    public static final int attrs01010034To7f030414Index16 = 16;
    public static final int attrs01010034To7f030414Index17 = 17;
    public static final int attrs01010034To7f030414Index18 = 18;
    public static final int attrs01010034To7f030414Index19 = 19;
    public static final int attrs01010034To7f030414Index20 = 20;
    public static final int attrs01010034To7f030414Index21 = 21;
    public static final int attrs01010034To7f030414Index22 = 22;
    public static final int attrs01010034To7f030414Index23 = 23;
    public static final int attrs01010034To7f030414Index24 = 24;
    public static final int attrs01010034To7f030414Index25 = 25;
    public static final int attrs01010034To7f030414Index26 = 26;
    public static final int attrs01010034To7f030414Index27 = 27;
    public static final int attrs01010034To7f030414Index28 = 28;
    public static final int attrs01010034To7f030414Index29 = 29;
    public static final int attrs01010034To7f030414Index30 = 30;
    public static final int attrs01010034To7f030414Index31 = 31;
    public static final int attrs01010034To7f030414Index32 = 32;
    public static final int attrs01010034To7f030414Index33 = 33;
    public static final int attrs01010034To7f030414Index34 = 34;
    public static final int attrs01010034To7f030414Index35 = 35;
    public static final int attrs01010034To7f030414Index36 = 36;
    public static final int attrs01010034To7f030414Index37 = 37;
    public static final int attrs01010034To7f030414Index39 = 39;
    public static final int attrs01010034To7f030414Index40 = 40;
    public static final int attrs01010034To7f030414Index41 = 41;

    /**
     * Shares 2130903940 and 2130903978 with attrs7f0300c7To7f0303aa, at positions 4 and 6 here but
     * at 1 and 2 there. An index constant therefore can't be reused across arrays, even for the
     * same id.
     */
    public static final int[] attrs7f0300c8To7f0303aa;
    public static final int attrs7f0300c8To7f0303aaIndex0 = 0;
    public static final int attrs7f0300c8To7f0303aaIndex1 = 1;
    public static final int attrs7f0300c8To7f0303aaIndex2 = 2;
    public static final int attrs7f0300c8To7f0303aaIndex3 = 3;
    public static final int attrs7f0300c8To7f0303aaIndex4 = 4;
    public static final int attrs7f0300c8To7f0303aaIndex5 = 5;
    public static final int attrs7f0300c8To7f0303aaIndex6 = 6;

    /**
     * Starts one id below attrs7f0300efTo7f030385 (2130903278 against 2130903279), yet the two
     * arrays have no entry in common.
     */
    public static final int[] attrs7f0300eeTo7f0300f1;
    public static final int attrs7f0300eeTo7f0300f1Index0 = 0;
    public static final int attrs7f0300eeTo7f0300f1Index1 = 1;

    public static final int[] attrs7f0300efTo7f030385;
    public static final int attrs7f0300efTo7f030385Index0 = 0;
    public static final int attrs7f0300efTo7f030385Index1 = 1;
    public static final int attrs7f0300efTo7f030385Index2 = 2;

    /**
     * Seventeen entries, every position named. Positions 3 to 9 are the seven consecutive ids
     * 2130903515 through 2130903521, so for that run the index rises one for one with the id.
     */
    public static final int[] attrs7f0300fdTo7f030435;
    public static final int attrs7f0300fdTo7f030435Index0 = 0;
    public static final int attrs7f0300fdTo7f030435Index1 = 1;
    public static final int attrs7f0300fdTo7f030435Index2 = 2;
    public static final int attrs7f0300fdTo7f030435Index3 = 3;
    public static final int attrs7f0300fdTo7f030435Index4 = 4;
    public static final int attrs7f0300fdTo7f030435Index5 = 5;
    public static final int attrs7f0300fdTo7f030435Index6 = 6;
    public static final int attrs7f0300fdTo7f030435Index7 = 7;
    public static final int attrs7f0300fdTo7f030435Index8 = 8;
    public static final int attrs7f0300fdTo7f030435Index9 = 9;
    public static final int attrs7f0300fdTo7f030435Index10 = 10;
    public static final int attrs7f0300fdTo7f030435Index11 = 11;
    public static final int attrs7f0300fdTo7f030435Index12 = 12;
    public static final int attrs7f0300fdTo7f030435Index13 = 13;
    public static final int attrs7f0300fdTo7f030435Index14 = 14;
    public static final int attrs7f0300fdTo7f030435Index15 = 15;
    public static final int attrs7f0300fdTo7f030435Index16 = 16;

    /**
     * Two consecutive ids, 2130903688 and 2130903689, each at its own index.
     */
    public static final int[] attrs7f030288To7f030289;
    public static final int attrs7f030288To7f030289Index0 = 0;
    public static final int attrs7f030288To7f030289Index1 = 1;

    /**
     * Holds 2130903120 and 2130903121; the first of these is also the only entry of attrs7f030050.
     */
    public static final int[] attrs7f030050To7f030051;
    public static final int attrs7f030050To7f030051Index0 = 0;
    public static final int attrs7f030050To7f030051Index1 = 1;

    /**
     * Seventeen entries with no Index13 or Index14. Those positions again hold 2130903942 and
     * 2130903945, so Index15 is 2130903971 and Index16 is the last entry, 2130904156 (0x7f03045c).
     */
    public static final int[] attrs0101000eTo7f03045c;
    public static final int attrs0101000eTo7f03045cIndex0 = 0;
    public static final int attrs0101000eTo7f03045cIndex1 = 1;
    public static final int attrs0101000eTo7f03045cIndex2 = 2;
    public static final int attrs0101000eTo7f03045cIndex3 = 3;
    public static final int attrs0101000eTo7f03045cIndex4 = 4;
    public static final int attrs0101000eTo7f03045cIndex5 = 5;
    public static final int attrs0101000eTo7f03045cIndex6 = 6;
    public static final int attrs0101000eTo7f03045cIndex7 = 7;
    public static final int attrs0101000eTo7f03045cIndex8 = 8;
    public static final int attrs0101000eTo7f03045cIndex9 = 9;
    public static final int attrs0101000eTo7f03045cIndex10 = 10;
    public static final int attrs0101000eTo7f03045cIndex11 = 11;
    public static final int attrs0101000eTo7f03045cIndex12 = 12;
    public static final int attrs0101000eTo7f03045cIndex15 = 15;
    public static final int attrs0101000eTo7f03045cIndex16 = 16;

    /**
     * A single entry, 2130903120, equal to position 0 of attrs7f030050To7f030051 but held in a
     * separate array object, so a write to one does not show in the other.
     */
    public static final int[] attrs7f030050;
    public static final int attrs7f030050Index0 = 0;

    public static final int[] attrs7f03026fTo7f0302c9;
    public static final int attrs7f03026fTo7f0302c9Index0 = 0;
    public static final int attrs7f03026fTo7f0302c9Index1 = 1;

    /**
     * Three entries: two in the 0x0101 range, 16843017 and 16843264, then 2130903596 at Index2.
     */
    public static final int[] attrs01010109To7f03022c;
    public static final int attrs01010109To7f03022cIndex0 = 0;
    public static final int attrs01010109To7f03022cIndex1 = 1;
    public static final int attrs01010109To7f03022cIndex2 = 2;

    public static final int[] attrs01010220;
    public static final int attrs01010220Index0 = 0;

    /**
     * Twenty-one entries, positions 0 to 20, with 17 and 18 unnamed; those two hold 2130903942 and
     * 2130903945. Index19 and Index20 therefore land on 2130904008 and 2130904009. Position 0,
     * 16842964, matches position 0 of attrs010100d4To7f0303c6.
     */
    public static final int[] attrs010100d4To7f0303c9;
    public static final int attrs010100d4To7f0303c9Index0 = 0;
    public static final int attrs010100d4To7f0303c9Index1 = 1;
    public static final int attrs010100d4To7f0303c9Index2 = 2;
    public static final int attrs010100d4To7f0303c9Index3 = 3;
    public static final int attrs010100d4To7f0303c9Index4 = 4;
    public static final int attrs010100d4To7f0303c9Index5 = 5;
    public static final int attrs010100d4To7f0303c9Index6 = 6;
    public static final int attrs010100d4To7f0303c9Index7 = 7;
    public static final int attrs010100d4To7f0303c9Index8 = 8;
    public static final int attrs010100d4To7f0303c9Index9 = 9;
    public static final int attrs010100d4To7f0303c9Index10 = 10;
    public static final int attrs010100d4To7f0303c9Index11 = 11;
    public static final int attrs010100d4To7f0303c9Index12 = 12;
    public static final int attrs010100d4To7f0303c9Index13 = 13;
    public static final int attrs010100d4To7f0303c9Index14 = 14;
    public static final int attrs010100d4To7f0303c9Index15 = 15;
    public static final int attrs010100d4To7f0303c9Index16 = 16;
    public static final int attrs010100d4To7f0303c9Index19 = 19;
    public static final int attrs010100d4To7f0303c9Index20 = 20;

    /**
     * Index2 here and Index6 in attrs7f0300c8To7f0303aa both select 2130903978; Index1 here and
     * Index4 there both select 2130903940.
     */
    public static final int[] attrs7f0300c7To7f0303aa;
    public static final int attrs7f0300c7To7f0303aaIndex0 = 0;
    public static final int attrs7f0300c7To7f0303aaIndex1 = 1;
    public static final int attrs7f0300c7To7f0303aaIndex2 = 2;

    /**
     * Ten entries, but no Index0 or Index5. Position 0 (16843277) and position 5 (2130903844) have
     * no constant, so the first named entry is Index1, 2130903399, and Index9 picks the last,
     * 2130904183.
     */
    public static final int[] attrs0101020dTo7f030477;
    public static final int attrs0101020dTo7f030477Index1 = 1;
    public static final int attrs0101020dTo7f030477Index2 = 2;
    public static final int attrs0101020dTo7f030477Index3 = 3;
    public static final int attrs0101020dTo7f030477Index4 = 4;
    public static final int attrs0101020dTo7f030477Index6 = 6;
    public static final int attrs0101020dTo7f030477Index7 = 7;
    public static final int attrs0101020dTo7f030477Index8 = 8;
    public static final int attrs0101020dTo7f030477Index9 = 9;

    /**
     * Positions 0 to 3 are the consecutive ids 16843191 through 16843194, the same run that fills
     * positions 1 to 4 of attrs010100d4To7f0303c9. The named positions therefore differ by one
     * between the two arrays.
     */
    public static final int[] attrs010101b7To7f030275;
    public static final int attrs010101b7To7f030275Index0 = 0;
    public static final int attrs010101b7To7f030275Index1 = 1;
    public static final int attrs010101b7To7f030275Index2 = 2;
    public static final int attrs010101b7To7f030275Index3 = 3;
    public static final int attrs010101b7To7f030275Index4 = 4;
    public static final int attrs010101b7To7f030275Index5 = 5;
    public static final int attrs010101b7To7f030275Index6 = 6;
    public static final int attrs010101b7To7f030275Index7 = 7;
    public static final int attrs010101b7To7f030275Index8 = 8;
    public static final int attrs010101b7To7f030275Index9 = 9;

    /**
     * Two entries far apart in value, 2130903161 and 2130904157, the 0x7f030079 and 0x7f03045d of
     * the name.
     */
    public static final int[] attrs7f030079To7f03045d;
    public static final int attrs7f030079To7f03045dIndex0 = 0;
    public static final int attrs7f030079To7f03045dIndex1 = 1;

    // Same contents as attrs7f030079To7f03045d, declared separately.
    public static final int[] attrs7f030079To7f03045dAlt;
    /**
     * These constants equal those of attrs7f030079To7f03045d because the contents match. The two
     * arrays are still distinct objects, so == between them is false.
     */
    public static final int attrs7f030079To7f03045dAltIndex0 = 0;
    public static final int attrs7f030079To7f03045dAltIndex1 = 1;

    /**
     * Holds just 2130903942 and 2130903945, the pair that sits inside several larger arrays here
     * at other positions. Index0 and Index1 are valid only for this array.
     */
    public static final int[] attrs7f030386To7f030389;
    public static final int attrs7f030386To7f030389Index0 = 0;
    public static final int attrs7f030386To7f030389Index1 = 1;

    /**
     * Differs from attrs01010034To7f0302c8 only at position 0 (16843958 here, 16842804 there).
     * Index1 and Index2 select 16844159 and 2130903752 in both arrays.
     */
    public static final int[] attrs010104b6To7f0302c8;
    public static final int attrs010104b6To7f0302c8Index0 = 0;
    public static final int attrs010104b6To7f0302c8Index1 = 1;
    public static final int attrs010104b6To7f0302c8Index2 = 2;

    public static final int[] attrs01010034To7f0302c8;
    public static final int attrs01010034To7f0302c8Index0 = 0;
    public static final int attrs01010034To7f0302c8Index1 = 1;
    public static final int attrs01010034To7f0302c8Index2 = 2;

    /**
     * The three single-entry arrays here have only Index0; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrs7f030320;
    public static final int attrs7f030320Index0 = 0;

    public static final int[] attrs7f0302f5;
    public static final int attrs7f0302f5Index0 = 0;

    public static final int[] attrs7f030057;
    public static final int attrs7f030057Index0 = 0;

    /**
     * Ten entries from 2130903360 to 2130903370, but 2130903365 is absent. Positions 5 to 9
     * therefore hold 2130903366 through 2130903370, so an index here is not simply the id minus
     * the first id.
     */
    public static final int[] attrs7f030140To7f03014a;
    public static final int attrs7f030140To7f03014aIndex0 = 0;
    public static final int attrs7f030140To7f03014aIndex1 = 1;
    public static final int attrs7f030140To7f03014aIndex2 = 2;
    public static final int attrs7f030140To7f03014aIndex3 = 3;
    public static final int attrs7f030140To7f03014aIndex4 = 4;
    public static final int attrs7f030140To7f03014aIndex5 = 5;
    public static final int attrs7f030140To7f03014aIndex6 = 6;
    public static final int attrs7f030140To7f03014aIndex7 = 7;
    public static final int attrs7f030140To7f03014aIndex8 = 8;
    public static final int attrs7f030140To7f03014aIndex9 = 9;

    /**
     * Eight entries. Only position 0, 16843039, is in the 0x0101 range; positions 1 to 7 are
     * 0x7f-range ids up to 2130903803 (0x7f0302fb).
     */
    public static final int[] attrs0101011fTo7f0302fb;
    public static final int attrs0101011fTo7f0302fbIndex0 = 0;
    public static final int attrs0101011fTo7f0302fbIndex1 = 1;
    public static final int attrs0101011fTo7f0302fbIndex2 = 2;
    public static final int attrs0101011fTo7f0302fbIndex3 = 3;
    public static final int attrs0101011fTo7f0302fbIndex4 = 4;
    public static final int attrs0101011fTo7f0302fbIndex5 = 5;
    public static final int attrs0101011fTo7f0302fbIndex6 = 6;
    public static final int attrs0101011fTo7f0302fbIndex7 = 7;

    /**
     * All three entries, 16842754 to 16843087, are in the 0x0101 range; only this array and
     * attrs01010220 hold no 0x7f-range id.
     */
    public static final int[] attrs01010002To0101014f;
    public static final int attrs01010002To0101014fIndex0 = 0;
    public static final int attrs01010002To0101014fIndex1 = 1;
    public static final int attrs01010002To0101014fIndex2 = 2;

    /**
     * Twenty-six entries, all named. The ids run from 2130904024 to 2130904046, skip 2130904047,
     * then go on from 2130904048 to 2130904050. From Index23 on, each index is one less than the
     * entry's distance from the first id.
     */
    public static final int[] attrs7f0303d8To7f0303f2;
    public static final int attrs7f0303d8To7f0303f2Index0 = 0;
    public static final int attrs7f0303d8To7f0303f2Index1 = 1;
    public static final int attrs7f0303d8To7f0303f2Index2 = 2;
    public static final int attrs7f0303d8To7f0303f2Index3 = 3;
    public static final int attrs7f0303d8To7f0303f2Index4 = 4;
    public static final int attrs7f0303d8To7f0303f2Index5 = 5;
    public static final int attrs7f0303d8To7f0303f2Index6 = 6;
    public static final int attrs7f0303d8To7f0303f2Index7 = 7;
    public static final int attrs7f0303d8To7f0303f2Index8 = 8;
    public static final int attrs7f0303d8To7f0303f2Index9 = 9;
    public static final int attrs7f0303d8To7f0303f2Index10 = 10;
    public static final int attrs7f0303d8To7f0303f2Index11 = 11;
    public static final int attrs7f0303d8To7f0303f2Index12 = 12;
    public static final int attrs7f0303d8To7f0303f2Index13 = 13;
    public static final int attrs7f0303d8To7f0303f2Index14 = 14;
    public static final int attrs7f0303d8To7f0303f2Index15 = 15;
    public static final int attrs7f0303d8To7f0303f2Index16 = 16;
    public static final int attrs7f0303d8To7f0303f2Index17 = 17;
    public static final int attrs7f0303d8To7f0303f2Index18 = 18;
    public static final int attrs7f0303d8To7f0303f2Index19 = 19;
    public static final int attrs7f0303d8To7f0303f2Index20 = 20;
    public static final int attrs7f0303d8To7f0303f2Index21 = 21;
    public static final int attrs7f0303d8To7f0303f2Index22 = 22;
    public static final int attrs7f0303d8To7f0303f2Index23 = 23;
    public static final int attrs7f0303d8To7f0303f2Index24 = 24;
    public static final int attrs7f0303d8To7f0303f2Index25 = 25;

    /**
     * Sixteen entries; the named positions are 0 to 10, 12 and 14. Positions 11 (16844165), 13
     * (2130903594) and 15 (2130904083, the 0x7f030413 of the name) have no constant, so the last
     * entry can be read only by the literal 15.
     */
    public static final int[] attrs01010095To7f030413;
    public static final int attrs01010095To7f030413Index0 = 0;
    public static final int attrs01010095To7f030413Index1 = 1;
    public static final int attrs01010095To7f030413Index2 = 2;
    public static final int attrs01010095To7f030413Index3 = 3;
    public static final int attrs01010095To7f030413Index4 = 4;
    public static final int attrs01010095To7f030413Index5 = 5;
    public static final int attrs01010095To7f030413Index6 = 6;
    public static final int attrs01010095To7f030413Index7 = 7;
    public static final int attrs01010095To7f030413Index8 = 8;
    public static final int attrs01010095To7f030413Index9 = 9;
    public static final int attrs01010095To7f030413Index10 = 10;
    public static final int attrs01010095To7f030413Index12 = 12;
    public static final int attrs01010095To7f030413Index14 = 14;

    /**
     * A single entry, 2130904081 (0x7f030411); only Index0 is valid.
     */
    public static final int[] attrs7f030411;
    public static final int attrs7f030411Index0 = 0;

    /**
     * Sixty-three entries, positions 0 to 62, with 53 and 54 unnamed; those hold 2130903942 and
     * 2130903945 once more. Index55 is therefore 2130903994. An insertion anywhere before the end
     * shifts every later constant, so entries and index values must be edited together.
     */
    public static final int[] attrs0101000eTo7f0303d2;
    public static final int attrs0101000eTo7f0303d2Index0 = 0;
    public static final int attrs0101000eTo7f0303d2Index1 = 1;
    public static final int attrs0101000eTo7f0303d2Index2 = 2;
    public static final int attrs0101000eTo7f0303d2Index3 = 3;
    public static final int attrs0101000eTo7f0303d2Index4 = 4;
    public static final int attrs0101000eTo7f0303d2Index5 = 5;
    public static final int attrs0101000eTo7f0303d2Index6 = 6;
    public static final int attrs0101000eTo7f0303d2Index7 = 7;
    public static final int attrs0101000eTo7f0303d2Index8 = 8;
    public static final int attrs0101000eTo7f0303d2Index9 = 9;
    public static final int attrs0101000eTo7f0303d2Index10 = 10;
    public static final int attrs0101000eTo7f0303d2Index11 = 11;
    public static final int attrs0101000eTo7f0303d2Index12 = 12;
    public static final int attrs0101000eTo7f0303d2Index13 = 13;
    public static final int attrs0101000eTo7f0303d2Index14 = 14;
    public static final int attrs0101000eTo7f0303d2Index15 = 15;
    public static final int attrs0101000eTo7f0303d2Index16 = 16;
    public static final int attrs0101000eTo7f0303d2Index17 = 17;
    public static final int attrs0101000eTo7f0303d2Index18 = 18;
    public static final int attrs0101000eTo7f0303d2Index19 = 19;
    public static final int attrs0101000eTo7f0303d2Index20 = 20;
    public static final int attrs0101000eTo7f0303d2Index21 = 21;
    public static final int attrs0101000eTo7f0303d2Index22 = 22;
    public static final int attrs0101000eTo7f0303d2Index23 = 23;
    public static final int attrs0101000eTo7f0303d2Index24 = 24;
    public static final int attrs0101000eTo7f0303d2Index25 = 25;
    public static final int attrs0101000eTo7f0303d2Index26 = 26;
    public static final int attrs0101000eTo7f0303d2Index27 = 27;
    public static final int attrs0101000eTo7f0303d2Index28 = 28;
    public static final int attrs0101000eTo7f0303d2Index29 = 29;
    public static final int attrs0101000eTo7f0303d2Index30 = 30;
    public static final int attrs0101000eTo7f0303d2Index31 = 31;
    public static final int attrs0101000eTo7f0303d2Index32 = 32;
    public static final int attrs0101000eTo7f0303d2Index33 = 33;
    public static final int attrs0101000eTo7f0303d2Index34 = 34;
    public static final int attrs0101000eTo7f0303d2Index35 = 35;
    public static final int attrs0101000eTo7f0303d2Index36 = 36;
    public static final int attrs0101000eTo7f0303d2Index37 = 37;
    public static final int attrs0101000eTo7f0303d2Index38 = 38;
    public static final int attrs0101000eTo7f0303d2Index39 = 39;
    public static final int attrs0101000eTo7f0303d2Index40 = 40;
    public static final int attrs0101000eTo7f0303d2Index41 = 41;
    public static final int attrs0101000eTo7f0303d2Index42 = 42;
    public static final int attrs0101000eTo7f0303d2Index43 = 43;
    public static final int attrs0101000eTo7f0303d2Index44 = 44;
    public static final int attrs0101000eTo7f0303d2Index45 = 45;
    public static final int attrs0101000eTo7f0303d2Index46 = 46;
    public static final int attrs0101000eTo7f0303d2Index47 = 47;
    public static final int attrs0101000eTo7f0303d2Index48 = 48;
    public static final int attrs0101000eTo7f0303d2Index49 = 49;
    public static final int attrs0101000eTo7f0303d2Index50 = 50;
    public static final int attrs0101000eTo7f0303d2Index51 = 51;
    public static final int attrs0101000eTo7f0303d2Index52 = 52;
    public static final int attrs0101000eTo7f0303d2Index55 = 55;
    public static final int attrs0101000eTo7f0303d2Index56 = 56;
    public static final int attrs0101000eTo7f0303d2Index57 = 57;
    public static final int attrs0101000eTo7f0303d2Index58 = 58;
    public static final int attrs0101000eTo7f0303d2Index59 = 59;
    public static final int attrs0101000eTo7f0303d2Index60 = 60;
    public static final int attrs0101000eTo7f0303d2Index61 = 61;
    public static final int attrs0101000eTo7f0303d2Index62 = 62;

    /**
     * Its position 0, 16842804, is also position 0 in attrs01010034To7f030414 and
     * attrs01010034To7f0302c8; the other two entries, 2130903502 and 2130903503, appear in none of
     * the other arrays.
     */
    public static final int[] attrs01010034To7f0301cf;
    public static final int attrs01010034To7f0301cfIndex0 = 0;
    public static final int attrs01010034To7f0301cfIndex1 = 1;
    public static final int attrs01010034To7f0301cfIndex2 = 2;

    static {
        // Runs once, when the class is initialized, for example on the first read of any array
        // field. The assignments can be in any order because none of them reads another field.
        // Each blank-final array must be assigned exactly once here, or the class does not
        // compile.
        attrs010100d4To7f0303c6 = new int[]{
                16842964, 16843919, 16844096, 2130903493, 2130903513, 2130903749, 2130903750, 2130904006
        };
        attrs7f0302c3To7f0302c4 = new int[]{
                2130903747, 2130903748
        };
        attrs7f03003fTo7f030460 = new int[]{
                2130903103, 2130903113, 2130903115, 2130903620, 2130903805, 2130903845, 2130904160
        };
        // Eight values on the first line and five on the second; position 12, 2130903945, is the
        // final value and has no Index constant.
        attrs01010440To7f030389 = new int[]{
                16843840, 2130903111, 2130903122, 2130903123, 2130903124, 2130903125, 2130903126, 2130903128,
                2130903129, 2130903130, 2130903599, 2130903942, 2130903945
        };
        // The Index constants count positions in this literal's element order. Adding an id at its
        // ascending place moves each entry after it up one position, and the constants for those
        // entries must move with them.
        attrs01010034To7f030414 = new int[]{
                16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903241, 2130903242,
                2130903245, 2130903246, 2130903248, 2130903249, 2130903250, 2130903252, 2130903253, 2130903254,
                2130903255, 2130903256, 2130903257, 2130903258, 2130903263, 2130903264, 2130903265, 2130903267,
                2130903282, 2130903283, 2130903284, 2130903285, 2130903286, 2130903287, 2130903288, 2130903504,
                2130903611, 2130903624, 2130903628, 2130903921, 2130903942, 2130903945, 2130903971, 2130904080,
                2130904084
        };
        attrs7f0300c8To7f0303aa = new int[]{
                2130903240, 2130903259, 2130903260, 2130903261, 2130903940, 2130903977, 2130903978
        };
        attrs7f0300eeTo7f0300f1 = new int[]{
                2130903278, 2130903281
        };
        attrs7f0300efTo7f030385 = new int[]{
                2130903279, 2130903797, 2130903941
        };
        // The first line holds positions 0 to 7 and the second 8 to 15; 2130904117, alone on the
        // third line, is position 16 (Index16).
        attrs7f0300fdTo7f030435 = new int[]{
                2130903293, 2130903294, 2130903356, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519,
                2130903520, 2130903521, 2130903808, 2130903930, 2130903932, 2130904007, 2130904106, 2130904107,
                2130904117
        };
        attrs7f030288To7f030289 = new int[]{
                2130903688, 2130903689
        };
        attrs7f030050To7f030051 = new int[]{
                2130903120, 2130903121
        };
        // The second line's sixth and seventh values, 2130903942 and 2130903945, are positions 13
        // and 14, the two with no constant.
        attrs0101000eTo7f03045c = new int[]{
                16842766, 2130903111, 2130903112, 2130903131, 2130903493, 2130903504, 2130903529, 2130903530,
                2130903611, 2130903622, 2130903807, 2130903894, 2130903921, 2130903942, 2130903945, 2130903971,
                2130904156
        };
        // Built as its own literal rather than taken from attrs7f030050To7f030051, so it is a
        // separate object even though it holds that array's first id.
        attrs7f030050 = new int[]{
                2130903120
        };
        attrs7f03026fTo7f0302c9 = new int[]{
                2130903663, 2130903753
        };
        attrs01010109To7f03022c = new int[]{
                16843017, 16843264, 2130903596
        };
        attrs01010220 = new int[]{
                16843296
        };
        // The last line holds positions 17 to 20: the unnamed 2130903942 and 2130903945, then
        // 2130904008 and 2130904009 for Index19 and Index20.
        attrs010100d4To7f0303c9 = new int[]{
                16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903111, 2130903112, 2130903365,
                2130903493, 2130903623, 2130903625, 2130903626, 2130903627, 2130903629, 2130903630, 2130903921,
                2130903942, 2130903945, 2130904008, 2130904009
        };
        attrs7f0300c7To7f0303aa = new int[]{
                2130903239, 2130903940, 2130903978
        };
        // Position 0 here is 16843277 and position 5 is 2130903844, the two entries that have no
        // constant.
        attrs0101020dTo7f030477 = new int[]{
                16843277, 2130903399, 2130903400, 2130903401, 2130903402, 2130903844, 2130903911, 2130904181,
                2130904182, 2130904183
        };
        attrs010101b7To7f030275 = new int[]{
                16843191, 16843192, 16843193, 16843194, 2130903647, 2130903656, 2130903657, 2130903664,
                2130903665, 2130903669
        };
        attrs7f030079To7f03045d = new int[]{
                2130903161, 2130904157
        };
        // Repeats the two literals from the line above instead of reusing that reference, which is
        // why the two arrays do not alias.
        attrs7f030079To7f03045dAlt = new int[]{
                2130903161, 2130904157
        };
        attrs7f030386To7f030389 = new int[]{
                2130903942, 2130903945
        };
        attrs010104b6To7f0302c8 = new int[]{
                16843958, 16844159, 2130903752
        };
        // Same length and same last two values as the array above; only the first literal differs.
        attrs01010034To7f0302c8 = new int[]{
                16842804, 16844159, 2130903752
        };
        attrs7f030320 = new int[]{
                2130903840
        };
        attrs7f0302f5 = new int[]{
                2130903797
        };
        attrs7f030057 = new int[]{
                2130903127
        };
        // 2130903365 is skipped between the fifth and sixth values, which is where the ids and the
        // positions stop moving together.
        attrs7f030140To7f03014a = new int[]{
                2130903360, 2130903361, 2130903362, 2130903363, 2130903364, 2130903366, 2130903367, 2130903368,
                2130903369, 2130903370
        };
        attrs0101011fTo7f0302fb = new int[]{
                16843039, 2130903072, 2130903088, 2130903108, 2130903111, 2130903112, 2130903493, 2130903803
        };
        attrs01010002To0101014f = new int[]{
                16842754, 16842994, 16843087
        };
        // Eight values per line make positions easy to count: the third line starts at position
        // 16, 2130904040. The gap at 2130904047 comes before position 23.
        attrs7f0303d8To7f0303f2 = new int[]{
                2130904024, 2130904025, 2130904026, 2130904027, 2130904028, 2130904029, 2130904030, 2130904031,
                2130904032, 2130904033, 2130904034, 2130904035, 2130904036, 2130904037, 2130904038, 2130904039,
                2130904040, 2130904041, 2130904042, 2130904043, 2130904044, 2130904045, 2130904046, 2130904048,
                2130904049, 2130904050
        };
        // The eleventh value, 16843692, is position 10, the last of the unbroken named run Index0
        // to Index10.
        attrs01010095To7f030413 = new int[]{
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130903586, 2130903594, 2130904055, 2130904083
        };
        attrs7f030411 = new int[]{
                2130904081
        };
        // Eight values per line, so the seventh line covers positions 48 to 55. Its sixth and
        // seventh values, 2130903942 and 2130903945, are the unnamed positions 53 and 54.
        attrs0101000eTo7f0303d2 = new int[]{
                16842766, 16842906, 16843088, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141,
                2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903371, 2130903372,
                2130903373, 2130903374, 2130903375, 2130903376, 2130903496, 2130903497, 2130903498, 2130903499,
                2130903500, 2130903501, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510,
                2130903511, 2130903514, 2130903606, 2130903607, 2130903608, 2130903609, 2130903614, 2130903615,
                2130903616, 2130903617, 2130903869, 2130903870, 2130903871, 2130903872, 2130903873, 2130903882,
                2130903883, 2130903884, 2130903890, 2130903891, 2130903892, 2130903942, 2130903945, 2130903994,
                2130903995, 2130903996, 2130903997, 2130903998, 2130904016, 2130904017, 2130904018
        };
        // The final assignment of the static block. Once the block completes, every array declared
        // above has its value before a caller outside the class can read it.
        attrs01010034To7f0301cf = new int[]{
                16842804, 2130903502, 2130903503
        };
    }
}
