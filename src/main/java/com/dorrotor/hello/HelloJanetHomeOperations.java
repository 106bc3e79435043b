package com.dorrotor.hello;

/**
 * The home's own operations, as a servant and a colocated stub see them.
 */
public interface HelloJanetHomeOperations {
  public com.dorrotor.hello.HelloJanet create()
  throws java.rmi.RemoteException, javax.ejb.CreateException;
}
