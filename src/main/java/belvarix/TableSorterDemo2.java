/*
 * Shows a Swing panel with a tolerance field, a search-value field and a Find button above a
 * sortable table built over MyTableModel. main queues createAndShowGUI on the event thread; that
 * method makes the panel the shared static frame's content, and main then packs and shows the
 * frame. Each Find press makes the panel, as listener, call TableMaker.MakeTable, show its frame,
 * and select every row whose second-column number lies within the tolerance of the search value.
 */
package belvarix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Acts as its own ActionListener, so actionPerformed gets events from both text fields and the
 * button.
 */
public class TableSorterDemo2 extends JPanel implements ActionListener,
        Cloneable {

    TableMaker Tmk = new TableMaker();
    static int findCount = 0;
    static JTextField JTF1 = new JTextField();
    static JFrame frame = new JFrame("Breakpoints Table");
    static JTable table = new JTable();
    static JTable clonedTable;
    private boolean DEBUG = false;
    MyTableModel MTM = new MyTableModel();

    static JPanel jPanel1;
    static JLabel jLabelTolerance = new JLabel(
            "Tolerance");
    static JTextField jTFTol = new JTextField(
            "0030");
    static JTextField jTFFind = new JTextField(
            "00796");
    static JButton jButtonFind = new JButton(
            "Find");
    
    TableSorter sorter = new TableSorter();

    public TableSorterDemo2() {
        // GridLayout(0, 2) gives two columns and as many rows as needed, so the components fill in
        // order: label and tolerance, label and search field, then the button alone.
        jPanel1 = new JPanel(new GridLayout(0, 2));
        
        jPanel1.add(jLabelTolerance);
        jPanel1.add(jTFTol);
        JLabel HXB2 = new JLabel("HXB2");
        jPanel1.add(HXB2);
        
        jPanel1.add(jTFFind);
        jPanel1.add(jButtonFind);
        jTFTol.addActionListener(this);
        jTFFind.addActionListener(this);
        jButtonFind.addActionListener(this);
        // Only events with this command run a search; Enter in a text field sends that field's own
        // action command, which by default is its text.
        jButtonFind.setActionCommand("FIND");
        
        TableSorter sorter = new TableSorter(MTM);
        JTable table = new JTable(sorter);
        int FontSize = 16;
        table.setFont(new Font("Arial", Font.PLAIN, FontSize));
        // Rows are 10 pixels taller than the font, so 16-point text gets 26-pixel rows.
        table.setRowHeight(FontSize + 10);
        System.out.println(table.getColumnName(3));
        sorter.addMouseListenerToHeaderInTable(table);
        frame.setLocation(10, 400); 
        table.getTableHeader().setFont(new Font("Arial", Font.PLAIN, FontSize + 2));
        table.getTableHeader().setToolTipText("Click to sort; Shift-Click to sort in reverse order");

        JScrollPane scrollPane = new JScrollPane(table);
        add(scrollPane, BorderLayout.SOUTH);
        add(jPanel1,BorderLayout.NORTH);
    }

    static void createAndShowGUI() {
        JFrame.setDefaultLookAndFeelDecorated(true);
        // Closing the window from its title bar leaves it open.
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        TableSorterDemo2 newContentPane = new TableSorterDemo2();
        newContentPane.setOpaque(true);
        frame.setContentPane(newContentPane);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                createAndShowGUI();
                // Packing after the content pane is set sizes the frame to the panel's preferred
                // size.
                frame.pack();
                frame.show();
            }
        });
    }

    public void actionPerformed(ActionEvent e) {
        if ("FIND".equals(e.getActionCommand())) {
            String TFTol = jTFTol.getText();
            String TFFind = jTFFind.getText();
                Tmk.MakeTable();
                // MakeTable has already run, so a non-numeric entry throws NumberFormatException
                // only after the table is made.
                int valueOfFind = Integer.parseInt(TFFind);
                int valueOfTol = Integer.parseInt(TFTol);
                Tmk.jFrame1.show();
                Tmk.jFrame1.pack();
                findCount++;

                // Clearing first drops rows selected by an earlier search; multiple-interval mode
                // lets separate matching rows be added one by one.
                Tmk.jTable.clearSelection();
                Tmk.jTable.setRowSelectionAllowed(true);
                Tmk.jTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

                // Select every row whose column-1 value lies within the tolerance of the searched value
                for (int i = 0; i < Tmk.jTable.getRowCount(); i++) {
                    int ValTable = Integer.parseInt(Tmk.jTable.getValueAt(i, 1) + "");

                    // Bounds are inclusive: with "00796" and "0030", 796 and 30 select rows valued
                    // 766 through 826.
                    if ((ValTable <= valueOfFind + valueOfTol) && ValTable >= valueOfFind - valueOfTol ) {
                        // Selection colour applies to the whole table: green when tolerance is
                        // zero, so only exact matches; yellow for a tolerance band.
                        if (valueOfTol == 0) {
                            Tmk.jTable.setSelectionBackground(Color.GREEN);
                            Tmk.jTable.addRowSelectionInterval(i, i);
                        } else {
                            Tmk.jTable.setSelectionBackground(Color.YELLOW);
                            Tmk.jTable.addRowSelectionInterval(i, i);
                        }
                    }
                }
            
        }
    }
}
