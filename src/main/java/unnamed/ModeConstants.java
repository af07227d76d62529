package unnamed;

/** The voice codec's per-mode constants and bit-allocation tables (iLBC, RFC 3951), for modes 20 and 30. */
final class ModeConstants {

    static final int columnCount = 3;
    static final int rowCount = 3;
    static final int frameCount = 6;

    static final int widthA20 = 160, widthB20 = 4, widthC20 = 2, widthD20 = 1;
    static final int heightA20 = 38, heightB20 = 19, heightC20 = 57;
    static final int widthA30 = 240, widthB30 = 6, widthC30 = 4, widthD30 = 2;
    static final int heightA30 = 50, heightB30 = 25, heightC30 = 58;

    static final int[][] bandTables20 = {{6, 0, 0, 0, 0}, {7, 0, 0, 0, 0}, {7, 0, 0, 0, 0},
        {0, 0, 0, 0, 0}, {0, 0, 0, 0, 0}, {0, 0, 0, 0, 0}};
    static final int[][] bandTables30 = {{6, 0, 0, 0, 0}, {7, 0, 0, 0, 0}, {7, 0, 0, 0, 0},
        {6, 0, 0, 0, 0}, {7, 0, 0, 0, 0}, {7, 0, 0, 0, 0}};
    static final int[] lineBuffer20 = {2, 0, 0, 0, 0};
    static final int[] lineBuffer30 = {3, 0, 0, 0, 0};
    static final int[] pixelBuffer20 = {1, 0, 0, 0, 0};
    static final int[] pixelBuffer30 = {1, 0, 0, 0, 0};
    static final int[] maskBuffer20 = {6, 0, 0, 0, 0};
    static final int[] maskBuffer30 = {6, 0, 0, 0, 0};
    static final int[] colorBuffer20 = {0, 1, 2, 0, 0};
    static final int[] colorBuffer30 = {0, 1, 2, 0, 0};
    static final int[][] rowTablesA20 = {{6, 0, 1, 0, 0}, {0, 0, 7, 0, 0}, {0, 0, 7, 0, 0}};
    static final int[][] rowTablesA30 = {{4, 2, 1, 0, 0}, {0, 0, 7, 0, 0}, {0, 0, 7, 0, 0}};
    static final int[][] rowTablesB20 = {{2, 0, 3, 0, 0}, {1, 1, 2, 0, 0}, {0, 0, 3, 0, 0}};
    static final int[][] rowTablesB30 = {{1, 1, 3, 0, 0}, {1, 1, 2, 0, 0}, {0, 0, 3, 0, 0}};

    static final int[][][] frameTablesA20 = {
        {{7, 0, 1, 0, 0}, {0, 0, 7, 0, 0}, {0, 0, 7, 0, 0}},
        {{0, 0, 8, 0, 0}, {0, 0, 8, 0, 0}, {0, 0, 8, 0, 0}},
        new int[rowCount][columnCount + 2], new int[rowCount][columnCount + 2],
        new int[rowCount][columnCount + 2], new int[rowCount][columnCount + 2]};
    static final int[][][] frameTablesA30 = {
        {{6, 1, 1, 0, 0}, {0, 0, 7, 0, 0}, {0, 0, 7, 0, 0}},
        {{0, 7, 1, 0, 0}, {0, 0, 8, 0, 0}, {0, 0, 8, 0, 0}},
        {{0, 7, 1, 0, 0}, {0, 0, 8, 0, 0}, {0, 0, 8, 0, 0}},
        {{0, 7, 1, 0, 0}, {0, 0, 8, 0, 0}, {0, 0, 8, 0, 0}},
        new int[rowCount][columnCount + 2], new int[rowCount][columnCount + 2]};
    static final int[][][] frameTablesB20 = {
        {{1, 2, 2, 0, 0}, {1, 1, 2, 0, 0}, {0, 0, 3, 0, 0}},
        {{1, 1, 3, 0, 0}, {0, 2, 2, 0, 0}, {0, 0, 3, 0, 0}},
        new int[rowCount][columnCount + 2], new int[rowCount][columnCount + 2],
        new int[rowCount][columnCount + 2], new int[rowCount][columnCount + 2]};
    static final int[][][] frameTablesB30 = {
        {{1, 2, 2, 0, 0}, {1, 2, 1, 0, 0}, {0, 0, 3, 0, 0}},
        {{0, 2, 3, 0, 0}, {0, 2, 2, 0, 0}, {0, 0, 3, 0, 0}},
        {{0, 1, 4, 0, 0}, {0, 1, 3, 0, 0}, {0, 0, 3, 0, 0}},
        {{0, 1, 4, 0, 0}, {0, 1, 3, 0, 0}, {0, 0, 3, 0, 0}},
        new int[rowCount][columnCount + 2], new int[rowCount][columnCount + 2]};
}
