/*
 * Forwards update-button clicks to the Hair instance given at construction, through its
 * jButton1_actionPerformed method.
 */
package belvarix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Hair_jButton1_actionAdapter implements ActionListener {
  private Hair adaptee;
  Hair_jButton1_actionAdapter(Hair adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
