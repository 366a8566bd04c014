package belvarix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Strains menu: one row per display slot, a check box that shows or hides the slot and a list
 * that chooses the strain drawn in it. Draw2 reads useSeq and OrderOfStrain on each drawing.
 */
public class StrainsSorter implements ActionListener {
  static JFrame jFrame1 = new JFrame("Strains menu");
  /**
   * Slots run from 1 to nOfSeqs and index 0 stays unused, so more than 9999 strains overflow these
   * arrays.
   */
  static boolean[] useSeq = new boolean[10000];
  // index of the strain in OpenFileMenuAWT's tables, per slot
  static int[] OrderOfStrain = new int[10000];
  static JCheckBox[] jCBUse = new JCheckBox[10000];
  static JComboBox[] jCBStrain = new JComboBox[10000];

  public StrainsSorter() {
    JPanel jPanel1 = new JPanel(new GridLayout(0, 2));
    final JLabel titleShow = new JLabel("Show");
    titleShow.setFont(new Font("Bookman Old Style", Font.BOLD, 20));
    titleShow.setHorizontalAlignment(JLabel.CENTER);
    titleShow.setForeground(Color.BLACK);
    final JLabel titleStrain = new JLabel("Strain");
    titleStrain.setFont(new Font("Bookman Old Style", Font.BOLD, 20));
    titleStrain.setHorizontalAlignment(JLabel.CENTER);
    titleStrain.setForeground(Color.BLACK);
    jPanel1.add(titleShow);
    jPanel1.add(titleStrain);

    // The list is 0-based: entry k names strain k + 1.
    String[] names = new String[OpenFileMenuAWT.nOfSeqs];
    for (int i = 1; i < OpenFileMenuAWT.nOfSeqs + 1; i++) {
      names[i - 1] = OpenFileMenuAWT.Name[i];
    }
    // slot i starts shown and holding strain i
    for (int i = 1; i < OpenFileMenuAWT.nOfSeqs + 1; i++) {
      useSeq[i] = true;
      OrderOfStrain[i] = i;
      jCBUse[i] = new JCheckBox("" + i, true);
      jCBUse[i].setFont(new Font("Bookman Old Style", Font.PLAIN, 14));
      jCBUse[i].addActionListener(this);
      jCBUse[i].setActionCommand("" + i);
      jCBStrain[i] = new JComboBox(names);
      jCBStrain[i].setFont(new Font("Bookman Old Style", Font.PLAIN, 14));
      // Strain i is entry i - 1.
      jCBStrain[i].setSelectedIndex(i - 1);
      jCBStrain[i].addActionListener(this);
      jCBStrain[i].setActionCommand("" + i);
      jPanel1.add(jCBUse[i]);
      jPanel1.add(jCBStrain[i]);
    }
    jFrame1.getContentPane().add(jPanel1, BorderLayout.CENTER);
    jFrame1.show();
    jFrame1.pack();
  }

  /**
   * The slot is the action command; the source tells the check box from the list.
   */
  public void actionPerformed(ActionEvent e) {
    // The command is the slot number as text, set on both the check box and the list.
    int slot = Integer.parseInt(e.getActionCommand());
    if (e.getSource() == jCBUse[slot]) {
      useSeq[slot] = jCBUse[slot].isSelected();
    } else {
      // Turns the 0-based list index back into the 1-based strain index.
      OrderOfStrain[slot] = jCBStrain[slot].getSelectedIndex() + 1;
    }
  }
}
