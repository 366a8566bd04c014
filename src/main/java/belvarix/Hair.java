/*
 * Builds a small options window whose controls write static fields that Draw2's paint code reads:
 * marker on/off, gene-name labels, marker position and row separation. The two checkboxes reach
 * their handlers through adapter classes, and each change calls CladeColors.MakeDrawDrawIt.
 * Spinner changes only update the statics until the update button calls MakeDrawDrawIt.
 */
package belvarix;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Hair extends JFrame implements ChangeListener {
  /**
   * The controls are placed in this static frame, not in the Hair frame itself, so all Hair
   * instances share one options window.
   */
  static JFrame jFrame1 = new JFrame();

  public Hair() {

    // closing does not hide or dispose the window
    this.jFrame1.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    this.jFrame1.setLocation(500,100);
    this.jFrame1.toFront();
    this.jFrame1.setTitle("Goodies");



    try {
      // A setup failure is printed, and the window keeps whatever was built up to that point.
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  public static void main(String[] args) {
    new Hair();

  }




  private void jbInit() throws Exception {
    jCheckBox1.addItemListener(new Hair_jCheckBox1_itemAdapter(this));
    jCBGeneNames.addItemListener(new Hair_jCBGeneNames_itemAdapter(this));
    jButton1.addActionListener(new Hair_jButton1_actionAdapter(this));
    jFrame1.getContentPane().add(jPanel1,"Center");
    jCheckBox1.setFont(new Font("Bookman Old Style", Font.PLAIN, 20));
    jLSeparation.setFont(new Font("Bookman Old Style", Font.PLAIN, 20));
    jCBGeneNames.setFont(new Font("Bookman Old Style", Font.PLAIN, 20));

    jSpinner1.setFont(new Font("Bookman Old Style", Font.BOLD, 30));
    jButton1.setFont(new Font("Bookman Old Style", Font.PLAIN, 20));

    jButton1.setText("update");
    jPanel1.add(jCheckBox1);
    jPanel1.add(jSpinner1);
    jPanel1.add(jLSeparation);
    jPanel1.add(jSpinnerSeparation);
    jPanel1.add(jButton1);

    jCheckBox1.setText("Show hair");
    jCBGeneNames.setText("Show gene names");
    jCheckBox1.setSelected(hairSelected);
    jCBGeneNames.setSelected(geneNames);
    // Both spinners use this object's stateChanged, which rereads both values on every change.
    jSpinnerSeparation.addChangeListener(this);
    // editor showing the spinner values as plain integers

    JSpinner.NumberEditor jSpinnerSeparationeditor = new JSpinner.NumberEditor(jSpinnerSeparation, "#");
    jSpinnerSeparation.setEditor(jSpinnerSeparationeditor);

    jSpinner1.addChangeListener(this);
    // editor showing the spinner values as plain integers

    JSpinner.NumberEditor editor = new JSpinner.NumberEditor(jSpinner1, "#");
    jSpinner1.setEditor(editor);
    jPanel1.add(jCBGeneNames);
    jFrame1.pack();
  }

  /**
   * Field initializers run before the constructor body, so these components exist when jbInit uses
   * them. The grid has six rows for the six components added.
   */
  JPanel jPanel1 = new JPanel(new GridLayout(6,0));
  JCheckBox jCheckBox1 = new JCheckBox();
  JCheckBox jCBGeneNames = new JCheckBox();
  SpinnerModel modelSeparation = new SpinnerNumberModel(10, 1, 50, 1);
  JSpinner jSpinnerSeparation = new JSpinner(modelSeparation);
  JLabel jLSeparation = new JLabel ("Separation between strains");

  /**
   * The position spinner runs from 1 to 9414 and starts at 796. The separation spinner runs from 1
   * to 50 and starts at 10.
   */
  SpinnerModel model = new SpinnerNumberModel(796, 1, 9414, 1);
  JSpinner jSpinner1 = new JSpinner(model);
  /**
   * These defaults match the spinners' starting values, so a draw made before any change agrees
   * with the controls.
   */
  static int selectedHXB2 = 796;
  static boolean hairSelected=false;
  static boolean geneNames=false;
  static int selectedSeparation = 10;
  JButton jButton1 = new JButton();

  public void stateChanged(ChangeEvent e) {

    // Each value is turned into text and parsed back to an int; the models keep it inside their
    // ranges.
    selectedHXB2 = Integer.parseInt(""+jSpinner1.getValue());
  // had to do for the other spinner as well:

  selectedSeparation = Integer.parseInt(""+jSpinnerSeparation.getValue());
  System.out.println("Separation: "+selectedSeparation);
}






/**
 * hairSelected follows the box's new state, and then CladeColors.MakeDrawDrawIt is called.
 */
public void jCheckBox1_itemStateChanged(ItemEvent e) {
    if (e.getStateChange() == ItemEvent.DESELECTED) {
      hairSelected=false;
      CladeColors.MakeDrawDrawIt();
    }
    if (e.getStateChange() == ItemEvent.SELECTED){
      hairSelected=true;
      CladeColors.MakeDrawDrawIt();
    }
  }

public void jCBGeneNames_itemStateChanged(ItemEvent e) {
    if (e.getStateChange() == ItemEvent.DESELECTED) {
      geneNames=false;
      CladeColors.MakeDrawDrawIt();
    }
    if (e.getStateChange() == ItemEvent.SELECTED){
      geneNames=true;
      CladeColors.MakeDrawDrawIt();
    }
  }

  /**
   * This button applies spinner changes, which on their own only set the statics.
   */
  public void jButton1_actionPerformed(ActionEvent e) {

      CladeColors.MakeDrawDrawIt();
  }


}
