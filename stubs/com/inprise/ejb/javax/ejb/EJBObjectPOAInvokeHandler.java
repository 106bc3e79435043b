package com.inprise.ejb.javax.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

/**
 * Stand-in for the vendor EJB runtime's EJBObjectPOAInvokeHandler: the five EJBObject methods as
 * statics over an InvocationTarget, for the InvokeHandler servants of beans.
 */
public class EJBObjectPOAInvokeHandler {
  public static EJBHome getEJBHome(InvocationTarget target) throws RemoteException {
    return (EJBHome) invoke(target, RemoteException.class, "getEJBHome");
  }

  public static Handle getHandle(InvocationTarget target) throws RemoteException {
    return (Handle) invoke(target, RemoteException.class, "getHandle");
  }

  public static Object getPrimaryKey(InvocationTarget target) throws RemoteException {
    return invoke(target, RemoteException.class, "getPrimaryKey");
  }

  public static boolean isIdentical(InvocationTarget target, EJBObject other) throws RemoteException {
    return (Boolean) invoke(target, RemoteException.class, "isIdentical", other);
  }

  public static void remove(InvocationTarget target) throws RemoteException, RemoveException {
    invoke(target, RemoveException.class, "remove");
  }

  /**
   * Invokes the EJBObject method of that name. A RemoteException or the declared exception from
   * the target is rethrown as is; any other failure becomes a CORBA UNKNOWN with its message.
   */
  private static <E extends Exception> Object invoke(InvocationTarget target, Class<E> declared, String name, Object... params)
  throws RemoteException, E {
    try {
      for (java.lang.reflect.Method method : EJBObject.class.getMethods()) {
        if (method.getName().equals(name)) return target.invoke(method, params);
      }
      throw new Error(name);
    } catch (InvocationTargetException ite) {
      Throwable exception = ite.getTargetException();
      if (exception instanceof RemoteException) throw (RemoteException) exception;
      if (declared.isInstance(exception)) throw declared.cast(exception);
      throw new UNKNOWN(exception.getMessage());
    }
  }
}
