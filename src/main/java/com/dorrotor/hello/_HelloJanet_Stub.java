/*
 * Client-side proxy for HelloJanet whose hello uses the same remote-or-local dispatch, retry loop
 * and exception mapping as the home proxy. The argument and the result travel as boxed wide-string
 * values. hello declares no user exceptions, so any ApplicationException from the server becomes
 * UnexpectedException.
 */
package com.dorrotor.hello;

public class _HelloJanet_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.dorrotor.hello.HelloJanet, com.dorrotor.hello.HelloJanetOperations {
  
  private static String[] __ids = { "RMI:com.dorrotor.hello.HelloJanet:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
  public String[] _ids() { return __ids; }

  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * Evaluated while the cache below is still null, so loadClass runs and stores the operations
   * class used to check the local servant.
   */
  public static final Class _opsClass = (_HelloJanet_Stub.helloJanetOperationsClass == null ? _HelloJanet_Stub.helloJanetOperationsClass = loadClass("com.dorrotor.hello.HelloJanetOperations") : _HelloJanet_Stub.helloJanetOperationsClass);
  static Class helloJanetOperationsClass;
  
  public java.lang.String hello(java.lang.String s)
  throws java.rmi.RemoteException {
    try {
      while(true) {
        if (!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // Marshal operation header information
            org.omg.CORBA.portable.OutputStream _os = _request("hello",true);
            // Marshal parameters
            org.omg.CORBA.WStringValueHelper.write(_os, s);
            
            // Invoke the operation
            _is = _invoke(_os);
            // Unmarshal result
            {
              // Read with the same helper used to write the argument, so the reply is decoded in
              // the same boxed form.
              return org.omg.CORBA.WStringValueHelper.read(_is);
            }
            
          } catch (org.omg.CORBA.portable.ApplicationException _ax) {
            String _id = _ax.getId();
            // The id is kept in the message because no user exception is expected here.
            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
          } catch (org.omg.CORBA.portable.RemarshalException _rx) {
            // retry the request
          } finally {
            // Releases the reply on every path; _is stays null if the request never completed.
            _releaseReply(_is);
          }
        } else {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("hello", _opsClass);
          // No local servant right now, so the loop starts again and may take the remote path.
          if (so == null) continue;
          com.dorrotor.hello.HelloJanetOperations _localServant = (com.dorrotor.hello.HelloJanetOperations)so.servant;
          
          try {
            {
              return _localServant.hello(s);
            }
          } finally {
            // Runs after every local call, including one that throws.
            _servant_postinvoke(so);
          }
          
        }
      }
    } catch (org.omg.CORBA.portable.UnknownException _ux) {
      // Unwraps the server's exception: runtime types rethrown as is, checked ones wrapped in
      // ServerException, the rest wrapped in ServerError.
      if (_ux.originalEx instanceof RuntimeException) {
        throw (RuntimeException) _ux.originalEx;
      }
      if (_ux.originalEx instanceof Exception) {
        throw new java.rmi.ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
      }
      throw new java.rmi.ServerError(_ux.getMessage(), (Error) _ux.originalEx);
    } catch (org.omg.CORBA.SystemException _sx) {
      // Other CORBA system exceptions become the matching RemoteException.
      throw javax.rmi.CORBA.Util.mapSystemException(_sx);
    }
    
  }
  
}
