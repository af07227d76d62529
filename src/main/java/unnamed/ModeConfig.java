package unnamed;

/**
 * Per-mode settings and tables, copied from {@link ModeConstants} for mode 20 or 30.
 */
final class ModeConfig {

    int mode;
    int widthA, widthB, widthC, widthD;
    int heightA, heightB, heightC;

    int[][] bandTables;
    int[] lineBuffer, pixelBuffer, maskBuffer, colorBuffer;
    int[][] rowTablesA, rowTablesB;
    int[][][] frameTablesA, frameTablesB;

    public ModeConfig(int mode) {
        this.mode = mode;
        if (this.mode != 20 && this.mode != 30) {
            System.out.println("Unknown mode " + mode);
            return;
        }

        bandTables = new int[6][ModeConstants.columnCount + 2];
        lineBuffer = new int[ModeConstants.columnCount + 2];
        pixelBuffer = new int[ModeConstants.columnCount + 2];
        maskBuffer = new int[ModeConstants.columnCount + 2];
        colorBuffer = new int[ModeConstants.columnCount + 2];
        rowTablesA = new int[ModeConstants.rowCount][ModeConstants.columnCount + 2];
        rowTablesB = new int[ModeConstants.rowCount][ModeConstants.columnCount + 2];
        frameTablesA = new int[ModeConstants.frameCount][ModeConstants.rowCount][ModeConstants.columnCount + 2];
        frameTablesB = new int[ModeConstants.frameCount][ModeConstants.rowCount][ModeConstants.columnCount + 2];

        if (this.mode == 20) {
            widthA = ModeConstants.widthA20;
            widthB = ModeConstants.widthB20;
            widthC = ModeConstants.widthC20;
            widthD = ModeConstants.widthD20;
            heightA = ModeConstants.heightA20;
            heightB = ModeConstants.heightB20;
            heightC = ModeConstants.heightC20;

            System.arraycopy(ModeConstants.bandTables20, 0, bandTables, 0, 6);
            System.arraycopy(ModeConstants.lineBuffer20, 0, lineBuffer, 0, ModeConstants.lineBuffer20.length);
            System.arraycopy(ModeConstants.pixelBuffer20, 0, pixelBuffer, 0, ModeConstants.pixelBuffer20.length);
            System.arraycopy(ModeConstants.maskBuffer20, 0, maskBuffer, 0, ModeConstants.maskBuffer20.length);
            System.arraycopy(ModeConstants.colorBuffer20, 0, colorBuffer, 0, ModeConstants.colorBuffer20.length);
            System.arraycopy(ModeConstants.rowTablesA20, 0, rowTablesA, 0, ModeConstants.rowCount);
            System.arraycopy(ModeConstants.rowTablesB20, 0, rowTablesB, 0, ModeConstants.rowCount);
            System.arraycopy(ModeConstants.frameTablesA20, 0, frameTablesA, 0, ModeConstants.widthB20);
            System.arraycopy(ModeConstants.frameTablesB20, 0, frameTablesB, 0, ModeConstants.widthB20);

        } else if (this.mode == 30) {
            widthA = ModeConstants.widthA30;
            widthB = ModeConstants.widthB30;
            widthC = ModeConstants.widthC30;
            widthD = ModeConstants.widthD30;
            heightA = ModeConstants.heightA30;
            heightB = ModeConstants.heightB30;
            heightC = ModeConstants.heightC30;

            System.arraycopy(ModeConstants.bandTables30, 0, bandTables, 0, 6);
            System.arraycopy(ModeConstants.lineBuffer30, 0, lineBuffer, 0, ModeConstants.lineBuffer30.length);
            System.arraycopy(ModeConstants.pixelBuffer30, 0, pixelBuffer, 0, ModeConstants.pixelBuffer30.length);
            System.arraycopy(ModeConstants.maskBuffer30, 0, maskBuffer, 0, ModeConstants.maskBuffer30.length);
            System.arraycopy(ModeConstants.colorBuffer30, 0, colorBuffer, 0, ModeConstants.colorBuffer30.length);
            System.arraycopy(ModeConstants.rowTablesA30, 0, rowTablesA, 0, ModeConstants.rowCount);
            System.arraycopy(ModeConstants.rowTablesB30, 0, rowTablesB, 0, ModeConstants.rowCount);
            System.arraycopy(ModeConstants.frameTablesA30, 0, frameTablesA, 0, ModeConstants.widthB30);
            System.arraycopy(ModeConstants.frameTablesB30, 0, frameTablesB, 0, ModeConstants.widthB30);
        }
    }
}
