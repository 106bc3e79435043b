/*
 * Dispatches each request on a bean's reference by operation name: it reads the arguments from the
 * request stream, calls the subclass's method and writes the result into a reply made by the
 * handler. hello is the bean's own operation, and the other five are the EJBObject services, with
 * the getters under their _get_ wire names. A RemoveException becomes a user-exception reply,
 * system exceptions go back to the ORB unchanged, and any other throwable is wrapped.
 */
package com.dorrotor.hello;

/**
 * Servant base for the bean. _invoke reads each request, calls the subclass and writes the reply
 * that _HelloJanet_Stub and _EJBObject_Stub read.
 */
public abstract class HelloJanetPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, com.dorrotor.hello.HelloJanetOperations, com.inprise.ejb.javax.ejb.EJBObjectOperations {

  /**
   * The POA reports these repository ids, most derived first, as the servant's interfaces.
   * _all_interfaces ignores its arguments and returns this one array for every object.
   */
  private static String[] __ids = { "RMI:com.dorrotor.hello.HelloJanet:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) { return __ids; }

  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler) {
    try {
      org.omg.CORBA.portable.OutputStream _os;
      if (method.equals("hello")) {
        // The String argument and result travel as a boxed wide string, the WStringValue that
        // RMI-IIOP uses for String, so null passes too.
        java.lang.String __result = hello(org.omg.CORBA.WStringValueHelper.read(_is));
        _os = handler.createReply();
        org.omg.CORBA.WStringValueHelper.write(_os, __result);
      } else if (method.equals("_get_EJBHome")) {
        javax.ejb.EJBHome __result = getEJBHome();
        _os = handler.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(_os, __result);
      } else if (method.equals("_get_handle")) {
        javax.ejb.Handle __result = getHandle();
        _os = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(__result);
      } else if (method.equals("_get_primaryKey")) {
        java.lang.Object __result = getPrimaryKey();
        _os = handler.createReply();
        javax.rmi.CORBA.Util.writeAny(_os, __result);
      } else if (method.equals("isIdentical")) {
        // The argument arrives as an object reference, and read_Object with the class gives a stub
        // that can be cast to EJBObject.
        boolean __result = isIdentical((javax.ejb.EJBObject)_is.read_Object(javax.ejb.EJBObject.class));
        _os = handler.createReply();
        _os.write_boolean(__result);
      } else if (method.equals("remove")) {
        // remove has no result, so its reply carries no body.
        remove();
        _os = handler.createReply();
      } else {
        // An unknown name becomes BAD_OPERATION, and the SystemException clause below passes it
        // on.
        throw new org.omg.CORBA.BAD_OPERATION(method);
      }
      return _os;
    } catch (javax.ejb.RemoveException _ex) {
      // Written as _EJBObject_Stub reads it: the id string, then the value.
      org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      _os.write_string("IDL:javax/ejb/RemoveEx:1.0");
      _os.write_value(_ex, javax.ejb.RemoveException.class);
      return _os;
    } catch (org.omg.CORBA.SystemException _sx) {
      // This clause comes before the Throwable one so that system exceptions reach the client as
      // themselves rather than inside UnknownException.
      throw _sx;
    } catch (java.lang.Throwable _t) {
      // The ORB sends the original exception along, and the stub unwraps it.
      throw new org.omg.CORBA.portable.UnknownException(_t);
    }
  }
}
