package com.weldatra.advodroid;

/**
 * The data-binding property ids. The binding classes and models name the ids by number; only
 * _all (every property) is named in code.
 */
public class BR {
  public static final int _all = 0;
}
