package belvarix;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Window of the breakpoints that Find selects; static, so every Find panel shows the same one.
 */
public class TableMaker {
  static JFrame jFrame1 = new JFrame("Breakpoints found");
  static JTable jTable = new JTable();
  static {
    // The table is added once here; MakeTable only swaps its model.
    jFrame1.getContentPane().add(new JScrollPane(jTable), BorderLayout.CENTER);
  }

  // a new model, so the window shows the current data
  public void MakeTable() {
    jTable.setModel(new MyTableModel());
  }
}
