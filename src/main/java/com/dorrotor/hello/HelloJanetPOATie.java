/*
 * Implements the HelloJanet skeleton by passing every call to a replaceable HelloJanetOperations
 * delegate, optionally bound to a chosen POA. hello calls the delegate directly. The EJBObject
 * operations cast the delegate to EJBObjectOperations, so the delegate must also implement that
 * interface for those calls to succeed.
 */
package com.dorrotor.hello;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

public class HelloJanetPOATie extends com.dorrotor.hello.HelloJanetPOA {
  private com.dorrotor.hello.HelloJanetOperations _delegate;
  private org.omg.PortableServer.POA _poa;

  /**
   * Leaves _poa null, so _default_POA falls back to the superclass choice.
   */
  public HelloJanetPOATie(com.dorrotor.hello.HelloJanetOperations delegate) {
    this._delegate = delegate;
  }
  
  public HelloJanetPOATie(com.dorrotor.hello.HelloJanetOperations delegate, org.omg.PortableServer.POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }
  
  /**
   * Returns the POA given to the two-argument constructor, and otherwise whatever the superclass
   * default yields.
   */
  public org.omg.PortableServer.POA _default_POA() {
    if (this._poa != null) {
      return this._poa;
    }
    
    return super._default_POA();
  }
  
  public com.dorrotor.hello.HelloJanetOperations _delegate() {
   return this._delegate;
  }

  public void _delegate(com.dorrotor.hello.HelloJanetOperations delegate) {
    // Swapping the delegate redirects every call made after this one; nothing else is reset.
    this._delegate = delegate;
  }

  public javax.ejb.EJBHome getEJBHome()
	throws  java.rmi.RemoteException
	{
      return ((EJBObjectOperations)_delegate).getEJBHome();
    }

  public javax.ejb.Handle getHandle()
	throws  java.rmi.RemoteException
	{
      return ((EJBObjectOperations)_delegate).getHandle();
    }

  public java.lang.Object getPrimaryKey()
	throws  java.rmi.RemoteException
	{
      return ((EJBObjectOperations)_delegate).getPrimaryKey();
    }

  public java.lang.String hello(java.lang.String s)
	throws  java.rmi.RemoteException
	{
      return _delegate.hello(s);
    }

  public boolean isIdentical(javax.ejb.EJBObject o)
	throws  java.rmi.RemoteException
	{
      return ((EJBObjectOperations)_delegate).isIdentical(o);
    }

  public void remove()
	throws  java.rmi.RemoteException, javax.ejb.RemoveException
	{
      ((EJBObjectOperations)_delegate).remove();
    }


}
