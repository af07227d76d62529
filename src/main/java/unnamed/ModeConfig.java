/*
 * Holds the frame settings and bit-allocation tables for one of two modes, 20 or 30, copying them
 * out of ModeConstants in the constructor. Every table uses ulpClasses + 2 as the length of its
 * last dimension. For any other mode the constructor prints a message and returns early, leaving
 * every table null and every count zero, so callers must check mode before using the rest.
 */
package unnamed;

/**
 * Per-mode settings and tables, copied from {@link ModeConstants} for mode 20 or 30.
 */
final class ModeConfig {

    /**
     * The requested mode is stored even when it is rejected.
     */
    int mode;
    int blockLength, subBlocks, adaptiveSubBlocks, lpcSets;
    int bytesPerFrame, wordsPerFrame, stateShortLength;

    int[][] lsfBits;
    int[] startBits, startFirstBits, scaleBits, stateBits;
    int[][] extraCodebookIndex, extraCodebookGain;
    int[][][] codebookIndex, codebookGain;

    public ModeConfig(int mode) {
        this.mode = mode;
        if (this.mode != 20 && this.mode != 30) {
            System.out.println("Unknown mode " + mode);
            return;
        }

        // Arrays are allocated only for accepted modes. Each inner length of ulpClasses + 2 must
        // be at least as long as any source table copied in below, or arraycopy throws
        // IndexOutOfBoundsException.
        lsfBits = new int[6][ModeConstants.ulpClasses + 2];
        startBits = new int[ModeConstants.ulpClasses + 2];
        startFirstBits = new int[ModeConstants.ulpClasses + 2];
        scaleBits = new int[ModeConstants.ulpClasses + 2];
        stateBits = new int[ModeConstants.ulpClasses + 2];
        extraCodebookIndex = new int[ModeConstants.codebookStages][ModeConstants.ulpClasses + 2];
        extraCodebookGain = new int[ModeConstants.codebookStages][ModeConstants.ulpClasses + 2];
        codebookIndex = new int[ModeConstants.maxSubBlocks][ModeConstants.codebookStages][ModeConstants.ulpClasses + 2];
        codebookGain = new int[ModeConstants.maxSubBlocks][ModeConstants.codebookStages][ModeConstants.ulpClasses + 2];

        if (this.mode == 20) {
            blockLength = ModeConstants.blockLength20;
            subBlocks = ModeConstants.subBlocks20;
            adaptiveSubBlocks = ModeConstants.adaptiveSubBlocks20;
            lpcSets = ModeConstants.lpcSets20;
            bytesPerFrame = ModeConstants.bytesPerFrame20;
            wordsPerFrame = ModeConstants.wordsPerFrame20;
            stateShortLength = ModeConstants.stateShortLength20;

            // For the two- and three-dimensional tables, arraycopy copies row references, not
            // values, so these rows are shared with ModeConstants and writing through them changes
            // the constants seen by every ModeConfig.
            System.arraycopy(ModeConstants.lsfBits20, 0, lsfBits, 0, 6);
            // One-dimensional tables are copied by value into the fresh arrays; any slots past the
            // source length stay zero.
            System.arraycopy(ModeConstants.startBits20, 0, startBits, 0, ModeConstants.startBits20.length);
            System.arraycopy(ModeConstants.startFirstBits20, 0, startFirstBits, 0, ModeConstants.startFirstBits20.length);
            System.arraycopy(ModeConstants.scaleBits20, 0, scaleBits, 0, ModeConstants.scaleBits20.length);
            System.arraycopy(ModeConstants.stateBits20, 0, stateBits, 0, ModeConstants.stateBits20.length);
            System.arraycopy(ModeConstants.extraCodebookIndex20, 0, extraCodebookIndex, 0, ModeConstants.codebookStages);
            System.arraycopy(ModeConstants.extraCodebookGain20, 0, extraCodebookGain, 0, ModeConstants.codebookStages);
            // Only the first subBlocks20 rows are replaced; any rows beyond that keep their
            // freshly allocated all-zero arrays.
            System.arraycopy(ModeConstants.codebookIndex20, 0, codebookIndex, 0, ModeConstants.subBlocks20);
            System.arraycopy(ModeConstants.codebookGain20, 0, codebookGain, 0, ModeConstants.subBlocks20);

        } else if (this.mode == 30) {
            blockLength = ModeConstants.blockLength30;
            subBlocks = ModeConstants.subBlocks30;
            adaptiveSubBlocks = ModeConstants.adaptiveSubBlocks30;
            lpcSets = ModeConstants.lpcSets30;
            bytesPerFrame = ModeConstants.bytesPerFrame30;
            wordsPerFrame = ModeConstants.wordsPerFrame30;
            stateShortLength = ModeConstants.stateShortLength30;

            System.arraycopy(ModeConstants.lsfBits30, 0, lsfBits, 0, 6);
            System.arraycopy(ModeConstants.startBits30, 0, startBits, 0, ModeConstants.startBits30.length);
            System.arraycopy(ModeConstants.startFirstBits30, 0, startFirstBits, 0, ModeConstants.startFirstBits30.length);
            System.arraycopy(ModeConstants.scaleBits30, 0, scaleBits, 0, ModeConstants.scaleBits30.length);
            System.arraycopy(ModeConstants.stateBits30, 0, stateBits, 0, ModeConstants.stateBits30.length);
            System.arraycopy(ModeConstants.extraCodebookIndex30, 0, extraCodebookIndex, 0, ModeConstants.codebookStages);
            System.arraycopy(ModeConstants.extraCodebookGain30, 0, extraCodebookGain, 0, ModeConstants.codebookStages);
            // Mode 30 replaces subBlocks30 rows, so the number of filled rows follows each mode's
            // own sub-block count.
            System.arraycopy(ModeConstants.codebookIndex30, 0, codebookIndex, 0, ModeConstants.subBlocks30);
            System.arraycopy(ModeConstants.codebookGain30, 0, codebookGain, 0, ModeConstants.subBlocks30);
        }
    }
}
