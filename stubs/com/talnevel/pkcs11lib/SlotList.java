// Stand-in for the PKCS#11 library's slot list.
package com.talnevel.pkcs11lib;

import java.util.ArrayList;

public class SlotList extends ArrayList<Slot> {
    public SlotList(int[] ids) {
        for (int id : ids) {
            add(new Slot(id));
        }
    }

    /** The slot with this id, or null. */
    public Slot getSlot(int id) {
        for (Slot s : this) {
            if (s.id == id) {
                return s;
            }
        }
        return null;
    }
}
