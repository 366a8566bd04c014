/*
 * Loads the sample once and drives the switchboard's colour buttons, the hair menu and the PNG
 * save. Each check reads a drawing painted off screen through Start.drawing. The tests share the
 * static colours and the separation, so row positions come from row() and not from constants.
 * Colours set in one test can stay in force in the next, so each test sets the colours it reads.
 */
package belvarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JSpinner;

import org.junit.BeforeClass;
import org.junit.Test;

public class SwitchboardTest {
  @BeforeClass
  public static void load() throws Exception {
    Start.load(Start.DATA);
  }

  // top of row n, at the separation set in the hair menu
  static int row(int n) {
    // Each row is 20 high plus the separation: at 10, row(1) is 230; at 20, row(2) is 280.
    return 200 + (20 + Hair.selectedSeparation) * n;
  }

  @Test
  public void colourButtonsColourTheCladesBorderAndHair() {
    // A black background gets white text and a pink one gets black text.
    Start.choose(Color.BLACK, CladeColors.jButtonSubtype[3]);
    assertEquals(Color.BLACK, CladeColors.jTFSubtype[3].getBackground());
    assertEquals(Color.WHITE, CladeColors.jTFSubtype[3].getForeground());
    Start.choose(Color.PINK, CladeColors.jButtonSubtype[0]);
    assertEquals(Color.PINK, CladeColors.jTFSubtype[0].getBackground());
    assertEquals(Color.BLACK, CladeColors.jTFSubtype[0].getForeground());
    Start.choose(Color.ORANGE, CladeColors.jButtonBorder);
    assertEquals(Color.ORANGE, CladeColors.jTFBorder.getBackground());
    Start.choose(Color.CYAN, CladeColors.jButtonHair);
    assertEquals(Color.CYAN, CladeColors.jTFHair.getBackground());
    assertEquals(Color.CYAN, CladeColors.ColorHair);

    CladeColors.drawButton.doClick(0);
    BufferedImage image = Start.drawing();
    // At x=202, row 1 is CRF01's A fragment and row 3 is Pure's D.
    assertEquals(Color.PINK, Start.at(image, 202, row(1) + 10));
    assertEquals(Color.BLACK, Start.at(image, 202, row(3) + 10));
    // the border runs one pixel above the row; the legend's first square below the three rows
    assertEquals(Color.ORANGE, Start.at(image, 600, row(1) - 1));
    assertEquals(Color.PINK, Start.at(image, 115, 250 + (20 + Hair.selectedSeparation) * 3 + 16));
  }

  @Test
  public void hairMenuDrawsTheHairMovesTheRowsAndNamesTheGenes() throws Exception {
    Start.choose(Color.GREEN, CladeColors.jButtonSubtype[2]);
    CladeColors.jButtonShowHair.doClick(0);
    // The first spinner puts the hair at 3000, which is x = 200 + 3000/10 = 500, across rows 1 to
    // 3.
    List<JSpinner> spinners = Start.all(Start.showing("Goodies"), JSpinner.class);
    List<JCheckBox> boxes = Start.all(Hair.jFrame1, JCheckBox.class);
    spinners.get(0).setValue(3000);
    boxes.get(0).doClick(0); // Show hair
    BufferedImage image = Start.drawing();
    assertEquals(CladeColors.ColorHair, Start.at(image, 500, row(1) + 5));
    assertEquals(CladeColors.ColorHair, Start.at(image, 501, row(3) + 5));

    // The second spinner sets the separation to 20, and update redraws. CRF02's row 2 then starts
    // at y=280, so its C fragment shows at 290 and no longer at 270.
    spinners.get(1).setValue(20);
    Start.all(Hair.jFrame1, JButton.class).get(0).doClick(0); // update
    image = Start.drawing();
    assertEquals(Color.GREEN, Start.at(image, 212, 200 + 40 * 2 + 10));
    assertNotEquals(Color.GREEN, Start.at(image, 212, 200 + 30 * 2 + 10));

    // No black appears in the scanned band above the rows until gene names are switched on.
    assertEquals(0, darkPixelsOfLTR(image));
    boxes.get(1).doClick(0); // Show gene names
    assertTrue(darkPixelsOfLTR(Start.drawing()) > 10);
  }

  /**
   * Counts pure black pixels in the box x 205 to 239, y 138 to 152.
   */
  static int darkPixelsOfLTR(BufferedImage image) {
    int n = 0;
    for (int x = 205; x < 240; x++) {
      for (int y = 138; y < 153; y++) {
        if (image.getRGB(x, y) == Color.BLACK.getRGB()) n++;
      }
    }
    return n;
  }

  @Test
  public void saveWritesTheDrawingAsPNG() throws Exception {
    Start.choose(Color.RED, CladeColors.jButtonSubtype[1]);
    CladeColors.drawButton.doClick(0);
    // The first AWT Button in the drawing's frame is the save button.
    Button save = Start.all(Draw2.f.getContentPane(), Button.class).get(0);
    assertEquals("Save image as PNG", save.getLabel());
    File png = File.createTempFile("drawing", ".png");
    png.deleteOnExit();
    // The listener runs on its own thread because it shows the modal "Save as PNG" dialog.
    // Start.answer fills in that dialog and waits for the thread to end before the file is read.
    Thread click = new Thread(() -> save.getActionListeners()[0].actionPerformed(
        new ActionEvent(save, ActionEvent.ACTION_PERFORMED, "")));
    click.start();
    Start.answer("Save as PNG", png, click);
    BufferedImage image = ImageIO.read(png);
    // Red B appears in the saved image at CRF01's 2000 and CRF02's 4000 fragments.
    assertEquals(Color.RED, Start.at(image, 402, row(1) + 10));
    assertEquals(Color.RED, Start.at(image, 602, row(2) + 10));
  }
}
