/*
 * Java front end to a native PKCS#11 library loaded through JNA. attach loads the library by path
 * and initialize starts it, while the remaining methods query info, slots and slot events through
 * PKCS11Provider and PKCS11Wrapper, with some of them turning nonzero return codes into
 * CryptokiException.
 */
package com.talnevel.pkcs11lib;

import com.sun.jna.Pointer;

import support.strings.outline.builders.PrefixedStrings;

public class Cryptoki {

  public CryptokiInfo info;
  public String libName;

  public Cryptoki() {
  }

  public Cryptoki(String pathToCryptoki) {
    this();
    this.attach(pathToCryptoki);
  }

  public void attach(String pathToCryptoki) {
    // The path is recorded before loading, so getAttachedCryptokiLib reports it even if loading
    // fails. Any failure is printed and rethrown as a RuntimeException.
    libName = pathToCryptoki;

    try {
      Native.init(pathToCryptoki);
    } catch (Throwable ex) {
      System.out.println(PrefixedStrings.newBuilder("exception2 ").append(ex.getLocalizedMessage()).toString());
      ex.printStackTrace(System.out);
      throw new RuntimeException(ex);
    }
  }

  public void detach() {
    try {
      // Errors while unloading are printed and swallowed, so detach never throws.
      Native.destroy();
    } catch (Throwable ex) {
      System.out.println(PrefixedStrings.newBuilder("detach exception2 ").append(ex.getLocalizedMessage()).toString());
      ex.printStackTrace(System.out);
    }
  }

  public int finalize(Pointer val) {
    return PKCS11Provider.finalize(val);
  }

  public SlotList getActiveSlots() {
    int[] activeSlots = PKCS11Wrapper.getActiveSlot(true);
    return new SlotList(activeSlots);
  }

  public String getAttachedCryptokiLib() {
    return this.libName;
  }

  public CryptokiInfo getInfo() {
    if (this.info == null) {
      info = new CryptokiInfo();
      int res = PKCS11Provider.getInfo(this.info);
      // On a nonzero code the cached object is cleared, so the next call retries instead of
      // returning a half-filled info.
      if (res != 0) {
        this.info = null;
        throw new CryptokiException(res);
      }
    }

    return this.info;
  }

  public SlotList getSlots() {
    int[] activeSlots = PKCS11Wrapper.getActiveSlot(false);
    return new SlotList(activeSlots);
  }

  public int initialize() {
    return initialize(false);
  }

  /**
   * The osLocing flag is ignored and null is passed as the init arguments. Any throwable is
   * reported as -1.
   */
  public int initialize(boolean osLocing) {

    try {
      return Integer.valueOf(PKCS11Provider.initialize(null));
    } catch (Throwable ex) {
      System.out.println("ex2");
      ex.printStackTrace(System.out);
      return -1;
    }
  }

  public Slot waitForSlotEvent(int flags) {
    LongRef pSlot = new LongRef();
    int res;

    res = PKCS11Provider.waitForSlotEvent(flags, pSlot, null);
    if (res != 0) {
      throw new CryptokiException(res);
    }
    int slotId = pSlot.val();
    // The slot is looked up among all slots, not only the active ones, because getSlots passes
    // false.
    return getSlots().getSlot(slotId);
  }
}
