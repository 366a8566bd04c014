/*
 * Paints an HIV genome figure in an AWT frame: a fixed map of gene boxes at the top, then one
 * track per selected strain with fragments filled by clade color, a color legend, and an optional
 * vertical marker at a chosen HXB2 position. DrawIt builds an anonymous Canvas whose paint reads
 * static data from OpenFileMenuAWT (fragment bounds, subtypes, names), StrainsSorter (order and
 * inclusion), Hair (spacing, marker) and CladeColors (colors) each time it runs. Genome positions
 * map to pixels as 200 + position / 10. The static frame f and scroll pane sp are shared, and the
 * canvas and save panel are attached only while CladeColors.nOfDraws equals 1.
 */
package belvarix;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

public class Draw extends Frame implements WindowListener {

  static final Frame f = new Frame();
  Canvas canvas;
  static ScrollPane sp = new ScrollPane();

  Color setTheColor;

  public void DrawIt() {

    // Kept in a final local so the anonymous canvas and save listener can use it. Sequence and
    // fragment indices start at 1.
    final int nOSeq = OpenFileMenuAWT.nOfSeqs;

    final int[] nOfFragments = new int[10000];    // number of fragments per sequence
    final int[][] from = new int[10000][31];      // start of each fragment
    final int[][] to = new int[10000][31];        // end of each fragment
    final String[][] Subtype = new String[10000][31];

    for (int i = 1; i < nOSeq + 2; i++) {

      nOfFragments[i] = OpenFileMenuAWT.nOfFragments[i];


      for (int j = 1; j < nOfFragments[i]; j++) {

        from[i][j] = OpenFileMenuAWT.from[i][j];
        to[i][j] = OpenFileMenuAWT.to[i][j];
        Subtype[i][j] = OpenFileMenuAWT.Subtype[i][j];

      } // do fragments

    } // do sequences


    Canvas canvas = new Canvas() {

      public void paint(Graphics g) {

        Graphics2D g2 = (Graphics2D) g;

        // genome map

        g2.setColor(Color.DARK_GRAY);

        g2.draw3DRect(200, 130, 63, 30, true);  //LTR
        g2.draw3DRect(409, 130, 301, 30, true);  //pol
        g2.draw3DRect(823, 130, 257, 30, true);  // env
        g2.draw3DRect(1080, 130, 62, 30, true);  //nef



        g2.draw3DRect(279, 90, 150, 30, true);  //gag
        g2.draw3DRect(704, 90, 58, 30, true); // vif

        // rev, two exons
        g2.draw3DRect(797, 90, 8, 30, true);
        g2.draw3DRect(1038, 90, 27, 30, true);

        g2.drawLine(805, 105, 1038, 105);
        // tat, two exons
        g2.draw3DRect(783, 50, 21, 30, true);
        g2.draw3DRect(1038, 50, 9, 30, true);

        g2.drawLine(804, 65, 1038, 65);

        g2.draw3DRect(756, 10, 29, 30, true);  //vpr
        g2.draw3DRect(806, 10, 25, 30, true);  //vpu

        g2.setColor(Color.BLACK);
        g2.setFont(new Font("Arial", Font.BOLD, 12));

        g2.drawString("LTR", 210, 150);
        g2.drawString("pol", 520, 150);
        g2.drawString("env", 940, 150);
        g2.drawString("nef", 1110, 150);

        g2.drawString("gag", 340, 110);
        g2.drawString("vif", 725, 110);


        g2.drawString("rev", 905, 100);
        g2.drawString("tat", 905, 60);

        g2.drawString("vpr", 765, 30);
        g2.drawString("vpu", 810, 30);

        int iii=1;

        int nOfStrainsDisplayed = 0;

        // ii is the drawing position, iii walks over the strain order skipping unused strains
        for (int ii=1; ii<nOSeq+1 && iii<nOSeq+1; ii++, iii++){

          // Skips strains that StrainsSorter marks as unused, while ii counts only the strains
          // drawn. With nOSeq = 3 and useSeq[2] false, slot 1 gets OrderOfStrain[1] and slot 2
          // gets OrderOfStrain[3], and then iii = 4 ends the loop.
          while (iii<nOSeq+1 && !StrainsSorter.useSeq[iii]) {

            iii++;

          }

          // The skip ran past the last strain, so no further slot is drawn.
          if (iii>nOSeq) break;

          int i=StrainsSorter.OrderOfStrain[iii];

          System.out.println("Show Seq#"+i+" in position "+ii);

          g2.setColor(Color.LIGHT_GRAY);
          // Row pitch is 20 + Hair.selectedSeparation. With separation 10, slot 2 fills y 260 to
          // 280 and this gray line runs along y 280.
          g2.drawLine(1, 220+(20+Hair.selectedSeparation)*ii, 1200, 220+(20+Hair.selectedSeparation)*ii);

          // The outline starts one pixel left of the first fragment and spans to the end of the
          // last one. With from 1000 and to 9000 it sits at x 299 with width 801.
          int xBorder = 199 + OpenFileMenuAWT.from[i][1] / 10;
          int yBorder = 199 + (20+Hair.selectedSeparation)*ii;

          int nOfFragSeq = OpenFileMenuAWT.nOfFragments[i];

          int xSizeBorder = 1 + (OpenFileMenuAWT.to[i][nOfFragSeq] - OpenFileMenuAWT.from[i][1]) / 10;
          int ySizeBorder = 21;

          g2.setColor(CladeColors.ColorBorder);

          g2.drawRect(xBorder, yBorder, xSizeBorder, ySizeBorder);

          g2.setColor(Color.BLACK);
          g2.setFont(new Font("Arial", Font.ITALIC, 16));
          g2.drawString(OpenFileMenuAWT.Name[i], 10, 215+(20+Hair.selectedSeparation)*ii);

          for (int j = 1; j < OpenFileMenuAWT.nOfFragments[i] + 1; j++) {
            int x = 200 + OpenFileMenuAWT.from[i][j] / 10;
            int size = (OpenFileMenuAWT.to[i][j] - OpenFileMenuAWT.from[i][j]) / 10;

            // Case-insensitive match on clade name, and a later match overrides an earlier one.
            // With no match the current color stays: black for the first fragment, otherwise the
            // previous fragment's color.
            for (int k = 0; k < SubtypeCounter.numberOfClades; k++) {

              if (OpenFileMenuAWT.Subtype[i][j].equalsIgnoreCase(SubtypeCounter.Clade[k])) {
                g2.setColor(CladeColors.DATAChosenColor[k]);

              }
            }

            g2.fillRect(x, 200+(20+Hair.selectedSeparation)*ii, size, 20);

          }

          nOfStrainsDisplayed ++;

        }

        System.out.println("nOfStrainsDisplayed="+nOfStrainsDisplayed);

        // legend
        for (int i=0; i<SubtypeCounter.numberOfClades; i++){

          g2.setColor(Color.BLACK);

          // The legend starts below the last displayed track (nOfStrainsDisplayed, not nOSeq). A
          // black 34-pixel square behind a 30-pixel color square leaves a 2-pixel frame, and
          // entries are spaced 40 pixels apart.
          g2.fillRect(98, 248+((20+Hair.selectedSeparation)*nOfStrainsDisplayed+1)+40*i, 34, 34);

          g2.setColor(CladeColors.DATAChosenColor[i]);

          g2.fillRect(100, 250+((20+Hair.selectedSeparation)*nOfStrainsDisplayed+1)+40*i, 30, 30);

          g2.setColor(Color.BLACK);


          g2.setFont(new Font("Bookman Old Style", Font.BOLD, 16));
          g2.drawString(SubtypeCounter.Clade[i], 140, 270+((20+Hair.selectedSeparation)*nOfStrainsDisplayed+1)+40*i);
        }

        // The marker uses the same x scaling as the fragments and runs from y 200 to below the
        // last displayed track, with its label between the gene map and the tracks.
        if (Hair.hairSelected) {

          g2.setColor(CladeColors.ColorHair);
          g2.drawLine(200 + Hair.selectedHXB2 / 10, 200, 200 + Hair.selectedHXB2 / 10, 240+((20+Hair.selectedSeparation)*nOfStrainsDisplayed+1));

          g2.setColor(Color.BLACK);
          g2.setFont(new Font("Bookman Old Style", Font.BOLD, 12));
          g2.drawString("HXB2", 198 + Hair.selectedHXB2 / 10, 180);
          g2.drawString("" + Hair.selectedHXB2, 198 + Hair.selectedHXB2 / 10, 195);
        }


      } // end paint

    }; // end canvas

    f.setTitle("Here's the genomic structure");
    // Height is 400, plus one row pitch per sequence, plus 40 per clade. With 10 sequences,
    // separation 10 and 5 clades that is 900. The canvas and saved image use the same formula so
    // their sizes match.
    f.setSize(1000, 400 + nOSeq * (20 + Hair.selectedSeparation) + SubtypeCounter.numberOfClades*40);

    Button saveButton = new Button("Save image as PNG");
    Panel panel = new Panel();


    // A null file name means the dialog was cancelled, so nothing is written. Otherwise the canvas
    // is painted into an offscreen image of the canvas size and written as PNG to directory plus
    // name. A write failure is printed and reported in a dialog.
    saveButton.addActionListener(new ActionListener() {
                                   public void actionPerformed(ActionEvent e) {
                                     try {

                                       FileDialog fd = new FileDialog(f, "Save as PNG", FileDialog.SAVE);
                                       fd.setFile("HIV_Genome_Image.png");
                                       fd.show();
                                       String name = fd.getFile();
                                       String path = fd.getDirectory();
                                       if (name == null) {
                                         return;
                                       }
                                       canvas.getBounds();

                                       Image image = canvas.createImage(1000, 400 + nOSeq * (20 + Hair.selectedSeparation) + SubtypeCounter.numberOfClades * 40);
                                       Graphics g = image.getGraphics();
                                       canvas.paint(g);
                                       ImageIO.write((RenderedImage) image, "png", new File(path + name));
                                     } catch (IOException ioe) {
                                       ioe.printStackTrace();
                                       JOptionPane.showMessageDialog(f, "Could not save the image: " + ioe.getMessage());
                                     }

                                   }
                                 }
    );

    canvas.setSize(1000, 400 + nOSeq * (20 + Hair.selectedSeparation) + SubtypeCounter.numberOfClades*40);

    // First-draw setup, run only when the counter equals 1.
    if (CladeColors.nOfDraws == 1) {
      sp.add(canvas);
      f.add(sp, BorderLayout.CENTER);
      saveButton.setBackground(Color.BLACK);
    saveButton.setForeground(Color.WHITE);
    saveButton.setFont(new Font("Bookman Old Style", Font.BOLD, 20));
      panel.add(saveButton, BorderLayout.SOUTH);
      f.add(panel, BorderLayout.SOUTH);
      // This Draw instance becomes f's window listener, so focus changes on f raise the
      // switchboard and closing f disposes it.
      f.addWindowListener(this);
      CladeColors.jFrame1.toFront();
    } else if (CladeColors.nOfDraws > 1) {
      CladeColors.jFrame1.toFront();
    }
  }

  public static void main(String[] args) {
    new Draw();
  }

  public void windowActivated(WindowEvent e) {
    CladeColors.jFrame1.toFront();
  }

  public void windowClosed(WindowEvent e) {
    this.dispose();
  }

  /**
   * Disposes the shared drawing frame; windowClosed then disposes this Draw instance, which is a
   * separate Frame.
   */
  public void windowClosing(WindowEvent e) {
    System.out.println("windowClosing");
    f.dispose();
  }

  public void windowDeactivated(WindowEvent e) {
    CladeColors.jFrame1.toFront();
  }

  public void windowDeiconified(WindowEvent e) {
  }

  public void windowIconified(WindowEvent e) {
  }

  public void windowOpened(WindowEvent e) {
  }

}
