/*
 * Forwards gene-name checkbox changes to the Hair instance given at construction, through
 * jCBGeneNames_itemStateChanged.
 */
package belvarix;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Hair_jCBGeneNames_itemAdapter implements ItemListener {
  private Hair adaptee;
  Hair_jCBGeneNames_itemAdapter(Hair adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jCBGeneNames_itemStateChanged(e);
  }
}
