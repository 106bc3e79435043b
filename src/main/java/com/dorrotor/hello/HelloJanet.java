package com.dorrotor.hello;

/**
 * Remote interface of the bean. hello is declared here, where HelloJanetPOAInvokeHandler looks it up.
 */
public interface HelloJanet extends javax.ejb.EJBObject {
  public java.lang.String hello(java.lang.String s)
  throws java.rmi.RemoteException;
}
