package org.omg.stub.javax.ejb;

/**
 * Stand-in for the vendor runtime's client stub of javax.ejb.EJBHome. It gives the ids; the four
 * EJBHome methods are not served by this container.
 */
public class _EJBHome_Stub extends javax.rmi.CORBA.Stub implements javax.ejb.EJBHome {

  private static String[] __ids = { "RMI:javax.ejb.EJBHome:0000000000000000"};
  public String[] _ids() { return __ids; }

  public javax.ejb.EJBMetaData getEJBMetaData() { throw new org.omg.CORBA.NO_IMPLEMENT(); }
  public javax.ejb.HomeHandle getHomeHandle() { throw new org.omg.CORBA.NO_IMPLEMENT(); }
  public void remove(javax.ejb.Handle handle) { throw new org.omg.CORBA.NO_IMPLEMENT(); }
  public void remove(java.lang.Object primaryKey) { throw new org.omg.CORBA.NO_IMPLEMENT(); }
}
