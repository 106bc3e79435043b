package com.dorrotor.hello;

/**
 * The session bean. The container makes one for each create() and calls it through a servant.
 */
public class HelloJanetBean implements javax.ejb.SessionBean {
  public void ejbCreate() {}

  public java.lang.String hello(java.lang.String s) {
    return "Hello, " + s;
  }

  public void setSessionContext(javax.ejb.SessionContext context) {}
  public void ejbRemove() {}
  public void ejbActivate() {}
  public void ejbPassivate() {}
}
