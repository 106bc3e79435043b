/*
 * Serves HelloJanet calls on the server side by passing each one to an InvocationTarget. The
 * EJBObject operations (home, handle, primary key, identity check, remove) go to static
 * EJBObjectPOAInvokeHandler helpers with the current target. hello is called through a reflected
 * Method that the static initializer looks up once. target(InvocationTarget) can replace the
 * target, and calls made after that reach the new one.
 */
package com.dorrotor.hello;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class HelloJanetPOAInvokeHandler extends com.dorrotor.hello.HelloJanetPOA {
	private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;

	public HelloJanetPOAInvokeHandler(InvocationTarget target)   {   _target = target;     }
	public void target(InvocationTarget target)                   {   _target = target;     }
	public InvocationTarget target()                              {   return this._target;  }
	public EJBHome getEJBHome()
	throws RemoteException {
		return EJBObjectPOAInvokeHandler.getEJBHome( _target );	}

	public Handle getHandle()
	throws RemoteException {
		return EJBObjectPOAInvokeHandler.getHandle( _target );
	}

	public Object getPrimaryKey()
	throws RemoteException {
		return EJBObjectPOAInvokeHandler.getPrimaryKey( _target );
	}

	

	/**
	 * Invokes the reflected method in slot 0 on target with s as its only argument. If the callee
	 * throws a RemoteException, it is rethrown unchanged. Any other cause becomes a CORBA UNKNOWN
	 * that keeps only the cause's message, not its type or stack.
	 */
	public static String hello(InvocationTarget target, String s)
	throws RemoteException
	{
		try {
			return (String) target.invoke(_MethodPtrs[0], new Object[] { s });
		} catch (java.lang.reflect.InvocationTargetException ite) {
			Throwable exception = ite.getTargetException();
			if (exception instanceof RemoteException) throw (RemoteException) exception;
			throw new UNKNOWN(exception.getMessage());
		}
	}

	
	public String hello(String s)
	throws RemoteException
	{
		// Uses whatever target is current at call time, so a target swapped in by
		// target(InvocationTarget) takes effect on the next call.
		return hello(_target,s);
	}

	public boolean isIdentical(EJBObject other)
	throws RemoteException {
		return EJBObjectPOAInvokeHandler.isIdentical( _target, other );
	}

	public void remove()
	throws RemoteException, RemoveException {
		EJBObjectPOAInvokeHandler.remove( _target );
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so it can be called
	 * while the method table is built without declaring the exception.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Slot 0 must hold HelloJanet.hello(String), because hello indexes it directly; new operations
	 * have to keep these indexes in step.
	 */
	static private java.lang.reflect.Method []      _MethodPtrs;
    /**
     * Class caches filled lazily by the null checks in initMethodPointers.
     */
    static Class helloJanetClass;
    static Class stringClass;
	static private void initMethodPointers()
	{
		try {
			_MethodPtrs = new java.lang.reflect.Method[]
			{
				(helloJanetClass == null ? helloJanetClass = loadClass("com.dorrotor.hello.HelloJanet") : helloJanetClass).getDeclaredMethod("hello", 
				new java.lang.Class[] { (stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass)} )
			};
		} catch (Exception e) {
			// throw an Error here since this getDeclaredMethod call should succeed...
			throw new Error(e.getMessage());
		}
	}

	static {
		// Runs at class load, so the table is ready before any hello call; a failed lookup throws
		// Error and fails class initialization.
		initMethodPointers();
	}
}
