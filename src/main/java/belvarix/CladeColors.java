/*
 * Builds a Swing "Switchboard" window with one row per clade from SubtypeCounter, each a name
 * field beside a COLOR button, plus rows for the border and hair colors and four buttons that show
 * or hide other windows. A shared JColorChooser in its own frame holds the current pick. Pressing
 * a COLOR button copies that pick into static state (DATAChosenColor, ColorBorder, ColorHair), and
 * Draw's paint code reads that state. actionPerformed dispatches on action commands: clade buttons
 * carry their index and the others carry fixed words. CreateMenuFragments must run first, because
 * it fills the arrays and registers the listeners that actionPerformed relies on.
 */
package belvarix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

public class CladeColors extends JFrame implements ItemListener, ActionListener {

  boolean waiting = true;

  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Chosen clade colors, indexed like SubtypeCounter.Clade. Draw's paint uses them for fragment
   * fills and legend swatches. The capacity of 100 caps the clade count, because index 100 would
   * throw in the setup loop.
   */
  static Color[] DATAChosenColor = new Color[100];

  /**
   * One chooser serves every COLOR button. A press copies whatever color is currently selected
   * here, so the user picks in the chooser window first and then presses the target button.
   */
  static JColorChooser JCC = new JColorChooser();

  static JButton[] jButtonSubtype = new JButton[100];

  static JButton drawButton = new JButton("Draw!");


  /**
   * Initial border and hair colors; setup tints the matching text fields with them so the
   * switchboard shows the current value.
   */
  static Color ColorBorder = Color.GRAY;
  static Color ColorHair = Color.GREEN;
  static Color NewColor;
  static JTextField[] jTFSubtype = new JTextField[100];

  static JButton jButtonClose = new JButton("Exit Program");
  

  static JTextField jTFBorder = new JTextField("Border");
  static JTextField jTFHair = new JTextField("Hair");

  static JButton jButtonBorder = new JButton("COLOR");
  static JButton jButtonHair = new JButton("COLOR");

  static Draw2 dr = new Draw2();
  static JButton jButtonColorMenu = new JButton("Show/hide color menu");
  /**
   * Visibility flags flipped by the toggle buttons: each press inverts the flag, then shows or
   * hides the window to match.
   */
  static boolean showCM = false;
  
  static JButton jButtonShowHair = new JButton("Show/hide hair menu");
  static boolean showHair = false;
 
  static JButton jButtonShowSM = new JButton("Show/hide strains menu");
  /**
   * Starts true, so the first press of the strains toggle hides StrainsSorter's window.
   */
  static boolean showSM = true;
 
  static JButton jButtonBT = new JButton("Show/hide Breakpoints Table");
  static boolean showBT = false;

  static JFrame jFrame2 = new JFrame();

  Hair hair = new Hair();
  static JFrame jFrame1 = new JFrame("Switchboard");

  static TableSorterDemo2 TS = new TableSorterDemo2();

  /**
   * Fills the switchboard from SubtypeCounter.numberOfClades and SubtypeCounter.Clade and gives
   * every button this listener and a distinct action command. It then prepares the chooser, hair
   * and table windows.
   */
  public void CreateMenuFragments(int nOfClades) {
    jFrame1.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    // Two columns and unlimited rows: each name field and its COLOR button form one row, and the
    // four toggle buttons added later fill two rows, two per row.
    JPanel jPanel1 = new JPanel(new GridLayout(0, 2));
    JPanel jPanel2 = new JPanel(new GridLayout(1, 0));
    jPanel2.add(drawButton);
    jPanel2.add(jButtonClose);

    final JLabel titleSubtype = new JLabel("Subtype");
    titleSubtype.setFont(new Font("Bookman Old Style", Font.BOLD, 20));
    titleSubtype.setHorizontalAlignment(JLabel.CENTER);
    titleSubtype.setForeground(Color.BLACK);
    
    final JLabel titleColor = new JLabel("COLOR");
    titleColor.setFont(new Font("Bookman Old Style", Font.BOLD, 20));
    titleColor.setForeground(Color.BLACK);
    titleColor.setHorizontalAlignment(JLabel.CENTER);
    jPanel1.add(titleSubtype);
    jPanel1.add(titleColor);

    // Every clade starts white, so running this loop again discards colors chosen earlier.
    for (int i = 0; i < SubtypeCounter.numberOfClades; i++) {
      DATAChosenColor[i] = Color.WHITE;
      jTFSubtype[i] = new JTextField();
      jTFSubtype[i].setText(SubtypeCounter.Clade[i]);
      jTFSubtype[i].setFont(new Font("Bookman Old Style", Font.PLAIN, 14));
      jTFSubtype[i].setHorizontalAlignment(JTextField.CENTER);
      jButtonSubtype[i] = new JButton("COLOR");
      jButtonSubtype[i].setFont(new Font("Bookman Old Style", Font.PLAIN, 14));
      jButtonSubtype[i].setHorizontalAlignment(JButton.CENTER);
      jButtonSubtype[i].addActionListener(this);
      // the clade index is the action command
      jButtonSubtype[i].setActionCommand("" + i);

      jPanel1.add(jTFSubtype[i]);
      jPanel1.add(jButtonSubtype[i]);
    }
    jTFBorder.setFont(new Font("Bookman Old Style",Font.ITALIC,14));
    jTFBorder.setHorizontalAlignment(JTextField.CENTER);
    jButtonBorder.setFont(new Font("Bookman Old Style",Font.PLAIN ,14));
    jTFBorder.setBackground(ColorBorder);
    jButtonBorder.setHorizontalAlignment(JButton.CENTER);
    jButtonBorder.addActionListener(this);
    jButtonBorder.setActionCommand("BORDER");
    jPanel1.add(jTFBorder);
    jPanel1.add(jButtonBorder);
    jTFHair.setFont(new Font("Bookman Old Style",Font.ITALIC,14));
    jTFHair.setBackground(ColorHair);
    jTFHair.setHorizontalAlignment(JTextField.CENTER);
    jButtonHair.setFont(new Font("Bookman Old Style",Font.PLAIN,14));
    jButtonHair.setHorizontalAlignment(JButton.CENTER);
    jButtonHair.addActionListener(this);
    jButtonHair.setActionCommand("HAIR");
    jPanel1.add(jTFHair);
    jPanel1.add(jButtonHair);
    jButtonColorMenu.setFont(new Font("Bookman Old Style",Font.PLAIN ,14));
    jButtonColorMenu.setHorizontalAlignment( JButton.CENTER );
    jButtonColorMenu.addActionListener(this);
    jButtonColorMenu.setActionCommand("SHOWCM");
    jPanel1.add(jButtonColorMenu);
    jButtonShowHair.setFont(new Font("Bookman Old Style",Font.PLAIN ,14));
    jButtonShowHair.setHorizontalAlignment( JButton.CENTER );
    jButtonShowHair.addActionListener(this);
    jButtonShowHair.setActionCommand("SHOWhair");
    jPanel1.add(jButtonShowHair);
    jButtonShowSM.setFont(new Font("Bookman Old Style",Font.PLAIN ,14));
    jButtonShowSM.setHorizontalAlignment( JButton.CENTER );
    jButtonShowSM.addActionListener(this);
    jButtonShowSM.setActionCommand("SHOWsm");
    jPanel1.add(jButtonShowSM);
    jButtonBT.setFont(new Font("Bookman Old Style",Font.PLAIN ,14));
    jButtonBT.setHorizontalAlignment( JButton.CENTER );
    jButtonBT.addActionListener(this);
    jButtonBT.setActionCommand("SHOWbt");
    jPanel1.add(jButtonBT);


    jButtonClose.addActionListener(this);
    jButtonClose.setActionCommand("EXIT");
    jButtonClose.setFont(new Font("Bookman Old Style", Font.PLAIN, 20));
    jButtonClose.setBackground(Color.RED);
    jButtonClose.setForeground(Color.BLACK);
    jButtonClose.setHorizontalAlignment(JButton.CENTER);
    drawButton.addActionListener(this);
    drawButton.setActionCommand("DRAW");
    drawButton.setFont(new Font("Bookman Old Style", Font.PLAIN, 20));
    drawButton.setBackground(Color.RED);
    drawButton.setForeground(Color.BLACK);
    drawButton.setHorizontalAlignment(JButton.CENTER);
    

    jFrame1.doLayout();
    jFrame1.getContentPane().add(jPanel1, BorderLayout.CENTER);
    jFrame1.getContentPane().add(jPanel2, BorderLayout.SOUTH);
    jFrame1.toFront();
    jFrame1.show();
    jFrame1.pack();
    
    // The chooser frame is laid out here but stays hidden until the color-menu toggle sets showCM.
    jFrame2.setTitle("Choose a Color");
    jFrame2.getContentPane().add(JCC);
    jFrame2.setLocation(500, 300);
    jFrame2.pack();
    
    hair.jFrame1.pack();
    
    TS.createAndShowGUI();
    TS.frame.pack();


  }

  /**
   * The checks are separate ifs rather than a chain, so every event passes through all of them and
   * the clade loop. A fixed word like HAIR never equals a digit string, so at most one branch acts
   * per event.
   */
  public void actionPerformed(ActionEvent e) {


    if ("SHOWbt".equals(e.getActionCommand())) {
      showBT = !showBT;

      if (showBT) {
        TS.createAndShowGUI();
        TS.frame.pack();
        TS.frame.show();

      } else if (!showBT) {
        TS.frame.hide();
      }
    }



    if ("SHOWsm".equals(e.getActionCommand())) {
      showSM = !showSM;

      if (showSM) {
        StrainsSorter.jFrame1.show();

      } else if (!showSM) {
        StrainsSorter.jFrame1.hide();
      }
    }

    if ("SHOWhair".equals(e.getActionCommand())) {
      showHair = !showHair;

      if (showHair) {
        hair.jFrame1.show();

      } else if (!showHair) {
        hair.jFrame1.hide();
      }
    }
    if ("SHOWCM".equals(e.getActionCommand())) {
      showCM = !showCM;

      if (showCM) {
        jFrame2.show();

      } else if (!showCM) {
        jFrame2.hide();
      }
    }
    

    if ("HAIR".equals(e.getActionCommand())) {
            // The text is black on the chosen background unless the pick is exactly black
            // (Color.equals compares the full RGB and alpha value), which switches the text to
            // white so it stays legible. A near-black pick still gets black text.
            Color ChosenColor = JCC.getSelectionModel().getSelectedColor();
            ColorHair = ChosenColor;
            if (ChosenColor.equals(Color.BLACK)) {
              jTFHair.setBackground(ChosenColor);
              jTFHair.setForeground(Color.WHITE);
            } else {
              jTFHair.setForeground(Color.BLACK);
              jTFHair.setBackground(ChosenColor);

            }
    }
    if ("BORDER".equals(e.getActionCommand())) {
            Color ChosenColor = JCC.getSelectionModel().getSelectedColor();
            ColorBorder = ChosenColor;
            if (ChosenColor.equals(Color.BLACK)) {
              jTFBorder.setBackground(ChosenColor);
              jTFBorder.setForeground(Color.WHITE);
            } else {
              jTFBorder.setForeground(Color.BLACK);
              jTFBorder.setBackground(ChosenColor);

            }

    }


    if ("EXIT".equals(e.getActionCommand())) {
      System.exit(0);

    }
    
    if ("DRAW".equals(e.getActionCommand())) {
      MakeDrawDrawIt();

    }

    // Turns the action command back into a clade index by comparing it with "0", "1" and so on.
    // For command "2" the match is i = 2, so DATAChosenColor[2] and the third clade field take the
    // chooser's color.
    for (int i = 0; i < SubtypeCounter.numberOfClades  + 1 ; i++) {
      String CLD = "" + i;

      if (CLD.equals(e.getActionCommand())) {
        Color ChosenColor = JCC.getSelectionModel().getSelectedColor();
        DATAChosenColor[i] = ChosenColor;
        if (ChosenColor.equals(Color.BLACK)) {
          jTFSubtype[i].setBackground(ChosenColor);
          jTFSubtype[i].setForeground(Color.WHITE);
        } else {
          jTFSubtype[i].setForeground(Color.BLACK);
          jTFSubtype[i].setBackground(ChosenColor);

        }
      }

    }


  }
  // number of times the drawing has been made
  static int nOfDraws = 0;

  /**
   * Increments the counter before drawing, because Draw.DrawIt treats nOfDraws == 1 as the first
   * draw and attaches its canvas and save panel only then. It then calls DrawIt on dr, hides and
   * re-shows dr's frame f, and raises the switchboard.
   */
  public static void MakeDrawDrawIt() {
    nOfDraws++;
      dr.DrawIt();
      dr.f.hide();
      dr.f.show();

      if (nOfDraws==1) {
        jFrame1.toFront();
      }
      if (nOfDraws>1) {
        jFrame1.toFront();
      }

  }

  public void stateChanged(ChangeEvent ee) {
    JCC.getSelectionModel().getSelectedColor();
   JCC.getColor();
  }

  public void itemStateChanged(ItemEvent e) {
  }

  private void jbInit() throws Exception {
  }

}
