/*
 * Loads the sample with CRF02's B written as "b" and a strain after an END line. Then it checks
 * the parsed tables, the opened menus, the clade count and the colours drawn.
 */
package belvarix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {
  @BeforeClass
  public static void load() throws Exception {
    // "b" repeats B in another case; the line END ends the reading
    Start.load(Start.DATA.replace("9400\tB", "9400\tb") + "end\nAfter\t1\t1\t9400\tF\n");
  }

  @Test
  public void loadReadsTheStrainsAndOpensTheMenus() throws Exception {
    // Tables count from 1: CRF01's second fragment runs from 2000, and its third ends at 9000.
    assertEquals("CRF02", OpenFileMenuAWT.Name[2]);
    assertEquals(3, OpenFileMenuAWT.nOfFragments[1]);
    assertEquals(2000, OpenFileMenuAWT.from[1][2]);
    assertEquals(9000, OpenFileMenuAWT.to[1][3]);
    assertEquals("D", OpenFileMenuAWT.Subtype[3][1]);
    assertTrue(Start.showing("Switchboard").isShowing());
    assertTrue(StrainsSorter.jFrame1.isShowing());
    for (int k = 0; k < 4; k++) {
      assertEquals(SubtypeCounter.Clade[k], CladeColors.jTFSubtype[k].getText());
    }
  }

  @Test
  public void endStopsTheReadingAndASubtypeInAnotherCaseCountsOnce() {
    // After follows END, so only three strains load and its F adds no clade; "b" matches B,
    // leaving A, B, C, D.
    assertEquals(3, OpenFileMenuAWT.nOfSeqs);
    assertEquals(4, SubtypeCounter.numberOfClades);
    assertArrayEquals(new String[] {"A", "B", "C", "D"}, Arrays.copyOf(SubtypeCounter.Clade, 4));
  }

  @Test
  public void drawDrawsEachStrainInItsCladesColour() throws Exception {
    // Index k follows Clade's order, so A is red, B blue, C green and D magenta.
    Color[] colours = {Color.RED, Color.BLUE, Color.GREEN, Color.MAGENTA};
    for (int k = 0; k < 4; k++) {
      Start.choose(colours[k], CladeColors.jButtonSubtype[k]);
    }
    CladeColors.drawButton.doClick(0);
    Start.showing("Here's the genomic structure");
    BufferedImage image = Start.drawing();
    // row n fills y = 200 + 30n to 220 + 30n, a fragment from x = 200 + from/10
    assertEquals(Color.RED, Start.at(image, 202, 240));
    assertEquals(Color.BLUE, Start.at(image, 402, 240));
    assertEquals(Color.RED, Start.at(image, 702, 240));
    // CRF02 starts at 100, so its C fragment begins at x=210 and 212 falls inside it.
    assertEquals(Color.GREEN, Start.at(image, 212, 270));
    assertEquals(Color.BLUE, Start.at(image, 602, 270));
    assertEquals(Color.MAGENTA, Start.at(image, 202, 300));
  }
}
