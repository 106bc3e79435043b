package com.dorrotor.hello;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;

import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * Stand-in for the vendor's EJB container, for this one bean. It serves the home; each create()
 * makes a bean and activates a servant for it, a HelloJanetPOATie with the argument tie, else a
 * HelloJanetPOAInvokeHandler, over one Session that runs the EJBObject methods and the bean's own.
 */
public class HelloJanetContainer extends HelloJanetHomePOA {
  private final POA poa;
  private final boolean tie;

  public HelloJanetContainer(POA poa, boolean tie) {
    this.poa = poa;
    this.tie = tie;
  }

  public HelloJanet create() throws RemoteException, CreateException {
    Session target = new Session();
    target.bean.ejbCreate();
    Servant servant = tie
      ? new HelloJanetPOATie((HelloJanetOperations) java.lang.reflect.Proxy.newProxyInstance(HelloJanetOperations.class.getClassLoader(), new Class[] { HelloJanetOperations.class, EJBObjectOperations.class }, target), poa)
      : new HelloJanetPOAInvokeHandler(target);
    try {
      target.id = poa.activate_object(servant);
      target.session = (HelloJanet) PortableRemoteObject.narrow(poa.id_to_reference(target.id), HelloJanet.class);
    } catch (org.omg.CORBA.UserException e) {
      throw new RemoteException("cannot activate the session", e);
    }
    return target.session;
  }

  /** One session: the target of its servant, and for tie the handler of its delegate proxy. */
  class Session implements InvocationTarget, java.lang.reflect.InvocationHandler {
    final HelloJanetBean bean = new HelloJanetBean();
    byte[] id;
    HelloJanet session;

    public Object invoke(Method method, Object[] params) throws InvocationTargetException {
      try {
        switch (method.getName()) {
          case "getEJBHome": return PortableRemoteObject.narrow(poa.servant_to_reference(HelloJanetContainer.this), HelloJanetHome.class);
          case "getHandle": return new Handle(session);
          case "getPrimaryKey": throw new RemoteException("a session object has no primary key");
          case "isIdentical": return ((org.omg.CORBA.Object) session)._is_equivalent((org.omg.CORBA.Object) params[0]);
          case "remove":
            bean.ejbRemove();
            poa.deactivate_object(id);
            return null;
          default: return HelloJanetBean.class.getMethod(method.getName(), method.getParameterTypes()).invoke(bean, params);
        }
      } catch (InvocationTargetException e) {
        throw e;
      } catch (Exception e) {
        throw new InvocationTargetException(e);
      }
    }

    public Object invoke(Object proxy, Method method, Object[] params) throws Throwable {
      try {
        return invoke(method, params);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
  }

  /** A session's handle: the session's reference travels inside it. */
  public static class Handle implements javax.ejb.Handle {
    private final EJBObject session;

    Handle(EJBObject session) { this.session = session; }
    public EJBObject getEJBObject() { return session; }
  }

  /** Starts the ORB on loopback, prints the home's IOR and serves until stopped. */
  public static void main(String[] args) throws Exception {
    java.util.Properties props = new java.util.Properties();
    props.setProperty("com.sun.CORBA.ORBServerHost", "127.0.0.1");
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
    POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
    poa.the_POAManager().activate();
    HelloJanetContainer home = new HelloJanetContainer(poa, args.length > 0 && args[0].equals("tie"));
    System.out.println(orb.object_to_string(poa.servant_to_reference(home)));
    orb.run();
  }
}
