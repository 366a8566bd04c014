/*
 * Draws a genome map and one row per selected strain onto an AWT canvas inside a shared frame, and
 * saves that same drawing to a PNG file on request. The data comes from the static tables in
 * OpenFileMenuAWT. Row order and selection come from StrainsSorter, colours from CladeColors and
 * display options from the Hair statics. Paint reads all of these each time it runs, so one canvas
 * can show new options without being rebuilt. The save button paints the canvas into an off-screen
 * image and writes it with ImageIO.
 */
package belvarix;

import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Draw2 extends JFrame {
    /**
     * The frame and scroll pane are static, so every DrawIt call and every Draw2 instance shares
     * one window.
     */
    static final JFrame f = new JFrame();
    Canvas canvas;
    static ScrollPane sp = new ScrollPane();
    Color setTheColor;

    /**
     * Builds the canvas from the static tables in OpenFileMenuAWT, sizes the frame, and wires the
     * PNG save button; the frame is only populated while CladeColors.nOfDraws is 1.
     */
    public void DrawIt() {

        int [] nOfFragments = new int [10000];
        int [][] from = new int [10000][31];
        int [][] to = new int [10000][31];
        String [][] Subtype = new String [10000][31];
        // The row count is taken once here; the paint code and the save listener both use this
        // snapshot for loop bounds and image height.
        int nOSeq = OpenFileMenuAWT.nOfSeqs;



        for (int i=1;i<nOSeq+2;i++) {
          nOfFragments[i]=OpenFileMenuAWT.nOfFragments[i];
          for (int j=1;j<nOfFragments[i];j++) {
            from [i][j]=OpenFileMenuAWT.from[i][j];
            to [i][j]=OpenFileMenuAWT.to[i][j];
            Subtype [i][j]=OpenFileMenuAWT.Subtype[i][j];
          }
        }

        Canvas canvas = new Canvas() {
            public void paint(Graphics g) {

                Graphics2D g2 = (Graphics2D) g;
                //Genome points
                g2.setColor(Color.darkGray);
                // Strain fragments below are placed at x = 200 + position/10, so a fragment from
                // 790 to 2290 lines up with this box at x 279, width 150.
                g2.draw3DRect(200, 130,63,30,true); // LTR
                g2.draw3DRect(409, 130,301,30,true); // POL
                g2.draw3DRect(823, 130,257,30,true); // ENV
                g2.draw3DRect(1080, 130,62,30,true); // nef

                g2.draw3DRect(279, 90,150,30,true); // GAG
                g2.draw3DRect(704, 90,58,30,true); // vif
                g2.draw3DRect(797, 90,8,30,true); // rev concom tat
                g2.draw3DRect(1038, 90,27,30,true); // rev
                //adding rev second piece
                g2.drawLine(805, 105,1038,105);

                g2.draw3DRect(783, 50,21,30,true); // tat
                g2.draw3DRect(1038, 50,9,30,true); // tat
                //adding tat second piece 
                g2.drawLine(804, 65,1038,65);

                g2.draw3DRect(756, 10,29,30,true); // vpr
                g2.draw3DRect(806, 10,25,30,true); // vpu
                // Only the labels depend on the geneNames flag; the boxes above are drawn either
                // way.
                if (Hair.geneNames == true) {
                  g2.setColor(Color.black);
                  g2.setFont(new Font("Arial", Font.BOLD, 12));
                  g2.drawString("LTR", 210, 150); // LTR
                  g2.drawString("pol", 520, 150); // POL
                  g2.drawString("env", 940, 150);
                  g2.drawString("nef", 1110, 150);
                  g2.drawString("gag", 340, 110); // GAG
                  g2.drawString("vif", 725, 110); // vif
                  g2.drawString("rev", 905, 100); // rev concom tat

                  g2.drawString("tat", 905, 60); // tat
                  g2.drawString("vpr", 765, 30);
                  g2.drawString("vpu", 810, 30);
                }

                //For Individuals
                int nOfStrainsDisplayed=0;
                // ii is the screen row and iii walks the sort order, skipping unselected entries.
                // Example with three rows where only entries 1 and 3 are selected: row 1 shows
                // entry 1, row 2 skips to entry 3, and then iii = 4 ends the loop.
                for (int ii=1, iii=1;(ii<nOSeq+1 && iii<nOSeq+1);ii++,iii++) {
                  // skip the strains that are not selected for display
                  while (iii<nOSeq+1) {
                    if (StrainsSorter.useSeq[iii]==false) iii++;
                    else break;
                  }
                  // The loop stops when the skip runs past the last entry, so nOfStrainsDisplayed
                  // counts only the rows actually drawn.
                  if (iii>nOSeq) break;
                  // Position iii in the sort order maps to data row i in the OpenFileMenuAWT
                  // tables.
                  int i = StrainsSorter.OrderOfStrain[iii];
                    System.out.println("Show Seq#"+i+" in position "+ii);
                    
                    // first drawing a faint monitor
                    g2.setColor(Color.lightGray);
                    // Each row is 20 + separation pixels tall. With separation 10, row 1 fills y
                    // 230 to 249 and this guide line runs at y 250.
                    g2.drawLine ( 1, 220+(20+Hair.selectedSeparation)*ii, 1200, 220+(20+Hair.selectedSeparation)*ii );

                    // drawing a border that represents the whole seq 
                    g2.setColor(CladeColors.ColorBorder);

                    // The border spans from the first fragment's start to the last fragment's end.
                    // For 790 and 9000 it starts at x 278, one pixel left of the fill, and is 1 +
                    // 821 = 822 wide.
                    int xBorder = 199+OpenFileMenuAWT.from[i][1]/10;
                    int yBorder = (199+((20+Hair.selectedSeparation)*ii));
                    int nOfFragSeq = OpenFileMenuAWT.nOfFragments[i];
                    int xSizeBorder = 1+((OpenFileMenuAWT.to[i][nOfFragSeq]-OpenFileMenuAWT.from[i][1])/10);
                    
                    int ySizeBorder = 21;
                    g2.drawRect (xBorder, yBorder, xSizeBorder, ySizeBorder);



                    g2.setColor(Color.black);
                    // Seq.Name
                    g2.setFont(new Font("Arial", Font.ITALIC, 16));
                    g2.drawString(OpenFileMenuAWT.Name[i],
                                  10,
                                  215+(20+Hair.selectedSeparation)*ii);

                    // Fragments are 1-based, j = 1..nOfFragments[i]. Each outline reaches one
                    // pixel past its fill on the left and on the right.
                    for (int j=1;j<OpenFileMenuAWT.nOfFragments[i]+1;j++) {

                        int x = 200+OpenFileMenuAWT.from[i][j]/10;
                        int size = (OpenFileMenuAWT.to[i][j]-OpenFileMenuAWT.from[i][j])/10;
                        g2.setColor(Color.black);
                        g2.drawRect(x-1, 200+(20+Hair.selectedSeparation)*ii, size+1, 20);

                        // Clade names are compared ignoring case. If several match, the last one's
                        // colour wins; with no match the colour stays black and the fill is solid
                        // black.
                        for (int k=0;k<(SubtypeCounter.numberOfClades);k++) {
                          if (OpenFileMenuAWT.Subtype[i][j].equalsIgnoreCase(SubtypeCounter.Clade[k]))
                            g2.setColor(CladeColors.DATAChosenColor[k]);
                        }

                        g2.fillRect(x, 200+(20+Hair.selectedSeparation)*ii, size, 20);

                    }

                    nOfStrainsDisplayed++;
                }

                System.out.println("nOfStrainsDisplayed="+nOfStrainsDisplayed);

                // legend of the clade colours
                for (int i=0;i<(SubtypeCounter.numberOfClades);i++)
                {
                        g2.setColor(Color.black);
                        // The legend starts below the last drawn row, one 40-pixel slot per clade.
                        // With 3 rows and separation 10, clade 0's black frame starts at y 248 +
                        // 90 + 1 = 339.
                        g2.fillRect(98, 248+(20+Hair.selectedSeparation)*nOfStrainsDisplayed+1+40*i, 34, 34);

                        g2.setColor(CladeColors.DATAChosenColor[i]);
                        g2.fillRect(100, 250+(20+Hair.selectedSeparation)*nOfStrainsDisplayed+1+40*i, 30, 30);

                        g2.setColor(Color.black);
                        g2.setFont(new Font("Bookman Old Style", Font.BOLD, 16));
                        g2.drawString(SubtypeCounter.Clade[i], 140, 270+(20+Hair.selectedSeparation)*nOfStrainsDisplayed+1+40*i);
                }

                // adding a hair, a line at the selected HXB2 position
                if (Hair.hairSelected) {
                  // The marker is two adjacent vertical lines. For position 796 they fall at x 280
                  // and 279 and reach just below the legend top.
                  g2.setColor(CladeColors.ColorHair);
                  g2.drawLine(201+Hair.selectedHXB2/10 , 200, 201+Hair.selectedHXB2/10 ,240+(20+Hair.selectedSeparation)*nOfStrainsDisplayed+1 );
                  g2.drawLine(200+Hair.selectedHXB2/10 , 200, 200+Hair.selectedHXB2/10 ,240+(20+Hair.selectedSeparation)*nOfStrainsDisplayed+1 );

                  g2.setColor(Color.black);
                  g2.setFont(new Font("Bookman Old Style", Font.BOLD, 12));
                  g2.drawString("HXB2",  198+Hair.selectedHXB2/10, 180);
                  g2.drawString(""+Hair.selectedHXB2, 198+Hair.selectedHXB2/10, 195);
                }

          }
       };

        f.setTitle("Here's the genomic structure");
        // The frame is 100 pixels taller than the canvas. For 5 rows, separation 10 and 3 clades
        // it is 500 + 150 + 120 = 770.
        f.setSize(1500, 500+nOSeq*(20+Hair.selectedSeparation)+SubtypeCounter.numberOfClades*40);


        Button saveButton = new Button("Save image as PNG");
        Panel panel = new Panel();


        saveButton.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent e) {
             try {

               // The dialog is modal, so show() returns only after a pick or a cancel; a null file
               // name means cancel and nothing is written.
               FileDialog fd = new FileDialog (f, "Save as PNG", FileDialog.SAVE);
                fd.setFile("HIV_Genome_Image.png");
                fd.show();
                String name = fd.getFile();
                String path = fd.getDirectory();
                if (name == null) {
                  return;
                }

               canvas.getBounds();

                // The image is 1300 wide, wider than the 1000-pixel canvas, so drawing up to x
                // 1200 still reaches the file. Its height equals the canvas height set below.
                int w = 1300;
                int h = 400+nOSeq*(20+Hair.selectedSeparation)+SubtypeCounter.numberOfClades*40;
                Image image = canvas.createImage(w,  h);
                Graphics g = image.getGraphics();
                // This next line paints the canvas image to a graphics object for later writting to a file
                // as a PNG image.
                canvas.paint(g);
                // The cast relies on createImage returning a BufferedImage-backed image.
                ImageIO.write((RenderedImage) image, "png", new File (path + name)); 

              } catch (IOException ioe) {
                // On a write failure the trace is printed and a message dialog is shown over the
                // frame.
                ioe.printStackTrace();
                JOptionPane.showMessageDialog(f, "Could not save the image: " + ioe.getMessage());
              }
           }
         });



        // For 5 rows, separation 10 and 3 clades the height is 400 + 150 + 120 = 670.
        canvas.setSize(1000, 400+nOSeq*(20+Hair.selectedSeparation)+SubtypeCounter.numberOfClades*40);
        // When nOfDraws is above 1, nothing is added to the frame and only CladeColors.jFrame1 is
        // raised. When it is below 1, neither branch runs.
        if (CladeColors.nOfDraws==1) {
          sp.add(canvas);
          f.getContentPane().add(sp, "Center");

          saveButton.setFont(new Font("Bookman Old Style", Font.BOLD, 20));

          panel.add(saveButton, "South");
          f.getContentPane().add(panel, "South");

          sp.setBackground(Color.white);
          f.setBackground(Color.white);
          // Closing the picture disposes this frame rather than ending the program.
          f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
          CladeColors.jFrame1.toFront();
        }
        else if (CladeColors.nOfDraws>1) {
          CladeColors.jFrame1.toFront();
        }
    }

    public static void main(String[] args) {
        new Draw2();

    }
}
