/*
 * Loads the sample through OpenFileMenu's file chooser instead of Start.load. It expects the same
 * four clades in first-appearance order, C third. Then it colours B blue: at x=402 that is CRF01's
 * B from 2000, and at x=602 it is CRF02's B from 4000.
 */
package belvarix;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class OpenFileMenuTest {
  @Test
  public void secondLoaderOpensTheSwitchboardAndDraws() throws Exception {
    OpenFileMenu chooser = new OpenFileMenu();
    chooser.jFileChooser1.setSelectedFile(Start.write(Start.DATA));
    chooser.jFileChooser1.approveSelection();
    Start.showing("Switchboard");
    assertEquals(4, SubtypeCounter.numberOfClades);
    assertEquals("C", CladeColors.jTFSubtype[2].getText());

    Start.choose(Color.BLUE, CladeColors.jButtonSubtype[1]); // B
    CladeColors.drawButton.doClick(0);
    BufferedImage image = Start.drawing();
    assertEquals(Color.BLUE, Start.at(image, 402, 240));
    assertEquals(Color.BLUE, Start.at(image, 602, 270));
    assertEquals(Color.WHITE, Start.at(image, 202, 300)); // Pure, subtype D, still white
    assertEquals(Color.BLACK, Start.at(image, 199, 300)); // and outlined
  }
}
