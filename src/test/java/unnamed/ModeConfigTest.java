/*
 * Checks that a ModeConfig holds the ModeConstants numbers and tables of its mode by sampling a
 * few cells of each. It also checks that a mode other than 20 or 30 leaves the tables null.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ModeConfigTest {

    @Test
    public void eachModeHoldsItsOwnNumbersAndTables() {
        ModeConfig mode20 = new ModeConfig(20);
        assertEquals(160, mode20.blockLength);
        assertEquals(57, mode20.stateShortLength);
        // Row 3 of lsfBits is all zero in mode 20 but starts with 6 in mode 30, which tells the
        // two tables apart.
        assertArrayEquals(new int[] {0, 0, 0, 0, 0}, mode20.lsfBits[3]);
        assertArrayEquals(new int[] {0, 0, 8, 0, 0}, mode20.codebookIndex[1][2]);
        assertArrayEquals(new int[] {6, 0, 1, 0, 0}, mode20.extraCodebookIndex[0]);

        ModeConfig mode30 = new ModeConfig(30);
        assertEquals(6, mode30.subBlocks);
        assertEquals(50, mode30.bytesPerFrame);
        assertArrayEquals(new int[] {6, 0, 0, 0, 0}, mode30.lsfBits[3]);
        assertArrayEquals(new int[] {0, 1, 4, 0, 0}, mode30.codebookGain[3][0]);
        assertArrayEquals(new int[] {3, 0, 0, 0, 0}, mode30.startBits);

        assertNull(new ModeConfig(25).lsfBits);
    }
}
