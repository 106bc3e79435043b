package com.inprise.vbroker.rmi.CORBA;

/**
 * Stand-in for the vendor ORB runtime's InvocationTarget: what an InvokeHandler servant hands
 * each call to. The container supplies it.
 */
public interface InvocationTarget {
  public Object invoke(java.lang.reflect.Method method, Object[] params)
  throws java.lang.reflect.InvocationTargetException;
}
