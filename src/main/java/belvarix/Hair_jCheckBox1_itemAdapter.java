/*
 * Forwards marker checkbox changes to the Hair instance given at construction, through
 * jCheckBox1_itemStateChanged.
 */
package belvarix;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Hair_jCheckBox1_itemAdapter implements ItemListener {
  private Hair adaptee;
  Hair_jCheckBox1_itemAdapter(Hair adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jCheckBox1_itemStateChanged(e);
  }
}
