package belvarix;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Breakpoints of the loaded strains, one row where a fragment ends and the next begins: the
 * strain, the HXB2 position, and the subtypes before and after it.
 */
public class MyTableModel extends AbstractTableModel {
  String[] columnNames = {"Strain", "HXB2", "From subtype", "To subtype"};
  Vector<Object[]> data = new Vector<Object[]>();

  public MyTableModel() {
    // Tables are indexed from 1. A strain of n fragments gives n - 1 rows, one per fragment end
    // but the last; a strain of one fragment gives none.
    for (int i = 1; i < OpenFileMenuAWT.nOfSeqs + 1; i++) {
      for (int j = 1; j < OpenFileMenuAWT.nOfFragments[i]; j++) {
        data.add(new Object[] {OpenFileMenuAWT.Name[i], Integer.valueOf(OpenFileMenuAWT.to[i][j]),
            OpenFileMenuAWT.Subtype[i][j], OpenFileMenuAWT.Subtype[i][j + 1]});
      }
    }
  }

  public int getColumnCount() {
    return columnNames.length;
  }

  public int getRowCount() {
    return data.size();
  }

  public String getColumnName(int col) {
    return columnNames[col];
  }

  public Object getValueAt(int row, int col) {
    return data.get(row)[col];
  }
}
