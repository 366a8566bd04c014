/*
 * Hides slot 2, puts Pure (list index 2, strain 3) in slot 1 and CRF01 in slot 3. Pure then draws
 * in row 1 and CRF01 in row 2, and no third row is drawn.
 */
package belvarix;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class StrainsSorterTest {
  @Test
  public void strainsMenuHidesAndReordersTheDrawnStrains() throws Exception {
    Start.load(Start.DATA);
    Start.choose(Color.RED, CladeColors.jButtonSubtype[0]); // A
    Start.choose(Color.BLUE, CladeColors.jButtonSubtype[3]); // D

    StrainsSorter.jCBUse[2].doClick(0);
    StrainsSorter.jCBStrain[1].setSelectedIndex(2);
    StrainsSorter.jCBStrain[3].setSelectedIndex(0);
    CladeColors.drawButton.doClick(0);
    BufferedImage image = Start.drawing();
    assertEquals(Color.BLUE, Start.at(image, 202, 240)); // Pure
    assertEquals(Color.RED, Start.at(image, 202, 270)); // CRF01
    assertEquals(Color.WHITE, Start.at(image, 202, 300)); // no third row
  }
}
