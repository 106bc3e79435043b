package com.dorrotor.hello;

/**
 * Client example: HelloJanetClient <home IOR> <name>... creates a session, prints one greeting a
 * line per name, and removes the session.
 */
public class HelloJanetClient {
  public static void main(String[] args) throws Exception {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, null);
    com.dorrotor.hello.HelloJanetHome home = (com.dorrotor.hello.HelloJanetHome)javax.rmi.PortableRemoteObject.narrow(orb.string_to_object(args[0]), com.dorrotor.hello.HelloJanetHome.class);
    com.dorrotor.hello.HelloJanet session = home.create();
    for (int i = 1; i < args.length; i++) {
      System.out.println(session.hello(args[i]));
    }
    session.remove();
    orb.destroy();
  }
}
