package org.omg.stub.javax.ejb;

/**
 * Stand-in for the vendor runtime's client stub of javax.ejb.EJBObject: the five methods,
 * marshalled as HelloJanetPOA reads them, errors mapped as the generated stubs map them.
 */
public class _EJBObject_Stub extends javax.rmi.CORBA.Stub implements javax.ejb.EJBObject {

  private static String[] __ids = { "RMI:javax.ejb.EJBObject:0000000000000000"};
  public String[] _ids() { return __ids; }

  /** Reads a reply. */
  private interface Reply { Object read(org.omg.CORBA_2_3.portable.InputStream _is); }

  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
    return (javax.ejb.EJBHome)javax.rmi.PortableRemoteObject.narrow(call("_get_EJBHome", null, _is -> _is.read_Object(javax.ejb.EJBHome.class), java.rmi.RemoteException.class), javax.ejb.EJBHome.class);
  }

  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
    return (javax.ejb.Handle)call("_get_handle", null, _is -> _is.read_value(), java.rmi.RemoteException.class);
  }

  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
    return call("_get_primaryKey", null, javax.rmi.CORBA.Util::readAny, java.rmi.RemoteException.class);
  }

  public boolean isIdentical(javax.ejb.EJBObject o) throws java.rmi.RemoteException {
    return (Boolean)call("isIdentical", o, _is -> _is.read_boolean(), java.rmi.RemoteException.class);
  }

  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
    call("remove", null, _is -> null, javax.ejb.RemoveException.class);
  }

  /**
   * Sends op with the object argument, if any, and reads the reply. RemoveException, the only
   * user exception, arrives as its id string and then the value.
   */
  private <E extends Exception> Object call(String op, javax.ejb.EJBObject arg, Reply reply, Class<E> declared)
  throws java.rmi.RemoteException, E {
    try {
      while(true) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request(op, true);
          if (op.equals("isIdentical")) javax.rmi.CORBA.Util.writeRemoteObject(_os, arg);
          _is = _invoke(_os);
          return reply.read((org.omg.CORBA_2_3.portable.InputStream)_is);
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          org.omg.CORBA_2_3.portable.InputStream _axis = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
          if (_ax.getId().equals("IDL:javax/ejb/RemoveEx:1.0")) {
            _axis.read_string();
            throw declared.cast(_axis.read_value());
          }
          throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ax.getId());
        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
          // retry the request
        } finally {
          _releaseReply(_is);
        }
      }
    } catch (org.omg.CORBA.portable.UnknownException _ux) {
      if (_ux.originalEx instanceof RuntimeException) {
        throw (RuntimeException) _ux.originalEx;
      }
      if (_ux.originalEx instanceof Exception) {
        throw new java.rmi.ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
      }
      throw new java.rmi.ServerError(_ux.getMessage(), (Error) _ux.originalEx);
    } catch (org.omg.CORBA.SystemException _sx) {
      throw javax.rmi.CORBA.Util.mapSystemException(_sx);
    }
  }
}
