package com.inprise.ejb.javax.ejb;

/**
 * Stand-in for the vendor EJB runtime's operations interface of javax.ejb.EJBObject: the five
 * methods that a bean's servant answers beside its own.
 */
public interface EJBObjectOperations {
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;
  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException;
  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;
  public boolean isIdentical(javax.ejb.EJBObject o) throws java.rmi.RemoteException;
  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;
}
