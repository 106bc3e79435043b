package com.dorrotor.hello;

/**
 * Servant base for the home. _invoke answers create with the reply that _HelloJanetHome_Stub reads.
 */
public abstract class HelloJanetHomePOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, com.dorrotor.hello.HelloJanetHomeOperations {

  private static String[] __ids = { "RMI:com.dorrotor.hello.HelloJanetHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) { return __ids; }

  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler) {
    try {
      if (!method.equals("create")) {
        throw new org.omg.CORBA.BAD_OPERATION(method);
      }
      com.dorrotor.hello.HelloJanet __result = create();
      org.omg.CORBA.portable.OutputStream _os = handler.createReply();
      javax.rmi.CORBA.Util.writeRemoteObject(_os, __result);
      return _os;
    } catch (javax.ejb.CreateException _ex) {
      // The id string, then the value: the stub reads and drops the id before the value.
      org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      _os.write_string("IDL:javax/ejb/CreateEx:1.0");
      _os.write_value(_ex, javax.ejb.CreateException.class);
      return _os;
    } catch (org.omg.CORBA.SystemException _sx) {
      throw _sx;
    } catch (java.lang.Throwable _t) {
      throw new org.omg.CORBA.portable.UnknownException(_t);
    }
  }
}
