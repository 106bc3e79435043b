package com.dorrotor.hello;

/**
 * Home interface of the bean.
 */
public interface HelloJanetHome extends javax.ejb.EJBHome {
  public com.dorrotor.hello.HelloJanet create()
  throws java.rmi.RemoteException, javax.ejb.CreateException;
}
