/*
 * Tests the bean over RMI-IIOP with one server ORB, whose root POA serves the container, and a
 * second client ORB in the same JVM that reaches it through stringified references. One test also
 * runs the container and the client example as separate processes. Most scenarios run once with
 * the InvokeHandler servant and once with the tie servant, and they check results, local and
 * remote paths, how failures are mapped, and the EJBObject services.
 */
package com.dorrotor.hello;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationTargetException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

public class HelloJanetTest {
  static ORB server, client;
  static POA poa;

  @BeforeClass
  public static void startOrbs() throws Exception {
    Properties props = new Properties();
    // Both ORBs put the loopback address into the references they create.
    props.setProperty("com.sun.CORBA.ORBServerHost", "127.0.0.1");
    server = ORB.init(new String[0], props);
    client = ORB.init(new String[0], props);
    poa = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
    // A POA manager starts in the holding state, and until it is activated, requests to this POA's
    // servants are queued and not dispatched.
    poa.the_POAManager().activate();
  }

  /** The servant's reference as orb sees it: remote for the client ORB, colocated for the server's. */
  static Object narrow(ORB orb, Servant servant, Class<?> type) throws Exception {
    // servant_to_reference activates a servant that is not yet active, under the root POA's
    // implicit activation. Stringifying with the server ORB and reading back with orb gives a
    // reference that belongs to orb.
    return PortableRemoteObject.narrow(orb.string_to_object(server.object_to_string(poa.servant_to_reference(servant))), type);
  }

  @Test(timeout = 30000)
  public void containerAnswersTheClientExampleFromOtherProcesses() throws Exception {
    String java = System.getProperty("java.home") + "/bin/java", cp = System.getProperty("java.class.path");
    for (String form : new String[] { "invoke", "tie" }) {
      Process container = new ProcessBuilder(java, "-cp", cp, "com.dorrotor.hello.HelloJanetContainer", form).start();
      try {
        // The container prints the home's IOR as its first line, so reading that line waits until
        // it is printed.
        String ior = new java.io.BufferedReader(new java.io.InputStreamReader(container.getInputStream())).readLine();
        // Merging stderr into stdout means a stack trace from the client also fails the equality
        // check below.
        Process run = new ProcessBuilder(java, "-cp", cp, "com.dorrotor.hello.HelloJanetClient", ior, "Ann", "Bob").redirectErrorStream(true).start();
        assertEquals("Hello, Ann\nHello, Bob\n", new String(run.getInputStream().readAllBytes()));
        assertEquals(0, run.waitFor());
      } finally {
        // Destroying the process in finally stops the container's orb.run loop even when an
        // assertion fails.
        container.destroy();
      }
    }
  }

  @Test(timeout = 30000)
  public void createAndHelloOverBothPathsAndServants() throws Exception {
    for (boolean tie : new boolean[] { false, true }) {
      HelloJanetContainer container = new HelloJanetContainer(poa, tie);
      for (ORB orb : new ORB[] { client, server }) {
        HelloJanetHome home = (HelloJanetHome) narrow(orb, container, HelloJanetHome.class);
        HelloJanet session = home.create();
        // Only the server ORB's reference is local, so each servant is used over both the
        // colocated path and the remote path.
        assertEquals(orb == server, ((javax.rmi.CORBA.Stub) session)._is_local());
        // The POA maps the session back to the servant that the container activated, and its class
        // must match the tie flag.
        assertTrue((tie ? HelloJanetPOATie.class : HelloJanetPOAInvokeHandler.class).isInstance(poa.reference_to_servant((org.omg.CORBA.Object) session)));
        assertEquals("Hello, Janet", session.hello("Janet"));
      }
    }
  }

  @Test(timeout = 30000)
  public void failuresReachTheCallerAsTheStubsMapThem() throws Exception {
    // The overridden create fails, so the home servant sends a CreateException reply, and the
    // caller must get the exception with its message.
    HelloJanetHome home = (HelloJanetHome) narrow(client, new HelloJanetContainer(poa, false) {
      public HelloJanet create() throws CreateException { throw new CreateException("full"); }
    }, HelloJanetHome.class);
    try {
      home.create();
      fail();
    } catch (CreateException e) {
      assertEquals("full", e.getMessage());
    }
    // The target always fails with a RemoteException, which the caller is expected to get as a
    // ServerException whose detail holds the original message.
    HelloJanet session = (HelloJanet) narrow(client, new HelloJanetPOAInvokeHandler((method, params) -> {
      throw new InvocationTargetException(new RemoteException("down"));
    }), HelloJanet.class);
    try {
      session.hello("Janet");
      fail();
    } catch (ServerException e) {
      assertEquals("down", e.detail.getMessage());
    }
    // A failure that is not remote is expected as a plain RemoteException whose detail is a CORBA
    // UNKNOWN.
    session = (HelloJanet) narrow(client, new HelloJanetPOAInvokeHandler((method, params) -> {
      throw new InvocationTargetException(new IllegalStateException("broken"));
    }), HelloJanet.class);
    try {
      session.hello("Janet");
      fail();
    } catch (RemoteException e) {
      assertFalse(e instanceof ServerException);
      assertTrue(e.detail instanceof UNKNOWN);
    }
  }

  @Test(timeout = 30000)
  public void ejbObjectServicesThroughBothServants() throws Exception {
    for (boolean tie : new boolean[] { false, true }) {
      HelloJanetHome home = (HelloJanetHome) narrow(client, new HelloJanetContainer(poa, tie), HelloJanetHome.class);
      HelloJanet session = home.create(), other = home.create();
      // getEJBHome returns a reference to the container itself, so a create through it must work
      // like one through the first home.
      HelloJanetHome again = (HelloJanetHome) PortableRemoteObject.narrow(session.getEJBHome(), HelloJanetHome.class);
      assertEquals("Hello, Ann", again.create().hello("Ann"));
      // The handle carries the session's own reference, so its EJBObject is equivalent to the
      // session, while two creates give distinct objects.
      assertTrue(session.isIdentical(session.getHandle().getEJBObject()));
      assertFalse(session.isIdentical(other));
      try {
        session.getPrimaryKey();
        fail();
      } catch (RemoteException expected) {
      }
      session.remove();
      try {
        // remove deactivates only this session's id, so a later call on it fails with
        // NoSuchObjectException, the RMI form of OBJECT_NOT_EXIST, while the other session still
        // answers.
        session.hello("Ann");
        fail();
      } catch (NoSuchObjectException expected) {
      }
      assertEquals("Hello, Bob", other.hello("Bob"));
    }
  }
}
