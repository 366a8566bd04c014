package belvarix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Stand-in for the table sorter of the Java tutorial, which the project used and does not hold:
 * written here from its callers. A table model over another model whose rows it shows sorted by
 * the last column clicked in the table's header, ascending, or descending with Shift held.
 */
public class TableSorter extends AbstractTableModel {
  TableModel model;
  Integer[] indexes;

  public TableSorter() {
    this(new DefaultTableModel());
  }

  public TableSorter(TableModel model) {
    this.model = model;
    // Rows are fixed here; unlike the Java tutorial's TableSorter, this stub never follows later
    // changes of the model.
    indexes = new Integer[model.getRowCount()];
    for (int i = 0; i < indexes.length; i++) {
      indexes[i] = i;
    }
  }

  public int getRowCount() {
    return indexes.length;
  }

  public int getColumnCount() {
    return model.getColumnCount();
  }

  public String getColumnName(int column) {
    return model.getColumnName(column);
  }

  public Object getValueAt(int row, int column) {
    return model.getValueAt(indexes[row], column);
  }

  public void addMouseListenerToHeaderInTable(final JTable table) {
    table.getTableHeader().addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        final int column = table.convertColumnIndexToModel(table.getTableHeader().columnAtPoint(e.getPoint()));
        final boolean ascending = !e.isShiftDown();
        if (column == -1) return;
        Arrays.sort(indexes, new Comparator<Integer>() {
          public int compare(Integer a, Integer b) {
            // Integers compare as numbers, strings as text
            int c = ((Comparable) model.getValueAt(a, column)).compareTo(model.getValueAt(b, column));
            return ascending ? c : -c;
          }
        });
        fireTableDataChanged();
      }
    });
  }
}
