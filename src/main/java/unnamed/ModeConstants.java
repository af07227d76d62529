/*
 * Holds the fixed numbers for the two frame modes as parallel fields ending in 20 and 30, and a
 * caller picks one set by mode. Nothing here computes, so each table must keep its shape. Every
 * innermost array has ulpClasses + 2 = 5 entries. The three-level codebook tables are shaped
 * [6][codebookStages][5].
 */
package unnamed;

/** The voice codec's per-mode constants and bit-allocation tables (iLBC, RFC 3951), for modes 20 and 30. */
final class ModeConstants {

    static final int ulpClasses = 3;
    static final int codebookStages = 3;
    static final int maxSubBlocks = 6;

    /**
     * Block length is sub-blocks times 40 in both modes: 4 × 40 = 160 and 6 × 40 = 240.
     */
    static final int blockLength20 = 160, subBlocks20 = 4, adaptiveSubBlocks20 = 2, lpcSets20 = 1;
    /**
     * Bytes per frame are twice the words per frame: 19 × 2 = 38 here and 25 × 2 = 50 for mode 30.
     */
    static final int bytesPerFrame20 = 38, wordsPerFrame20 = 19, stateShortLength20 = 57;
    static final int blockLength30 = 240, subBlocks30 = 6, adaptiveSubBlocks30 = 4, lpcSets30 = 2;
    static final int bytesPerFrame30 = 50, wordsPerFrame30 = 25, stateShortLength30 = 58;

    /**
     * Both tables have six rows of five entries. In mode 20, rows 3 to 5 stay zero, while mode 30
     * fills all six; this sits alongside lpcSets20 = 1 and lpcSets30 = 2.
     */
    static final int[][] lsfBits20 = {{6, 0, 0, 0, 0}, {7, 0, 0, 0, 0}, {7, 0, 0, 0, 0},
        {0, 0, 0, 0, 0}, {0, 0, 0, 0, 0}, {0, 0, 0, 0, 0}};
    static final int[][] lsfBits30 = {{6, 0, 0, 0, 0}, {7, 0, 0, 0, 0}, {7, 0, 0, 0, 0},
        {6, 0, 0, 0, 0}, {7, 0, 0, 0, 0}, {7, 0, 0, 0, 0}};
    static final int[] startBits20 = {2, 0, 0, 0, 0};
    static final int[] startBits30 = {3, 0, 0, 0, 0};
    static final int[] startFirstBits20 = {1, 0, 0, 0, 0};
    static final int[] startFirstBits30 = {1, 0, 0, 0, 0};
    static final int[] scaleBits20 = {6, 0, 0, 0, 0};
    static final int[] scaleBits30 = {6, 0, 0, 0, 0};
    static final int[] stateBits20 = {0, 1, 2, 0, 0};
    static final int[] stateBits30 = {0, 1, 2, 0, 0};
    /**
     * The extra tables have only two levels, one row of five per codebook stage, without the outer
     * six-entry level of the tables below.
     */
    static final int[][] extraCodebookIndex20 = {{6, 0, 1, 0, 0}, {0, 0, 7, 0, 0}, {0, 0, 7, 0, 0}};
    static final int[][] extraCodebookIndex30 = {{4, 2, 1, 0, 0}, {0, 0, 7, 0, 0}, {0, 0, 7, 0, 0}};
    static final int[][] extraCodebookGain20 = {{2, 0, 3, 0, 0}, {1, 1, 2, 0, 0}, {0, 0, 3, 0, 0}};
    static final int[][] extraCodebookGain30 = {{1, 1, 3, 0, 0}, {1, 1, 2, 0, 0}, {0, 0, 3, 0, 0}};

    /**
     * Only the first two outer entries carry bits, matching adaptiveSubBlocks20 = 2. The other
     * four are separate zero-filled [3][5] arrays, so any of the six indexes stays in range.
     */
    static final int[][][] codebookIndex20 = {
        {{7, 0, 1, 0, 0}, {0, 0, 7, 0, 0}, {0, 0, 7, 0, 0}},
        {{0, 0, 8, 0, 0}, {0, 0, 8, 0, 0}, {0, 0, 8, 0, 0}},
        new int[codebookStages][ulpClasses + 2], new int[codebookStages][ulpClasses + 2],
        new int[codebookStages][ulpClasses + 2], new int[codebookStages][ulpClasses + 2]};
    /**
     * Mode 30 fills four outer entries, matching adaptiveSubBlocks30 = 4, and pads the last two
     * with zero arrays of the same shape.
     */
    static final int[][][] codebookIndex30 = {
        {{6, 1, 1, 0, 0}, {0, 0, 7, 0, 0}, {0, 0, 7, 0, 0}},
        {{0, 7, 1, 0, 0}, {0, 0, 8, 0, 0}, {0, 0, 8, 0, 0}},
        {{0, 7, 1, 0, 0}, {0, 0, 8, 0, 0}, {0, 0, 8, 0, 0}},
        {{0, 7, 1, 0, 0}, {0, 0, 8, 0, 0}, {0, 0, 8, 0, 0}},
        new int[codebookStages][ulpClasses + 2], new int[codebookStages][ulpClasses + 2]};
    /**
     * The gain tables follow the same layout as the index tables: two filled entries for mode 20
     * and four for mode 30.
     */
    static final int[][][] codebookGain20 = {
        {{1, 2, 2, 0, 0}, {1, 1, 2, 0, 0}, {0, 0, 3, 0, 0}},
        {{1, 1, 3, 0, 0}, {0, 2, 2, 0, 0}, {0, 0, 3, 0, 0}},
        new int[codebookStages][ulpClasses + 2], new int[codebookStages][ulpClasses + 2],
        new int[codebookStages][ulpClasses + 2], new int[codebookStages][ulpClasses + 2]};
    static final int[][][] codebookGain30 = {
        {{1, 2, 2, 0, 0}, {1, 2, 1, 0, 0}, {0, 0, 3, 0, 0}},
        {{0, 2, 3, 0, 0}, {0, 2, 2, 0, 0}, {0, 0, 3, 0, 0}},
        {{0, 1, 4, 0, 0}, {0, 1, 3, 0, 0}, {0, 0, 3, 0, 0}},
        {{0, 1, 4, 0, 0}, {0, 1, 3, 0, 0}, {0, 0, 3, 0, 0}},
        new int[codebookStages][ulpClasses + 2], new int[codebookStages][ulpClasses + 2]};
}
