/*
 * Client-side proxy for HelloJanetHome whose create either marshals a remote "create" request or,
 * when the object is co-located, calls the local servant directly. A loop repeats the attempt
 * whenever the ORB asks for remarshalling or no local servant is available. The reply is narrowed
 * to HelloJanet. A CreateException sent by the server is rebuilt and thrown, and other CORBA
 * failures are mapped into the RemoteException family or rethrown as runtime exceptions.
 */
package com.dorrotor.hello;

public class _HelloJanetHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub implements com.dorrotor.hello.HelloJanetHome, com.dorrotor.hello.HelloJanetHomeOperations {
  
  /**
   * Repository ids reported by _ids, listed with this home interface first and then EJBHome.
   */
  private static String[] __ids = { "RMI:com.dorrotor.hello.HelloJanetHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
  public String[] _ids() { return __ids; }

  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * This runs during class initialization while the cache field declared below is still null, so
   * loadClass runs here and fills that cache. The cache has no initializer, so it keeps the value.
   * The class is passed to _servant_preinvoke as the expected servant type.
   */
  public static final Class _opsClass = (_HelloJanetHome_Stub.helloJanetHomeOperationsClass == null ? _HelloJanetHome_Stub.helloJanetHomeOperationsClass = loadClass("com.dorrotor.hello.HelloJanetHomeOperations") : _HelloJanetHome_Stub.helloJanetHomeOperationsClass);
  static Class helloJanetHomeOperationsClass;
  static Class helloJanetClass;
  
  public com.dorrotor.hello.HelloJanet create()
  throws java.rmi.RemoteException, javax.ejb.CreateException {
    try {
      // The loop ends only by a return or a throw; RemarshalException and a null local servant
      // both start another pass, which checks _is_local again.
      while(true) {
        if (!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // Marshal operation header information
            org.omg.CORBA.portable.OutputStream _os = _request("create",true);
            
            // Invoke the operation
            _is = _invoke(_os);
            // Unmarshal result
            {
              // Reads the reference as a HelloJanet and then narrows it, so the caller receives an
              // object usable through that interface.
              return (com.dorrotor.hello.HelloJanet)javax.rmi.PortableRemoteObject.narrow(_is.read_Object((helloJanetClass == null ? helloJanetClass = _HelloJanetHome_Stub.loadClass("com.dorrotor.hello.HelloJanet") : helloJanetClass)), (helloJanetClass == null ? helloJanetClass = _HelloJanetHome_Stub.loadClass("com.dorrotor.hello.HelloJanet") : helloJanetClass));
            }
            
          } catch (org.omg.CORBA.portable.ApplicationException _ax) {
            org.omg.CORBA.portable.InputStream _axis = _ax.getInputStream();
            String _id = _ax.getId();
            // CreateException is the only user exception recognized: the string at the head of the
            // reply is skipped before the exception value is read. Any other id becomes
            // UnexpectedException.
            if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              _axis.read_string();
              throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)_axis).read_value();
            } else {
              throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
            }
          } catch (org.omg.CORBA.portable.RemarshalException _rx) {
            // retry the request
          } finally {
            // Runs on every exit path, including when _invoke threw and _is is still null.
            _releaseReply(_is);
          }
        } else {
          // A null result means the local call cannot be made now, so the loop goes round again.
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create", _opsClass);
          if (so == null) continue;
          com.dorrotor.hello.HelloJanetHomeOperations _localServant = (com.dorrotor.hello.HelloJanetHomeOperations)so.servant;
          
          try {
            {
              return _localServant.create();
            }
          } finally {
            // Always paired with the successful preinvoke, even when the servant throws.
            _servant_postinvoke(so);
          }
          
        }
      }
    } catch (org.omg.CORBA.portable.UnknownException _ux) {
      // Runtime exceptions pass through unchanged, other exceptions are wrapped in
      // ServerException, and anything else is cast to Error and wrapped in ServerError.
      if (_ux.originalEx instanceof RuntimeException) {
        throw (RuntimeException) _ux.originalEx;
      }
      if (_ux.originalEx instanceof Exception) {
        throw new java.rmi.ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
      }
      throw new java.rmi.ServerError(_ux.getMessage(), (Error) _ux.originalEx);
    } catch (org.omg.CORBA.SystemException _sx) {
      // Any remaining CORBA system exception is converted to its RemoteException counterpart.
      throw javax.rmi.CORBA.Util.mapSystemException(_sx);
    }
    
  }
  
}
