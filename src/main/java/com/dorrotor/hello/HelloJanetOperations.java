package com.dorrotor.hello;

/**
 * The bean's own operations, as a servant and a colocated stub see them.
 */
public interface HelloJanetOperations {
  public java.lang.String hello(java.lang.String s)
  throws java.rmi.RemoteException;
}
