package com.bralario.app;

/**
 * A generated class to access fields in layouts correctly (based on @variable)
 **/
public class BR {
  /**
   * Zero is the id used to signal that every bound property changed.
   */
  public static final int _all = 0;
}
